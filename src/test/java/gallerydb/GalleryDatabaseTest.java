/*
 * Opens the gallery database through its open helper, inserts two file records that each pair an
 * original path with a hidden path, and finds one of them again by querying its new path. The
 * empty check before the inserts means the later count of two comes only from these two records,
 * and the query by new path must return that record's old path.
 */
package gallerydb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import model.FileRecord;
import rocks.photosgallery.dbstorage.FilepathDatabaseDao;

/** The gallery database opened as the application opens it: a moved file is kept and found by its new path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalleryDatabaseTest {

    @Test
    public void movedFileIsFoundByItsNewPath() {
        AppDatabase db = new DatabaseMaster(new DatabaseMaster.OpenHelper(RuntimeEnvironment.getApplication(), "GALLERY_DB").getWritableDb()).newSession();
        assertTrue(db.getFileRecordQuery().list().isEmpty());

        db.getRecordDao().insert(new FileRecord(7L, "/DCIM/a.jpg", "/.hidden/a.jpg"));
        db.getRecordDao().insert(new FileRecord(8L, "/DCIM/b.jpg", "/.hidden/b.jpg"));

        assertEquals(2, db.getFileRecordQuery().list().size());
        FileRecord found = db.getRecordDao().queryBuilder()
                .where(FilepathDatabaseDao.Properties.newFilepathProperty.eq("/.hidden/b.jpg")).unique();
        assertEquals("/DCIM/b.jpg", found.getOldFilepath());
    }
}
