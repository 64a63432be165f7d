package com.ixrovel.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.ixrovel.story.data.DataCategoriesList;
import com.ixrovel.themelibrary.GlobalContextWrapper;
import com.ixrovel.themelibrary.RemoteConfiguration;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.story.dao.CategoryItemsSource;
import app.story.dao.DataCategoriesDao;
import storyserver.StoryServer;

/** Template sync as the splash starts it: the portrait category list and each category's templates are stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateSyncTest {

    @Test
    public void splashSyncStoresCategoriesAndTheirTemplates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContextWrapper.bindContext(app);
        FirebaseApp.initializeApp(app);
        RemoteConfiguration.INSTANCE.setFirebaseRemoteConfig();
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            FetchStoryDataTask.Companion.getLoadingState().setValue(false);
            new FetchStoryDataTask().execute();
            long end = System.currentTimeMillis() + 20000;
            while (!FetchStoryDataTask.Companion.getLoadingState().getValue() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(FetchStoryDataTask.Companion.getLoadingState().getValue());
            List<DataCategoriesList> categories = DataCategoriesDao.Companion.getInstance(app, false).getAllCategories();
            assertEquals(3, categories.size());
            assertEquals("Birthday", categories.get(0).getCategoryName());
            assertNotNull(CategoryItemsSource.Companion.getInstance(app, false).getItems("1"));
        } finally {
            server.stop(0);
        }
    }
}
