/*
 * Checks the Photos tab: the album grid, its sort sheet and search screen, and the recent-photos
 * strip with the viewer it opens. It also checks the video album sorts called directly, and the
 * add-more view that the older albums fragment shows under partial media access. startOnPhotosTab
 * puts three photos in Apples and one in Zebra, dates Zebra's folder later and opens the tab.
 * tiles() reads the grid back as "name count" strings in the order shown, so each order or filter
 * is checked as one list.
 */
package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rocks.photosgallery.fragments.AlbumFilterActivity;
import rocks.photosgallery.utils.PhotoDataHolder;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.AlbumModel;
import com.ixrovel.datalibrary.model.VideoFolderinfo;
import com.ixrovel.photosgallery.fragments.AlbumFragment;

import tools.DeviceMediaStore;
import tools.ProgramRunner;

import static org.robolectric.Shadows.shadowOf;

/** From the program's start: the Photos tab's album tiles show each album's cover and count, the sort sheet orders them, search narrows them, and the recent strip shows the newest photos and a tap opens them at the tapped one; the older albums fragment offers add-more under partial media access. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTabTest {

    private ProgramRunner startOnPhotosTab() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File root = Environment.getExternalStorageDirectory();
        File apples = new File(root, "Apples"), zebra = new File(root, "Zebra");
        for (int i = 0; i < 3; i++) DeviceMediaStore.photo(apples, "a" + i + ".jpg", 40, 30);
        DeviceMediaStore.photo(zebra, "z.jpg", 40, 30);
        // Zebra's folder gets the later modification time, so newest-first order puts Zebra 1
        // before Apples 3.
        apples.setLastModified(1_600_000_000_000L);
        zebra.setLastModified(1_700_000_000_000L);

        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        return program;
    }

    /** The album tiles' names and counts, in the order shown. */
    private static List<String> tiles(ProgramRunner program) {
        return tiles((RecyclerView) program.current().findViewById(R.id.albumRv));
    }

    /**
     * Reads only tiles laid out as children and skips a row whose name is empty; each kept row
     * yields its name and count joined by a space, such as "Apples 3".
     */
    private static List<String> tiles(RecyclerView albums) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < albums.getChildCount(); i++) {
            TextView name = albums.getChildAt(i).findViewById(R.id.albumName);
            if (name.getText().length() == 0) continue;
            out.add(name.getText() + " " + ((TextView) albums.getChildAt(i).findViewById(R.id.albumCount)).getText());
        }
        return out;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumTilesShowTheirCountNewestFirst() throws Exception {
        ProgramRunner program = startOnPhotosTab();
        assertEquals(List.of("Zebra 1", "Apples 3"), tiles(program));
        // Each tile shows its album's cover photo (the photos are pink-violet; the placeholder is black).
        RecyclerView albums = program.current().findViewById(R.id.albumRv);
        for (int i = 0; i < albums.getChildCount(); i++) {
            ImageView cover = albums.getChildAt(i).findViewById(R.id.imageViewPhoto);
            if (cover == null) continue;
            // Waits up to 20 steps of 100 ms while the centre pixel's red part is below 150; a
            // view without a bitmap reads as 0 and keeps the loop going.
            for (int n = 0; n < 20 && Color.red(centre(cover)) < 150; n++) program.step("wait:100");
            assertTrue(Integer.toHexString(centre(cover)), Color.red(centre(cover)) >= 150);
        }
    }

    private static int centre(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Samples only the middle pixel: for a bitmap 40 wide and 30 high that is (20, 15).
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void sortSheetOrdersAlbumsByNameOrDate() throws Exception {
        ProgramRunner program = startOnPhotosTab();
        program.step("click:byAlphaBate");
        program.step("text:Name A to Z");
        program.step("wait:1000");
        assertEquals(List.of("Apples 3", "Zebra 1"), tiles(program));

        // Newest first must bring Zebra back to the front, so the date order is applied again
        // after the name sort.
        program.step("click:byDateSort");
        program.step("text:Newest first");
        program.step("wait:1000");
        assertEquals(List.of("Zebra 1", "Apples 3"), tiles(program));
    }

    /** The video albums' sorts: newest first by date, A to Z by name. */
    @Test
    public void videoAlbumsSortByDateOrName() {
        List<VideoFolderinfo> folders = new ArrayList<>();
        String[] names = {"Mango", "apples", "Zebra"};
        long[] dates = {3, 2, 1};
        for (int i = 0; i < names.length; i++) {
            VideoFolderinfo folder = new VideoFolderinfo();
            folder.folderName = names[i];
            folder.lastModified = dates[i];
            folders.add(folder);
        }
        // Reversed to Zebra, apples, Mango, so the input matches neither expected order and each
        // sort has to reorder it.
        java.util.Collections.reverse(folders);
        com.ixrovel.photosgallery.fragments.PhotosHomeFragment home = com.ixrovel.photosgallery.fragments.PhotosHomeFragment.newInstance(3);
        List<String> byDate = new ArrayList<>(), byName = new ArrayList<>();
        for (VideoFolderinfo f : home.sortAndConvertToVideoFolderInfoList(folders)) byDate.add(f.folderName);
        for (VideoFolderinfo f : home.sortAndConvertToVideoFolderInfoList2(folders)) byName.add(f.folderName);
        assertEquals(List.of("Mango", "apples", "Zebra"), byDate);
        // apples before Mango shows the name sort ignores case; a case-sensitive order would give
        // Mango, Zebra, apples.
        assertEquals(List.of("apples", "Mango", "Zebra"), byName);
    }

    @Test
    public void searchNarrowsTheAlbumList() throws Exception {
        ProgramRunner program = startOnPhotosTab();
        program.step("click:search");
        assertEquals(AlbumFilterActivity.class, program.current().getClass());
        program.step("wait:1000");
        RecyclerView albums = program.current().findViewById(R.id.m_album_recycler_view);
        assertEquals(2, tiles(albums).size());

        ((SearchView) program.current().findViewById(R.id.m_filter_view)).setQuery("app", false);
        program.step("wait:500");
        assertEquals(List.of("Apples 3"), tiles(albums));
    }

    @Test
    public void recentStripShowsTheNewestPhotos() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        DeviceMediaStore.photo(camera, "old.jpg", 40, 30).setLastModified(1_500_000_000_000L);
        // Fifty photos get times 1000 ms apart, all later than old.jpg, so of the 51 photos on the
        // device a 50-item strip leaves out only old.jpg.
        for (int i = 0; i < 50; i++) DeviceMediaStore.photo(camera, "p" + i + ".jpg", 40, 30).setLastModified(1_600_000_000_000L + i * 1000L);

        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        RecyclerView strip = program.current().findViewById(R.id.rvRecentPhotos);
        assertEquals(50, strip.getAdapter().getItemCount());

        program.step("item:rvRecentPhotos=2");
        program.step("wait:1000");
        assertEquals(FullScreenPhotos.class, program.current().getClass());
        // The viewer opens at the tapped index 2, and the list shared through PhotoDataHolder
        // holds the strip's 50 photos.
        assertEquals(2, program.current().getIntent().getIntExtra("POS", -1));
        List<String> shown = new ArrayList<>();
        for (MediaStoreData d : PhotoDataHolder.getMediaList()) shown.add(new File(d.uri).getName());
        assertEquals(50, shown.size());
        assertFalse(shown.toString(), shown.contains("old.jpg"));
    }

    /** A host for the albums fragment of the older home, which lists it by its two listeners. */
    public static class AlbumHost extends AppCompatActivity
            implements AlbumFragment.OnListFragmentInteractionListener, AlbumFragment.OnFragmentInteractionListener {
        /**
         * The callbacks are empty because the test reads only the fragment's own view; the host
         * only has to satisfy the two interfaces.
         */
        public void showToolbar() {}
        public void hideToolbar() {}
        public void nonselectbottomnav() {}
        public void onListFragmentInteraction(AlbumModel item) {}
        public void loadPermissionFragment() {}
    }

    @Test
    public void partialAccessShowsAddMoreOnTheOlderAlbumsFragment() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        AlbumHost host = Robolectric.buildActivity(AlbumHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AlbumFragment.newInstance(1)).commitNow();

        View addMore = host.findViewById(R.id.add_more_images_);
        // Up to 40 rounds of a real 50 ms sleep and a main-looper idle, about 2 seconds in all:
        // the sleep gives any background work time, and the idle runs what it posted back.
        for (int i = 0; i < 40 && addMore.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, addMore.getVisibility());
    }
}
