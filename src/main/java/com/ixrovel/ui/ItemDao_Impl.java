/*
 * Maps Item objects to rows of the SQLite table Item through Room, and rows back to Item objects.
 * The constructor builds three statement adapters against one RoomDatabase: insert binds all
 * twenty columns, delete binds only imageUri, and update binds all twenty columns plus imageUri
 * again for its WHERE clause. insert, delete and update each wrap one adapter call in a
 * transaction. getAll runs a plain SELECT and builds one Item per row from a cursor. The column
 * order in each SQL string must match the bind indices and the order of the Item constructor
 * arguments.
 */
package com.ixrovel.ui;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no row data, only the database handle and the statement adapters, so one instance can
 * serve repeated calls.
 */
public final class ItemDao_Impl implements ItemDao {
  /**
   * The three adapters and getAll all run their SQL against this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Runs the INSERT OR IGNORE statement from createQuery below and binds one Item per call.
   */
  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  /**
   * Deletes by imageUri rather than by id, so two Item objects with the same imageUri count as the
   * same row.
   */
  private final EntityDeletionOrUpdateAdapter<Item> __deletionAdapterOfItem;

  /**
   * Rewrites every column of the row whose imageUri matches the bound Item.
   */
  private final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;

  public ItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE, a row that would break a uniqueness or NOT NULL constraint is skipped
        // without an exception, so insert gives no sign that nothing was written. bind fills the
        // twenty placeholders by position, in this column order.
        return "INSERT OR IGNORE INTO `Item` (`id`,`itemName`,`imageUri`,`bitmap`,`val1`,`modelId`,`loraModel`,`value4`,`value5`,`value6`,`value7`,`value8`,`value9`,`value10`,`value11`,`value12`,`creationDate`,`formattedDate`,`formattedTime`,`formattedDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Item value) {
        // Indices start at 1 and follow the column list in createQuery. id and creationDate are
        // bound with no null check, while every other column is written as NULL when its getter
        // returns null.
        statement.bindLong(1, value.getId());
        if (value.getItemName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getItemName());
        }
        if (value.getImageUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImageUri());
        }
        if (value.getBitmap() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBitmap());
        }
        if (value.getVal1() == null) {
          statement.bindNull(5);
        } else {
          // val1 is widened to long for binding. For example, val1 = 3 is stored as the integer 3
          // and read back with getInt in getAll.
          statement.bindLong(5, value.getVal1());
        }
        if (value.getModelId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getModelId());
        }
        if (value.getLoraModel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLoraModel());
        }
        if (value.getValue4() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getValue4());
        }
        if (value.getValue5() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getValue5());
        }
        if (value.getValue6() == null) {
          statement.bindNull(10);
        } else {
          // value6 is widened from float to double for binding, and the widening is exact. For
          // example, 0.5f is stored as 0.5 and comes back through getFloat in getAll as 0.5f.
          statement.bindDouble(10, value.getValue6());
        }
        if (value.getValue7() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getValue7());
        }
        if (value.getValue8() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getValue8());
        }
        if (value.getValue9() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getValue9());
        }
        if (value.getValue10() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getValue10());
        }
        if (value.getValue11() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getValue11());
        }
        if (value.getValue12() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getValue12());
        }
        // creationDate is bound as a long in every case, which matches the primitive long it is
        // read into in getAll.
        statement.bindLong(17, value.getCreationDate());
        if (value.getFormattedDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getFormattedDate());
        }
        if (value.getFormattedTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getFormattedTime());
        }
        if (value.getFormattedDay() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getFormattedDay());
        }
      }
    };
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null imageUri binds NULL, and `= NULL` is never true in SQL, so such an Item deletes
        // nothing.
        return "DELETE FROM `Item` WHERE `imageUri` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Item value) {
        // This single placeholder is the only value read from the Item, so its other fields have
        // no effect on which row is removed.
        if (value.getImageUri() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getImageUri());
        }
      }
    };
    // Built in the same way as the insertion adapter, but bind must fill twenty-one placeholders
    // instead of twenty.
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty SET placeholders are followed by a twenty-first for the WHERE clause. OR ABORT
        // makes a constraint violation throw, and the update method then rolls back because
        // setTransactionSuccessful is skipped.
        return "UPDATE OR ABORT `Item` SET `id` = ?,`itemName` = ?,`imageUri` = ?,`bitmap` = ?,`val1` = ?,`modelId` = ?,`loraModel` = ?,`value4` = ?,`value5` = ?,`value6` = ?,`value7` = ?,`value8` = ?,`value9` = ?,`value10` = ?,`value11` = ?,`value12` = ?,`creationDate` = ?,`formattedDate` = ?,`formattedTime` = ?,`formattedDay` = ? WHERE `imageUri` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Item value) {
        statement.bindLong(1, value.getId());
        if (value.getItemName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getItemName());
        }
        if (value.getImageUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImageUri());
        }
        if (value.getBitmap() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBitmap());
        }
        if (value.getVal1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getVal1());
        }
        if (value.getModelId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getModelId());
        }
        if (value.getLoraModel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLoraModel());
        }
        if (value.getValue4() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getValue4());
        }
        if (value.getValue5() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getValue5());
        }
        if (value.getValue6() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, value.getValue6());
        }
        if (value.getValue7() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getValue7());
        }
        if (value.getValue8() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getValue8());
        }
        if (value.getValue9() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getValue9());
        }
        if (value.getValue10() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getValue10());
        }
        if (value.getValue11() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getValue11());
        }
        if (value.getValue12() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getValue12());
        }
        statement.bindLong(17, value.getCreationDate());
        if (value.getFormattedDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getFormattedDate());
        }
        if (value.getFormattedTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getFormattedTime());
        }
        if (value.getFormattedDay() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getFormattedDay());
        }
        // Index 21 repeats imageUri for the WHERE clause. Index 3 sets imageUri to the same value,
        // so the matched row keeps its imageUri. As in delete, a null imageUri here matches no
        // row.
        if (value.getImageUri() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getImageUri());
        }
      }
    };
  }

  /**
   * Returns an empty list because every Item field is bound and read as a plain SQLite integer,
   * real or text value, so no type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Item item) {
    // Throws when called inside a suspending Room transaction, which this blocking method does not
    // support.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      // Success is marked only after the adapter call. If insert throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits when the transaction was marked successful and rolls back
      // otherwise; without it the transaction would stay open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but the count is dropped, so a call that
      // matches no row still returns normally.
      __deletionAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped. An Item whose imageUri matches no row
      // changes nothing and raises no error.
      __updateAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Item> getAll() {
    // The lowercase table name still reaches the Item table because SQLite table names are not
    // case-sensitive.
    final String _sql = "SELECT * FROM item";
    // Takes a query object from Room's pool with zero bind arguments. It must be given back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor first, and the null cancellation signal means the
    // query cannot be cancelled partway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of the
      // table does not matter. A missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
      final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfLoraModel = CursorUtil.getColumnIndexOrThrow(_cursor, "loraModel");
      final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
      final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
      final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
      final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
      final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
      final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
      final int _cursorIndexOfValue11 = CursorUtil.getColumnIndexOrThrow(_cursor, "value11");
      final int _cursorIndexOfValue12 = CursorUtil.getColumnIndexOrThrow(_cursor, "value12");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfFormattedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDate");
      final int _cursorIndexOfFormattedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTime");
      final int _cursorIndexOfFormattedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDay");
      // The list is sized from the row count. An empty table skips the loop and returns an empty
      // list, never null.
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Item _item;
        final long _tmpId;
        // id and creationDate are read straight into primitive longs with no isNull check. Every
        // other column is checked for NULL first so that it can become a Java null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpImageUri;
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        }
        final String _tmpBitmap;
        if (_cursor.isNull(_cursorIndexOfBitmap)) {
          _tmpBitmap = null;
        } else {
          _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
        }
        final Integer _tmpVal1;
        if (_cursor.isNull(_cursorIndexOfVal1)) {
          _tmpVal1 = null;
        } else {
          // val1 and value5 are read with getInt, so they hold int-range values, matching the
          // Integer getters they were bound from in insert and update.
          _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
        }
        final String _tmpModelId;
        if (_cursor.isNull(_cursorIndexOfModelId)) {
          _tmpModelId = null;
        } else {
          _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
        }
        final String _tmpLoraModel;
        if (_cursor.isNull(_cursorIndexOfLoraModel)) {
          _tmpLoraModel = null;
        } else {
          _tmpLoraModel = _cursor.getString(_cursorIndexOfLoraModel);
        }
        final String _tmpValue4;
        if (_cursor.isNull(_cursorIndexOfValue4)) {
          _tmpValue4 = null;
        } else {
          _tmpValue4 = _cursor.getString(_cursorIndexOfValue4);
        }
        final Integer _tmpValue5;
        if (_cursor.isNull(_cursorIndexOfValue5)) {
          _tmpValue5 = null;
        } else {
          _tmpValue5 = _cursor.getInt(_cursorIndexOfValue5);
        }
        final Float _tmpValue6;
        if (_cursor.isNull(_cursorIndexOfValue6)) {
          _tmpValue6 = null;
        } else {
          // Pairs with the bindDouble of value6: the stored real is narrowed back to float, the
          // same type it was written from.
          _tmpValue6 = _cursor.getFloat(_cursorIndexOfValue6);
        }
        final String _tmpValue7;
        if (_cursor.isNull(_cursorIndexOfValue7)) {
          _tmpValue7 = null;
        } else {
          _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
        }
        final String _tmpValue8;
        if (_cursor.isNull(_cursorIndexOfValue8)) {
          _tmpValue8 = null;
        } else {
          _tmpValue8 = _cursor.getString(_cursorIndexOfValue8);
        }
        final String _tmpValue9;
        if (_cursor.isNull(_cursorIndexOfValue9)) {
          _tmpValue9 = null;
        } else {
          _tmpValue9 = _cursor.getString(_cursorIndexOfValue9);
        }
        final String _tmpValue10;
        if (_cursor.isNull(_cursorIndexOfValue10)) {
          _tmpValue10 = null;
        } else {
          _tmpValue10 = _cursor.getString(_cursorIndexOfValue10);
        }
        final String _tmpValue11;
        if (_cursor.isNull(_cursorIndexOfValue11)) {
          _tmpValue11 = null;
        } else {
          _tmpValue11 = _cursor.getString(_cursorIndexOfValue11);
        }
        final String _tmpValue12;
        if (_cursor.isNull(_cursorIndexOfValue12)) {
          _tmpValue12 = null;
        } else {
          _tmpValue12 = _cursor.getString(_cursorIndexOfValue12);
        }
        final long _tmpCreationDate;
        // creationDate comes back as a primitive long, matching the unconditional bindLong at
        // index 17.
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        final String _tmpFormattedDate;
        if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
          _tmpFormattedDate = null;
        } else {
          _tmpFormattedDate = _cursor.getString(_cursorIndexOfFormattedDate);
        }
        final String _tmpFormattedTime;
        if (_cursor.isNull(_cursorIndexOfFormattedTime)) {
          _tmpFormattedTime = null;
        } else {
          _tmpFormattedTime = _cursor.getString(_cursorIndexOfFormattedTime);
        }
        final String _tmpFormattedDay;
        if (_cursor.isNull(_cursorIndexOfFormattedDay)) {
          _tmpFormattedDay = null;
        } else {
          _tmpFormattedDay = _cursor.getString(_cursorIndexOfFormattedDay);
        }
        // The constructor arguments follow the same column order as the INSERT statement.
        // Reordering Item's constructor parameters without changing this call would put values
        // into the wrong fields.
        _item = new Item(_tmpId,_tmpItemName,_tmpImageUri,_tmpBitmap,_tmpVal1,_tmpModelId,_tmpLoraModel,_tmpValue4,_tmpValue5,_tmpValue6,_tmpValue7,_tmpValue8,_tmpValue9,_tmpValue10,_tmpValue11,_tmpValue12,_tmpCreationDate,_tmpFormattedDate,_tmpFormattedTime,_tmpFormattedDay);
        _result.add(_item);
      }
      // The caller gets a fresh ArrayList on each call, filled in table scan order because the
      // query has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on the normal path and when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
