/*
 * Checks the home's bottom tabs: the last chosen tab must come back on the next start, and a tab
 * must show a permission screen when media access is taken back during a run. After access is
 * allowed again, that tab must show its content. Unlike the drawer tests, home() grants nothing,
 * so each test sets permissions itself through the application shadow.
 */
package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import rocks.PermissionFragment;
import rocks.ToolsHomePage;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.ProgramRunner;

/** From the program's start with media access: the home's bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Covers the newer media, the partial-selection and the older storage permissions together, so
     * granting or denying them holds whatever API level Robolectric emulates.
     */
    private static final String[] MEDIA = {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static ProgramRunner home() throws Exception {
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
        return program;
    }

    @Test
    public void theLastTabIsOpenedOnTheNextStart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        ProgramRunner program = home();
        program.step("text:Tools");
        program.step("wait:1000");
        PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
        // Two back presses: the first only asks again, and the second finishes the home before a
        // fresh runner starts it.
        program.step("back");
        program.step("back");
        assertTrue(home.isFinishing());

        program = home();
        program.step("wait:1000");
        home = (PhotoAppBaseActivity) program.current();
        // The fragment under the tag HOME_PAGE being ToolsHomePage shows the new start reopened
        // the tab chosen in the run before.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HOME_PAGE") instanceof ToolsHomePage);
    }

    @Test
    public void withoutMediaAccessATabShowsThePermissionScreenAndAllowShowsItsContent() throws Exception {
        File trip = new File(Environment.getExternalStorageDirectory(), "Trip");
        trip.mkdirs();
        // 64 zero bytes under an .mp4 name are written because the test only checks that their
        // folder Trip gets listed.
        try (FileOutputStream out = new FileOutputStream(new File(trip, "beach.mp4"))) {
            out.write(new byte[64]);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        ProgramRunner program = home();
        PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
        // Media access taken back in the system settings while the program runs.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MEDIA);
        program.step("text:Videos");
        program.step("wait:500");
        Fragment shown = home.getSupportFragmentManager().findFragmentById(com.ixrovel.api.R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof PermissionFragment);

        program.step("text:Allow");
        program.step("grant");
        // Polls at most 20 times at 200 ms, 4000 ms in all, and stops as soon as Trip shows, since
        // the listing appears some time after the grant.
        for (int i = 0; i < 20 && !program.texts().contains("Trip"); i++) {
            program.step("wait:200");
        }
        assertTrue(program.texts().toString(), program.texts().contains("Trip"));
        assertTrue(home.getSupportFragmentManager().findFragmentById(com.ixrovel.api.R.id.container) instanceof VideoAlbumsFragment);
    }
}
