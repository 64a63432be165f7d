package rocks.photosgallery;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import rocks.photosgallery.utils.PhotoDataHolder;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** Another app opens a photo of the device with a VIEW or SEND intent: the viewer shows that photo among its album's. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDeeplinkTest {

    @Test
    public void viewIntentOpensThePhotoInTheViewer() throws Exception {
        opensInTheViewer("view:DCIM/Camera/p1.jpg");
    }

    @Test
    public void sendIntentOpensThePhotoInTheViewer() throws Exception {
        opensInTheViewer("sendfile:DCIM/Camera/p1.jpg");
    }

    /** Puts two photos in an album and one in another, starts the program by the intent made for the album's second one and checks the viewer shows it among its album's. */
    private static void opensInTheViewer(String intent) throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        ProgramRunner program = new ProgramRunner();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        DeviceMediaStore.photo(camera, "p0.jpg", 40, 30);
        File p1 = DeviceMediaStore.photo(camera, "p1.jpg", 40, 30);
        DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "Pets"), "cat.jpg", 40, 30);

        program.start(ProgramRunner.intent(intent));
        program.step("wait:2000");

        assertEquals(FullScreenPhotos.class, program.current().getClass());
        int pos = program.current().getIntent().getIntExtra("POS", -1);
        assertEquals(p1.getPath(), PhotoDataHolder.getMediaList().get(pos).uri);
        assertEquals(2, PhotoDataHolder.getMediaList().size());
    }
}
