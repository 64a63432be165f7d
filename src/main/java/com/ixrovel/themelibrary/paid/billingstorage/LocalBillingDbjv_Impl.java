/*
 * Opens the purchase_db SQLite file for LocalBillingDbjv and implements its three DAOs with
 * explicit SQL. createOpenHelper creates the three tables plus Room's master table on first open,
 * and drops them for destructive migration. Every write runs in a transaction through the shared
 * write helper. The two LiveData queries register with the InvalidationTracker over the same table
 * names, so an insert into a watched table re-runs the matching query. DAO instances are created
 * lazily, once per database, under double-checked locking.
 */
package com.ixrovel.themelibrary.paid.billingstorage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.DatabaseConfiguration;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room implementation of LocalBillingDbjv (schema version 1: AugmentedSkuDetails, purchase_table, gold_status), in the style of the project's other _Impl classes. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalBillingDbjv_Impl extends LocalBillingDbjv {
  // The identity hash written into room_master_table on creation and given to RoomOpenHelper. On
  // later opens Room compares the stored value with this one and refuses a file whose hash
  // differs.
  private static final String HASH = "3e1c0a9d7b5f4e2a8c6d1b0f9e7a5c3d";
  // Volatile, so a DAO published inside the synchronized block is seen fully built by threads that
  // read it without locking.
  private volatile AugmentedSkuDetailsDao _skuDao;
  private volatile PurchaseDao _purchaseDao;
  private volatile EntitlementsDao _entitlementsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must equal the @Database version; a mismatch on an existing file leads to the
    // destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror the AugmentedSkuDetails fields; sku as primary key is what lets INSERT OR
        // REPLACE overwrite a product's row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        // AUTOINCREMENT keeps ids from being reused after deletes; data holds the converter's
        // originalJson|signature text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchaseToken` TEXT NOT NULL)");
        // id is the key and Entitlement gives every row id 1 by default, so a REPLACE keeps a
        // single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gold_status` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash is written alongside the tables so a later open can check it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called by destructive migration before createAllTables runs again, so cached purchases
        // and gold status are lost at that point.
        _db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
        _db.execSQL("DROP TABLE IF EXISTS `gold_status`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle and starts the invalidation tracker on it; without the tracker
        // the LiveData queries would not re-run after writes.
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
    // The factory from the builder configuration creates the helper; LocalBillingDbjv.getInstance
    // names the file purchase_db.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the tables listed here are watched, and the empty maps mean no views or shadow tables.
    // A new table must be added here for its LiveData to update.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "AugmentedSkuDetails", "purchase_table", "gold_status");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread. The three deletes share one transaction, so a
    // failure leaves all tables as they were.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AugmentedSkuDetails`");
      _db.execSQL("DELETE FROM `purchase_table`");
      _db.execSQL("DELETE FROM `gold_status`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No DAO needs converters supplied through the builder; PurchaseDaoImpl makes its own
    // PurchaseTypeConverter.
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<Class<?>, List<Class<?>>>();
    _map.put(AugmentedSkuDetailsDao.class, Collections.<Class<?>>emptyList());
    _map.put(PurchaseDao.class, Collections.<Class<?>>emptyList());
    _map.put(EntitlementsDao.class, Collections.<Class<?>>emptyList());
    return _map;
  }

  @Override
  public AugmentedSkuDetailsDao skuDetailsDao() {
    // The unlocked test skips the lock once the DAO exists, and the locked test ensures only one
    // is made. The other two accessors work the same way.
    if (_skuDao == null) {
      synchronized (this) {
        if (_skuDao == null) _skuDao = new SkuDao(this);
      }
    }
    return _skuDao;
  }

  @Override
  public PurchaseDao purchaseDao() {
    if (_purchaseDao == null) {
      synchronized (this) {
        if (_purchaseDao == null) _purchaseDao = new PurchaseDaoImpl(this);
      }
    }
    return _purchaseDao;
  }

  @Override
  public EntitlementsDao entitlementsDao() {
    if (_entitlementsDao == null) {
      synchronized (this) {
        if (_entitlementsDao == null) _entitlementsDao = new EntitlementsDaoImpl(this);
      }
    }
    return _entitlementsDao;
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    // Nullable Kotlin String properties become SQL NULL, since bindString does not accept null.
    if (value == null) stmt.bindNull(index); else stmt.bindString(index, value);
  }

  private static String text(Cursor c, int index) {
    return c.isNull(index) ? null : c.getString(index);
  }

  /** Runs one write in a transaction, as the generated DAOs do. */
  private static void write(RoomDatabase db, Runnable body) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      body.run();
      // Reached only when body returns normally; if body throws, endTransaction rolls the write
      // back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  private static final class SkuDao implements AugmentedSkuDetailsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AugmentedSkuDetails> __insertion;
    private final SharedSQLiteStatement __update;

    SkuDao(RoomDatabase __db) {
      this.__db = __db;
      // With INSERT OR REPLACE, a row with the same sku is deleted and a new one inserted with all
      // seven columns.
      this.__insertion = new EntityInsertionAdapter<AugmentedSkuDetails>(__db) {
        @Override
        public String createQuery() {
          return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
          // Booleans are stored as 1 or 0 and read back as non-zero meaning true.
          stmt.bindLong(1, value.getCanPurchase() ? 1 : 0);
          bindText(stmt, 2, value.getSku());
          bindText(stmt, 3, value.getType());
          bindText(stmt, 4, value.getPrice());
          bindText(stmt, 5, value.getTitle());
          bindText(stmt, 6, value.getDescription());
          bindText(stmt, 7, value.getOriginalJson());
        }
      };
      // One compiled UPDATE is reused across calls; acquire and release must pair, as update does
      // in its finally block.
      this.__update = new SharedSQLiteStatement(__db) {
        @Override
        public String createQuery() {
          return "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
        }
      };
    }

    private List<AugmentedSkuDetails> read(RoomSQLiteQuery _statement) {
      // Callers acquire and bind the statement. This method closes the cursor and releases the
      // statement even when reading throws, so a statement must not be used after it is passed
      // here.
      final Cursor _c = DBUtil.query(__db, _statement, false, null);
      try {
        final List<AugmentedSkuDetails> _result = new ArrayList<AugmentedSkuDetails>(_c.getCount());
        while (_c.moveToNext()) {
          _result.add(new AugmentedSkuDetails(_c.getInt(_c.getColumnIndexOrThrow("canPurchase")) != 0,
              _c.getString(_c.getColumnIndexOrThrow("sku")), text(_c, _c.getColumnIndexOrThrow("type")),
              text(_c, _c.getColumnIndexOrThrow("price")), text(_c, _c.getColumnIndexOrThrow("title")),
              text(_c, _c.getColumnIndexOrThrow("description")), text(_c, _c.getColumnIndexOrThrow("originalJson"))));
        }
        return _result;
      } finally {
        _c.close();
        _statement.release();
      }
    }

    private LiveData<List<AugmentedSkuDetails>> byType(final String type) {
      // Room runs the lambda on its query executor when the LiveData is observed, and again
      // whenever AugmentedSkuDetails changes. false means the query is not wrapped in a
      // transaction. A fresh statement is acquired on each run because read releases it.
      return __db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, () -> {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE type = ?", 1);
        _statement.bindString(1, type);
        return read(_statement);
      });
    }

    @Override
    public LiveData<List<AugmentedSkuDetails>> getSubscriptionSkuDetails() {
      return byType(com.android.billingclient.api.BillingClient.SkuType.SUBS);
    }

    @Override
    public LiveData<List<AugmentedSkuDetails>> getInappSkuDetails() {
      return byType(com.android.billingclient.api.BillingClient.SkuType.INAPP);
    }

    @Override
    public AugmentedSkuDetails getById(String sku) {
      __db.assertNotSuspendingTransaction();
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE sku = ?", 1);
      _statement.bindString(1, sku);
      final List<AugmentedSkuDetails> _rows = read(_statement);
      // sku is the primary key, so at most one row comes back; none gives null.
      return _rows.isEmpty() ? null : _rows.get(0);
    }

    @Override
    public void insert(AugmentedSkuDetails augmentedSkuDetails) {
      write(__db, () -> __insertion.insert(augmentedSkuDetails));
    }

    @Override
    public void update(String sku, boolean canPurchase) {
      write(__db, () -> {
        final SupportSQLiteStatement _stmt = __update.acquire();
        try {
          _stmt.bindLong(1, canPurchase ? 1 : 0);
          _stmt.bindString(2, sku);
          // A sku with no row changes nothing.
          _stmt.executeUpdateDelete();
        } finally {
          __update.release(_stmt);
        }
      });
    }
  }

  private static final class PurchaseDaoImpl implements PurchaseDao {
    private final RoomDatabase __db;
    private final PurchaseTypeConverter __converter = new PurchaseTypeConverter();
    private final EntityInsertionAdapter<CachedPurchase> __insertion;
    private final SharedSQLiteStatement __deleteByToken;

    PurchaseDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertion = new EntityInsertionAdapter<CachedPurchase>(__db) {
        @Override
        public String createQuery() {
          // nullif turns a bound id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id; a
          // non-zero id, as read back by getPurchases, replaces that row. Example: a new
          // CachedPurchase with id 0 becomes a new row, and one loaded with id 5 overwrites row 5.
          return "INSERT OR REPLACE INTO `purchase_table` (`data`,`id`,`purchaseToken`) VALUES (?,nullif(?, 0),?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, CachedPurchase value) {
          // data is NOT NULL and holds the Purchase as originalJson, '|', then signature.
          stmt.bindString(1, __converter.toString(value.getData()));
          stmt.bindLong(2, value.getId());
          bindText(stmt, 3, value.getPurchaseToken());
        }
      };
      this.__deleteByToken = new SharedSQLiteStatement(__db) {
        @Override
        public String createQuery() {
          return "DELETE FROM purchase_table WHERE purchaseToken = ?";
        }
      };
    }

    @Override
    public List<CachedPurchase> getPurchases() {
      // This is a blocking read, so Room rejects it on the main thread unless main-thread queries
      // were allowed.
      __db.assertNotSuspendingTransaction();
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM purchase_table", 0);
      final Cursor _c = DBUtil.query(__db, _statement, false, null);
      try {
        final List<CachedPurchase> _result = new ArrayList<CachedPurchase>(_c.getCount());
        while (_c.moveToNext()) {
          // The Purchase is rebuilt from data, then id and purchaseToken are overwritten from
          // their columns, so a later insert replaces this row instead of adding one.
          final CachedPurchase _item = new CachedPurchase(__converter.toPurchase(_c.getString(_c.getColumnIndexOrThrow("data"))));
          _item.setId(_c.getInt(_c.getColumnIndexOrThrow("id")));
          _item.setPurchaseToken(_c.getString(_c.getColumnIndexOrThrow("purchaseToken")));
          _result.add(_item);
        }
        return _result;
      } finally {
        _c.close();
        _statement.release();
      }
    }

    @Override
    public void insert(CachedPurchase purchase) {
      write(__db, () -> __insertion.insert(purchase));
    }

    @Override
    public void deleteByToken(String purchaseToken) {
      write(__db, () -> {
        final SupportSQLiteStatement _stmt = __deleteByToken.acquire();
        try {
          _stmt.bindString(1, purchaseToken);
          // Deletes every row with that token, duplicates included.
          _stmt.executeUpdateDelete();
        } finally {
          __deleteByToken.release(_stmt);
        }
      });
    }
  }

  private static final class EntitlementsDaoImpl implements EntitlementsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<GoldStatus> __insertion;

    EntitlementsDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertion = new EntityInsertionAdapter<GoldStatus>(__db) {
        @Override
        public String createQuery() {
          return "INSERT OR REPLACE INTO `gold_status` (`entitled`,`id`) VALUES (?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, GoldStatus value) {
          stmt.bindLong(1, value.getEntitled() ? 1 : 0);
          // The id is bound as stored, 1 by default, so a REPLACE overwrites the single row.
          stmt.bindLong(2, value.getId());
        }
      };
    }

    @Override
    public void insert(GoldStatus goldStatus) {
      write(__db, () -> __insertion.insert(goldStatus));
    }

    @Override
    public LiveData<GoldStatus> getGoldStatus() {
      return __db.getInvalidationTracker().createLiveData(new String[]{"gold_status"}, false, () -> {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM gold_status LIMIT 1", 0);
        final Cursor _c = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields null, so observers see null until the first insert.
          if (!_c.moveToFirst()) return null;
          final GoldStatus _item = new GoldStatus(_c.getInt(_c.getColumnIndexOrThrow("entitled")) != 0);
          _item.setId(_c.getInt(_c.getColumnIndexOrThrow("id")));
          return _item;
        } finally {
          _c.close();
          _statement.release();
        }
      });
    }
  }
}
