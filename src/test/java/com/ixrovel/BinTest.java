package com.ixrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import dialogs.FileUtils;
import rocks.photosgallery.FullScreenPhotos;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start: two photos go to the bin from the viewer; the Tools tab's bin lists them, one is restored, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class BinTest {

    @Test
    public void viewerTrashesToBinWhichRestoresAndDeletes() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        DeviceMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File p0 = DeviceMediaStore.photo(camera, "p0.jpg", 40, 30);
        File p1 = DeviceMediaStore.photo(camera, "p1.jpg", 40, 30);

        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("text:Camera");
        program.step("wait:1000");
        ((RecyclerView) program.current().findViewById(R.id.list)).getChildAt(0).performClick();
        program.step("wait:1000");
        assertEquals(FullScreenPhotos.class, program.current().getClass());
        for (int i = 0; i < 2; i++) {
            program.step("text:Delete");
            program.step("click:positive_click");
            program.step("confirm");
            program.step("wait:1000");
        }
        assertFalse(p0.exists());
        assertFalse(p1.exists());
        File bin = new File(FileUtils.getTrashDir(RuntimeEnvironment.getApplication()));
        assertEquals(2, bin.list().length);

        while (!program.texts().contains("Tools")) program.step("back");
        program.step("text:Tools");
        program.step("click:m_ic_bin");
        program.step("wait:1000");
        assertEquals(TrashActivity.class, program.current().getClass());
        RecyclerView list = program.current().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        program.step("text:Restore");
        program.step("wait:1000");
        list.getChildAt(0).performClick();
        program.step("text:Delete permanently");
        program.step("wait:1000");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, bin.list().length);
        File restored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Restored");
        assertEquals(1, restored.list().length);
    }

    @Test
    public void multiSelectRestoresAndDeletesSeveral() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        DeviceMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        for (int i = 0; i < 4; i++) DeviceMediaStore.photo(camera, "p" + i + ".jpg", 40, 30);

        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("text:Camera");
        program.step("wait:1000");
        ((RecyclerView) program.current().findViewById(R.id.list)).getChildAt(0).performClick();
        program.step("wait:1000");
        for (int i = 0; i < 4; i++) {
            program.step("text:Delete");
            program.step("click:positive_click");
            program.step("confirm");
            program.step("wait:1000");
        }
        File bin = new File(FileUtils.getTrashDir(RuntimeEnvironment.getApplication()));
        assertEquals(4, bin.list().length);

        while (!program.texts().contains("Tools")) program.step("back");
        program.step("text:Tools");
        program.step("click:m_ic_bin");
        program.step("wait:1000");
        RecyclerView list = program.current().findViewById(R.id.list);
        list.getChildAt(0).performLongClick();
        program.step("wait:500");
        list.getChildAt(1).performClick();
        program.step("menu:action_restore");
        program.step("wait:1000");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, bin.list().length);
        File restored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Restored");
        assertEquals(2, restored.list().length);

        list.getChildAt(0).performLongClick();
        program.step("wait:500");
        list.getChildAt(1).performClick();
        program.step("menu:permanent_delete");
        program.step("wait:1000");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, bin.list().length);
        assertEquals(2, restored.list().length);
    }
}
