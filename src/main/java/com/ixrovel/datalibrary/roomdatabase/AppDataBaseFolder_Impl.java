/*
 * Implements the AppDataBaseFolder Room database with one table, createalbums, at schema version
 * 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates
 * that table, then hands the callback to the configured SQLite helper factory. The invalidation
 * tracker lets observers hear about writes to the table, clearAllTables empties it off the main
 * thread, and getFolderDao lazily builds one AlbumsDao_Impl shared by all callers.
 */
package com.ixrovel.datalibrary.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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
public final class AppDataBaseFolder_Impl extends AppDataBaseFolder {
  private volatile AlbumsDao _albumDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version; the two strings passed after it are identity hashes
    // that RoomOpenHelper checks against the one stored in room_master_table when the database
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mInt is an autoincrementing non-null key; folderName and folderPath are nullable text,
        // matching the checks in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `createalbums` (`mInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT, `folderPath` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so recreating the tables rewrites the
        // stored hash instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95d00a08de6d27f0b6c66db802fd7cea')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for a destructive migration: the table is dropped and each registered callback is
        // told, in registration order.
        _db.execSQL("DROP TABLE IF EXISTS `createalbums`");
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
        // The database reference and invalidation tracker are set before user callbacks run, so
        // those callbacks see an open, tracked database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: mInt is INTEGER, not null, at primary key position 1; the two TEXT
        // columns are nullable and outside the key, with no foreign keys or indices. Any
        // difference from what TableInfo.read finds returns a failed result listing both, and the
        // open fails.
        final HashMap<String, TableInfo.Column> _columnsCreatealbums = new HashMap<String, TableInfo.Column>(3);
        _columnsCreatealbums.put("mInt", new TableInfo.Column("mInt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreatealbums.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreatealbums.put("folderPath", new TableInfo.Column("folderPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreatealbums = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreatealbums = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreatealbums = new TableInfo("createalbums", _columnsCreatealbums, _foreignKeysCreatealbums, _indicesCreatealbums);
        final TableInfo _existingCreatealbums = TableInfo.read(_db, "createalbums");
        if (! _infoCreatealbums.equals(_existingCreatealbums)) {
          return new RoomOpenHelper.ValidationResult(false, "createalbums(com.ixrovel.datalibrary.roomdatabase.CreateAlbums).\n"
                  + " Expected:\n" + _infoCreatealbums + "\n"
                  + " Found:\n" + _existingCreatealbums);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "95d00a08de6d27f0b6c66db802fd7cea", "0df1a8fc6c24e3c23238aaee40fdd10e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>>  _viewTables = new HashMap<String, Set<String>> (0);
    // No shadow or view tables, so only direct writes to createalbums notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "createalbums");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `createalbums`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and, outside any enclosing transaction,
      // VACUUM shrink the file; SQLite does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The createalbums columns are ints and Strings, so this DAO needs no converters.
    _typeConvertersMap.put(AlbumsDao.class, java.util.Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AlbumsDao getFolderDao() {
    // Double-checked lazy creation: the volatile field lets this fast path see a fully built DAO,
    // and the second check under the lock stops two threads from each creating one.
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumsDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }
}
