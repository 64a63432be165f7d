/*
 * Runs the app from its home screen against a local HTTP server that serves files from a data
 * directory, then reads back what the template sync wrote to the local category and template
 * stores. In the first test the server is already running when home starts, so the first sync can
 * succeed. In the second test home starts with no server, the store is shown to be empty, and then
 * the server is started and the sync is run again from the templates screen's retry. Both tests
 * treat FetchStoryDataTask's shared loading state as the sign that the sync is done, and both stop
 * the server in a finally block.
 */
package com.ixrovel.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.ixrovel.story.data.DataCategoriesList;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.story.dao.CategoryItemsSource;
import app.story.dao.DataCategoriesDao;
import storyserver.StoryServer;
import tools.ProgramRunner;

/** Template sync as the splash starts it: the portrait category list and each category's templates are stored. */
@RunWith(RobolectricTestRunner.class)
public class TemplateSyncTest {

    @Test
    public void splashSyncStoresCategoriesAndTheirTemplates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProgramRunner.grantMediaAccess();
        // The server must be listening before startHome, because the sync begins as soon as home
        // starts.
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            program.startHome();
            // Polls the shared loading state for at most 100 wait steps and leaves early once it
            // turns true. If it never does, the assertions below still run and report the failure
            // instead of hanging.
            for (int i = 0; i < 100 && !FetchStoryDataTask.Companion.getLoadingState().getValue(); i++) {
                program.step("wait:100");
            }
            // The false flag reads the store this sync fills; the retry test reads the one
            // selected by true.
            List<DataCategoriesList> categories = DataCategoriesDao.Companion.getInstance(app, false).getAllCategories();
            assertEquals(3, categories.size());
            assertEquals("Birthday", categories.get(0).getCategoryName());
            assertNotNull(CategoryItemsSource.Companion.getInstance(app, false).getItems("1"));
        } finally {
            // A delay of 0 makes HttpServer stop at once instead of waiting for open exchanges.
            server.stop(0);
        }
    }

    /** The splash could not reach the server; the templates screen's retry fetches the square categories and stores them. */
    @Test
    public void retryFromTheTemplatesScreenStoresTheCategories() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProgramRunner.grantMediaAccess();
        // The device is marked online, so the fetch at start fails only because nothing is
        // listening yet.
        ProgramRunner.online();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("wait:2000");
        // An empty store shows that the failed sync wrote nothing, so the two categories counted
        // below can only come from the retry.
        assertEquals(0, DataCategoriesDao.Companion.getInstance(app, true).getAllCategories().size());
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            program.step("text:Create");
            program.step("wait:1000");
            program.step("click:templateLayout");
            program.step("wait:5000");
            // The flag is reset first, so the poll below waits for the retry to finish and does
            // not stop on a true left over from the earlier attempt.
            FetchStoryDataTask.Companion.getLoadingState().setValue(false);
            program.step("click:retryButton");
            for (int i = 0; i < 100 && !FetchStoryDataTask.Companion.getLoadingState().getValue(); i++) {
                program.step("wait:100");
            }
            List<DataCategoriesList> categories = DataCategoriesDao.Companion.getInstance(app, true).getAllCategories();
            assertEquals(2, categories.size());
        } finally {
            server.stop(0);
        }
    }
}
