/*
 * Runs on the UI thread after ReloadNavSelectionTask has loaded the stored tab, and decides where
 * a permission result leads. It re-reads the grant flags, then, with any media access, reopens the
 * stored tab: 1 opens the image picker with the request code, 2 the Photos page, 3 the Videos
 * page. When access is missing it shows the permission page.
 */
package rocks.photosgallery.appbase;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class ReloadNavSelectionCheck implements Function0<Unit> {
    final ReloadNavSelectionTask task;

    ReloadNavSelectionCheck(ReloadNavSelectionTask task) {
        this.task = task;
    }

    public Unit invoke() {
        task.activity.refreshPermissionFlags();
        Log.d("shjdchjdsc", "click - 3 = "  + task.activity.navSelection +task.activity.storagePermissionGranted+task.activity.mediaPermissionGranted);
        if((task.activity.navSelection == 1) && (task.activity.storagePermissionGranted || task.activity.mediaPermissionGranted)){
            Log.d("shjdchjdsc", "click - 4");
            task.activity.pickImageToEdit(task.requestCode);
        } else if((task.activity.navSelection == 2) && (task.activity.storagePermissionGranted || task.activity.mediaPermissionGranted)){
            Log.d("hnhdfjbvhjd", "print - 6");
            task.activity.showPhotosTab();
        } else if((task.activity.navSelection == 3) && (task.activity.storagePermissionGranted || task.activity.mediaPermissionGranted)){
            Log.d("hsdghjgsdjhd", "proce-4");
            task.activity.showVideoTab();
        } else if(!task.activity.storagePermissionGranted || !task.activity.mediaPermissionGranted){
            Log.d("shjdchjdsc", "click - 5");
            task.activity.showPremiumPrompt();
        }
        return null;
    }
}
