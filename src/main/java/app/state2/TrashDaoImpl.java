/*
 * Room DAO for the DatabaseforTrash table, which stores entries of a moved path, an original path,
 * a moved time and three extra string fields. The constructor builds, once per instance, an
 * insertion adapter and two shared delete statements, all tied to the same database. insert wraps
 * the adapter in a transaction. getAll and findByMovedPath follow one pattern: acquire a pooled
 * query, bind arguments, open a cursor, look up column indices by name, map rows to TrashEntry,
 * and close the cursor and release the query in a finally block.
 */
package app.state2;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrashDaoImpl implements TrashDao {
  // Database that runs every statement in this class and provides the transaction used by insert.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a new entry that conflicts with an existing row on a unique key
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<TrashEntry> __insertionAdapterOfTrashEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMovedTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrashDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrashEntry = new EntityInsertionAdapter<TrashEntry>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here (movedPath, originalPath, movedTime, field1, field2, field3)
        // must match the indices 1 to 6 used in bind.
        return "INSERT OR REPLACE INTO `DatabaseforTrash` (`movedPath`,`originalPath`,`movedTime`,`field1`,`field2`,`field3`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrashEntry value) {
        // Each nullable string column is checked, and null is bound as SQL NULL rather than being
        // passed to bindString.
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
        // movedTime is a primitive long, so it needs no null check and is always bound.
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
    // A SharedSQLiteStatement compiles its SQL once and reuses the compiled statement across
    // calls.
    this.__preparedStmtOfDeleteByMovedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose movedTime equals the bound value, so several entries sharing one
        // time are deleted together.
        final String _query = "DELETE FROM DatabaseforTrash where movedTime =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE  FROM DatabaseforTrash ";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps directly to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TrashEntry trash) {
    // Room's guard runs before any work; it rejects a blocking call made while a suspending
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is never reached, and endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrashEntry.insert(trash);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrashEntry> getAll() {
    final String _sql = "SELECT * FROM DatabaseforTrash ";
    // The query has zero arguments; acquire takes it from a pool, which is why the finally block
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop; a missing column throws here rather
      // than returning bad data.
      final int _cursorIndexOfMovedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "movedPath");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
      final int _cursorIndexOfMovedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movedTime");
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      // Sized from the row count, so an empty table yields an empty list, never null.
      final List<TrashEntry> _result = new ArrayList<TrashEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrashEntry _item;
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
        _item = new TrashEntry(_tmpMovedPath,_tmpOriginalPath,_tmpMovedTime,_tmpField1,_tmpField2,_tmpField3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws; the cursor is closed first, and then the pooled query is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TrashEntry findByMovedPath(final String path) {
    final String _sql = "SELECT * FROM DatabaseforTrash where movedPath =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition "movedPath = NULL", which is never true in SQL, so a null
    // path finds nothing and returns null.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMovedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "movedPath");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
      final int _cursorIndexOfMovedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movedTime");
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final TrashEntry _result;
      // Only the first row is read; if several rows share the path, the others are ignored.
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
        _result = new TrashEntry(_tmpMovedPath,_tmpOriginalPath,_tmpMovedTime,_tmpField1,_tmpField2,_tmpField3);
      } else {
        // A missing entry is reported as null rather than as an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
