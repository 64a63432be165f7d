/*
 * Background task run by the Create bottom tab that stores tab 1 under "nav_selection", the value
 * read back later to reopen the Edit page.
 */
package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class SetCreateNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity activity;

    SetCreateNavSelectionTask(PhotoAppBaseActivity activity) {
        this.activity = activity;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(activity, "nav_selection", 1);
        return null;
    }
}
