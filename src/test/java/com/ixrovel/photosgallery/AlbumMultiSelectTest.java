/*
 * The setup writes three 40 by 30 photos, p0.jpg to p2.jpg, into DCIM/Camera, starts the program
 * at home, and opens Photos and then the Camera album. Each test then drives the album grid
 * through ProgramRunner step strings and checks files on disk, the adapter's item count, an
 * outgoing intent or the next activity. The runner and the camera folder carry state from setup
 * into each test. Waits between steps let background work finish before the next step or assertion
 * reads the screen.
 */
package com.ixrovel.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelin.collagecreator.collagenewfeatures.CollageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.state2.StoragePaths;
import com.ixrovel.themelibrary.AppThemePrefrences;
import dialogs.FileUtils;
import com.andrognito.pinlockview.PinLockView;
import rocks.photosgallery.galleryvault.GalleryVaultActivity;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start: in an album, long-pressed photos are deleted, put in the bin, locked into the vault, shared or put in a collage from the multi-select menu; select all selects every photo; pull to refresh picks up a new photo. */
@RunWith(RobolectricTestRunner.class)
public class AlbumMultiSelectTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own runner.
     */
    private final ProgramRunner program = new ProgramRunner();
    /**
     * Set in openCameraAlbum. Tests count its files to see whether a photo left the album.
     */
    private File camera;

    @Before
    public void openCameraAlbum() throws Exception {
        // Granted before any activity starts, together with media access.
        ProgramRunner.grantMediaAccess(android.Manifest.permission.POST_NOTIFICATIONS);
        camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Every count below comes from these three: 3 before, 2 after one photo is removed, and 4
        // after a fourth is added.
        for (int i = 0; i < 3; i++) DeviceMediaStore.photo(camera, "p" + i + ".jpg", 40, 30);
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("text:Camera");
        program.step("wait:1000");
    }

    private RecyclerView grid() {
        // Looked up on each call because program.current() can change between steps.
        return program.current().findViewById(R.id.list);
    }

    @Test
    public void selectedPhotoIsDeletedPermanently() throws Exception {
        // The long press on position 0 starts the multi-select with that one photo.
        program.step("long:list=0");
        program.step("wait:500");
        program.step("menu:action_delete");
        // negative_click is the permanent path. selectedPhotoGoesToTheBin takes positive_click, so
        // here the trash folder must stay empty.
        program.step("click:negative_click");
        program.step("wait:1000");
        program.step("confirm");
        program.step("wait:1000");

        // Three layers are checked: the folder goes from 3 to 2 files, the trash stays at 0, and
        // the adapter drops to 2.
        assertEquals(2, camera.list().length);
        assertEquals(0, new File(FileUtils.getTrashDir(program.current())).list().length);
        assertEquals(2, grid().getAdapter().getItemCount());
    }

    @Test
    public void selectedPhotoGoesToTheBin() throws Exception {
        program.step("long:list=0");
        program.step("wait:500");
        program.step("menu:action_delete");
        // positive_click sends the photo to the bin, so the trash folder gains exactly one file.
        program.step("click:positive_click");
        program.step("wait:1000");
        program.step("confirm");
        program.step("wait:1000");

        assertEquals(2, camera.list().length);
        assertEquals(1, new File(FileUtils.getTrashDir(program.current())).list().length);
        assertEquals(2, grid().getAdapter().getItemCount());
    }

    @Test
    public void selectedPhotoLocksIntoTheVaultWithTheFirstPin() throws Exception {
        // A tree URI is stored under HIDER_URI before the lock action. The assertions below check
        // that the photo ends up in the private photo path.
        AppThemePrefrences.SetSharedPreference(program.current(), "HIDER_URI", "content://com.android.externalstorage.documents/tree/primary%3AFiles");
        program.step("long:list=0");
        program.step("wait:500");
        program.step("menu:action_lock");
        program.step("wait:500");
        assertEquals(GalleryVaultActivity.class, program.current().getClass());
        PinLockView keypad = program.current().findViewById(R.id.patter_lock_view);
        // Four taps on the keypad's first child enter a four-key PIN made only of that key.
        for (int i = 0; i < 4; i++) keypad.getChildAt(0).performClick();
        program.step("wait:500");
        // The email step follows the PIN. nextbtn submits it, and the long wait lets the move
        // finish.
        program.step("type:et_emailId=me@example.com");
        program.step("click:nextbtn");
        program.step("wait:2000");

        assertEquals(2, camera.list().length);
        // One photo has left the camera folder (3 to 2), and exactly one file is in the private
        // photo path.
        assertEquals(1, new File(StoragePaths.getPrivatePhotoPath(program.current())).list().length);
    }

    @Test
    public void selectedPhotosAreShared() throws Exception {
        program.step("long:list=0");
        program.step("wait:500");
        // Adds position 2 to the selection the long press started, so two photos are selected.
        program.step("item:list=2");
        program.step("wait:500");
        program.step("menu:action_share");

        Intent share = program.outside();
        // A chooser carries the real send intent in EXTRA_INTENT. Unwrapping it lets either form
        // pass.
        if (Intent.ACTION_CHOOSER.equals(share.getAction())) share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        List<String> names = new ArrayList<>();
        // Only the last path segment of each stream URI is kept, so the comparison uses file
        // names.
        for (Uri uri : share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) names.add(uri.getLastPathSegment());
        assertTwoOfAlbum(names);
    }

    @Test
    public void selectedPhotosOpenInCollage() throws Exception {
        // This test starts from position 1 and adds 2. assertTwoOfAlbum accepts any two distinct
        // album photos.
        program.step("long:list=1");
        program.step("wait:500");
        program.step("item:list=2");
        program.step("wait:500");
        program.step("menu:collage");

        assertEquals(CollageActivity.class, program.current().getClass());
        List<String> names = new ArrayList<>();
        // imagePaths carries file paths. Only the file names are kept.
        for (String path : program.current().getIntent().getStringArrayListExtra("imagePaths")) names.add(new File(path).getName());
        assertTwoOfAlbum(names);
    }

    /** Two distinct photos of the album. */
    private static void assertTwoOfAlbum(List<String> names) {
        // The set size rejects the same photo counted twice. containsAll rejects names that are
        // not in the album, but does not fix which two photos they are.
        assertEquals(2, new java.util.HashSet<>(names).size());
        assertTrue(names.toString(), Arrays.asList("p0.jpg", "p1.jpg", "p2.jpg").containsAll(names));
    }

    @Test
    public void selectAllSelectsEveryPhotoAndShowsTheCount() throws Exception {
        // There is no long press first: the menu's select all must select the three photos on its
        // own.
        program.step("menu:action_selectall");
        program.step("wait:500");
        assertTrue(program.texts().toString(), program.texts().contains("3 selected"));
        // Checks the first three laid-out children. With three photos, these are all of the rows.
        for (int i = 0; i < 3; i++) assertTrue(grid().getChildAt(i).findViewById(R.id.item_check_view).isSelected());
    }

    @Test
    public void pullToRefreshPicksUpANewPhoto() throws Exception {
        // The baseline from setup, taken before p3.jpg is added.
        assertEquals(3, grid().getAdapter().getItemCount());
        DeviceMediaStore.photo(camera, "p3.jpg", 40, 30);
        SwipeRefreshLayout pull = program.current().findViewById(R.id.swipeRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // A down at y 10, moves every 20 px down to y 800, then an up at 800 make a long downward
        // drag starting near the top.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 800; y += 20) pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 800, 0));
        // The refresh has started, but its listener has not run yet.
        assertTrue(pull.isRefreshing());
        // The spinner calls its listener when its view animation ends; Robolectric runs no view animation, so the listener is called as it would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // getDeclaredField throws NoSuchFieldException if SwipeRefreshLayout has no mListener
        // field.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        program.step("wait:1000");
        // After the refresh, the added p3.jpg brings the grid to 4 items.
        assertEquals(4, grid().getAdapter().getItemCount());
    }
}
