package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.crop.CropImageViewActivity;
import com.dorrelin.imageeditor.EditImageActivity;
import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.DecimalFormat;

import id.zelory.compressor.ResizeActivity;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start: the viewer's details show the photo's real size and resolution, rotate turns it, and its share,
 *  set as, edit, crop and resize hand the photo on. */
@RunWith(RobolectricTestRunner.class)
public class ViewerActionsTest {

    @Test
    public void detailsShowRealSizeAndResolutionAndRotateTurnsThePhoto() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        DeviceMediaStore.install();
        File photo = DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "p0.jpg", 40, 30);

        ProgramRunner program = openViewer();

        program.step("text:Detail");
        program.step("wait:1000");
        TextView size = ShadowDialog.getLatestDialog().findViewById(R.id.tvSize);
        TextView resolution = ShadowDialog.getLatestDialog().findViewById(R.id.tvResolution);
        assertEquals(new DecimalFormat("0.00").format(photo.length() / 1024f) + " Kb", size.getText().toString());
        assertTrue(resolution.getText().toString(), resolution.getText().toString().startsWith("40x30"));
        program.step("click:tvOk");

        ImageView image = program.current().findViewById(R.id.full_image);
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
        DeviceMediaStore.install();
        File photo = DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "p0.jpg", 40, 30);
        ProgramRunner program = openViewer();

        program.step("text:Share");
        Intent send = program.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(photo.getName(), stream.getLastPathSegment());
        try (java.io.InputStream in = program.current().getContentResolver().openInputStream(stream)) {
            assertEquals(photo.length(), in.available());
        }

        program.step("text:Set as");
        Intent attach = program.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(Uri.fromFile(photo), attach.getData());

        program.step("text:Edit");
        assertEquals(EditImageActivity.class, program.current().getClass());
        assertEquals(photo.getPath(), program.current().getIntent().getStringExtra(EditImageActivity.EXTRA_PATH));
        program.step("back");
        program.step("text:Discard");
        assertEquals(FullScreenPhotos.class, program.current().getClass());

        program.step("text:Crop");
        assertEquals(CropImageViewActivity.class, program.current().getClass());
        assertEquals(photo.getPath(), program.current().getIntent().getStringExtra(EditImageActivity.EXTRA_IMAGE));
        program.step("back"); // the first back closes the crop screen's wheel panel
        program.step("back");
        assertEquals(FullScreenPhotos.class, program.current().getClass());

        program.step("text:Resize");
        assertEquals(ResizeActivity.class, program.current().getClass());
        assertEquals(photo.getPath(), program.current().getIntent().getStringExtra("uri"));
    }

    /** Starts the program and opens the Camera album's first photo in the viewer. */
    public static ProgramRunner openViewer() throws Exception {
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("text:Camera");
        program.step("wait:1000");
        ((RecyclerView) program.current().findViewById(R.id.list)).getChildAt(0).performClick();
        program.step("wait:1000");
        assertEquals(FullScreenPhotos.class, program.current().getClass());
        return program;
    }
}
