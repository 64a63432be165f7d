package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs through ensureBackgroundThread and stores nav_selection 4. loadSelectedFragment and
 * reloadNavSelection map that value to showToolsTab.
 */
class SetToolsNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity this$0;

    SetToolsNavSelectionTask(PhotoAppBaseActivity this$0) {
        this.this$0 = this$0;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(this$0, "nav_selection", 4);
        return null;
    }
}
