/*
 * Does the same work as the completed-task DAO, but for NewInProgressTask rows in the
 * newinprogressvideo table. That table has no storagePath or storagefilename column, so it holds
 * seven columns. Three adapters built once in the constructor handle insert, delete by mInt and
 * update by mInt. Each public write method wraps its adapter in its own transaction on the shared
 * database, and getAll maps every row back into a task.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewInProgressDao_Impl implements NewInProgressDao {
  // The single database used by every adapter, query and transaction in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewInProgressTask> __insertionAdapterOfNewInProgressTask;

  private final EntityDeletionOrUpdateAdapter<NewInProgressTask> __deletionAdapterOfNewInProgressTask;

  private final EntityDeletionOrUpdateAdapter<NewInProgressTask> __updateAdapterOfNewInProgressTask;

  public NewInProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 7 must track the column list in the query. With only seven columns,
    // mTitle sits at 5 and mainUrl at 6 here, unlike in the completed-task table.
    this.__insertionAdapterOfNewInProgressTask = new EntityInsertionAdapter<NewInProgressTask>(__db) {
      @Override
      public String createQuery() {
        // An mInt of 0 passes through nullif and is stored as NULL, while any other value, say 3,
        // is stored unchanged. OR ABORT makes a key or constraint conflict throw.
        return "INSERT OR ABORT INTO `newinprogressvideo` (`mInt`,`mSize`,`mType`,`mLink`,`mTitle`,`mainUrl`,`dataId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewInProgressTask value) {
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
        if (value.getDataId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataId());
        }
      }
    };
    // Matches rows on the task's mInt alone; no other field is consulted. A missing row is simply
    // a no-op.
    this.__deletionAdapterOfNewInProgressTask = new EntityDeletionOrUpdateAdapter<NewInProgressTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `newinprogressvideo` WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewInProgressTask value) {
        stmt.bindLong(1, value.getMInt());
      }
    };
    this.__updateAdapterOfNewInProgressTask = new EntityDeletionOrUpdateAdapter<NewInProgressTask>(__db) {
      @Override
      public String createQuery() {
        // The eighth parameter is the WHERE key and the first one sets mInt again. Both are read
        // from getMInt, so an existing row keeps its key.
        return "UPDATE OR ABORT `newinprogressvideo` SET `mInt` = ?,`mSize` = ?,`mType` = ?,`mLink` = ?,`mTitle` = ?,`mainUrl` = ?,`dataId` = ? WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewInProgressTask value) {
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
        if (value.getDataId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataId());
        }
        stmt.bindLong(8, value.getMInt());
      }
    };
  }

  @Override
  public void insert(NewInProgressTask task) {
    // This method blocks, so Room throws if it is called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The write commits only if the adapter returns normally. An exception skips
    // setTransactionSuccessful, and the finally block rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewInProgressTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NewInProgressTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded.
      __deletionAdapterOfNewInProgressTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(NewInProgressTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A task whose mInt matches no row updates nothing, and the transaction still commits.
      __updateAdapterOfNewInProgressTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NewInProgressTask> getAll() {
    // Rows come back in whatever order SQLite returns them, and a table with zero rows gives an
    // empty list.
    final String _sql = "SELECT * FROM newinprogressvideo";
    // A pooled statement with no arguments. It must be released after use, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once. getColumnIndexOrThrow fails immediately if the table
      // lacks the column, rather than leaving a bad index.
      final int _cursorIndexOfMInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mInt");
      final int _cursorIndexOfMSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mSize");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
      final int _cursorIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mLink");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfMainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mainUrl");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final List<NewInProgressTask> _result = new ArrayList<NewInProgressTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewInProgressTask _item;
        final int _tmpMInt;
        // Only mInt is read as a plain int. Each string column below is checked with isNull first,
        // so a stored NULL comes back as null.
        _tmpMInt = _cursor.getInt(_cursorIndexOfMInt);
        final String _tmpMSize;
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
        final String _tmpDataId;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpDataId = null;
        } else {
          _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
        }
        // Argument order (mInt, mSize, mType, mLink, mTitle, mainUrl, dataId) matches the
        // seven-argument constructor and the column order of the table.
        _item = new NewInProgressTask(_tmpMInt,_tmpMSize,_tmpMType,_tmpMLink,_tmpMTitle,_tmpMainUrl,_tmpDataId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement returned to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed because the columns hold only int and String values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
