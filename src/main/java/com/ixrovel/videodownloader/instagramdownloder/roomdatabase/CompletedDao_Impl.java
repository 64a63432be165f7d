/*
 * Implements CompletedDao on the completevideo table of the database passed to the constructor.
 * The constructor prepares three statement adapters, for insert, delete by key and update by key.
 * Each write method runs its adapter inside a transaction, and getAll maps every row into a
 * CompletedTask. Writes bind the fields in one fixed order, and getAll passes them to the
 * constructor in that same order, so the column lists, placeholder numbers and constructor
 * arguments must change together. AppDataBase_Impl passes itself in, so this DAO shares
 * transactions and change tracking with InProgressDao_Impl.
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
public final class CompletedDao_Impl implements CompletedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompletedTask> __insertionAdapterOfCompletedTask;

  private final EntityDeletionOrUpdateAdapter<CompletedTask> __deletionAdapterOfCompletedTask;

  private final EntityDeletionOrUpdateAdapter<CompletedTask> __updateAdapterOfCompletedTask;

  public CompletedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletedTask = new EntityInsertionAdapter<CompletedTask>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT key;
        // any other id is stored as given. For example, mInt 0 gets a fresh key, while mInt 5
        // makes OR ABORT throw when row 5 already exists.
        return "INSERT OR ABORT INTO `completevideo` (`mInt`,`mSize`,`mType`,`mLink`,`storagePath`,`mTitle`,`storagefilename`,`mainUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompletedTask value) {
        // mInt is a primitive int and is always bound; each string field binds SQL NULL when its
        // getter returns null, matching the nullable TEXT columns.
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
      }
    };
    this.__deletionAdapterOfCompletedTask = new EntityDeletionOrUpdateAdapter<CompletedTask>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used; a task whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `completevideo` WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompletedTask value) {
        stmt.bindLong(1, value.getMInt());
      }
    };
    this.__updateAdapterOfCompletedTask = new EntityDeletionOrUpdateAdapter<CompletedTask>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 9 binds mInt again for the WHERE clause, so the row is found and rewritten
        // by the same id and the key itself never changes; if no row matches, nothing is updated.
        return "UPDATE OR ABORT `completevideo` SET `mInt` = ?,`mSize` = ?,`mType` = ?,`mLink` = ?,`storagePath` = ?,`mTitle` = ?,`storagefilename` = ?,`mainUrl` = ? WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompletedTask value) {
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
        stmt.bindLong(9, value.getMInt());
      }
    };
  }

  @Override
  public void insert(final CompletedTask task) {
    // Throws if called inside a suspending transaction; otherwise the write gets its own
    // transaction, nested inside any transaction already open on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompletedTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction is closed even when the insert throws, and without
      // setTransactionSuccessful the change is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CompletedTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed DELETE; it is committed only if handle returns normally.
      __deletionAdapterOfCompletedTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CompletedTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed UPDATE with the same commit-or-roll-back pattern.
      __updateAdapterOfCompletedTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CompletedTask> getAll() {
    // No filter or ordering: the whole table is loaded at once, and an empty table yields an empty
    // list, never null.
    final String _sql = "SELECT * FROM completevideo";
    // Takes a pooled query object with zero arguments; release in the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once before the loop, so SELECT * works regardless of column
      // order in the file; a missing column throws instead of returning -1.
      final int _cursorIndexOfMInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mInt");
      final int _cursorIndexOfMSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mSize");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
      final int _cursorIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mLink");
      final int _cursorIndexOfStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfStoragefilename = CursorUtil.getColumnIndexOrThrow(_cursor, "storagefilename");
      final int _cursorIndexOfMainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mainUrl");
      final List<CompletedTask> _result = new ArrayList<CompletedTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompletedTask _item;
        final int _tmpMInt;
        // mInt is NOT NULL, so it is read without an isNull check.
        _tmpMInt = _cursor.getInt(_cursorIndexOfMInt);
        final String _tmpMSize;
        // Each TEXT column is tested with isNull first so SQL NULL comes back as Java null.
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
        // Argument order must match the column order used by the adapters: id, size, type, link,
        // storage path, title, storage file name, main URL.
        _item = new CompletedTask(_tmpMInt,_tmpMSize,_tmpMType,_tmpMLink,_tmpStoragePath,_tmpMTitle,_tmpStoragefilename,_tmpMainUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because no CompletedTask field needs a type converter; AppDataBase_Impl reports this
    // list for CompletedDao.
    return Collections.emptyList();
  }
}
