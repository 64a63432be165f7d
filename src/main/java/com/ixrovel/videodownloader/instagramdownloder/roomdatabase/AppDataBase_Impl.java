/*
 * Creates and manages the SQLite database behind AppDataBase. Its open helper's callback creates
 * the completevideo and inprogressvideo tables, checks an existing file against their expected
 * columns, and passes create, open and destructive-migration events to any registered callbacks.
 * The two table names are listed again for the invalidation tracker and for clearAllTables, so a
 * new table has to be added in each place. completedDao and inProgressDao each build one DAO on
 * first use, passing this database in, and return that object on later calls.
 */
package com.ixrovel.videodownloader.instagramdownloder.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Built on the first completedDao call and reused afterwards; volatile so a thread reading it
  // outside the lock sees the finished object.
  private volatile CompletedDao _completedDao;

  private volatile InProgressDao _inProgressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 goes to the delegate; RoomOpenHelper compares it with the version stored in the
    // file to choose between creating tables, running migrations, or dropping and recreating them
    // through dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mInt is an AUTOINCREMENT key, so SQLite picks a new id whenever NULL is inserted and
        // does not reuse the ids of deleted rows; the DAOs send NULL for an id of 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `completevideo` (`mInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mSize` TEXT, `mType` TEXT, `mLink` TEXT, `storagePath` TEXT, `mTitle` TEXT, `storagefilename` TEXT, `mainUrl` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inprogressvideo` (`mInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mSize` TEXT, `mType` TEXT, `mLink` TEXT, `mTitle` TEXT, `mainUrl` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with fixed id 42 holds the identity hash. On later opens it is read back and
        // compared with the hash passed after the delegate below, so the two strings must stay
        // equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '087c9cb0b7adf13684299f9f0b08ebe2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays, and its row is overwritten
        // when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `completevideo`");
        _db.execSQL("DROP TABLE IF EXISTS `inprogressvideo`");
        // mCallbacks is null when no callback was registered, hence the guard before each loop
        // here and below.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before tracking starts because the invalidation tracker and the callbacks reach the
        // database through this handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before migrations; no FTS table is declared in
        // this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected completevideo layout: eight columns, with only mInt not null and first in the
        // primary key, and no defaults, foreign keys or indices. TableInfo.read describes the file
        // the same way, and any difference makes opening fail with both layouts.
        final HashMap<String, TableInfo.Column> _columnsCompletevideo = new HashMap<String, TableInfo.Column>(8);
        _columnsCompletevideo.put("mInt", new TableInfo.Column("mInt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletevideo.put("mSize", new TableInfo.Column("mSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletevideo.put("mType", new TableInfo.Column("mType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletevideo.put("mLink", new TableInfo.Column("mLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletevideo.put("storagePath", new TableInfo.Column("storagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletevideo.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletevideo.put("storagefilename", new TableInfo.Column("storagefilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletevideo.put("mainUrl", new TableInfo.Column("mainUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletevideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletevideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletevideo = new TableInfo("completevideo", _columnsCompletevideo, _foreignKeysCompletevideo, _indicesCompletevideo);
        final TableInfo _existingCompletevideo = TableInfo.read(_db, "completevideo");
        if (!_infoCompletevideo.equals(_existingCompletevideo)) {
          return new RoomOpenHelper.ValidationResult(false, "completevideo(com.ixrovel.videodownloader.instagramdownloder.roomdatabase.CompletedTask).\n"
                  + " Expected:\n" + _infoCompletevideo + "\n"
                  + " Found:\n" + _existingCompletevideo);
        }
        final HashMap<String, TableInfo.Column> _columnsInprogressvideo = new HashMap<String, TableInfo.Column>(6);
        _columnsInprogressvideo.put("mInt", new TableInfo.Column("mInt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInprogressvideo.put("mSize", new TableInfo.Column("mSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInprogressvideo.put("mType", new TableInfo.Column("mType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInprogressvideo.put("mLink", new TableInfo.Column("mLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInprogressvideo.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInprogressvideo.put("mainUrl", new TableInfo.Column("mainUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInprogressvideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInprogressvideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInprogressvideo = new TableInfo("inprogressvideo", _columnsInprogressvideo, _foreignKeysInprogressvideo, _indicesInprogressvideo);
        final TableInfo _existingInprogressvideo = TableInfo.read(_db, "inprogressvideo");
        if (!_infoInprogressvideo.equals(_existingInprogressvideo)) {
          return new RoomOpenHelper.ValidationResult(false, "inprogressvideo(com.ixrovel.videodownloader.instagramdownloder.roomdatabase.InProgressTask).\n"
                  + " Expected:\n" + _infoInprogressvideo + "\n"
                  + " Found:\n" + _existingInprogressvideo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "087c9cb0b7adf13684299f9f0b08ebe2", "b0d82e758c4429e7d235b2a04cc24bc9");
    // The helper is configured with the database name and the callback above; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and the tracker watches just the
    // two entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "completevideo","inprogressvideo");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since it rewrites both tables and may vacuum the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETE statements share one transaction, so if either throws, neither table is
      // emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `completevideo`");
      _db.execSQL("DELETE FROM `inprogressvideo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure. A full WAL checkpoint moves logged pages into the main file,
      // and VACUUM, which SQLite rejects inside a transaction, runs only when no outer transaction
      // is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO uses type converters, so both map to empty lists.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CompletedDao.class, CompletedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InProgressDao.class, InProgressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CompletedDao completedDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside stops two threads that both saw null from building two instances.
    if (_completedDao != null) {
      return _completedDao;
    } else {
      synchronized(this) {
        if(_completedDao == null) {
          _completedDao = new CompletedDao_Impl(this);
        }
        return _completedDao;
      }
    }
  }

  @Override
  public InProgressDao inProgressDao() {
    if (_inProgressDao != null) {
      return _inProgressDao;
    } else {
      synchronized(this) {
        if(_inProgressDao == null) {
          _inProgressDao = new InProgressDao_Impl(this);
        }
        return _inProgressDao;
      }
    }
  }
}
