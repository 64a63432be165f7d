/*
 * Tests sorting, search and layout switching in a folder's video list, all from one fixture.
 * openTrip writes three files with known sizes and staggered modification times and registers a
 * duration for each with Robolectric's metadata retriever shadow, so each sort key orders the
 * three files differently. names reads the .mp4 texts on screen in the order given, for comparison
 * with the expected order. Sorts are chosen by menu item ids. Two tests check that a chosen sort
 * or the grid layout survives leaving and reopening the folder, and two check that a row deleted
 * after sorting is the file it displays, by looking at what remains on disk.
 */
package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tools.ProgramRunner;

/** From the program's start, a folder's videos are sorted from its menu by name, date, size and duration, either way; search narrows the list; the grid item switches list and grid. */
@RunWith(RobolectricTestRunner.class)
public class VideoSortTest {

    /**
     * Keeps only texts ending in .mp4, dropping the folder title and other labels, in the order
     * ProgramRunner returns them.
     */
    private static List<String> names(ProgramRunner program) {
        List<String> out = new ArrayList<>();
        for (String t : program.texts()) if (t.endsWith(".mp4")) out.add(t);
        return out;
    }

    /** From the program's start: Videos tab, the Trip folder holding m.mp4 (100 bytes, 3 s, oldest), a.mp4 (300, 2 s) and z.mp4 (200, 1 s, newest). */
    private static ProgramRunner openTrip() throws Exception {
        ProgramRunner.grantMediaAccess();
        File dir = new File(Environment.getExternalStorageDirectory(), "Trip");
        dir.mkdirs();
        // The arrays are indexed together: i=0 is m (100 bytes, 3000 ms, earliest), i=1 is a (300
        // bytes, 2000 ms), i=2 is z (200 bytes, 1000 ms, latest).
        String[] names = {"m.mp4", "a.mp4", "z.mp4"};
        int[] sizes = {100, 300, 200};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[sizes[i]]);
            }
            // Times are one minute apart from a fixed base, so m is the oldest and z the newest.
            file.setLastModified(1_600_000_000_000L + 60_000L * i);
            // What the device's media decoder reads from the file.
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(3000 - 1000 * i));
            // Bitrate and frame size are the same for all three files, so duration is the only
            // metadata that differs.
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "1000");
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        }
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Videos");
        // The waits let the folder scan and the list fill before the next tap.
        program.step("wait:1000");
        program.step("text:Trip");
        program.step("wait:1000");
        return program;
    }

    @Test
    public void folderVideosSortByNameAndDate() throws Exception {
        ProgramRunner program = openTrip();
        // rev_bydate puts the oldest first here, so m, a, z follows the modification times.
        program.step("menu:rev_bydate");
        program.step("wait:1000");
        assertEquals(Arrays.asList("m.mp4", "a.mp4", "z.mp4"), names(program));
        // byname is taken from a library's R class and rev_byname from the app's; both are clicked
        // through the activity shadow.
        shadowOf(program.current()).clickMenuItem(com.ixrovel.api.R.id.byname);
        program.step("wait:1000");
        assertEquals(Arrays.asList("a.mp4", "m.mp4", "z.mp4"), names(program));
        shadowOf(program.current()).clickMenuItem(com.ixrovel.photosgallery.R.id.rev_byname);
        program.step("wait:1000");
        assertEquals(Arrays.asList("z.mp4", "m.mp4", "a.mp4"), names(program));
    }

    @Test
    public void folderVideosSortBySizeAndSearchNarrows() throws Exception {
        ProgramRunner program = openTrip();
        program.step("menu:byfileSize");
        program.step("wait:1000");
        // byfileSize lists the largest first: a at 300 bytes, z at 200, m at 100.
        assertEquals(Arrays.asList("a.mp4", "z.mp4", "m.mp4"), names(program));

        program.step("menu:action_search");
        // find walks the whole decor view, depth first, for the expanded SearchView.
        SearchView search = find(program.current().getWindow().getDecorView());
        // The query is set without submitting it; "z.m" matches only z.mp4, so the list narrows
        // while typing.
        search.setQuery("z.m", false);
        program.step("wait:500");
        assertEquals(Arrays.asList("z.mp4"), names(program));
    }

    /** Duration, longest first and reversed; size, smallest first, is kept for the folder's next opening. */
    @Test
    public void folderVideosSortByDurationAndSizeReversed() throws Exception {
        ProgramRunner program = openTrip();
        program.step("menu:byduration");
        program.step("wait:1000");
        // byduration lists the longest first: m at 3 s, a at 2 s, z at 1 s; rev_byduration gives
        // z, a, m.
        assertEquals(Arrays.asList("m.mp4", "a.mp4", "z.mp4"), names(program));
        program.step("menu:rev_byduration");
        program.step("wait:1000");
        assertEquals(Arrays.asList("z.mp4", "a.mp4", "m.mp4"), names(program));
        program.step("menu:rev_byfileSize");
        program.step("wait:1000");
        // rev_byfileSize lists the smallest first: m, z, a.
        assertEquals(Arrays.asList("m.mp4", "z.mp4", "a.mp4"), names(program));

        // Leaving and reopening Trip checks that the last order chosen, smallest size first, comes
        // back.
        program.step("back");
        program.step("wait:1000");
        program.step("text:Trip");
        program.step("wait:1000");
        assertEquals(Arrays.asList("m.mp4", "z.mp4", "a.mp4"), names(program));
    }

    /** After a sort, the video deleted from the multi-select menu is the one shown in the picked row. */
    @Test
    public void folderVideoDeletedAfterSortIsTheOneShown() throws Exception {
        ProgramRunner program = openTrip();
        program.step("menu:byduration");
        program.step("wait:1000");
        assertEquals(Arrays.asList("m.mp4", "a.mp4", "z.mp4"), names(program));
        // After the duration sort, row 0 shows m.mp4, so m.mp4 is the file that must disappear.
        program.step("long:list=0");
        program.step("menu:action_delete");
        // negative_click picks the choice that removes the file from the folder itself, leaving
        // two files.
        program.step("click:negative_click");
        program.step("wait:1000");
        program.step("confirm");
        program.step("wait:1000");
        File dir = new File(Environment.getExternalStorageDirectory(), "Trip");
        // dir.list gives no fixed order, so both sides are compared sorted.
        assertEquals(Arrays.asList("a.mp4", "z.mp4"), sorted(dir.list()));
    }

    /** The same in the list a folder's path opens (the vault's list screen). */
    @Test
    public void pathListVideoDeletedAfterSortIsTheOneShown() throws Exception {
        ProgramRunner program = openTrip();
        File dir = new File(Environment.getExternalStorageDirectory(), "Trip");
        // Opens VideoAlbumsActivity directly, with the folder's path in VIDEO_PATH, on top of the
        // fixture's screens.
        program.start(new Intent(RuntimeEnvironment.getApplication(), com.ixrovel.photosgallery.VideoAlbumsActivity.class).putExtra("VIDEO_PATH", dir.getPath()));
        program.step("wait:1000");
        program.step("menu:byduration");
        program.step("wait:1000");
        assertEquals(Arrays.asList("m.mp4", "a.mp4", "z.mp4"), names(program));
        program.step("long:list=0");
        program.step("menu:action_delete");
        program.step("click:negative_click");
        program.step("wait:1000");
        program.step("confirm");
        program.step("wait:1000");
        assertEquals(Arrays.asList("a.mp4", "z.mp4"), sorted(dir.list()));
    }

    private static List<String> sorted(String[] names) {
        List<String> out = new ArrayList<>(Arrays.asList(names));
        java.util.Collections.sort(out);
        return out;
    }

    /** The grid item switches the list to a two-column grid, kept for the folder's next opening, and back. */
    @Test
    public void folderVideosSwitchToGridAndBack() throws Exception {
        ProgramRunner program = openTrip();
        // The first grid tap switches layout; leaving and reopening checks that the two-column
        // grid is remembered for this folder.
        program.step("menu:grid");
        program.step("back");
        program.step("wait:1000");
        program.step("text:Trip");
        program.step("wait:1000");
        RecyclerView list = program.current().findViewById(com.ixrovel.photosgallery.R.id.list);
        // The cast fails unless the layout manager is a GridLayoutManager, so this also checks
        // that the grid was kept.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        program.step("menu:grid");
        // The same RecyclerView is checked again, so the second grid tap replaces its layout
        // manager in place.
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
    }

    /**
     * Depth-first search that returns the first SearchView found, or null when the tree holds
     * none.
     */
    private static SearchView find(View v) {
        if (v instanceof SearchView) return (SearchView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SearchView s = find(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
