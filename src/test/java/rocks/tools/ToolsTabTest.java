package rocks.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.ixrovel.TrashActivity;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.TakePersistablePermission;
import com.ixrovel.videodownloader.privatetab.PrivateTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import rocks.ToolsHomePage;
import rocks.photosgallery.LoadFragmentActivity;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.DeviceDocuments;
import tools.DeviceMediaStore;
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
        ProgramRunner.grantMediaAccess();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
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

    /** The items the screen's lists show, summed over its shown lists. */
    private static int listed(View v) {
        if (v.getVisibility() != View.VISIBLE) return 0;
        if (v instanceof RecyclerView) return ((RecyclerView) v).getAdapter() == null ? 0 : ((RecyclerView) v).getAdapter().getItemCount();
        int n = 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += listed(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    /** Status saver: the user grants the statuses folder once (the system's folder picker); its photos and videos are then listed. */
    @Test
    public void statusSaverListsTheStatuses() throws Exception {
        DeviceDocuments.install();
        File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        DeviceMediaStore.photo(statuses, "s1.jpg", 40, 30);
        DeviceMediaStore.photo(statuses, "s2.jpg", 40, 30);
        Files.write(new File(statuses, "s3.mp4").toPath(), new byte[64]);
        ProgramRunner.grantMediaAccess();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Tools");
        program.step("click:m_ic_status");
        assertTrue(program.current() instanceof TakePersistablePermission);
        program.step("click:mGoToPermission");
        shadowOf(program.current()).callOnActivityResult(61726, Activity.RESULT_OK,
                new Intent().setData(DeviceDocuments.tree("Android/media")));
        program.step("wait:3000");
        // the new home reads its last tab on a background thread and may show it after a first tap
        for (int i = 0; i < 6 && program.current().findViewById(R.id.m_ic_status) == null; i++) {
            program.step("text:Tools");
            program.step("wait:1000");
        }
        program.step("click:m_ic_status");
        program.step("wait:3000");
        assertTrue(program.current() instanceof LoadFragmentActivity);
        assertEquals(3, listed(program.current().getWindow().getDecorView()));
    }
}
