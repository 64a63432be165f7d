/*
 * Implements TrashDatabaseDao with Room over the DatabaseforTrash table. Each row holds a moved
 * path, an original path, a moved time and three optional text fields. Writes use one insert
 * adapter and two shared statements, all built in the constructor and reused. Each write runs in
 * its own transaction that is committed only if the statement completes. Reads build a query on
 * each call and map cursor rows to TrashDatabase by column name. The cursor is closed and the
 * query released in finally. Every method first checks that it is not inside a suspending
 * transaction.
 */
package com.ixrovel;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrashDatabaseDao_Impl implements TrashDatabaseDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<TrashDatabase> __insertionAdapterOfTrashDatabase;
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrashResult;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  public TrashDatabaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrashDatabase = new EntityInsertionAdapter<TrashDatabase>(__db) {
      @Override
      public String createQuery() {
        // On a key or unique-constraint conflict, the existing row is replaced. The six
        // placeholders are bound in column order by bind below.
        return "INSERT OR REPLACE INTO `DatabaseforTrash` (`movedPath`,`originalPath`,`movedTime`,`field1`,`field2`,`field3`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrashDatabase value) {
        // Null strings are bound as SQL NULL because the statement's bindString rejects null.
        if (value.getMovedPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMovedPath());
        }
        if (value.getOriginalPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginalPath());
        }
        // movedTime is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(3, value.getMovedTime());
        if (value.getField1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getField1());
        }
        if (value.getField2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getField2());
        }
        if (value.getField3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getField3());
        }
      }
    };
    // Deletes every row with exactly this movedTime, which can be several rows if they share a
    // time.
    this.__preparedStmtOfDeleteTrashResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DatabaseforTrash where movedTime =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table.
        final String _query = "DELETE  FROM DatabaseforTrash ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column is a string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertTrashResult(final TrashDatabase mTrashResult) {
    // Throws if it is called inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires, binds, executes and releases its statement itself.
      __insertionAdapterOfTrashDatabase.insert(mTrashResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrashResult(final long time) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement when it is free and a new one otherwise; it must be
    // released in finally so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrashResult.acquire();
    // Index 1 is the query's only placeholder.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful ran, for example when
      // executeUpdateDelete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteTrashResult.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public TrashDatabase getTrashResult(final String path) {
    // A null path is bound as NULL, and "movedPath = NULL" is never true in SQL, so a null path
    // always returns null.
    final String _sql = "SELECT * FROM DatabaseforTrash where movedPath =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    // Reads straight from the database cursor without copying it, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfMovedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "movedPath");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
      final int _cursorIndexOfMovedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movedTime");
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final TrashDatabase _result;
      // Only the first row is read. If several rows share the path, which one comes back depends
      // on SQLite's row order.
      if(_cursor.moveToFirst()) {
        final String _tmpMovedPath;
        if (_cursor.isNull(_cursorIndexOfMovedPath)) {
          _tmpMovedPath = null;
        } else {
          _tmpMovedPath = _cursor.getString(_cursorIndexOfMovedPath);
        }
        final String _tmpOriginalPath;
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        final long _tmpMovedTime;
        _tmpMovedTime = _cursor.getLong(_cursorIndexOfMovedTime);
        final String _tmpField1;
        if (_cursor.isNull(_cursorIndexOfField1)) {
          _tmpField1 = null;
        } else {
          _tmpField1 = _cursor.getString(_cursorIndexOfField1);
        }
        final String _tmpField2;
        if (_cursor.isNull(_cursorIndexOfField2)) {
          _tmpField2 = null;
        } else {
          _tmpField2 = _cursor.getString(_cursorIndexOfField2);
        }
        final String _tmpField3;
        if (_cursor.isNull(_cursorIndexOfField3)) {
          _tmpField3 = null;
        } else {
          _tmpField3 = _cursor.getString(_cursorIndexOfField3);
        }
        _result = new TrashDatabase(_tmpMovedPath,_tmpOriginalPath,_tmpMovedTime,_tmpField1,_tmpField2,_tmpField3);
      } else {
        // null means no row matched.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrashDatabase> getAllTrashResult() {
    final String _sql = "SELECT * FROM DatabaseforTrash ";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMovedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "movedPath");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
      final int _cursorIndexOfMovedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movedTime");
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      // The list is sized to the row count up front so it does not need to grow.
      final List<TrashDatabase> _result = new ArrayList<TrashDatabase>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once. An empty table yields an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final TrashDatabase _item;
        final String _tmpMovedPath;
        if (_cursor.isNull(_cursorIndexOfMovedPath)) {
          _tmpMovedPath = null;
        } else {
          _tmpMovedPath = _cursor.getString(_cursorIndexOfMovedPath);
        }
        final String _tmpOriginalPath;
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        final long _tmpMovedTime;
        _tmpMovedTime = _cursor.getLong(_cursorIndexOfMovedTime);
        final String _tmpField1;
        if (_cursor.isNull(_cursorIndexOfField1)) {
          _tmpField1 = null;
        } else {
          _tmpField1 = _cursor.getString(_cursorIndexOfField1);
        }
        final String _tmpField2;
        if (_cursor.isNull(_cursorIndexOfField2)) {
          _tmpField2 = null;
        } else {
          _tmpField2 = _cursor.getString(_cursorIndexOfField2);
        }
        final String _tmpField3;
        if (_cursor.isNull(_cursorIndexOfField3)) {
          _tmpField3 = null;
        } else {
          _tmpField3 = _cursor.getString(_cursorIndexOfField3);
        }
        _item = new TrashDatabase(_tmpMovedPath,_tmpOriginalPath,_tmpMovedTime,_tmpField1,_tmpField2,_tmpField3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
