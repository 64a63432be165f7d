/*
 * The first two tests start the program online against a StoryServer that serves the stub data,
 * open the Create tab's templates card, and read the AllTemplateActivity that opens. The server is
 * stopped in finally, so its port is free whether the test passes or fails. The second test first
 * waits for the stored categories, then empties the stored template items before opening the card.
 * The third calls filterAndSortCategories by reflection on hand-built categories and templates,
 * with no server and no activity lifecycle.
 */
package com.ixrovel.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.story.dao.CategoryItemsSource;
import app.story.dao.DataCategoriesDao;
import com.ixrovel.story.ui.AllTemplateActivity;
import com.ixrovel.story.data.DataCategoriesList;
import com.ixrovel.story.ui.TemplateDataClass;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storyserver.StoryServer;
import tools.ProgramRunner;

/** From the program's start, the Create tab's templates card opens all templates with the synced categories. */
@RunWith(RobolectricTestRunner.class)
public class AllTemplatesTest {

    @Test
    public void createTabTemplatesShowTheCategories() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        // Served on DEFAULT_PORT from the stub data folder.
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            program.startHome();
            program.step("text:Create");
            program.step("wait:1000");
            program.step("click:templateLayout");
            assertEquals(AllTemplateActivity.class, program.current().getClass());
            // A fixed 3 s wait lets the synced categories load before the texts are read.
            program.step("wait:3000");
            // The synced categories of the chosen ratio (square by default) are listed; the ratio chooser waits for its button.
            assertTrue(program.texts().containsAll(java.util.Arrays.asList("Quotes", "Sale")));
            // isShown is false when the view or any of its ancestors is hidden.
            assertFalse(program.current().findViewById(com.ixrovel.api.R.id.ratioDialog).isShown());
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    /** A category whose templates the store lacks gets them from the template API when its page opens. */
    @Test
    public void aCategoryWithoutStoredTemplatesFetchesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            program.startHome();
            // Up to 100 passes of 100 ms (10 s), until the store built with true holds at least 2
            // categories and the one built with false holds at least 3.
            for (int i = 0; i < 100 && (DataCategoriesDao.Companion.getInstance(app, true).getAllCategories().size() < 2
                    || DataCategoriesDao.Companion.getInstance(app, false).getAllCategories().size() < 3); i++) {
                program.step("wait:100");
            }
            // The categories stay stored; their templates' rows are gone (an insert the sync lets fail).
            CategoryItemsSource.Companion.getInstance(app, true).deleteAll();
            program.step("text:Create");
            program.step("wait:1000");
            program.step("click:templateLayout");
            RecyclerView templates = null;
            for (int i = 0; i < 100 && (templates == null || templates.getChildCount() == 0); i++) {
                program.step("wait:100");
                // Searches the content view for a RecyclerView on each pass until the list has a
                // child.
                templates = TemplateAssetDownloadTest.find(program.current().findViewById(android.R.id.content),
                        RecyclerView.class);
            }
            // Exactly one template row is expected from the API for the opened category.
            assertEquals(1, templates.getChildCount());
        } finally {
            server.stop(0);
        }
    }

    /** With square chosen, categories follow the square templates' indexes. */
    @Test
    public void categoriesSortByTheChosenRatiosTemplates() throws Exception {
        // The ratio is set before the call, and the sort reads it.
        RatioType.Companion.setRatioType(RatioType.RATIO_SQUARE);
        // The parameter types must match exactly (List, List). setAccessible allows the call even
        // if the method is not public.
        Method sort = AllTemplateActivity.class.getDeclaredMethod("filterAndSortCategories", List.class, List.class);
        sort.setAccessible(true);
        List<?> sorted = (List<?>) sort.invoke(new AllTemplateActivity(),
                Arrays.asList(new DataCategoriesList(1, "1", "A", null, null, null, null, null, null),
                        new DataCategoriesList(2, "2", "B", null, null, null, null, null, null)),
                Arrays.asList(new TemplateDataClass(1, "1", "A", "square", "", 1), new TemplateDataClass(2, "2", "B", "square", "", 0),
                        new TemplateDataClass(3, "1", "A", "potrait", "", 0), new TemplateDataClass(4, "2", "B", "potrait", "", 1)));
        // Worked case: among the square templates, A has index 1 and B has index 0, so B (category
        // "2") comes first. The portrait templates have the reverse indexes and would have put A
        // first.
        assertEquals("2", ((DataCategoriesList) sorted.get(0)).getCategoryId());
    }
}
