package com.ixrovel.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import dialogs.FileUtils;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start: in an album, a long-pressed photo is deleted permanently from the multi-select menu. */
@RunWith(RobolectricTestRunner.class)
public class AlbumMultiSelectTest {

    @Test
    public void selectedPhotoIsDeletedPermanently() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        for (int i = 0; i < 3; i++) DeviceMediaStore.photo(camera, "p" + i + ".jpg", 40, 30);

        ProgramRunner program = new ProgramRunner();
        program.start();
        program.step("wait:7000");
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("text:Camera");
        program.step("wait:1000");
        RecyclerView grid = program.current().findViewById(R.id.list);
        grid.getChildAt(0).performLongClick();
        program.step("wait:500");
        program.step("menu:action_delete");
        program.step("click:negative_click");
        program.step("wait:1000");
        program.step("confirm");
        program.step("wait:1000");

        assertEquals(2, camera.list().length);
        assertEquals(0, new File(FileUtils.getTrashDir(program.current())).list().length);
        assertEquals(2, ((RecyclerView) program.current().findViewById(R.id.list)).getAdapter().getItemCount());
    }
}
