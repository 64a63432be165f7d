package com.ixrovel.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start: the Photos tab's menu creates an album; empty and taken names are refused; a picked photo lands in it. */
@RunWith(RobolectricTestRunner.class)
public class CreateAlbumTest {

    @Test
    public void namedAlbumReceivesPickedPhoto() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        File root = Environment.getExternalStorageDirectory();
        DeviceMediaStore.photo(new File(root, "DCIM/Camera"), "p0.jpg", 40, 30);

        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("menu:action_create_album");
        assertEquals(CreateAlbum.class, program.current().getClass());

        program.step("text:Create");
        assertEquals(CreateAlbum.class, program.current().getClass());
        program.step("type:album_name=DCIM");
        program.step("text:Create");
        assertTrue(program.texts().contains("This name  is already in use"));
        assertEquals(CreateAlbum.class, program.current().getClass());

        program.step("type:album_name=Trips");
        program.step("text:Create");
        program.step("wait:2000");
        assertEquals(AlbumSelectImage.class, program.current().getClass());
        program.step("item:list=1"); // the list's first child is its date header
        program.step("wait:500");
        AlbumSelectImage picker = (AlbumSelectImage) program.current();
        program.step("text:Add to album"); // the picker's action on its bar
        program.step("wait:1000");
        // The picker closes once the copy has ended.
        for (int i = 0; i < 20 && !picker.isFinishing(); i++) program.step("wait:250");
        assertTrue(picker.isFinishing());

        String[] album = new File(root, "Trips").list();
        assertEquals(1, album.length);
        assertTrue(album[0].endsWith(".jpg"));
    }
}
