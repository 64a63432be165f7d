package com.ixrovel.story;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.ixrovel.story.downloads.FileDownloader;
import com.ixrovel.themelibrary.GlobalContextWrapper;
import com.ixrovel.themelibrary.RemoteConfiguration;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storyserver.StoryServer;

/** Opening a template: its assets download from the story asset host (the local StoryServer). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateAssetDownloadTest {

    @Test
    public void templateAssetsDownloadWithProgressIntoThePicturesFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContextWrapper.bindContext(app);
        FirebaseApp.initializeApp(app);
        RemoteConfiguration.INSTANCE.setFirebaseRemoteConfig();
        File data = new File("stubs/storyserver/data");
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, data);
        try {
            List<Integer> progress = Collections.synchronizedList(new ArrayList<>());
            boolean[] done = {false};
            FileDownloader downloader = new FileDownloader();
            downloader.setListener(new FileDownloader.ProgressListener() {
                @Override public void onStart() { }
                @Override public void onProgressChange(int percentage) { progress.add(percentage); }
                @Override public void onComplete() { done[0] = true; }
            });
            downloader.download(Arrays.asList("/story/1/bg.png", "/story/1/sticker.png"), true);
            long end = System.currentTimeMillis() + 20000;
            while (!done[0] && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(done[0]);
            assertEquals(Arrays.asList(50, 100), progress);
            File local = new File(FileDownloader.Companion.resolveLocalPath(app, "/story/1/sticker.png"));
            assertArrayEquals(Files.readAllBytes(new File(data, "assets/story/1/sticker.png").toPath()),
                    Files.readAllBytes(local.toPath()));
        } finally {
            server.stop(0);
        }
    }
}
