/*
 * Room database implementation with one table, category_entry, and one DAO. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and validates that table and forwards
 * create, open and destructive-migration events to each registered callback. The resulting
 * callback is handed to the configured SQLite open-helper factory. The invalidation tracker
 * watches category_entry, clearAllTables empties it, and getDao lazily builds one CategoryDao over
 * this database.
 */
package com.ixrovel.shop.database;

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

import app.category.CategoryDao;
import app.category.CategoryEntryDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopDataBase_Impl extends ShopDataBase {
  // volatile so the unlocked read in getDao sees a DAO fully published by another thread.
  private volatile CategoryEntryDao categoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) is schema version 3; the first hash after the delegate must equal the one
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // categoryId is the primary key; the NOT NULL columns here must match the notNull flags in
        // onValidateSchema, or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_entry` (`datatype` TEXT, `categoryName` TEXT, `categoryId` TEXT NOT NULL, `id` INTEGER NOT NULL, `categoryImage` TEXT, `isPremium` INTEGER, `catPost` TEXT NOT NULL, `images` TEXT NOT NULL, `subCatId` INTEGER NOT NULL, `subCatImg` TEXT NOT NULL, `subCatName` TEXT NOT NULL, `subCatThumbnail` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so rerunning creation overwrites
        // the stored hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36f670841c92aca01ecae43c72739ca3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only category_entry is dropped, and all its rows are lost, which is why callbacks are
        // then told of a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `category_entry`");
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
        // The open database is stored and invalidation tracking is set up before user callbacks
        // receive onOpen.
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
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Capacity 12 matches the twelve columns; in each Column the third argument is notNull and
        // the fourth is the primary-key position, so only categoryId has position 1.
        final HashMap<String, TableInfo.Column> _columnsCategoryEntry = new HashMap<String, TableInfo.Column>(12);
        _columnsCategoryEntry.put("datatype", new TableInfo.Column("datatype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("catPost", new TableInfo.Column("catPost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("subCatId", new TableInfo.Column("subCatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("subCatImg", new TableInfo.Column("subCatImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("subCatName", new TableInfo.Column("subCatName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntry.put("subCatThumbnail", new TableInfo.Column("subCatThumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryEntry = new TableInfo("category_entry", _columnsCategoryEntry, _foreignKeysCategoryEntry, _indicesCategoryEntry);
        // Reads the live definition from the file; any difference in columns, foreign keys or
        // indices yields a failed result that prints both expected and found.
        final TableInfo _existingCategoryEntry = TableInfo.read(_db, "category_entry");
        if (! _infoCategoryEntry.equals(_existingCategoryEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "category_entry(com.ixrovel.shop.database.CategoryEntry).\n"
                  + " Expected:\n" + _infoCategoryEntry + "\n"
                  + " Found:\n" + _existingCategoryEntry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "36f670841c92aca01ecae43c72739ca3", "d1529b0cc543697e4abac787bafc6324");
    // The helper takes its name from configuration.name; the configured factory decides which
    // concrete SQLite helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and category_entry is the
    // only tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_entry");
  }

  @Override
  public void clearAllTables() {
    // Disk work follows (delete, checkpoint, VACUUM), so calls from the main thread are rejected
    // first.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; an exception rolls it back
      // in endTransaction.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category_entry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally even after a failed delete; VACUUM is skipped
      // while an outer transaction is still open, since SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO interface is keyed to whatever converter classes CategoryDao reports as required.
    _typeConvertersMap.put(CategoryEntryDao.class, CategoryDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CategoryEntryDao getDao() {
    // Double-checked creation: the fast path returns the published DAO, and locking on this makes
    // sure only one CategoryDao is built.
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDao(this);
        }
        return categoryDao;
      }
    }
  }
}
