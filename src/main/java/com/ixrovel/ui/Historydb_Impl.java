/*
 * Supplies Room with an open helper that creates the Item table and the identity row on a new
 * database, an invalidation tracker for Item, a way to empty that table and a lazily built
 * ItemDao. onOpen hands the opened database to the base class before the tracker is set up on it.
 */
package com.ixrovel.ui;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.res.ImageItemDao;
import app.res.ItemDao;

/** Room implementation of Historydb (schema version 1, one table Item), in the style of the project's other _Impl classes. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Historydb_Impl extends Historydb {
  private static final String HASH = "3f1c2a9e8d7b6c5a4f3e2d1c0b9a8f7e";
  private volatile ImageItemDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version; HASH is passed as both the identity hash and the
    // legacy hash that Room compares with the stored one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // imageUri is the primary key, so two rows with the same URI cannot coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`id` INTEGER NOT NULL, `itemName` TEXT, `imageUri` TEXT NOT NULL, `bitmap` TEXT, `val1` INTEGER, `modelId` TEXT, `loraModel` TEXT, `value4` TEXT, `value5` INTEGER, `value6` REAL, `value7` TEXT, `value8` TEXT, `value9` TEXT, `value10` TEXT, `value11` TEXT, `value12` TEXT, `creationDate` INTEGER NOT NULL, `formattedDate` TEXT, `formattedTime` TEXT NOT NULL, `formattedDay` TEXT NOT NULL, PRIMARY KEY(`imageUri`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table holds the identity hash that is checked on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Item`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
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
    // No views and no shadow tables are given; Item is the only table watched.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Item");
  }

  @Override
  public void clearAllTables() {
    // The base-class check guards against main-thread use, and the delete runs in one transaction
    // so it is all or nothing.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes that ItemDao declares as required, keyed by the ImageItemDao
    // type.
    _map.put(ImageItemDao.class, ItemDao.getRequiredConverters());
    return _map;
  }

  @Override
  public ImageItemDao historyDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock keeps two threads from each building an ItemDao.
    if (_historyDao == null) {
      synchronized (this) {
        if (_historyDao == null) _historyDao = new ItemDao(this);
      }
    }
    return _historyDao;
  }
}
