package gallerydb;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import rocks.photosgallery.dbstorage.FilepathDatabaseDao;

/**
 * greenDAO master of the gallery database: knows its tables and opens sessions on it.
 */
public class DatabaseMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        FilepathDatabaseDao.createTable(db, ifNotExists);
    }

    public DatabaseMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(FilepathDatabaseDao.class);
    }

    @Override
    public AppDatabase newSession() {
        return new AppDatabase(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDatabase newSession(IdentityScopeType type) {
        return new AppDatabase(db, type, daoConfigMap);
    }

    /** Opens the named database file and creates its tables on first use. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
