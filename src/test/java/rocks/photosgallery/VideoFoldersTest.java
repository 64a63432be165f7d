package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.pinlockview.PinLockView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.state2.StoragePaths;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** The Videos tab lists the folders that hold videos, and no folder without one; a folder's videos are deleted and locked from its multi-select menu. */
@RunWith(RobolectricTestRunner.class)
public class VideoFoldersTest {

    private static void write(File dir, String name) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[64]);
        }
    }

    /** Taps an item of the selection's action bar (the screen's toolbar menu holds items of the same ids). */
    private static void actionModeItem(ProgramRunner program, int id) throws Exception {
        View bar = program.current().findViewById(androidx.appcompat.R.id.action_mode_bar);
        ActionMenuView menu = null;
        for (int i = 0; menu == null && i < ((ViewGroup) bar).getChildCount(); i++) {
            if (((ViewGroup) bar).getChildAt(i) instanceof ActionMenuView) menu = (ActionMenuView) ((ViewGroup) bar).getChildAt(i);
        }
        menu.getMenu().performIdentifierAction(id, 0);
        program.step("wait:200");
    }

    @Test
    public void videosTabShowsFoldersHoldingVideos() throws Exception {
        ProgramRunner.grantMediaAccess();
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Trip"), "beach.mp4");
        write(new File(root, "Trip"), "hills.mp4");
        write(new File(root, "Notes"), "list.txt");

        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Videos");
        List<String> texts = program.texts();
        for (int i = 0; i < 20 && !texts.contains("Trip"); i++) {
            program.step("wait:200");
            texts = program.texts();
        }
        assertTrue(texts.toString(), texts.contains("Trip"));
        assertFalse(texts.contains("Notes"));
    }

    /** A folder's videos: one is deleted from the multi-select menu, another locked into the vault (first PIN set on the way). */
    @Test
    public void folderVideosAreDeletedAndLocked() throws Exception {
        ProgramRunner.grantMediaAccess();
        DeviceMediaStore.install();
        Context context = RuntimeEnvironment.getApplication();
        AppThemePrefrences.SetSharedPreference(context, "HIDER_URI",
                "content://com.android.externalstorage.documents/tree/primary%3AFiles");
        File trip = new File(Environment.getExternalStorageDirectory(), "Trip");
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) write(trip, name);

        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Videos");
        for (int i = 0; i < 20 && !program.texts().contains("Trip"); i++) program.step("wait:200");
        program.step("text:Trip");
        RecyclerView list = program.current().findViewById(R.id.list);
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) program.step("wait:250");
        list.getChildAt(0).performLongClick();
        actionModeItem(program, R.id.action_delete);
        program.step("click:negative_click");
        program.step("wait:1000");
        program.step("confirm");
        program.step("wait:1000");
        assertEquals(2, trip.list().length);

        list = program.current().findViewById(R.id.list);
        list.getChildAt(0).performLongClick();
        actionModeItem(program, R.id.action_lock);
        program.step("wait:500");
        PinLockView keypad = program.current().findViewById(R.id.patter_lock_view);
        for (int k : new int[]{0, 1, 2, 3}) keypad.getChildAt(k).performClick();
        program.step("wait:200");
        program.step("type:et_emailId=me@example.com");
        program.step("click:nextbtn");
        program.step("wait:2000");
        assertEquals(1, trip.list().length);
        assertEquals(1, new File(StoragePaths.getPrivateVideoPath(context)).list().length);
    }
}
