/*
 * Tests the bin from the program's start. Two tests move photos to the bin with the viewer's
 * Delete action, then check the trash directory's file count. They open the bin from the Tools
 * tab, restore and delete items one by one or in a multi-selection, and count the files in
 * Pictures/Restored. The third test stores a retention of 7 days and puts trash entries aged 8 and
 * 6 days straight into the trash database. It then checks that starting the home purges only the
 * older one. trashFromViewer and openBin share one ProgramRunner, so the bin is opened from
 * whatever screen the trashing left.
 */
package com.ixrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.state2.TrashDao;
import app.state2.TrashEntry;
import dialogs.FileUtils;
import rocks.photosgallery.ViewerActionsTest;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start: two photos go to the bin from the viewer; the Tools tab's bin lists them, one is restored, one deleted;
 *  items trashed longer ago than the set number of days are purged when the program starts. */
@RunWith(RobolectricTestRunner.class)
public class BinTest {

    @Test
    public void viewerTrashesToBinWhichRestoresAndDeletes() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File p0 = DeviceMediaStore.photo(camera, "p0.jpg", 40, 30);
        File p1 = DeviceMediaStore.photo(camera, "p1.jpg", 40, 30);

        // Trashing moves each file away: the originals are gone and the trash directory holds one
        // file per photo.
        ProgramRunner program = trashFromViewer(2);
        assertFalse(p0.exists());
        assertFalse(p1.exists());
        File bin = new File(FileUtils.getTrashDir(RuntimeEnvironment.getApplication()));
        assertEquals(2, bin.list().length);

        openBin(program);
        assertEquals(TrashActivity.class, program.current().getClass());
        RecyclerView list = program.current().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());

        // Position 0 is tapped both times, because the restored item has left the list by the
        // second round.
        program.step("item:list=0");
        program.step("text:Restore");
        program.step("wait:1000");
        program.step("item:list=0");
        program.step("text:Delete permanently");
        program.step("wait:1000");
        // After one restore and one delete, both the list and the trash directory are empty, and
        // Restored holds the one restored file.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, bin.list().length);
        File restored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Restored");
        assertEquals(1, restored.list().length);
    }

    @Test
    public void multiSelectRestoresAndDeletesSeveral() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        for (int i = 0; i < 4; i++) DeviceMediaStore.photo(camera, "p" + i + ".jpg", 40, 30);

        ProgramRunner program = trashFromViewer(4);
        File bin = new File(FileUtils.getTrashDir(RuntimeEnvironment.getApplication()));
        assertEquals(4, bin.list().length);

        openBin(program);
        RecyclerView list = program.current().findViewById(R.id.list);
        // A long press starts selection on the first row, and tapping the second row adds it
        // before the menu action applies to both.
        program.step("long:list=0");
        program.step("wait:500");
        program.step("item:list=1");
        program.step("menu:action_restore");
        program.step("wait:1000");
        // Two of the four are restored, so two remain listed and in the trash directory.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, bin.list().length);
        File restored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Restored");
        assertEquals(2, restored.list().length);

        program.step("long:list=0");
        program.step("wait:500");
        program.step("item:list=1");
        program.step("menu:permanent_delete");
        program.step("wait:1000");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, bin.list().length);
        // Deleting permanently removes only trashed files; the two already restored stay in
        // Restored.
        assertEquals(2, restored.list().length);
    }

    @Test
    public void itemsTrashedLongerThanTheSetDaysArePurgedAtStart() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        ProgramRunner program = new ProgramRunner(); // the device first: it places the app's storage
        Application app = RuntimeEnvironment.getApplication();
        // Retention of 7 days under DELETE_TRASH_ITEMS_TIME in the "Prefs" preferences; mode 0 is
        // MODE_PRIVATE.
        app.getSharedPreferences("Prefs", 0).edit().putInt("DELETE_TRASH_ITEMS_TIME", 7).apply();
        File bin = new File(FileUtils.getTrashDir(app));
        File old = DeviceMediaStore.photo(bin, "old.jpg", 40, 30);
        File recent = DeviceMediaStore.photo(bin, "recent.jpg", 40, 30);
        // One day is 86,400,000 ms.
        long day = 24L * 60 * 60 * 1000;
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        TrashDao trash = DatabaseforTrash.Companion.getInstance(app).trashDao();
        // The fields here are the file path in the bin, the original Camera path, the trash time
        // and three empty strings. Aged 8 days, this entry is past the 7-day retention, while
        // recent below is 6 days old and kept.
        trash.insert(new TrashEntry(old.getPath(), new File(camera, "old.jpg").getPath(), System.currentTimeMillis() - 8 * day, "", "", ""));
        trash.insert(new TrashEntry(recent.getPath(), new File(camera, "recent.jpg").getPath(), System.currentTimeMillis() - 6 * day, "", "", ""));

        // The purge runs as part of startHome, so the files are checked right after it.
        program.startHome();
        assertFalse(old.exists());
        assertTrue(recent.exists());
        openBin(program);
        // Only the entry aged 6 days is left in the bin's list.
        assertEquals(1, ((RecyclerView) program.current().findViewById(R.id.list)).getAdapter().getItemCount());
    }

    /** Starts the program, opens the Camera album's first photo and moves {@code n} photos to the bin from the viewer. */
    private static ProgramRunner trashFromViewer(int n) throws Exception {
        // Opens the Camera album's first photo in the viewer through the viewer tests' helper.
        ProgramRunner program = ViewerActionsTest.openViewer();
        for (int i = 0; i < n; i++) {
            // Each round taps Delete, accepts the dialog's positive button, passes the confirm
            // step and waits, once per photo.
            program.step("text:Delete");
            program.step("click:positive_click");
            program.step("confirm");
            program.step("wait:1000");
        }
        return program;
    }

    private static void openBin(ProgramRunner program) throws Exception {
        while (!program.texts().contains("Tools")) program.step("back");
        program.step("text:Tools");
        program.step("click:m_ic_bin");
        program.step("wait:1000");
    }
}
