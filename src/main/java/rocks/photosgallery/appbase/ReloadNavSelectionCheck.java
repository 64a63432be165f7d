package rocks.photosgallery.appbase;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs on the UI thread after ReloadNavSelectionTask, refreshing the flags again since they may
 * have changed after the background read. With either kind of access, tab 1 opens the image
 * picker, 2 the photos tab and 3 the videos tab. Otherwise, if either flag is false, the
 * permission screen shows; tab 4 with both granted does nothing.
 */
class ReloadNavSelectionCheck implements Function0<Unit> {
    final ReloadNavSelectionTask this$0;

    ReloadNavSelectionCheck(ReloadNavSelectionTask this$0) {
        this.this$0 = this$0;
    }

    public Unit invoke() {
        this$0.activity.refreshPermissionFlags();
        Log.d("shjdchjdsc", "click - 3 = "  + this$0.activity.navSelection +this$0.activity.storagePermissionGranted+this$0.activity.mediaPermissionGranted);
        if((this$0.activity.navSelection == 1) && (this$0.activity.storagePermissionGranted || this$0.activity.mediaPermissionGranted)){
            Log.d("shjdchjdsc", "click - 4");
            this$0.activity.pickImageToEdit(this$0.requestCode);
        } else if((this$0.activity.navSelection == 2) && (this$0.activity.storagePermissionGranted || this$0.activity.mediaPermissionGranted)){
            Log.d("hnhdfjbvhjd", "print - 6");
            this$0.activity.showPhotosTab();
        } else if((this$0.activity.navSelection == 3) && (this$0.activity.storagePermissionGranted || this$0.activity.mediaPermissionGranted)){
            Log.d("hsdghjgsdjhd", "proce-4");
            this$0.activity.showVideoTab();
        } else if(!this$0.activity.storagePermissionGranted || !this$0.activity.mediaPermissionGranted){
            Log.d("shjdchjdsc", "click - 5");
            this$0.activity.showPremiumPrompt();
        }
        return null;
    }
}
