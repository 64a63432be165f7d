package com.ixrovel.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.ixrovel.story.ui.AllTemplateActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import storyserver.StoryServer;
import tools.ProgramRunner;

/** From the program's start, the Create tab's templates card opens all templates with the synced categories. */
@RunWith(RobolectricTestRunner.class)
public class AllTemplatesTest {

    /** The device is online, as one with a network is. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void createTabTemplatesShowTheCategories() throws Exception {
        ProgramRunner.grantMediaAccess();
        online();
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            program.startHome();
            program.step("text:Create");
            program.step("wait:1000");
            program.step("click:templateLayout");
            assertEquals(AllTemplateActivity.class, program.current().getClass());
            program.step("wait:3000");
            // The synced categories of the chosen ratio (square by default) are listed.
            assertTrue(program.texts().containsAll(java.util.Arrays.asList("Quotes", "Sale")));
        } finally {
            server.stop(0);
        }
    }
}
