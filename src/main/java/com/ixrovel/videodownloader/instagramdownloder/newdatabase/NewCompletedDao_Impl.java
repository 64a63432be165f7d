/*
 * Stores NewCompletedTask rows in the newcompletevideo table through the RoomDatabase passed to
 * the constructor. The constructor builds three reusable statement adapters, for insert, for
 * delete by mInt and for update by mInt; each binds a task's fields to positional parameters.
 * insert, delete and update each run their adapter inside a transaction of their own on that
 * shared database. getAll reads every row back through a cursor and rebuilds one task per row. The
 * columns are the int mInt plus eight nullable strings, so nulls are bound and read explicitly
 * rather than converted.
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
public final class NewCompletedDao_Impl implements NewCompletedDao {
  // Shared by all three adapters and every method, so all statements, queries and transactions in
  // this class run on this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewCompletedTask> __insertionAdapterOfNewCompletedTask;

  private final EntityDeletionOrUpdateAdapter<NewCompletedTask> __deletionAdapterOfNewCompletedTask;

  private final EntityDeletionOrUpdateAdapter<NewCompletedTask> __updateAdapterOfNewCompletedTask;

  public NewCompletedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 9 follow the column list in the query below, so adding or
    // reordering a column means changing the SQL and every bind index together.
    this.__insertionAdapterOfNewCompletedTask = new EntityInsertionAdapter<NewCompletedTask>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when mInt is 0 and the value itself otherwise, so 12 stays 12.
        // OR ABORT makes a constraint conflict, such as a repeated key, throw instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `newcompletevideo` (`mInt`,`mSize`,`mType`,`mLink`,`storagePath`,`mTitle`,`storagefilename`,`mainUrl`,`dataId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCompletedTask value) {
        stmt.bindLong(1, value.getMInt());
        // Each nullable string is bound as SQL NULL rather than as an empty string, and getAll
        // turns it back into null, so a null survives the round trip.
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
        if (value.getStoragePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoragePath());
        }
        if (value.getMTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMTitle());
        }
        if (value.getStoragefilename() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStoragefilename());
        }
        if (value.getMainUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMainUrl());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataId());
        }
      }
    };
    // Only mInt is bound, so the other fields of the passed task are ignored. A task whose mInt
    // matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfNewCompletedTask = new EntityDeletionOrUpdateAdapter<NewCompletedTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `newcompletevideo` WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCompletedTask value) {
        stmt.bindLong(1, value.getMInt());
      }
    };
    this.__updateAdapterOfNewCompletedTask = new EntityDeletionOrUpdateAdapter<NewCompletedTask>(__db) {
      @Override
      public String createQuery() {
        // mInt appears twice: parameter 1 sets it and parameter 10 selects the row. Both come from
        // the same getter, so an update keeps the row's key, and a task with no matching mInt
        // changes nothing.
        return "UPDATE OR ABORT `newcompletevideo` SET `mInt` = ?,`mSize` = ?,`mType` = ?,`mLink` = ?,`storagePath` = ?,`mTitle` = ?,`storagefilename` = ?,`mainUrl` = ?,`dataId` = ? WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCompletedTask value) {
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
        if (value.getStoragePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoragePath());
        }
        if (value.getMTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMTitle());
        }
        if (value.getStoragefilename() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStoragefilename());
        }
        if (value.getMainUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMainUrl());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataId());
        }
        stmt.bindLong(10, value.getMInt());
      }
    };
  }

  @Override
  public void insert(NewCompletedTask task) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, for example on an OR ABORT conflict, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewCompletedTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NewCompletedTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but that number is dropped here, so the caller
      // cannot tell whether a row was removed.
      __deletionAdapterOfNewCompletedTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(NewCompletedTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert. When no row matches, the transaction still commits
      // with nothing changed.
      __updateAdapterOfNewCompletedTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NewCompletedTask> getAll() {
    // The query has no ORDER BY, so callers must not depend on row order. An empty table yields an
    // empty list, never null.
    final String _sql = "SELECT * FROM newcompletevideo";
    // Takes a pooled query with zero bind arguments. It goes back to the pool through release in
    // the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it, and null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of letting the loop read the wrong field.
      final int _cursorIndexOfMInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mInt");
      final int _cursorIndexOfMSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mSize");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
      final int _cursorIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mLink");
      final int _cursorIndexOfStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfStoragefilename = CursorUtil.getColumnIndexOrThrow(_cursor, "storagefilename");
      final int _cursorIndexOfMainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mainUrl");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      // The list is sized to the row count, so it never has to grow while it is being filled.
      final List<NewCompletedTask> _result = new ArrayList<NewCompletedTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewCompletedTask _item;
        final int _tmpMInt;
        // mInt is read as a plain int with no isNull check, unlike the string columns below.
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
        final String _tmpStoragePath;
        if (_cursor.isNull(_cursorIndexOfStoragePath)) {
          _tmpStoragePath = null;
        } else {
          _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
        }
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        final String _tmpStoragefilename;
        if (_cursor.isNull(_cursorIndexOfStoragefilename)) {
          _tmpStoragefilename = null;
        } else {
          _tmpStoragefilename = _cursor.getString(_cursorIndexOfStoragefilename);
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
        // Constructor arguments follow the column order: mInt, mSize, mType, mLink, storagePath,
        // mTitle, storagefilename, mainUrl, dataId.
        _item = new NewCompletedTask(_tmpMInt,_tmpMSize,_tmpMType,_tmpMLink,_tmpStoragePath,_tmpMTitle,_tmpStoragefilename,_tmpMainUrl,_tmpDataId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading or mapping throws, so the cursor is always closed and the query is
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to an int or a String, so no type converter class is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
