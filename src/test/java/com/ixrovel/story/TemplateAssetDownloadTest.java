package com.ixrovel.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.story.downloads.FileDownloader;
import com.ixrovel.story.maker.StoryMakerActivity;
import com.ixrovel.story.ui.CardContainer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import storyserver.StoryServer;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/**
 * From the program's start: Create -> templates -> a template; its assets download from the story
 * asset host (the local StoryServer), the story maker shows it, a photo goes into its card and Save
 * writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateAssetDownloadTest {

    /** The first shown view of class type under v (depth first), or null. */
    static <T extends View> T find(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the first item of the first shown list of the screen once it has one. */
    static void tapFirstItem(ProgramRunner program, View root) throws Exception {
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            program.step("wait:100");
            list = find(root, RecyclerView.class);
        }
        list.getChildAt(0).performClick();
    }

    @Test
    public void templateDownloadsOpensInTheMakerTakesAPhotoAndSaves() throws Exception {
        ProgramRunner.grantMediaAccess();
        AllTemplatesTest.online();
        DeviceMediaStore.install();
        File photo = DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "beach.jpg", 300, 200);
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            program.startHome();
            program.step("text:Create");
            program.step("wait:1000");
            program.step("click:templateLayout");
            program.step("wait:3000");
            Activity templates = program.current();
            tapFirstItem(program, templates.findViewById(android.R.id.content));
            for (int i = 0; i < 100 && !(program.current() instanceof StoryMakerActivity); i++) program.step("wait:100");
            assertEquals(StoryMakerActivity.class, program.current().getClass());
            // The template's assets are now on the device.
            assertTrue(new File(FileDownloader.Companion.resolveLocalPath(RuntimeEnvironment.getApplication(), "/story/101/bg.png")).isFile());

            // Tapping the template's empty photo card offers the device's photos; the tapped one fills the card.
            program.step("wait:1000");
            CardContainer card = find(program.current().findViewById(android.R.id.content), CardContainer.class);
            long t = SystemClock.uptimeMillis();
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            program.step("wait:1000");
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            RecyclerView photos = find(sheet, RecyclerView.class);
            for (int i = 0; i < 50 && photos.getChildCount() == 0; i++) program.step("wait:100");
            View thumb = photos.getChildAt(0);
            while (!thumb.hasOnClickListeners()) thumb = ((ViewGroup) thumb).getChildAt(0);
            thumb.performClick();
            program.step("wait:1000");
            assertEquals(photo.getPath(), card.getPath());

            // Save renders the story into a PNG and opens the done screen with it.
            program.step("click:m_save");
            for (int i = 0; i < 100 && !(program.current() instanceof StoryDoneActivity); i++) program.step("wait:100");
            assertEquals(StoryDoneActivity.class, program.current().getClass());
            File saved = new File(program.current().getIntent().getStringExtra("path"));
            assertTrue(saved.getName().endsWith(".png"));
            assertTrue(BitmapFactory.decodeFile(saved.getPath()).getWidth() > 0);
        } finally {
            server.stop(0);
        }
    }
}
