/*
 * Drives the app from its home screen into the Videos tab, opens the Trip folder and plays
 * beach.mp4 in the full-screen pager. From there it checks playback, swiping to the next video,
 * details, deletion, sharing and opening in another app. openBeach writes two 64-byte files and
 * sets their modification times so the folder lists beach before hills, which the swipe test
 * relies on. The pager is a RecyclerView, and shownPlayer and source read the player and its media
 * path from its first child.
 */
package rocks.FullScreenVideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixrovel.FullScreenVideos.FullScreenVideosActivtity;
import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import tools.DeviceMediaStore;
import tools.ProgramRunner;

import static org.robolectric.Shadows.shadowOf;

/** From the program's start: Videos tab, a folder, a tapped video plays in the full-screen player; play, swipe to the next, details, delete, share, open with. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * Creates the folder if needed and writes 64 zero bytes, so the file exists with a non-zero
     * length and can be listed.
     */
    private static File write(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        return file;
    }

    /** A finger moving right to left across the view. */
    private static void swipeLeft(View v) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        // Starts 10 px from the right edge at mid-height and moves 50 px left every 10 ms for five
        // steps. It then lifts where the last move ended, at width - 260, a quick 250 px drag that
        // the pager takes as a page forward.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() - 10, y, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, v.getWidth() - 10 - i * 50, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, v.getWidth() - 260, y, 0));
    }

    private static Player shownPlayer(RecyclerView pages) {
        // These checks rely on child 0 of the pager being the page that is shown.
        return ((PlayerView) pages.getChildAt(0).findViewById(R.id.playerView)).getPlayer();
    }

    private static String source(Player player) {
        // The URI's string is compared with a bare file path, so the checks pass only when the
        // media item was built from the path without a scheme.
        return player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    private final ProgramRunner program = new ProgramRunner();
    private File beach, hills;

    /** From the program's start: Videos tab, the Trip folder, its beach.mp4 tapped. */
    private void openBeach() throws Exception {
        ProgramRunner.grantMediaAccess();
        File root = Environment.getExternalStorageDirectory();
        beach = write(new File(root, "Trip"), "beach.mp4");
        hills = write(new File(root, "Trip"), "hills.mp4");
        hills.setLastModified(beach.lastModified() - 60_000); // newest first: beach, then hills
        program.startHome();
        program.step("text:Videos");
        program.step("wait:1000");
        program.step("text:Trip");
        program.step("wait:1000");
        program.step("text:beach.mp4");
        program.step("wait:500");
        assertTrue(program.current() instanceof FullScreenVideosActivtity);
    }

    @Test
    public void tappedVideoPlaysAndSwipesToTheNext() throws Exception {
        openBeach();
        RecyclerView pages = program.current().findViewById(R.id.recycler_view);
        Player player = shownPlayer(pages);
        assertEquals(beach.getPath(), source(player));

        program.step("click:ivPlay");
        // ivPlay sets play-when-ready, and the player view must be visible afterwards.
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, pages.getChildAt(0).findViewById(R.id.playerView).getVisibility());

        swipeLeft(pages);
        program.step("wait:1500");
        // The 1.5 s wait lets the page settle before the shown player is read again; it must now
        // hold hills.
        assertEquals(hills.getPath(), source(shownPlayer(pages)));

        // Detail acts on the video now shown, so the expected name is hills.mp4, not the tapped
        // beach.mp4.
        program.step("text:Detail");
        program.step("wait:500");
        assertTrue(program.texts().contains("hills.mp4"));
    }

    @Test
    public void deletedVideoLeavesTheFolder() throws Exception {
        openBeach();
        program.step("text:Delete");
        // Deleting needs the negative_click button and then the runner's confirm step before the
        // file is removed from disk.
        program.step("click:negative_click");
        program.step("confirm");
        program.step("wait:1000");
        assertFalse(beach.exists());
        program.step("back");
        // After going back, the folder list must drop beach and keep hills, so the deletion
        // reaches the list and not only the disk.
        program.step("wait:1000");
        assertFalse(program.texts().contains("beach.mp4"));
        assertTrue(program.texts().contains("hills.mp4"));
    }

    @Test
    public void shareAndOpenWithCarryTheShownVideo() throws Exception {
        // The device has a video player that opens video files.
        ComponentName player = new ComponentName("other.player", "other.player.Play");
        // Registers another app's activity so that Open with has a target; without it, nothing on
        // the device would handle the view intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(player);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("file");
        // IntentFilter treats a missing data scheme as the empty string, so adding "" lets the
        // filter also match data that has no scheme.
        filter.addDataScheme("");
        filter.addDataType("video/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(player, filter);
        openBeach();

        program.step("text:Share");
        // The send intent arrives wrapped in the outgoing intent's EXTRA_INTENT, and its stream
        // path must end with the shown video's folder and name.
        Intent share = program.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith("/Trip/beach.mp4"));

        program.step("text:Open with");
        Intent open = program.outside();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(beach.getPath(), open.getData().getPath());
        assertEquals("video/*", open.getType());
    }
}
