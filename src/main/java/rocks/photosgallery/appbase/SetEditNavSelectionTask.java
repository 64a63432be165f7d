/*
 * Background task run by the Edit button of the new bottom bar; it stores tab 1 under
 * "nav_selection", the same value the Create tab writes.
 */
package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class SetEditNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity activity;

    SetEditNavSelectionTask(PhotoAppBaseActivity activity) {
        this.activity = activity;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(activity, "nav_selection", 1);
        return null;
    }
}
