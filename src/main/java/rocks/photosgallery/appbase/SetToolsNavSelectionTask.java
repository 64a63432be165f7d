/*
 * Background task run by the Tools bottom tab that stores tab 4 under "nav_selection";
 * reloadNavSelection redraws the Tools page for that value.
 */
package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class SetToolsNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity activity;

    SetToolsNavSelectionTask(PhotoAppBaseActivity activity) {
        this.activity = activity;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(activity, "nav_selection", 4);
        return null;
    }
}
