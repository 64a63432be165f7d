/*
 * Implements InProgressDao on the inprogressvideo table, with the same structure as the
 * completed-task DAO but six columns and no storage fields. Insert, delete and update each run one
 * prepared adapter statement inside a transaction on the database passed in, and getAll maps every
 * row into an InProgressTask. Binding positions 1 to 6 follow id, size, type, link, title and main
 * URL, which is the order the read path passes to the InProgressTask constructor, so a change to
 * one must be mirrored in the other.
 */
package com.ixrovel.videodownloader.instagramdownloder.roomdatabase;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class InProgressDao_Impl implements InProgressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InProgressTask> __insertionAdapterOfInProgressTask;

  private final EntityDeletionOrUpdateAdapter<InProgressTask> __deletionAdapterOfInProgressTask;

  private final EntityDeletionOrUpdateAdapter<InProgressTask> __updateAdapterOfInProgressTask;

  public InProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInProgressTask = new EntityInsertionAdapter<InProgressTask>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL and receives a new key from SQLite. A nonzero id that already
        // exists aborts the statement, and the write method's transaction then ends without being
        // marked successful.
        return "INSERT OR ABORT INTO `inprogressvideo` (`mInt`,`mSize`,`mType`,`mLink`,`mTitle`,`mainUrl`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InProgressTask value) {
        // Only the int key is bound unconditionally; every string binds NULL when absent.
        stmt.bindLong(1, value.getMInt());
        if (value.getMSize() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMSize());
        }
        if (value.getMType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMType());
        }
        if (value.getMLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMLink());
        }
        if (value.getMTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMTitle());
        }
        if (value.getMainUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMainUrl());
        }
      }
    };
    this.__deletionAdapterOfInProgressTask = new EntityDeletionOrUpdateAdapter<InProgressTask>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key alone, ignoring the other fields of the task.
        return "DELETE FROM `inprogressvideo` WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InProgressTask value) {
        stmt.bindLong(1, value.getMInt());
      }
    };
    this.__updateAdapterOfInProgressTask = new EntityDeletionOrUpdateAdapter<InProgressTask>(__db) {
      @Override
      public String createQuery() {
        // Position 7 binds the same key as position 1, so the WHERE clause finds the row by its id
        // and the key is rewritten with its own value.
        return "UPDATE OR ABORT `inprogressvideo` SET `mInt` = ?,`mSize` = ?,`mType` = ?,`mLink` = ?,`mTitle` = ?,`mainUrl` = ? WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InProgressTask value) {
        stmt.bindLong(1, value.getMInt());
        if (value.getMSize() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMSize());
        }
        if (value.getMType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMType());
        }
        if (value.getMLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMLink());
        }
        if (value.getMTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMTitle());
        }
        if (value.getMainUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMainUrl());
        }
        stmt.bindLong(7, value.getMInt());
      }
    };
  }

  @Override
  public void insert(final InProgressTask task) {
    // Begin, run the adapter, mark success, and always end: a throw anywhere skips
    // setTransactionSuccessful and the write is rolled back. Delete and update below follow the
    // same order.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInProgressTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InProgressTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInProgressTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InProgressTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInProgressTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InProgressTask> getAll() {
    // Unfiltered read of the whole table; no rows gives an empty list.
    final String _sql = "SELECT * FROM inprogressvideo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Plain cursor with no copy and no cancellation signal; it must be closed, which the finally
    // block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name before the loop, so column order in the file does not matter, but a
      // renamed column throws here.
      final int _cursorIndexOfMInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mInt");
      final int _cursorIndexOfMSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mSize");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
      final int _cursorIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mLink");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfMainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mainUrl");
      final List<InProgressTask> _result = new ArrayList<InProgressTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InProgressTask _item;
        final int _tmpMInt;
        // Read directly because the key column cannot be NULL.
        _tmpMInt = _cursor.getInt(_cursorIndexOfMInt);
        final String _tmpMSize;
        // isNull is checked first for each nullable column so NULL maps to null.
        if (_cursor.isNull(_cursorIndexOfMSize)) {
          _tmpMSize = null;
        } else {
          _tmpMSize = _cursor.getString(_cursorIndexOfMSize);
        }
        final String _tmpMType;
        if (_cursor.isNull(_cursorIndexOfMType)) {
          _tmpMType = null;
        } else {
          _tmpMType = _cursor.getString(_cursorIndexOfMType);
        }
        final String _tmpMLink;
        if (_cursor.isNull(_cursorIndexOfMLink)) {
          _tmpMLink = null;
        } else {
          _tmpMLink = _cursor.getString(_cursorIndexOfMLink);
        }
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        final String _tmpMainUrl;
        if (_cursor.isNull(_cursorIndexOfMainUrl)) {
          _tmpMainUrl = null;
        } else {
          _tmpMainUrl = _cursor.getString(_cursorIndexOfMainUrl);
        }
        // Constructor order: id, size, type, link, title, main URL.
        _item = new InProgressTask(_tmpMInt,_tmpMSize,_tmpMType,_tmpMLink,_tmpMTitle,_tmpMainUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled statement returned.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO's entity needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
