/*
 * Maps CategoryEntry objects to and from rows of the category_entry SQLite table through Room,
 * implementing CategoryDao. The constructor builds three reusable statements: an
 * insert-or-replace, a delete keyed on categoryId, and a delete of every row. The write methods
 * run these inside a transaction on Room's coroutine path, suspending the caller until they
 * finish. Reads either suspend the same way with a cancellation signal or, for getItem and
 * hasItem, block the calling thread. Every read decodes rows the same way, and the catPost and
 * images lists go through two converter objects that the insert path also uses to flatten them
 * into text.
 */
package com.ixrovel.shop.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrovel.shop.typeconverter.CatConverter;
import com.ixrovel.shop.typeconverter.ImageDataConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds only final fields set in the constructor; each call acquires its own statement or pooled
 * query and gives it back before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Database handle that every method runs its queries and transactions against; it is also handed
  // to each adapter so their statements belong to the same database.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and reuses it for both insert and insertAll, binding one
  // entry per execution.
  private final EntityInsertionAdapter<CategoryEntry> __insertionAdapterOfCategoryEntry;

  // Deletes by categoryId only; every other field of the entry passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<CategoryEntry> __deletionAdapterOfCategoryEntry;

  // Reusable DELETE with no arguments; a caller must acquire it and release it afterwards so the
  // next caller can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the catPost list into a single TEXT value for column 7 and back again on every read; one
  // instance serves all rows.
  private final CatConverter __catConverter = new CatConverter();

  // Does the same for the images list stored in column 8.
  private final ImageDataConverter __imageDataConverter = new ImageDataConverter();

  // Each adapter and shared statement keeps this database reference and compiles its SQL from
  // createQuery when first acquired, not here.
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntry = new EntityInsertionAdapter<CategoryEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on the primary key or a unique
        // constraint is removed and this entry written instead, so inserting an equal key twice
        // leaves one row. The column order here fixes the 1-based placeholder positions that bind
        // uses.
        return "INSERT OR REPLACE INTO `category_entry` (`datatype`,`categoryName`,`categoryId`,`id`,`categoryImage`,`isPremium`,`catPost`,`images`,`subCatId`,`subCatImg`,`subCatName`,`subCatThumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entry's fields to placeholders 1 to 12 in the column order above; each nullable
      // text field binds SQL NULL when null, because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntry value) {
        if (value.getDatatype() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDatatype());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryId());
        }
        // The id getter returns a primitive, so no null branch is needed; the int widens to long
        // for bindLong.
        stmt.bindLong(4, value.getId());
        if (value.getCategoryImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryImage());
        }
        // isPremium is a nullable Integer: it is checked for null first, then unboxed and widened,
        // so 1 is stored as INTEGER 1 and null as NULL.
        if (value.isPremium() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.isPremium());
        }
        // The post list is flattened to text by the converter; if the converter returns null the
        // column gets NULL, and the read path hands that null back to the same converter.
        final String _tmp = __catConverter.fromGroupTaskList(value.getCatPost());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __imageDataConverter.fromGroupTaskList(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // subCatId is primitive like id and is always bound as a number.
        stmt.bindLong(9, value.getSubCatId());
        if (value.getSubCatImg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubCatImg());
        }
        if (value.getSubCatName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubCatName());
        }
        if (value.getSubCatThumbnail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubCatThumbnail());
        }
      }
    };
    this.__deletionAdapterOfCategoryEntry = new EntityDeletionOrUpdateAdapter<CategoryEntry>(__db) {
      @Override
      public String createQuery() {
        // Matches on categoryId alone, so every row with that categoryId is removed; a null
        // categoryId binds NULL, and `= NULL` is never true in SQL, so nothing is deleted.
        return "DELETE FROM `category_entry` WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntry value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; the table and its schema remain.
        final String _query = "DELETE from category_entry";
        return _query;
      }
    };
  }

  // Returns an empty list, so Room is not asked to supply converter instances; the two converters
  // used here are constructed by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspends until the delete has run; passing true tells CoroutinesRoom the body opens a
  // transaction. The adapter's count of deleted rows is discarded, so deleting an absent
  // categoryId completes normally.
  @Override
  public Object delete(final CategoryEntry user, Continuation<? super Unit> $completion) throws Exception {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Reaching setTransactionSuccessful makes endTransaction commit; an exception from handle
        // skips it, so the finally block rolls the delete back and the exception reaches the
        // awaiting coroutine.
        __db.beginTransaction();
        try {
          __deletionAdapterOfCategoryEntry.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) throws Exception {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in the
        // finally only after the transaction ends, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, which is discarded; on an empty table it is 0 and
          // the call still succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(Continuation<? super List<CategoryEntry>> $completion) {
    // With no ORDER BY, rows come back in whatever order SQLite returns them; an empty table
    // yields an empty list, never null.
    final String _sql = "SELECT * FROM category_entry";
    // Pooled query object with zero arguments; it must be released once, after the cursor is done,
    // which the callable's finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The signal lets the query be interrupted if the calling coroutine is cancelled; false means
    // no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntry>>() {
      @Override
      public List<CategoryEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so SELECT * works whatever the
          // table's column order; a missing column throws before any row is read.
          final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfCatPost = CursorUtil.getColumnIndexOrThrow(_cursor, "catPost");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
          final int _cursorIndexOfSubCatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatImg");
          final int _cursorIndexOfSubCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatName");
          final int _cursorIndexOfSubCatThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatThumbnail");
          // Capacity is presized from the row count so the list does not grow while filling.
          final List<CategoryEntry> _result = new ArrayList<CategoryEntry>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; a cursor
          // with no rows skips the loop entirely.
          while (_cursor.moveToNext()) {
            final CategoryEntry _item;
            final String _tmpDatatype;
            // Each text column is checked with isNull first so a SQL NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfDatatype)) {
              _tmpDatatype = null;
            } else {
              _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final int _tmpId;
            // id is read without a null check, matching the primitive int the constructor takes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCategoryImage;
            if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
              _tmpCategoryImage = null;
            } else {
              _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
            }
            final Integer _tmpIsPremium;
            // isPremium stays nullable: NULL gives null, otherwise the stored integer, so 1 gives
            // Integer 1.
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            final List<CatPost> _tmpCatPost;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCatPost)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCatPost);
            }
            // The converter receives null when the column is NULL and decides what list, if any,
            // to return; its output goes straight into the entry.
            _tmpCatPost = __catConverter.toGroupTaskList(_tmp);
            final List<ImageData> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            // Image list is rebuilt the same way from column 8's text.
            _tmpImages = __imageDataConverter.toGroupTaskList(_tmp_1);
            final int _tmpSubCatId;
            _tmpSubCatId = _cursor.getInt(_cursorIndexOfSubCatId);
            final String _tmpSubCatImg;
            if (_cursor.isNull(_cursorIndexOfSubCatImg)) {
              _tmpSubCatImg = null;
            } else {
              _tmpSubCatImg = _cursor.getString(_cursorIndexOfSubCatImg);
            }
            final String _tmpSubCatName;
            if (_cursor.isNull(_cursorIndexOfSubCatName)) {
              _tmpSubCatName = null;
            } else {
              _tmpSubCatName = _cursor.getString(_cursorIndexOfSubCatName);
            }
            final String _tmpSubCatThumbnail;
            if (_cursor.isNull(_cursorIndexOfSubCatThumbnail)) {
              _tmpSubCatThumbnail = null;
            } else {
              _tmpSubCatThumbnail = _cursor.getString(_cursorIndexOfSubCatThumbnail);
            }
            // Argument order must match the CategoryEntry constructor's parameter order; most
            // arguments are Strings, so a reordering would swap values without a compile error.
            _item = new CategoryEntry(_tmpDatatype,_tmpCategoryName,_tmpCategoryId,_tmpId,_tmpCategoryImage,_tmpIsPremium,_tmpCatPost,_tmpImages,_tmpSubCatId,_tmpSubCatImg,_tmpSubCatName,_tmpSubCatThumbnail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run even if decoding a row throws,
          // so the query is not leaked from the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDataTypeAccording(String num,
      Continuation<? super List<CategoryEntry>> $completion) {
    // Filters on datatype equality; a null num binds NULL, which matches no row, so the list is
    // empty rather than holding rows with a NULL datatype.
    final String _sql = "SELECT *from category_entry where datatype=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (num == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, num);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntry>>() {
      @Override
      public List<CategoryEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Row decoding from here follows getAll exactly; only the WHERE clause and its bound
          // argument differ.
          final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfCatPost = CursorUtil.getColumnIndexOrThrow(_cursor, "catPost");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
          final int _cursorIndexOfSubCatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatImg");
          final int _cursorIndexOfSubCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatName");
          final int _cursorIndexOfSubCatThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatThumbnail");
          // One entry per matching row, in SQLite's return order.
          final List<CategoryEntry> _result = new ArrayList<CategoryEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntry _item;
            final String _tmpDatatype;
            if (_cursor.isNull(_cursorIndexOfDatatype)) {
              _tmpDatatype = null;
            } else {
              _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCategoryImage;
            if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
              _tmpCategoryImage = null;
            } else {
              _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
            }
            final Integer _tmpIsPremium;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            final List<CatPost> _tmpCatPost;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCatPost)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCatPost);
            }
            _tmpCatPost = __catConverter.toGroupTaskList(_tmp);
            final List<ImageData> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imageDataConverter.toGroupTaskList(_tmp_1);
            final int _tmpSubCatId;
            _tmpSubCatId = _cursor.getInt(_cursorIndexOfSubCatId);
            final String _tmpSubCatImg;
            if (_cursor.isNull(_cursorIndexOfSubCatImg)) {
              _tmpSubCatImg = null;
            } else {
              _tmpSubCatImg = _cursor.getString(_cursorIndexOfSubCatImg);
            }
            final String _tmpSubCatName;
            if (_cursor.isNull(_cursorIndexOfSubCatName)) {
              _tmpSubCatName = null;
            } else {
              _tmpSubCatName = _cursor.getString(_cursorIndexOfSubCatName);
            }
            final String _tmpSubCatThumbnail;
            if (_cursor.isNull(_cursorIndexOfSubCatThumbnail)) {
              _tmpSubCatThumbnail = null;
            } else {
              _tmpSubCatThumbnail = _cursor.getString(_cursorIndexOfSubCatThumbnail);
            }
            _item = new CategoryEntry(_tmpDatatype,_tmpCategoryName,_tmpCategoryId,_tmpId,_tmpCategoryImage,_tmpIsPremium,_tmpCatPost,_tmpImages,_tmpSubCatId,_tmpSubCatImg,_tmpSubCatName,_tmpSubCatThumbnail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released only after the cursor closes, as the cursor reads from it.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public CategoryEntry getItem(String cat) {
    final String _sql = "SELECT * FROM category_entry WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    // Room check that this blocking query is not issued from inside a suspending transaction
    // before it runs on the current thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfCatPost = CursorUtil.getColumnIndexOrThrow(_cursor, "catPost");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
      final int _cursorIndexOfSubCatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatImg");
      final int _cursorIndexOfSubCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatName");
      final int _cursorIndexOfSubCatThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatThumbnail");
      final CategoryEntry _result;
      // Only the first row is decoded; with no ORDER BY, if several rows share a categoryId which
      // one comes first is up to SQLite. No row at all gives a null result.
      if(_cursor.moveToFirst()) {
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategoryImage;
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _tmpCategoryImage = null;
        } else {
          _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        }
        final Integer _tmpIsPremium;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        final List<CatPost> _tmpCatPost;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCatPost)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCatPost);
        }
        // Same converter path as the list queries, applied to the single row.
        _tmpCatPost = __catConverter.toGroupTaskList(_tmp);
        final List<ImageData> _tmpImages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __imageDataConverter.toGroupTaskList(_tmp_1);
        final int _tmpSubCatId;
        _tmpSubCatId = _cursor.getInt(_cursorIndexOfSubCatId);
        final String _tmpSubCatImg;
        if (_cursor.isNull(_cursorIndexOfSubCatImg)) {
          _tmpSubCatImg = null;
        } else {
          _tmpSubCatImg = _cursor.getString(_cursorIndexOfSubCatImg);
        }
        final String _tmpSubCatName;
        if (_cursor.isNull(_cursorIndexOfSubCatName)) {
          _tmpSubCatName = null;
        } else {
          _tmpSubCatName = _cursor.getString(_cursorIndexOfSubCatName);
        }
        final String _tmpSubCatThumbnail;
        if (_cursor.isNull(_cursorIndexOfSubCatThumbnail)) {
          _tmpSubCatThumbnail = null;
        } else {
          _tmpSubCatThumbnail = _cursor.getString(_cursorIndexOfSubCatThumbnail);
        }
        _result = new CategoryEntry(_tmpDatatype,_tmpCategoryName,_tmpCategoryId,_tmpId,_tmpCategoryImage,_tmpIsPremium,_tmpCatPost,_tmpImages,_tmpSubCatId,_tmpSubCatImg,_tmpSubCatName,_tmpSubCatThumbnail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are released in the finally, so a throw while decoding still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasItem(String cat) {
    // EXISTS produces exactly one row holding 1 or 0, however many rows match, so only a single
    // integer is read back.
    final String _sql = "SELECT EXISTS(SELECT * FROM category_entry WHERE categoryId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    // Like getItem, this runs synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A matching categoryId gives 1, and 1 != 0 yields true; no match or a null cat gives 0 and
      // false. The else branch returns false should the cursor be empty.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insert(final CategoryEntry users,
      Continuation<? super Unit> $completion) throws Exception {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryEntry.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CategoryEntry> users,
      Continuation<? super Unit> $completion) throws Exception {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The Iterable overload binds and executes the shared statement once per entry. Because
          // all of them run in one transaction, either every entry is written or, if one fails,
          // none are; an empty list commits an empty transaction.
          __insertionAdapterOfCategoryEntry.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDataTypeAccording(String num, String recommedCatId,
      Continuation<? super List<CategoryEntry>> $completion) {
    final String _sql = "SELECT *from category_entry where datatype=? and categoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (num == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, num);
    }
    // Placeholder positions follow the order of ? in the SQL text: datatype is 1 and categoryId is
    // 2.
    _argIndex = 2;
    if (recommedCatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recommedCatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same non-transactional, cancellable read as getAll, with two bound arguments.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntry>>() {
      @Override
      public List<CategoryEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and row decoding from here repeat getAll field for field.
          final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfCatPost = CursorUtil.getColumnIndexOrThrow(_cursor, "catPost");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
          final int _cursorIndexOfSubCatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatImg");
          final int _cursorIndexOfSubCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatName");
          final int _cursorIndexOfSubCatThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatThumbnail");
          final List<CategoryEntry> _result = new ArrayList<CategoryEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntry _item;
            final String _tmpDatatype;
            if (_cursor.isNull(_cursorIndexOfDatatype)) {
              _tmpDatatype = null;
            } else {
              _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCategoryImage;
            if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
              _tmpCategoryImage = null;
            } else {
              _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
            }
            final Integer _tmpIsPremium;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            final List<CatPost> _tmpCatPost;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCatPost)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCatPost);
            }
            _tmpCatPost = __catConverter.toGroupTaskList(_tmp);
            final List<ImageData> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imageDataConverter.toGroupTaskList(_tmp_1);
            final int _tmpSubCatId;
            _tmpSubCatId = _cursor.getInt(_cursorIndexOfSubCatId);
            final String _tmpSubCatImg;
            if (_cursor.isNull(_cursorIndexOfSubCatImg)) {
              _tmpSubCatImg = null;
            } else {
              _tmpSubCatImg = _cursor.getString(_cursorIndexOfSubCatImg);
            }
            final String _tmpSubCatName;
            if (_cursor.isNull(_cursorIndexOfSubCatName)) {
              _tmpSubCatName = null;
            } else {
              _tmpSubCatName = _cursor.getString(_cursorIndexOfSubCatName);
            }
            final String _tmpSubCatThumbnail;
            if (_cursor.isNull(_cursorIndexOfSubCatThumbnail)) {
              _tmpSubCatThumbnail = null;
            } else {
              _tmpSubCatThumbnail = _cursor.getString(_cursorIndexOfSubCatThumbnail);
            }
            _item = new CategoryEntry(_tmpDatatype,_tmpCategoryName,_tmpCategoryId,_tmpId,_tmpCategoryImage,_tmpIsPremium,_tmpCatPost,_tmpImages,_tmpSubCatId,_tmpSubCatImg,_tmpSubCatName,_tmpSubCatThumbnail);
            _result.add(_item);
          }
          // An empty list is returned when both filters match nothing.
          return _result;
        } finally {
          // Cursor close and query release happen on every exit path, as in the other reads.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
