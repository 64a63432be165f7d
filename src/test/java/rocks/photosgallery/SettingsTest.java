package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ListView;

import com.ixrovel.TrashActivity;
import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rocks.LanguageSupport.LanguageSettingActivity;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.ProgramRunner;

/** From the program's start, the home drawer's Settings entry opens Settings, whose entries open what they name. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Starts the program with media access, opens the home drawer and taps its Settings row. */
    static ProgramRunner openSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProgramRunner program = new ProgramRunner();
        program.start();
        program.step("wait:7000");
        PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
        shadowOf(home).clickMenuItem(R.id.drawer);
        program.step("wait:500");
        ListView list = home.findViewById(R.id.listDrawer);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.title) instanceof android.widget.TextView
                    && "Settings".contentEquals(((android.widget.TextView) row.findViewById(R.id.title)).getText())) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
        }
        program.step("wait:700");
        assertEquals(SettingsActivity.class, program.current().getClass());
        return program;
    }

    @Test
    public void drawerSettingsBinOpensTheBin() throws Exception {
        ProgramRunner program = openSettings();
        program.step("text:Bin");
        assertEquals(TrashActivity.class, program.current().getClass());
    }

    @Test
    public void pickedLanguageRestartsHomeInIt() throws Exception {
        ProgramRunner program = openSettings();
        program.step("text:Language");
        assertEquals(LanguageSettingActivity.class, program.current().getClass());
        program.step("text:Hindi");
        program.step("click:tvApplyButton");
        program.step("text:Continue with हिन्दी");
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
        assertEquals("hi", program.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
