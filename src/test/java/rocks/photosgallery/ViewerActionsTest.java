/*
 * Exercises the full-screen photo viewer on photos that DeviceMediaStore writes into DCIM/Camera.
 * Each test grants media access plus notification permission and writes its photos, then reaches
 * the viewer through openViewer. openViewer opens the Camera album's first item and checks that
 * FullScreenPhotos is in front. Details are read from the latest dialog's views, rotation from the
 * displayed bitmap's shape, and each hand-off from either the intent sent out of the program or
 * the extras of the activity that opens. One test deletes the photo after the viewer opens and
 * expects Share to refuse with a toast.
 */
package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;


import com.dorrelin.crop.CropImageViewActivity;
import com.dorrelin.imageeditor.EditImageActivity;
import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.DecimalFormat;

import id.zelory.compressor.ResizeActivity;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start: a swipe shows the next photo; the viewer's details show the photo's real size, date and resolution, rotate turns it, delete removes it for good, and its share,
 *  set as, edit, crop and resize hand the photo on. */
@RunWith(RobolectricTestRunner.class)
public class ViewerActionsTest {

    @Test
    public void detailsShowRealSizeAndResolutionAndRotateTurnsThePhoto() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File photo = DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "p0.jpg", 40, 30);
        // A fixed modification time lets the dialog's date be compared with Date.toString of the
        // same value.
        photo.setLastModified(1_600_000_000_000L);

        ProgramRunner program = openViewer();

        program.step("click:scrollButton"); // the bar's More shows its last buttons
        program.step("text:Detail");
        program.step("wait:1000");
        TextView size = ShadowDialog.getLatestDialog().findViewById(R.id.tvSize);
        TextView resolution = ShadowDialog.getLatestDialog().findViewById(R.id.tvResolution);
        // Size is the byte length in kilobytes with two decimals and a Kb suffix: 2048 bytes gives
        // 2.00 Kb.
        assertEquals(new DecimalFormat("0.00").format(photo.length() / 1024f) + " Kb", size.getText().toString());
        // Only the start is checked, width x height as 40x30, so any text after it is allowed.
        assertTrue(resolution.getText().toString(), resolution.getText().toString().startsWith("40x30"));
        assertEquals(new java.util.Date(1_600_000_000_000L).toString(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvLastModified)).getText().toString());
        program.step("click:tvOk");

        ImageView image = program.current().findViewById(R.id.full_image);
        // The 40x30 photo shows landscape before rotating; after a quarter turn its bitmap is
        // taller than it is wide.
        Bitmap before = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertTrue(before.getWidth() > before.getHeight());
        program.step("click:rotate");
        program.step("wait:1000");
        Bitmap after = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertTrue(after.getHeight() > after.getWidth());
    }

    @Test
    public void shareSetAsEditCropAndResizeTakeThePhoto() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File photo = DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "p0.jpg", 40, 30);
        ProgramRunner program = openViewer();

        program.step("text:Share");
        // outside gives the chooser sent out of the program, and the share intent itself is its
        // EXTRA_INTENT.
        Intent send = program.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(photo.getName(), stream.getLastPathSegment());
        // Opening the stream through the content resolver checks that the URI resolves to the
        // file, comparing the readable byte count with the file length.
        try (java.io.InputStream in = program.current().getContentResolver().openInputStream(stream)) {
            assertEquals(photo.length(), in.available());
        }

        program.step("text:Set as");
        Intent attach = program.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // Set as passes the photo's file URI as the data of an ATTACH_DATA intent.
        assertEquals(Uri.fromFile(photo), attach.getData());

        program.step("text:Edit");
        assertEquals(EditImageActivity.class, program.current().getClass());
        assertEquals(photo.getPath(), program.current().getIntent().getStringExtra(EditImageActivity.EXTRA_PATH));
        program.step("back");
        // Leaving the editor with back asks whether to discard, and Discard returns to the viewer.
        program.step("text:Discard");
        assertEquals(FullScreenPhotos.class, program.current().getClass());

        program.step("text:Crop");
        assertEquals(CropImageViewActivity.class, program.current().getClass());
        // Crop reads the path from EditImageActivity's EXTRA_IMAGE key, while the editor uses
        // EXTRA_PATH.
        assertEquals(photo.getPath(), program.current().getIntent().getStringExtra(EditImageActivity.EXTRA_IMAGE));
        program.step("back");
        assertEquals(FullScreenPhotos.class, program.current().getClass());

        program.step("text:Resize");
        assertEquals(ResizeActivity.class, program.current().getClass());
        // Resize takes the path as a plain string under the key uri.
        assertEquals(photo.getPath(), program.current().getIntent().getStringExtra("uri"));
    }

    @Test
    public void shareOfAPhotoGoneFromStorageSaysSoInsteadOfSharingNothing() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File photo = DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "p0.jpg", 40, 30);
        ProgramRunner program = openViewer();
        // The photo is deleted after the viewer has loaded, so the viewer still lists it when
        // Share is tapped.
        assertTrue(photo.delete());

        program.step("text:Share");
        // No intent leaves the program; the protected-photos toast text is shown instead.
        assertNull(program.outside());
        assertEquals(program.current().getString(R.string.protected_photos_cannot_share_troast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipeShowsTheNextPhoto() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        for (int i = 0; i < 3; i++) DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "p" + i + ".jpg", 40, 30);
        ProgramRunner program = openViewer();
        // The counter reads one-based position over total.
        assertEquals("1/3", ((TextView) program.current().findViewById(R.id.textcount)).getText().toString());

        android.view.View pager = program.current().findViewById(R.id.container);
        long t = android.os.SystemClock.uptimeMillis();
        // Synthetic drag at y=500 from x=900 to x=100: moves step 40 px, with times rising about
        // 10 ms per step, then lift at 220 ms, so the pager turns one page.
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 900, 500, 0));
        for (int x = 880; x >= 100; x -= 40) pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + (900 - x) / 4, android.view.MotionEvent.ACTION_MOVE, x, 500, 0));
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, 100, 500, 0));
        program.step("wait:1000");
        assertEquals("2/3", ((TextView) program.current().findViewById(R.id.textcount)).getText().toString());
        program.step("click:scrollButton");
        program.step("text:Detail");
        program.step("wait:1000");
        // The expected name comes from the shared media list's second entry, because the list's
        // order decides which photo is second.
        String second = new File(rocks.photosgallery.utils.PhotoDataHolder.getMediaList().get(1).uri).getName();
        assertEquals(second, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void deletePermanentlyRemovesThePhoto() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        for (int i = 0; i < 2; i++) DeviceMediaStore.photo(camera, "p" + i + ".jpg", 40, 30);
        ProgramRunner program = openViewer();

        program.step("text:Delete");
        // negative_click takes the permanent delete: the Camera folder drops to one file and the
        // trash directory stays empty.
        program.step("click:negative_click");
        program.step("confirm");
        program.step("wait:1000");
        assertEquals(1, camera.list().length);
        assertEquals(0, new File(dialogs.FileUtils.getTrashDir(program.current())).list().length);
        // The viewer stays open on the remaining photo, so the counter becomes 1/1.
        assertEquals("1/1", ((TextView) program.current().findViewById(R.id.textcount)).getText().toString());
    }

    /** Starts the program and opens the Camera album's first photo in the viewer. */
    public static ProgramRunner openViewer() throws Exception {
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("text:Camera");
        program.step("wait:1000");
        // Clicks the album list's first item; with several photos, the album's order decides which
        // one it is.
        program.step("item:list=0");
        program.step("wait:1000");
        assertEquals(FullScreenPhotos.class, program.current().getClass());
        return program;
    }
}
