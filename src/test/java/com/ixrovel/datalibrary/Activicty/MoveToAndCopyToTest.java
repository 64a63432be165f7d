package com.ixrovel.datalibrary.Activicty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.datalibrary.roomdatabase.AppDataBaseFolder;
import com.ixrovel.datalibrary.roomdatabase.CreateAlbums;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import app.download.ResourceIds;
import tools.ProgramRunner;

/**
 * Copy to: the user picks a folder made in the app, confirms, and the photo lands there. Started
 * directly: the viewer offers Copy to / Move to only below Android 11 (FullScreenButtonAdapter's
 * R lists leave them out), and the tests run on Android 15.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoveToAndCopyToTest {

    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void copyLandsInPickedFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProgramRunner.grantMediaAccess();
        File root = Environment.getExternalStorageDirectory();
        File photo = new File(root, "Trip/beach.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[64]);
        }
        File saved = new File(root, "Saved");
        AppDataBaseFolder.Companion.getDatabase(app).getFolderDao()
                .insert(new CreateAlbums(0, "Saved", saved.getPath()));

        Intent intent = new Intent(app, MoveToAndCopyToActivity.class)
                .putExtra("type", 1).putExtra("file", photo.getPath());
        ActivityController<MoveToAndCopyToActivity> controller =
                Robolectric.buildActivity(MoveToAndCopyToActivity.class, intent).setup();
        MoveToAndCopyToActivity activity = controller.get();
        RecyclerView list = activity.findViewById(ResourceIds.rvAlbums);
        idleUntil(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View savedRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.ixrovel.datalibrary.R.id.bucketName);
            if ("Saved".contentEquals(name.getText())) savedRow = list.getChildAt(i);
        }
        savedRow.performClick();
        TextView ok = activity.findViewById(ResourceIds.ok);
        assertEquals("Copy in Saved", ok.getText().toString());
        ok.performClick();

        File copy = new File(saved, "beach.jpg");
        idleUntil(copy::exists);
        assertTrue(copy.exists());
        assertTrue(photo.exists());
        assertTrue(activity.isFinishing());
        assertEquals(20, shadowOf(activity).getResultCode());
    }
}
