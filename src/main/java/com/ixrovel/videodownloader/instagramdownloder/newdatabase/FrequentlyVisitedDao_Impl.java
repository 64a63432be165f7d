/*
 * Stores and reads FrequentlyVisited objects in the frequentlyvisited table through a Room
 * database. The constructor builds three statement adapters over the one RoomDatabase it is given:
 * one for insert, one for delete and one for update. Each write method runs a single adapter call
 * inside its own transaction. getAll runs a plain SELECT and rebuilds one object per cursor row.
 * Delete and update find the row by mInt, and the nullable Boolean is stored as integer 1, 0 or
 * NULL.
 */
package com.ixrovel.videodownloader.instagramdownloder.newdatabase;

import android.database.Cursor;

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

@SuppressWarnings("unchecked")
public final class FrequentlyVisitedDao_Impl implements FrequentlyVisitedDao {
  /**
   * Shared by the three adapters and every method, so all writes and the query hit the same
   * database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FrequentlyVisited> __insertionAdapterOfFrequentlyVisited;

  private final EntityDeletionOrUpdateAdapter<FrequentlyVisited> __deletionAdapterOfFrequentlyVisited;

  private final EntityDeletionOrUpdateAdapter<FrequentlyVisited> __updateAdapterOfFrequentlyVisited;

  public FrequentlyVisitedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrequentlyVisited = new EntityInsertionAdapter<FrequentlyVisited>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound mInt of 0 into NULL, so an object with mInt 0 is inserted with NULL
        // in that column; if mInt is an INTEGER PRIMARY KEY, SQLite then assigns the next rowid.
        // OR ABORT makes a key clash throw instead of replacing the row.
        return "INSERT OR ABORT INTO `frequentlyvisited` (`mInt`,`userName`,`baseUrl`,`profileImagePath`,`profileUrl`,`isVerified`,`mTitle`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrequentlyVisited value) {
        // Bind positions 1 to 7 follow the column list above, so reordering either one puts values
        // in the wrong columns.
        stmt.bindLong(1, value.getMInt());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getBaseUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseUrl());
        }
        if (value.getProfileImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileImagePath());
        }
        if (value.getProfileUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProfileUrl());
        }
        final Integer _tmp;
        // true binds 1, false binds 0 and null binds SQL NULL; getAll reverses this mapping.
        _tmp = value.isVerified() == null ? null : (value.isVerified() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getMTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMTitle());
        }
      }
    };
    this.__deletionAdapterOfFrequentlyVisited = new EntityDeletionOrUpdateAdapter<FrequentlyVisited>(__db) {
      @Override
      public String createQuery() {
        // Only mInt is bound, so the object's other fields are ignored; if no row has that mInt,
        // nothing is deleted and no error is raised.
        return "DELETE FROM `frequentlyvisited` WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrequentlyVisited value) {
        stmt.bindLong(1, value.getMInt());
      }
    };
    this.__updateAdapterOfFrequentlyVisited = new EntityDeletionOrUpdateAdapter<FrequentlyVisited>(__db) {
      @Override
      public String createQuery() {
        // mInt is bound twice with the same value, in SET at position 1 and in WHERE at position
        // 8. For mInt 5 the statement sets mInt = 5 where mInt = 5, so the key never changes.
        return "UPDATE OR ABORT `frequentlyvisited` SET `mInt` = ?,`userName` = ?,`baseUrl` = ?,`profileImagePath` = ?,`profileUrl` = ?,`isVerified` = ?,`mTitle` = ? WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrequentlyVisited value) {
        stmt.bindLong(1, value.getMInt());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getBaseUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseUrl());
        }
        if (value.getProfileImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileImagePath());
        }
        if (value.getProfileUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProfileUrl());
        }
        final Integer _tmp;
        _tmp = value.isVerified() == null ? null : (value.isVerified() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getMTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMTitle());
        }
        // This eighth value selects which row the seven SET values overwrite.
        stmt.bindLong(8, value.getMInt());
      }
    };
  }

  @Override
  public void insert(final FrequentlyVisited frequentlyVisited) {
    // Throws if this blocking call is made from a coroutine context inherited from a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFrequentlyVisited.insert(frequentlyVisited);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FrequentlyVisited frequentlyVisited) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE once; it returns an affected-row count, which is
      // dropped here, so callers cannot tell whether a row went.
      __deletionAdapterOfFrequentlyVisited.handle(frequentlyVisited);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FrequentlyVisited frequentlyVisited) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose mInt matches no row changes nothing, and a constraint clash aborts and
      // rolls back.
      __updateAdapterOfFrequentlyVisited.handle(frequentlyVisited);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FrequentlyVisited> getAll() {
    final String _sql = "SELECT * FROM frequentlyvisited";
    // Taken from Room's shared statement pool with zero bind arguments; the release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so SELECT * works in any
      // column order; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfMInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mInt");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfProfileImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImagePath");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<FrequentlyVisited> _result = new ArrayList<FrequentlyVisited>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FrequentlyVisited _item;
        final int _tmpMInt;
        _tmpMInt = _cursor.getInt(_cursorIndexOfMInt);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        final String _tmpProfileImagePath;
        if (_cursor.isNull(_cursorIndexOfProfileImagePath)) {
          _tmpProfileImagePath = null;
        } else {
          _tmpProfileImagePath = _cursor.getString(_cursorIndexOfProfileImagePath);
        }
        final String _tmpProfileUrl;
        if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
          _tmpProfileUrl = null;
        } else {
          _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
        }
        final Boolean _tmpIsVerified;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        // Any non-zero value reads as true: stored 2 gives true, 0 gives false and NULL gives
        // null.
        _tmpIsVerified = _tmp == null ? null : _tmp != 0;
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        _item = new FrequentlyVisited(_tmpMInt,_tmpUserName,_tmpBaseUrl,_tmpProfileImagePath,_tmpProfileUrl,_tmpIsVerified,_tmpMTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field maps to a column type directly, with no custom type converter.
    return Collections.emptyList();
  }
}
