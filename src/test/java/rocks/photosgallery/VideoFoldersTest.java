package rocks.photosgallery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import tools.ProgramRunner;

/** The Videos tab lists the folders that hold videos, and no folder without one. */
@RunWith(RobolectricTestRunner.class)
public class VideoFoldersTest {

    private static void write(File dir, String name) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[64]);
        }
    }

    @Test
    public void videosTabShowsFoldersHoldingVideos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Trip"), "beach.mp4");
        write(new File(root, "Trip"), "hills.mp4");
        write(new File(root, "Notes"), "list.txt");

        ProgramRunner program = new ProgramRunner();
        program.start();
        program.step("wait:7000");
        program.step("text:Videos");
        List<String> texts = program.texts();
        for (int i = 0; i < 20 && !texts.contains("Trip"); i++) {
            program.step("wait:200");
            texts = program.texts();
        }
        assertTrue(texts.toString(), texts.contains("Trip"));
        assertFalse(texts.contains("Notes"));
    }
}
