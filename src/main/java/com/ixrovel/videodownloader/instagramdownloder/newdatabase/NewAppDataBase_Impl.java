/*
 * Defines the SQLite schema for five tables, checks a stored database against it, and hands out
 * one cached DAO implementation per DAO interface. When the database is opened, createOpenHelper's
 * RoomOpenHelper delegate creates the tables on a fresh file, drops them on a destructive
 * migration, or compares each live table with the expected layout. Its onOpen records the opened
 * database and starts the invalidation tracker, which createInvalidationTracker set up to watch
 * the same five table names. Each DAO getter builds its implementation at most once per database
 * instance and passes it this object. clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package com.ixrovel.videodownloader.instagramdownloder.newdatabase;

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

@SuppressWarnings("unchecked")
public final class NewAppDataBase_Impl extends NewAppDataBase {
  /**
   * The five DAO fields are volatile so that the unlocked null check in each getter sees a fully
   * built instance published by another thread under the lock.
   */
  private volatile NewCompletedDao _newCompletedDao;

  private volatile NewInProgressDao _newInProgressDao;

  private volatile LinDataDao _linDataDao;

  private volatile CompleteDownloadsDao _completeDownloadsDao;

  private volatile FrequentlyVisitedDao _frequentlyVisitedDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1; the two hashes passed after it are checked by
    // RoomOpenHelper against the row in room_master_table, so a file written with a different
    // schema is detected on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mInt is an AUTOINCREMENT key, so SQLite never reuses the id of a deleted row; all other
        // columns here are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newcompletevideo` (`mInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mSize` TEXT, `mType` TEXT, `mLink` TEXT, `storagePath` TEXT, `mTitle` TEXT, `storagefilename` TEXT, `mainUrl` TEXT, `dataId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newinprogressvideo` (`mInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mSize` TEXT, `mType` TEXT, `mLink` TEXT, `mTitle` TEXT, `mainUrl` TEXT, `dataId` TEXT)");
        // countOfFile is the only NOT NULL column besides the key, so inserts must give it a
        // value; isVerified is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `linkdata` (`mInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `baseUrl` TEXT, `profileImagePath` TEXT, `countOfFile` INTEGER NOT NULL, `mTitle` TEXT, `dataId` TEXT, `thumbnail` TEXT, `isVerified` INTEGER)");
        // Same column layout as linkdata, but kept in its own table with its own key sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `completedsvideo` (`mInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `baseUrl` TEXT, `profileImagePath` TEXT, `countOfFile` INTEGER NOT NULL, `mTitle` TEXT, `dataId` TEXT, `thumbnail` TEXT, `isVerified` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frequentlyvisited` (`mInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `baseUrl` TEXT, `profileImagePath` TEXT, `profileUrl` TEXT, `isVerified` INTEGER, `mTitle` TEXT)");
        // This bookkeeping table holds the identity hash that later opens compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key keeps a single identity row even if this runs again;
        // the string must equal the identity hash passed to RoomOpenHelper or the identity check
        // fails on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c16e7a8d131f8728f59c869cd37bba2b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // None of the tables has a foreign key, so the drop order does not matter;
        // room_master_table is left in place because createAllTables replaces its row.
        _db.execSQL("DROP TABLE IF EXISTS `newcompletevideo`");
        _db.execSQL("DROP TABLE IF EXISTS `newinprogressvideo`");
        _db.execSQL("DROP TABLE IF EXISTS `linkdata`");
        _db.execSQL("DROP TABLE IF EXISTS `completedsvideo`");
        _db.execSQL("DROP TABLE IF EXISTS `frequentlyvisited`");
        // mCallbacks is null when no callbacks were registered, hence the guard; each registered
        // callback is told that the data was wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so callbacks see the finished tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker is initialised and before callbacks run,
        // so both can already use it.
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
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table in turn, reads the actual one with
      // TableInfo.read, and returns a failed result at the first table that differs, so later
      // tables are not checked. Column arguments are name, type, not-null and primary-key
      // position; for example mInt is (true, 1) while countOfFile is (true, 0): not null but not
      // part of the key.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the nine columns of this table.
        final HashMap<String, TableInfo.Column> _columnsNewcompletevideo = new HashMap<String, TableInfo.Column>(9);
        _columnsNewcompletevideo.put("mInt", new TableInfo.Column("mInt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewcompletevideo.put("mSize", new TableInfo.Column("mSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewcompletevideo.put("mType", new TableInfo.Column("mType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewcompletevideo.put("mLink", new TableInfo.Column("mLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewcompletevideo.put("storagePath", new TableInfo.Column("storagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewcompletevideo.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewcompletevideo.put("storagefilename", new TableInfo.Column("storagefilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewcompletevideo.put("mainUrl", new TableInfo.Column("mainUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewcompletevideo.put("dataId", new TableInfo.Column("dataId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign-key and index sets are empty, because the CREATE statements declare
        // none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewcompletevideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewcompletevideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewcompletevideo = new TableInfo("newcompletevideo", _columnsNewcompletevideo, _foreignKeysNewcompletevideo, _indicesNewcompletevideo);
        final TableInfo _existingNewcompletevideo = TableInfo.read(_db, "newcompletevideo");
        if (! _infoNewcompletevideo.equals(_existingNewcompletevideo)) {
          // The message names the table and its entity class and prints both layouts, so a
          // mismatch shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "newcompletevideo(com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewCompletedTask).\n"
                  + " Expected:\n" + _infoNewcompletevideo + "\n"
                  + " Found:\n" + _existingNewcompletevideo);
        }
        // Seven columns: the newcompletevideo layout without storagePath and storagefilename.
        final HashMap<String, TableInfo.Column> _columnsNewinprogressvideo = new HashMap<String, TableInfo.Column>(7);
        _columnsNewinprogressvideo.put("mInt", new TableInfo.Column("mInt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewinprogressvideo.put("mSize", new TableInfo.Column("mSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewinprogressvideo.put("mType", new TableInfo.Column("mType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewinprogressvideo.put("mLink", new TableInfo.Column("mLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewinprogressvideo.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewinprogressvideo.put("mainUrl", new TableInfo.Column("mainUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewinprogressvideo.put("dataId", new TableInfo.Column("dataId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewinprogressvideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewinprogressvideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewinprogressvideo = new TableInfo("newinprogressvideo", _columnsNewinprogressvideo, _foreignKeysNewinprogressvideo, _indicesNewinprogressvideo);
        final TableInfo _existingNewinprogressvideo = TableInfo.read(_db, "newinprogressvideo");
        if (! _infoNewinprogressvideo.equals(_existingNewinprogressvideo)) {
          return new RoomOpenHelper.ValidationResult(false, "newinprogressvideo(com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewInProgressTask).\n"
                  + " Expected:\n" + _infoNewinprogressvideo + "\n"
                  + " Found:\n" + _existingNewinprogressvideo);
        }
        final HashMap<String, TableInfo.Column> _columnsLinkdata = new HashMap<String, TableInfo.Column>(9);
        _columnsLinkdata.put("mInt", new TableInfo.Column("mInt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkdata.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkdata.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkdata.put("profileImagePath", new TableInfo.Column("profileImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null here must agree with the NOT NULL in the linkdata CREATE statement, or
        // validation fails on every open.
        _columnsLinkdata.put("countOfFile", new TableInfo.Column("countOfFile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkdata.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkdata.put("dataId", new TableInfo.Column("dataId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkdata.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkdata.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinkdata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLinkdata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinkdata = new TableInfo("linkdata", _columnsLinkdata, _foreignKeysLinkdata, _indicesLinkdata);
        final TableInfo _existingLinkdata = TableInfo.read(_db, "linkdata");
        if (! _infoLinkdata.equals(_existingLinkdata)) {
          return new RoomOpenHelper.ValidationResult(false, "linkdata(com.ixrovel.videodownloader.instagramdownloder.newdatabase.LinkData).\n"
                  + " Expected:\n" + _infoLinkdata + "\n"
                  + " Found:\n" + _existingLinkdata);
        }
        // Expected layout matches linkdata column for column; only the table name and entity class
        // differ.
        final HashMap<String, TableInfo.Column> _columnsCompletedsvideo = new HashMap<String, TableInfo.Column>(9);
        _columnsCompletedsvideo.put("mInt", new TableInfo.Column("mInt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedsvideo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedsvideo.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedsvideo.put("profileImagePath", new TableInfo.Column("profileImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedsvideo.put("countOfFile", new TableInfo.Column("countOfFile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedsvideo.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedsvideo.put("dataId", new TableInfo.Column("dataId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedsvideo.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedsvideo.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedsvideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedsvideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedsvideo = new TableInfo("completedsvideo", _columnsCompletedsvideo, _foreignKeysCompletedsvideo, _indicesCompletedsvideo);
        final TableInfo _existingCompletedsvideo = TableInfo.read(_db, "completedsvideo");
        if (! _infoCompletedsvideo.equals(_existingCompletedsvideo)) {
          return new RoomOpenHelper.ValidationResult(false, "completedsvideo(com.ixrovel.videodownloader.instagramdownloder.newdatabase.CompleteDownloads).\n"
                  + " Expected:\n" + _infoCompletedsvideo + "\n"
                  + " Found:\n" + _existingCompletedsvideo);
        }
        // Unlike the two profile tables, this one has profileUrl and no countOfFile, dataId or
        // thumbnail.
        final HashMap<String, TableInfo.Column> _columnsFrequentlyvisited = new HashMap<String, TableInfo.Column>(7);
        _columnsFrequentlyvisited.put("mInt", new TableInfo.Column("mInt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentlyvisited.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentlyvisited.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentlyvisited.put("profileImagePath", new TableInfo.Column("profileImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentlyvisited.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentlyvisited.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentlyvisited.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequentlyvisited = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrequentlyvisited = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequentlyvisited = new TableInfo("frequentlyvisited", _columnsFrequentlyvisited, _foreignKeysFrequentlyvisited, _indicesFrequentlyvisited);
        final TableInfo _existingFrequentlyvisited = TableInfo.read(_db, "frequentlyvisited");
        if (! _infoFrequentlyvisited.equals(_existingFrequentlyvisited)) {
          return new RoomOpenHelper.ValidationResult(false, "frequentlyvisited(com.ixrovel.videodownloader.instagramdownloder.newdatabase.FrequentlyVisited).\n"
                  + " Expected:\n" + _infoFrequentlyvisited + "\n"
                  + " Found:\n" + _existingFrequentlyvisited);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c16e7a8d131f8728f59c869cd37bba2b", "d8cd7d8b2822700e91eff79015cbdfc2");
    // The helper is given the configured file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper; the callback above only runs when the
    // database is first opened through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables or views exist, so both maps are empty and the tracker watches
    // only the five listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "newcompletevideo","newinprogressvideo","linkdata","completedsvideo","frequentlyvisited");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `newcompletevideo`");
      _db.execSQL("DELETE FROM `newinprogressvideo`");
      _db.execSQL("DELETE FROM `linkdata`");
      _db.execSQL("DELETE FROM `completedsvideo`");
      _db.execSQL("DELETE FROM `frequentlyvisited`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws; without setTransactionSuccessful having run,
      // the deletes roll back.
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file, and the cursor is closed at
      // once since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the first caller builds the implementation under the database's
   * monitor, and later calls return the cached field without locking.
   */
  @Override
  public NewCompletedDao getCompletedDao() {
    if (_newCompletedDao != null) {
      return _newCompletedDao;
    } else {
      synchronized(this) {
        if(_newCompletedDao == null) {
          _newCompletedDao = new NewCompletedDao_Impl(this);
        }
        return _newCompletedDao;
      }
    }
  }

  /**
   * Same lazy, once-per-instance pattern as getCompletedDao, for the in-progress DAO.
   */
  @Override
  public NewInProgressDao getInProgressDao() {
    if (_newInProgressDao != null) {
      return _newInProgressDao;
    } else {
      synchronized(this) {
        if(_newInProgressDao == null) {
          _newInProgressDao = new NewInProgressDao_Impl(this);
        }
        return _newInProgressDao;
      }
    }
  }

  /**
   * Same lazy, once-per-instance pattern, returning the LinDataDao implementation.
   */
  @Override
  public LinDataDao getLinkDataDao() {
    if (_linDataDao != null) {
      return _linDataDao;
    } else {
      synchronized(this) {
        if(_linDataDao == null) {
          _linDataDao = new LinDataDao_Impl(this);
        }
        return _linDataDao;
      }
    }
  }

  /**
   * Returns the CompleteDownloadsDao implementation, built once under the lock.
   */
  @Override
  public CompleteDownloadsDao getCompletedTask() {
    if (_completeDownloadsDao != null) {
      return _completeDownloadsDao;
    } else {
      synchronized(this) {
        if(_completeDownloadsDao == null) {
          _completeDownloadsDao = new CompleteDownloadsDao_Impl(this);
        }
        return _completeDownloadsDao;
      }
    }
  }

  /**
   * Same lazy pattern for the FrequentlyVisitedDao implementation.
   */
  @Override
  public FrequentlyVisitedDao getFrequentlyVisited() {
    if (_frequentlyVisitedDao != null) {
      return _frequentlyVisitedDao;
    } else {
      synchronized(this) {
        if(_frequentlyVisitedDao == null) {
          _frequentlyVisitedDao = new FrequentlyVisitedDao_Impl(this);
        }
        return _frequentlyVisitedDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the list of type-converter classes its implementation reports, one
   * entry per DAO getter above.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewCompletedDao.class, NewCompletedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewInProgressDao.class, NewInProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinDataDao.class, LinDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompleteDownloadsDao.class, CompleteDownloadsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrequentlyVisitedDao.class, FrequentlyVisitedDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
