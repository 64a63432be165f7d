/*
 * Background step started by onRequestPermissionsResult: counts results where nothing is granted,
 * loads the stored tab into the activity's navSelection, and posts ReloadNavSelectionCheck to the
 * UI thread with this task's request code.
 */
package rocks.photosgallery.appbase;

import android.util.Log;

import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.ContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class ReloadNavSelectionTask implements Function0<Unit> {
    final int requestCode;
    final PhotoAppBaseActivity activity;

    ReloadNavSelectionTask(PhotoAppBaseActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public Unit invoke() {
        if(!activity.mediaPermissionGranted && !activity.storagePermissionGranted) {
            // The post-increment stores the count before adding one: with openSettingCount 1, the
            // value 1 is saved and the field becomes 2; the field starts at 1 on each new activity
            // instance.
            AppThemePrefrences.SetIntSharedPreference(activity, "openSettingCount", activity.openSettingCount++);
        }
        // Defaults to tab 1 when nothing is stored.
        activity.navSelection = AppThemePrefrences.GetIntSharedPreference(activity, "nav_selection", 1);
        Log.d("shjdchjdsc", "click - start3 = "  + activity.navSelection +activity.storagePermissionGranted+activity.mediaPermissionGranted);
        ContextKt.executeOnUiThread(new ReloadNavSelectionCheck(this));
        return null;
    }
}
