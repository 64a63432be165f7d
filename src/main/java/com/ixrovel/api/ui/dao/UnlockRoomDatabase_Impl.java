/*
 * Builds the Room-backed SQLite database that holds a single table, unlock_cat_table, and hands
 * out its one DAO. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates that table and records an identity hash in room_master_table, which Room checks when
 * the file is opened. The invalidation tracker watches the same table. clearAllTables empties it.
 * unlockDao lazily builds one UnlockDataDao_Impl that every caller shares.
 */
package com.ixrovel.api.ui.dao;

import androidx.annotation.NonNull;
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

public final class UnlockRoomDatabase_Impl extends UnlockRoomDatabase {
  /**
   * Cached DAO, volatile so that a thread reading it outside the lock in unlockDao sees a fully
   * built instance once another thread has assigned it.
   */
  private volatile UnlockDataDao _unlockDataDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. The two trailing strings are the identity hash written into
    // room_master_table and a second hash that RoomOpenHelper also accepts when checking an
    // existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column order, types and NOT NULL flags here must match the TableInfo built in
        // onValidateSchema, or opening an existing file fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unlock_cat_table` (`primaryKey` TEXT NOT NULL, `catId` TEXT NOT NULL, `dataType` TEXT NOT NULL, `name` TEXT NOT NULL, `premium` INTEGER NOT NULL, `adType` INTEGER NOT NULL, PRIMARY KEY(`primaryKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. It must equal the first hash passed to RoomOpenHelper
        // below, or Room treats the schema as changed on the next open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0696db2f0bf29d56e6b14e3073810cd3')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping the table loses all rows, so registered callbacks are told through
        // onDestructiveMigration afterwards.
        db.execSQL("DROP TABLE IF EXISTS `unlock_cat_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Saves the handle and initialises the invalidation tracker before user onOpen callbacks,
        // so those callbacks run on a fully set-up database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape of unlock_cat_table. The 1 on primaryKey is its position in the
        // primary key, 0 means a column is not part of it, and true means NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUnlockCatTable = new HashMap<String, TableInfo.Column>(6);
        _columnsUnlockCatTable.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockCatTable.put("catId", new TableInfo.Column("catId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockCatTable.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockCatTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockCatTable.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockCatTable.put("adType", new TableInfo.Column("adType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockCatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnlockCatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockCatTable = new TableInfo("unlock_cat_table", _columnsUnlockCatTable, _foreignKeysUnlockCatTable, _indicesUnlockCatTable);
        // Reads the table as it exists on disk. Any difference in columns, types, nullability,
        // foreign keys or indices fails the comparison, and the message then shows both forms.
        final TableInfo _existingUnlockCatTable = TableInfo.read(db, "unlock_cat_table");
        if (!_infoUnlockCatTable.equals(_existingUnlockCatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "unlock_cat_table(com.ixrovel.api.ui.UnlockDataTypeItem).\n"
                  + " Expected:\n" + _infoUnlockCatTable + "\n"
                  + " Found:\n" + _existingUnlockCatTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0696db2f0bf29d56e6b14e3073810cd3", "3eb6e711ba9e0413f370904db45c0792");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete SQLite helper, built here with the
    // configured database name and the callback above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text-search shadow tables and no views, so
    // only unlock_cat_table is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unlock_cat_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming are blocking work, so a call from the main thread is refused here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `unlock_cat_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint moves logged changes into the main
      // file so VACUUM can reclaim space. VACUUM is skipped while a transaction is still open,
      // because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it declares, so Room can check that they were
    // supplied.
    _typeConvertersMap.put(UnlockDataDao.class, UnlockDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UnlockDataDao unlockDao() {
    // Fast path without locking. The null check is repeated inside the lock so that two racing
    // threads still create only one instance.
    if (_unlockDataDao != null) {
      return _unlockDataDao;
    } else {
      synchronized(this) {
        if(_unlockDataDao == null) {
          _unlockDataDao = new UnlockDataDao_Impl(this);
        }
        return _unlockDataDao;
      }
    }
  }
}
