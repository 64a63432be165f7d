package rocks.photosgallery;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import rocks.photosgallery.utils.PhotoDataHolder;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** Another app opens a photo of the device with a VIEW or SEND intent: the viewer shows that photo among its album's. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDeeplinkTest {

    @Test
    public void viewIntentOpensThePhotoInTheViewer() throws Exception {
        opensInTheViewer(uri -> new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/jpeg"));
    }

    @Test
    public void sendIntentOpensThePhotoInTheViewer() throws Exception {
        opensInTheViewer(uri -> new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri));
    }

    /** Puts two photos on the device, starts the deeplink screen with the intent made for the second one's content URI and checks the viewer shows it. */
    private static void opensInTheViewer(java.util.function.Function<Uri, Intent> intentFor) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        DeviceMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        DeviceMediaStore.photo(camera, "p0.jpg", 40, 30);
        File p1 = DeviceMediaStore.photo(camera, "p1.jpg", 40, 30);
        Uri uri;
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{p1.getPath()}, null)) {
            c.moveToFirst();
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
        }

        ProgramRunner program = new ProgramRunner();
        program.start(intentFor.apply(uri).setClass(app, PhotoDeeplinkActivity.class));
        program.step("wait:2000");

        assertEquals(FullScreenPhotos.class, program.current().getClass());
        int pos = program.current().getIntent().getIntExtra("POS", -1);
        assertEquals(p1.getPath(), PhotoDataHolder.getMediaList().get(pos).uri);
    }
}
