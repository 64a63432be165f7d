/*
 * Checks the bin's table through two DAO routes, each test starting with the database instance
 * cleared in freshDatabase(). One test inserts twice under the same moved path and looks rows up
 * by that path. The other inserts three rows and deletes by moved time.
 */
package com.ixrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.state2.TrashDao;
import app.state2.TrashEntry;

/** The bin's rows: an item moved to the bin is found by its new path and keeps its original path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrashDatabaseTest {

    @Before
    public void freshDatabase() {
        // Nulls the instance held on the companion before each test, so rows inserted by one test
        // are not read through the same instance by the next.
        DatabaseforTrash.Companion.setInstance(null);
    }

    @Test
    public void movedItemIsRecordedAndFoundByMovedPath() {
        TrashDao dao = DatabaseforTrash.Companion.getDatabase(RuntimeEnvironment.getApplication()).trashDao();
        dao.insert(new TrashEntry("/trash/a.jpg", "/DCIM/a.jpg", 5L, "", "", ""));
        // Same moved path as the line above; the size 1 and "/Pictures/a.jpg" asserted below
        // require this insert to replace the first row.
        dao.insert(new TrashEntry("/trash/a.jpg", "/Pictures/a.jpg", 6L, "", "", ""));

        assertEquals(1, dao.getAll().size());
        assertEquals("/Pictures/a.jpg", dao.findByMovedPath("/trash/a.jpg").getOriginalPath());
        // A moved path with no row gives null, not an exception.
        assertNull(dao.findByMovedPath("/trash/b.jpg"));
    }

    @Test
    public void deletingByMovedTimeRemovesEveryRowOfThatTime() {
        TrashDatabaseDao dao = DatabaseforTrash.Companion.getInstance(RuntimeEnvironment.getApplication()).trashDatabaseDao();
        dao.insertTrashResult(new TrashDatabase("/trash/a.jpg", "/DCIM/a.jpg", 5L, "", "", ""));
        dao.insertTrashResult(new TrashDatabase("/trash/b.jpg", "/DCIM/b.jpg", 5L, "", "", ""));
        dao.insertTrashResult(new TrashDatabase("/trash/c.jpg", "/DCIM/c.jpg", 7L, "", "", ""));

        // Moved time 5 matches both a.jpg and b.jpg, so only c.jpg (time 7) is left.
        dao.deleteTrashResult(5L);

        assertEquals(1, dao.getAllTrashResult().size());
        assertEquals("/DCIM/c.jpg", dao.getTrashResult("/trash/c.jpg").getOriginalPath());
    }
}
