package gallerydb;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;

import java.util.Map;

import model.FileRecord;
import rocks.photosgallery.dbstorage.FilepathDatabaseDao;

/**
 * A session on the gallery database (PhotoApplication.getDatabase()).
 */
public class AppDatabase extends AbstractDaoSession {
    private final FilepathDatabaseDao recordDao;

    public AppDatabase(Database db, IdentityScopeType type,
                       Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig config = daoConfigMap.get(FilepathDatabaseDao.class).clone();
        config.initIdentityScope(type);
        recordDao = new FilepathDatabaseDao(config, this);
        registerDao(FileRecord.class, recordDao);
    }

    public FilepathDatabaseDao getRecordDao() {
        return recordDao;
    }

    /** All file records. */
    public Query<FileRecord> getFileRecordQuery() {
        return recordDao.queryBuilder().build();
    }
}
