/*
 * Maps model.FileRecord objects to rows of the FILE_RECORD table for greenDAO. createTable lays
 * down the three columns. bindValues writes an entity's id, old path and new path into statement
 * parameters 1 to 3, and readEntity reads them back from a cursor from a given offset. The column
 * order in the CREATE statement, the Properties ordinals and these indexes must all agree. After
 * an insert, the new row id goes back into the entity.
 */
package rocks.photosgallery.dbstorage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import gallerydb.AppDatabase;
import model.FileRecord;

/**
 * greenDAO access to the FILE_RECORD table of the gallery database (model.FileRecord rows).
 */
public class FilepathDatabaseDao extends AbstractDao<FileRecord, Long> {

    public static final String TABLENAME = "FILE_RECORD";

    /** Columns of FILE_RECORD, read by greenDAO's DaoConfig and used in query conditions. */
    public static class Properties {
        /**
         * Ordinals 0-2 must follow the column order createTable declares.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property OldFilepath = new Property(1, String.class, "oldFilepath", false, "OLD_FILEPATH");
        public static final Property newFilepathProperty = new Property(2, String.class, "newFilepath", false, "NEW_FILEPATH");
    }

    public FilepathDatabaseDao(DaoConfig config, AppDatabase daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // As INTEGER PRIMARY KEY, _id is SQLite's rowid, so a row inserted with a null id gets a
        // fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_RECORD\" (\"_id\" INTEGER PRIMARY KEY ,\"OLD_FILEPATH\" TEXT,\"NEW_FILEPATH\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, FileRecord entity) {
        // Cleared parameters bind as NULL; without this a null field, whose bind is skipped, could
        // keep a value left from an earlier entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String oldFilepath = entity.getOldFilepath();
        if (oldFilepath != null) stmt.bindString(2, oldFilepath);
        String newFilepath = entity.getNewFilepath();
        if (newFilepath != null) stmt.bindString(3, newFilepath);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FileRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String oldFilepath = entity.getOldFilepath();
        if (oldFilepath != null) stmt.bindString(2, oldFilepath);
        String newFilepath = entity.getNewFilepath();
        if (newFilepath != null) stmt.bindString(3, newFilepath);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads back as null rather than as a number.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected FileRecord readEntity(Cursor cursor, int offset) {
        // With offset 0, _id is column 0, the old path column 1 and the new path column 2.
        return new FileRecord(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected void readEntity(Cursor cursor, FileRecord entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setOldFilepath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNewFilepath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(FileRecord entity, long rowId) {
        // Writes the rowid into the entity so later updates and deletes can find it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(FileRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(FileRecord entity) {
        // An entity not yet inserted has a null id and so no key.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
