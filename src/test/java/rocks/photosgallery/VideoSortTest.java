package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tools.ProgramRunner;

/** From the program's start, a folder's videos are sorted by name from its menu, either way. */
@RunWith(RobolectricTestRunner.class)
public class VideoSortTest {

    private static List<String> names(ProgramRunner program) {
        List<String> out = new ArrayList<>();
        for (String t : program.texts()) if (t.endsWith(".mp4")) out.add(t);
        return out;
    }

    @Test
    public void folderVideosSortByName() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStorageDirectory(), "Trip");
        dir.mkdirs();
        for (String name : new String[]{"m.mp4", "a.mp4", "z.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(new byte[64]);
            }
        }
        ProgramRunner program = new ProgramRunner();
        program.start();
        program.step("wait:7000");
        program.step("text:Videos");
        program.step("wait:1000");
        program.step("text:Trip");
        program.step("wait:1000");
        shadowOf(program.current()).clickMenuItem(com.ixrovel.api.R.id.byname);
        program.step("wait:1000");
        assertEquals(Arrays.asList("a.mp4", "m.mp4", "z.mp4"), names(program));
        shadowOf(program.current()).clickMenuItem(com.ixrovel.photosgallery.R.id.rev_byname);
        program.step("wait:1000");
        assertEquals(Arrays.asList("z.mp4", "m.mp4", "a.mp4"), names(program));
    }
}
