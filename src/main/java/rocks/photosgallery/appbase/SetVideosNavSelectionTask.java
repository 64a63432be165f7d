package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores nav_selection 3 for the Videos item; loadSelectedFragment maps that value to
 * showVideoTab.
 */
class SetVideosNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity this$0;

    SetVideosNavSelectionTask(PhotoAppBaseActivity this$0) {
        this.this$0 = this$0;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(this$0, "nav_selection", 3);
        return null;
    }
}
