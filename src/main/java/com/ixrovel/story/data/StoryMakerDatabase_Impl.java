package com.ixrovel.story.data;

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

import app.story.dao.CategoryItemsSource;
import app.story.dao.ClassListSource;
import app.story.dao.DataCategoriesDao;
import app.story.dao.DataCategoriesDaoImpl;
import app.story.dao.DataItemsDaoImpl;
import app.story.dao.StoryDao;

/**
 * Room database backing StoryMakerDatabase. It creates and validates four tables (Data, DataItems,
 * Screen, DataCategoriesList), reports changes on them, and lazily builds the two DAOs.
 */
@SuppressWarnings("unchecked")
public final class StoryMakerDatabase_Impl extends StoryMakerDatabase {
  /**
   * Volatile so the double-checked locking in dataDao() hands other threads a fully built DAO. It is
   * written only while holding the lock on this.
   */
  private volatile DataCategoriesDao dataDao;

  /**
   * Backs categoryDao() and follows the same pattern as dataDao.
   */
  private volatile CategoryItemsSource screenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. The first hash passed at the end must equal the literal
    // inserted into room_master_table below. Room compares the stored hash on open, and a mismatch
    // means the file was made with a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These CREATE statements must stay in step with onValidateSchema. Column names, types,
        // NOT NULL flags and the primary key are compared there, so changing only one side makes
        // every open fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastUpdated` TEXT, `categoryName` TEXT, `categoryId` TEXT, `categoryImage` TEXT, `isPremium` TEXT, `postUrl` TEXT, `itemsList` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Screen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screenId` TEXT NOT NULL, `postImage` TEXT, `screenName` TEXT NOT NULL, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataCategoriesList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `postIcon` TEXT, `premium` TEXT, `count` TEXT, `updated` TEXT, `likes` TEXT, `categoryImage` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again overwrites
        // the row instead of adding one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15799f4333c6d206d408334e0dfda6ae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four data tables are dropped. room_master_table stays, and its row is replaced
        // when createAllTables runs.
        _db.execSQL("DROP TABLE IF EXISTS `Data`");
        _db.execSQL("DROP TABLE IF EXISTS `DataItems`");
        _db.execSQL("DROP TABLE IF EXISTS `Screen`");
        _db.execSQL("DROP TABLE IF EXISTS `DataCategoriesList`");
        // Callbacks run after the drops, so they see a database without the data tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before user onOpen
        // callbacks, since either may use it.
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
        // Runs before any migration step is applied.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of Data. Column arguments are name, type, notNull, primary key position
        // (1 for id, 0 otherwise) and default value. Map capacity equals the column count.
        final HashMap<String, TableInfo.Column> _columnsData = new HashMap<String, TableInfo.Column>(3);
        _columnsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoData = new TableInfo("Data", _columnsData, _foreignKeysData, _indicesData);
        final TableInfo _existingData = TableInfo.read(_db, "Data");
        // TableInfo.equals compares against what the open database reports. The first table that
        // differs returns a failure with both descriptions, and later tables are not checked.
        if (! _infoData.equals(_existingData)) {
          return new RoomOpenHelper.ValidationResult(false, "Data(com.ixrovel.story.data.Data).\n"
                  + " Expected:\n" + _infoData + "\n"
                  + " Found:\n" + _existingData);
        }
        final HashMap<String, TableInfo.Column> _columnsDataItems = new HashMap<String, TableInfo.Column>(8);
        _columnsDataItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataItems.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataItems.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataItems.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataItems.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataItems.put("isPremium", new TableInfo.Column("isPremium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataItems.put("postUrl", new TableInfo.Column("postUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataItems.put("itemsList", new TableInfo.Column("itemsList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataItems = new TableInfo("DataItems", _columnsDataItems, _foreignKeysDataItems, _indicesDataItems);
        final TableInfo _existingDataItems = TableInfo.read(_db, "DataItems");
        if (! _infoDataItems.equals(_existingDataItems)) {
          return new RoomOpenHelper.ValidationResult(false, "DataItems(com.ixrovel.story.data.DataItems).\n"
                  + " Expected:\n" + _infoDataItems + "\n"
                  + " Found:\n" + _existingDataItems);
        }
        final HashMap<String, TableInfo.Column> _columnsScreen = new HashMap<String, TableInfo.Column>(5);
        _columnsScreen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("screenId", new TableInfo.Column("screenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("postImage", new TableInfo.Column("postImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreen = new TableInfo("Screen", _columnsScreen, _foreignKeysScreen, _indicesScreen);
        final TableInfo _existingScreen = TableInfo.read(_db, "Screen");
        if (! _infoScreen.equals(_existingScreen)) {
          return new RoomOpenHelper.ValidationResult(false, "Screen(com.ixrovel.story.data.Screen).\n"
                  + " Expected:\n" + _infoScreen + "\n"
                  + " Found:\n" + _existingScreen);
        }
        final HashMap<String, TableInfo.Column> _columnsDataCategoriesList = new HashMap<String, TableInfo.Column>(9);
        _columnsDataCategoriesList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCategoriesList.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCategoriesList.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCategoriesList.put("postIcon", new TableInfo.Column("postIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCategoriesList.put("premium", new TableInfo.Column("premium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCategoriesList.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCategoriesList.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCategoriesList.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCategoriesList.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataCategoriesList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataCategoriesList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataCategoriesList = new TableInfo("DataCategoriesList", _columnsDataCategoriesList, _foreignKeysDataCategoriesList, _indicesDataCategoriesList);
        final TableInfo _existingDataCategoriesList = TableInfo.read(_db, "DataCategoriesList");
        if (! _infoDataCategoriesList.equals(_existingDataCategoriesList)) {
          return new RoomOpenHelper.ValidationResult(false, "DataCategoriesList(com.ixrovel.story.data.DataCategoriesList).\n"
                  + " Expected:\n" + _infoDataCategoriesList + "\n"
                  + " Found:\n" + _existingDataCategoriesList);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15799f4333c6d206d408334e0dfda6ae", "3a94326dbbcb39b24c835ff076b50815");
    // The name comes from the configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. The observed table list
    // must name every table created above, or writes to an omitted table won't notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Data","DataItems","Screen","DataCategoriesList");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. If any of them fails, none are committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Data`");
      _db.execSQL("DELETE FROM `DataItems`");
      _db.execSQL("DELETE FROM `Screen`");
      _db.execSQL("DELETE FROM `DataCategoriesList`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always ends. The checkpoint and VACUUM below also run after
      // a failed delete.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file first. SQLite refuses VACUUM
      // inside a transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO type to the type converter classes it needs. An empty list means none.
    _typeConvertersMap.put(DataCategoriesDao.class, DataCategoriesDaoImpl.emptyClassList());
    _typeConvertersMap.put(CategoryItemsSource.class, DataItemsDaoImpl.emptyClassList());
    _typeConvertersMap.put(StoryDao.class, ClassListSource.emptyClassList());
    return _typeConvertersMap;
  }

  /**
   * Lazy, double-checked creation. Once set, the field is returned without locking, and at most
   * one DataCategoriesDaoImpl exists per database instance.
   */
  @Override
  public DataCategoriesDao dataDao() {
    if (dataDao != null) {
      return dataDao;
    } else {
      synchronized(this) {
        if(dataDao == null) {
          dataDao = new DataCategoriesDaoImpl(this);
        }
        return dataDao;
      }
    }
  }

  /**
   * Same pattern as dataDao(). It builds a DataItemsDaoImpl and returns it as a CategoryItemsSource.
   */
  @Override
  public CategoryItemsSource categoryDao() {
    if (screenDao != null) {
      return screenDao;
    } else {
      synchronized(this) {
        if(screenDao == null) {
          screenDao = new DataItemsDaoImpl(this);
        }
        return screenDao;
      }
    }
  }
}
