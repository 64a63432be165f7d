package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores nav_selection 1 for the Create item of the old bottom nav; that value maps to the edit
 * home tab.
 */
class SetCreateNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity this$0;

    SetCreateNavSelectionTask(PhotoAppBaseActivity this$0) {
        this.this$0 = this$0;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(this$0, "nav_selection", 1);
        return null;
    }
}
