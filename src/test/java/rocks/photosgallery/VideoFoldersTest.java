package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.datalibrary.mediadatastore.VideoFetcher;
import com.ixrovel.datalibrary.model.VideoFolderinfo;
import com.ixrovel.datalibrary.videodata.FetchVideoRepository;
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
import dialogs.FileUtils;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** The Videos tab lists the folders that hold videos, and no folder without one; a folder's videos are deleted, sent to the bin and locked from its multi-select menu; one is shared from its row's menu. */
@RunWith(RobolectricTestRunner.class)
public class VideoFoldersTest {

    private static void write(File dir, String name) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[64]);
        }
    }

    /** From the program's start (the Files folder allowed for the vault earlier): Videos tab, the folder holding these videos. */
    private static ProgramRunner openTrip(File trip, String... names) throws Exception {
        ProgramRunner.grantMediaAccess();
        AppThemePrefrences.SetSharedPreference(RuntimeEnvironment.getApplication(), "HIDER_URI",
                "content://com.android.externalstorage.documents/tree/primary%3AFiles");
        for (String name : names) write(trip, name);
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Videos");
        for (int i = 0; i < 20 && !program.texts().contains("Trip"); i++) program.step("wait:200");
        program.step("text:Trip");
        RecyclerView list = program.current().findViewById(R.id.list);
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) program.step("wait:250");
        return program;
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

    /** A WhatsApp status folder holding a video is listed once, and not at all where the caller leaves statuses out. */
    @Test
    public void statusFolderIsListedOnce() throws Exception {
        ProgramRunner.grantMediaAccess();
        write(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"), "s.mp4");
        // The status path is fixed when its class loads, which may be in an earlier test's storage.
        File status = new File(com.ixrovel.datalibrary.utils.StorageUtils.STATUS_PATH);
        write(status, "s.mp4");
        try {
            int shown = 0;
            for (VideoFolderinfo folder : new FetchVideoRepository(RuntimeEnvironment.getApplication()).getFetchAlbums()) {
                if (folder.folderPath.endsWith(".Statuses")) shown++;
            }
            assertEquals(1, shown);
            for (VideoFolderinfo folder : new VideoFetcher(RuntimeEnvironment.getApplication(), null, true).queryAlbums()) {
                assertFalse(folder.folderPath.endsWith(".Statuses"));
            }
        } finally {
            new File(status, "s.mp4").delete();
        }
    }

    /** The drawer's Refresh, after the only folder's videos were deleted elsewhere, lists that folder no more. */
    @Test
    public void refreshDropsAFolderWhoseVideosAreGone() throws Exception {
        ProgramRunner.grantMediaAccess();
        File trip = new File(Environment.getExternalStorageDirectory(), "Trip");
        write(trip, "beach.mp4");
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Videos");
        for (int i = 0; i < 20 && !program.texts().contains("Trip"); i++) program.step("wait:200");
        assertTrue(program.texts().contains("Trip"));

        assertTrue(new File(trip, "beach.mp4").delete());
        program.step("menu:drawer");
        program.step("wait:500");
        program.step("item:listDrawer=0");
        program.step("wait:1500");
        assertFalse(program.texts().contains("Trip"));
    }

    /** A folder's videos: one is deleted from the multi-select menu, another locked into the vault (first PIN set on the way). */
    @Test
    public void folderVideosAreDeletedAndLocked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File trip = new File(Environment.getExternalStorageDirectory(), "Trip");
        ProgramRunner program = openTrip(trip, "a.mp4", "b.mp4", "c.mp4");
        program.step("long:list=0");
        program.step("menu:action_delete");
        program.step("click:negative_click");
        program.step("wait:1000");
        program.step("confirm");
        program.step("wait:1000");
        assertEquals(2, trip.list().length);

        program.step("long:list=0");
        program.step("menu:action_lock");
        program.step("wait:500");
        for (String digit : new String[]{"1", "2", "3", "4"}) program.step("text:" + digit);
        program.step("wait:200");
        program.step("type:et_emailId=me@example.com");
        program.step("click:nextbtn");
        program.step("wait:2000");
        assertEquals(1, trip.list().length);
        assertEquals(1, new File(StoragePaths.getPrivateVideoPath(context)).list().length);
    }

    /** A video sent to the bin from the multi-select menu leaves its folder for the bin's folder. */
    @Test
    public void folderVideoGoesToTheBin() throws Exception {
        File trip = new File(Environment.getExternalStorageDirectory(), "Trip");
        ProgramRunner program = openTrip(trip, "a.mp4", "b.mp4");
        program.step("long:list=0");
        program.step("menu:action_delete");
        program.step("click:positive_click");
        program.step("wait:1000");
        program.step("confirm");
        program.step("wait:1000");
        assertEquals(1, trip.list().length);
        assertEquals(1, new File(FileUtils.getTrashDir(RuntimeEnvironment.getApplication())).list().length);
    }

    /** A video shared from its row's menu goes out in a share intent. */
    @Test
    public void folderVideoIsSharedFromItsMenu() throws Exception {
        ProgramRunner program = openTrip(new File(Environment.getExternalStorageDirectory(), "Trip"), "a.mp4");
        ((RecyclerView) program.current().findViewById(R.id.list)).getChildAt(0).findViewById(R.id.menu).performClick();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItemAtPosition(i)).getItemId() == R.id.action_share) items.performItemClick(null, i, i);
        }
        program.step("wait:200");
        Intent share = program.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/Trip/a.mp4"));
    }
}
