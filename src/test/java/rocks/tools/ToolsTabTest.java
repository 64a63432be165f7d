package rocks.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.ixrovel.TrashActivity;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.TakePersistablePermission;
import com.ixrovel.videodownloader.privatetab.PrivateTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rocks.ToolsHomePage;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.ProgramRunner;

/** From the program's start, the Tools tab's tiles open what they name. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    private static String opened(PhotoAppBaseActivity home, int tile) {
        home.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProgramRunner program = new ProgramRunner();
        program.start();
        program.step("wait:7000");
        PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
        program.step("text:Tools");
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HOME_PAGE") instanceof ToolsHomePage);
        while (shadowOf(home).getNextStartedActivity() != null) { }

        assertEquals(TrashActivity.class.getName(), opened(home, R.id.m_ic_bin));
        assertEquals(SelectImageActivity.class.getName(), opened(home, R.id.m_ic_crop));
        assertEquals(SelectImageActivity.class.getName(), opened(home, R.id.m_ic_resize));
        assertEquals(PrivateTabActivity.class.getName(), opened(home, R.id.m_tv_open));
        // No status folder access granted yet: the status saver first asks for it.
        assertEquals(TakePersistablePermission.class.getName(), opened(home, R.id.m_ic_status));
    }
}
