/*
 * Background task run by the Photos bottom tab; it stores tab 2 under "nav_selection", the same
 * value the gallery button writes for the Photos page.
 */
package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class SetPhotosNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity activity;

    SetPhotosNavSelectionTask(PhotoAppBaseActivity activity) {
        this.activity = activity;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(activity, "nav_selection", 2);
        return null;
    }
}
