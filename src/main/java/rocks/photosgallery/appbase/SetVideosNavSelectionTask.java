/*
 * Background task run by the Videos bottom tab that stores tab 3 under "nav_selection", which
 * ReloadNavSelectionCheck maps back to the Videos page when media access exists.
 */
package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class SetVideosNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity activity;

    SetVideosNavSelectionTask(PhotoAppBaseActivity activity) {
        this.activity = activity;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(activity, "nav_selection", 3);
        return null;
    }
}
