package rocks.photosgallery.appbase;

import com.ixrovel.themelibrary.AppThemePrefrences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores nav_selection 2 for the gallery button of the new bottom bar, the same value as
 * SetPhotosNavSelectionTask.
 */
class SetGalleryNavSelectionTask implements Function0<Unit> {
    final PhotoAppBaseActivity this$0;

    SetGalleryNavSelectionTask(PhotoAppBaseActivity this$0) {
        this.this$0 = this$0;
    }

    public Unit invoke() {
        AppThemePrefrences.SetIntSharedPreference(this$0, "nav_selection", 2);
        return null;
    }
}
