/*
 * Backs DatabaseforTrash with Room. createOpenHelper supplies a RoomOpenHelper delegate that
 * creates, drops and validates the single DatabaseforTrash table and stamps the identity hash. On
 * open, the delegate stores the connection and starts the invalidation tracker that
 * createInvalidationTracker set up for that table. Each DAO getter builds its implementation on
 * this database the first time it is called.
 */
package com.ixrovel;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.state2.TrashDao;
import app.state2.TrashDaoImpl;

/** Room implementation of DatabaseforTrash (schema version 1, one table DatabaseforTrash), in the style of the project's other _Impl classes. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseforTrash_Impl extends DatabaseforTrash {
  // Passed to RoomOpenHelper as both the identity and the legacy hash, and written to
  // room_master_table when the tables are created. Each open compares the stored value with it, so
  // it has to change whenever the schema does.
  private static final String HASH = "5b0d6f7c1e2a4b3c9d8e7f6a5b4c3d2e";
  // Volatile so that the double-checked locking in the DAO getters hands other threads a fully
  // built DAO.
  private volatile TrashDao _trashDao;
  private volatile TrashDatabaseDao _trashDatabaseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // movedPath is the primary key, so the table holds one row per moved path. Every column is
        // NOT NULL, and onValidateSchema must describe exactly these columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseforTrash` (`movedPath` TEXT NOT NULL, `originalPath` TEXT NOT NULL, `movedTime` INTEGER NOT NULL, `field1` TEXT NOT NULL, `field2` TEXT NOT NULL, `field3` TEXT NOT NULL, PRIMARY KEY(`movedPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseforTrash`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up change tracking on this connection, so the tracker can report writes to
        // DatabaseforTrash.
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        // Primary-key position 1 marks movedPath as the only key column; every other column gets
        // 0.
        _columns.put("movedPath", new TableInfo.Column("movedPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String c : new String[]{"originalPath", "field1", "field2", "field3"}) {
          _columns.put(c, new TableInfo.Column(c, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        _columns.put("movedTime", new TableInfo.Column("movedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("DatabaseforTrash", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "DatabaseforTrash");
        // The check fails on any difference in a column's name, type, nullability or key position,
        // or on an extra foreign key or index. The open is then refused with this
        // expected-versus-found text.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseforTrash(app.state2.TrashEntry).\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, HASH, HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "DatabaseforTrash");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DatabaseforTrash`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in every case. If setTransactionSuccessful was not reached, the delete is rolled
      // back.
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<Class<?>, List<Class<?>>>();
    _map.put(TrashDao.class, TrashDaoImpl.getRequiredConverters());
    _map.put(TrashDatabaseDao.class, TrashDatabaseDao_Impl.getRequiredConverters());
    return _map;
  }

  @Override
  public TrashDao trashDao() {
    // Double-checked locking. The unlocked check skips the lock once the DAO exists, and the check
    // inside the lock stops two threads from each creating one.
    if (_trashDao == null) {
      synchronized (this) {
        if (_trashDao == null) _trashDao = new TrashDaoImpl(this);
      }
    }
    return _trashDao;
  }

  @Override
  public TrashDatabaseDao trashDatabaseDao() {
    if (_trashDatabaseDao == null) {
      synchronized (this) {
        if (_trashDatabaseDao == null) _trashDatabaseDao = new TrashDatabaseDao_Impl(this);
      }
    }
    return _trashDatabaseDao;
  }
}
