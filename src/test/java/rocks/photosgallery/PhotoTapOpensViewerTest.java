package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.photosgallery.PhotoAlbumDetailActivity;
import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start: the Photos tab lists the album of the photos on the device, which opens under its name; a photo tapped in it opens the viewer there; Back goes back to the album. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTapOpensViewerTest {

    @Test
    public void albumPhotoTapOpensViewer() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        for (int i = 0; i < 3; i++) DeviceMediaStore.photo(camera, "p" + i + ".jpg", 40, 30);

        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("text:Camera");
        program.step("wait:1000");
        assertEquals(PhotoAlbumDetailActivity.class, program.current().getClass());
        // The album's name, for its screen's title (its layout has no title view yet).
        assertEquals("Camera", program.current().getIntent().getStringExtra("BUCKET_NAME"));
        RecyclerView grid = program.current().findViewById(R.id.list);
        assertEquals(3, grid.getAdapter().getItemCount());

        program.step("item:list=1");
        program.step("wait:1000");
        assertEquals(FullScreenPhotos.class, program.current().getClass());
        assertTrue(program.current().getIntent().getIntExtra("POS", -1) == 1);

        // The slideshow frame takes no room until a slideshow starts, so Back leaves the viewer.
        program.step("back");
        assertEquals(PhotoAlbumDetailActivity.class, program.current().getClass());
    }
}
