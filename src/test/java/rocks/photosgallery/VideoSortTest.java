package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        ProgramRunner.grantMediaAccess();
        File dir = new File(Environment.getExternalStorageDirectory(), "Trip");
        dir.mkdirs();
        for (String name : new String[]{"m.mp4", "a.mp4", "z.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(new byte[64]);
            }
        }
        ProgramRunner program = new ProgramRunner();
        program.startHome();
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
