/*
 * Builds Room's SQLite helper for the callouts database and hands out its single DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate at schema version 1. On a fresh file it creates
 * callouts_model and writes the identity hash into room_master_table; on open it keeps the
 * database and starts invalidation tracking. The tracker watches callouts_model, clearAllTables
 * empties it, and getCalloutDao builds the DAO lazily under double-checked locking.
 */
package com.dorrelin.collout;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callout.dao.CalloutDao;
import app.callout.dao.CalloutsDaoImpl;

/** Room implementation of CalloutsDatabase (schema version 1, one table callouts_model). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalloutsDatabase_Impl extends CalloutsDatabase {
  // Passed to RoomOpenHelper as both identity hash and legacy hash, and written into
  // room_master_table on creation.
  private static final String HASH = "7c2f0e5a9b1d4c3e8f6a2b0d9c4e1f35";
  // Volatile so the unlocked null test in getCalloutDao sees a DAO fully built by another thread.
  private volatile CalloutDao _calloutDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _thumbnail is the primary key and the only NOT NULL column, so two rows with the same
        // thumbnail conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `callouts_model` (`_title` TEXT, `_thumbnail` TEXT NOT NULL, `_topLayer` TEXT, `_backLayers` TEXT, `_texOffSetX` REAL, `_index` INTEGER, `_texOffSetY` REAL, `_fontSize` REAL, `_transX` REAL, `_transY` REAL, `_fontColor` TEXT, `_fontPath` TEXT, `_isPremium` INTEGER, PRIMARY KEY(`_thumbnail`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `callouts_model`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Starts change tracking on this connection so writes to callouts_model reach observers.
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
    // No views or shadow tables are mapped; callouts_model is the one table whose changes notify
    // observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "callouts_model");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread. The delete runs in a transaction, and endTransaction in
    // finally rolls it back if it throws before setTransactionSuccessful.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `callouts_model`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<Class<?>, List<Class<?>>>();
    // Maps CalloutDao to the converter classes CalloutsDaoImpl reports needing.
    _map.put(CalloutDao.class, CalloutsDaoImpl.getRequiredConverters());
    return _map;
  }

  @Override
  public CalloutDao getCalloutDao() {
    if (_calloutDao == null) {
      synchronized (this) {
        if (_calloutDao == null) _calloutDao = new CalloutsDaoImpl(this);
      }
    }
    return _calloutDao;
  }
}
