/*
 * Background task run by the gallery button of the new bottom bar that stores tab 2 under
 * "nav_selection", read back later to reopen the Photos page.
 */
package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class SetGalleryNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity activity;

    SetGalleryNavSelectionTask(PhotoAppBaseActivity activity) {
        this.activity = activity;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(activity, "nav_selection", 2);
        return null;
    }
}
