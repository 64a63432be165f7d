package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.DecimalFormat;

import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start: the viewer's details show the photo's real size and resolution, and rotate turns it. */
@RunWith(RobolectricTestRunner.class)
public class ViewerActionsTest {

    @Test
    public void detailsShowRealSizeAndResolutionAndRotateTurnsThePhoto() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        DeviceMediaStore.install();
        File photo = DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "p0.jpg", 40, 30);

        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("text:Camera");
        program.step("wait:1000");
        ((RecyclerView) program.current().findViewById(R.id.list)).getChildAt(0).performClick();
        program.step("wait:1000");
        assertEquals(FullScreenPhotos.class, program.current().getClass());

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
}
