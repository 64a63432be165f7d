package com.ixrovel.datalibrary.Activicty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import app.download.ResourceIds;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/**
 * Copy to: the screen lists the device's albums (not the photo's own), the user taps one, confirms,
 * and the photo lands there; copied there again, the file-exists dialog's Keep both adds a second
 * copy. Started by its intent as the viewer starts it: the viewer offers Copy to / Move to only
 * below Android 11 (FullScreenButtonAdapter's R lists leave them out), and the
 * tests run on Android 15.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveToAndCopyToTest {

    @Test
    public void copyLandsInPickedDeviceAlbum() throws Exception {
        ProgramRunner.grantMediaAccess();
        File root = Environment.getExternalStorageDirectory();
        File photo = DeviceMediaStore.photo(new File(root, "Trip"), "beach.jpg", 40, 30);
        DeviceMediaStore.photo(new File(root, "Pets"), "cat.jpg", 40, 30);

        ProgramRunner program = new ProgramRunner();
        Activity screen = program.start(new Intent(RuntimeEnvironment.getApplication(), MoveToAndCopyToActivity.class)
                .putExtra("type", 1).putExtra("file", photo.getPath()));
        for (int i = 0; i < 20 && !program.texts().contains("Pets"); i++) program.step("wait:250");
        List<String> shown = program.texts();
        assertTrue(shown.toString(), shown.contains("Pets") && shown.contains("Add Folder"));
        assertFalse(shown.contains("Trip"));

        program.step("text:Pets");
        TextView ok = screen.findViewById(ResourceIds.ok);
        assertEquals("Copy in Pets", ok.getText().toString());
        program.step("click:ok");
        File copy = new File(root, "Pets/beach.jpg");
        for (int i = 0; i < 20 && !copy.exists(); i++) program.step("wait:250");
        assertTrue(copy.exists());
        assertTrue(photo.exists());
        // The screen closes with its result once the copy has ended.
        for (int i = 0; i < 20 && !screen.isFinishing(); i++) program.step("wait:250");
        assertEquals(20, shadowOf(screen).getResultCode());

        // Copying it there again: the dialog tells the file exists; Keep both adds a second copy.
        program.start(new Intent(RuntimeEnvironment.getApplication(), MoveToAndCopyToActivity.class)
                .putExtra("type", 1).putExtra("file", photo.getPath()));
        for (int i = 0; i < 20 && !program.texts().contains("Pets"); i++) program.step("wait:250");
        program.step("text:Pets");
        program.step("click:ok");
        shown = program.texts();
        assertTrue(shown.toString(), shown.contains("The file beach.jpg already exists") && shown.contains("Skip")
                && shown.contains("Replace") && shown.contains("Cancel"));
        program.step("text:Keep both");
        program.step("text:Ok");
        for (int i = 0; i < 20 && new File(root, "Pets").list().length < 3; i++) program.step("wait:250");
        assertEquals(3, new File(root, "Pets").list().length);
    }

    @Test
    public void skipOnExistingFileMovesNothingAndReportsNoMove() throws Exception {
        ProgramRunner.grantMediaAccess();
        File root = Environment.getExternalStorageDirectory();
        File photo = DeviceMediaStore.photo(new File(root, "Trip"), "beach.jpg", 40, 30);
        DeviceMediaStore.photo(new File(root, "Pets"), "beach.jpg", 40, 30);

        ProgramRunner program = new ProgramRunner();
        Activity screen = program.start(new Intent(RuntimeEnvironment.getApplication(), MoveToAndCopyToActivity.class)
                .putExtra("type", 3).putExtra("file", photo.getPath()));
        for (int i = 0; i < 20 && !program.texts().contains("Pets"); i++) program.step("wait:250");
        program.step("text:Pets");
        program.step("click:ok");
        program.step("text:Skip");
        program.step("text:Ok");
        program.step("wait:1500");

        // The viewer takes result 10 as a move and drops the photo's page.
        assertTrue(photo.exists());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
