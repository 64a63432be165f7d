/*
 * Maps CompleteDownloads objects to and from rows of completedsvideo. The constructor builds three
 * statement adapters once, one each for insert, delete and update, and each adapter binds an
 * object's fields to numbered placeholders. The three write methods run their adapter on the
 * shared RoomDatabase. getAll reads the whole table on the calling thread and rebuilds one object
 * per row, turning SQL NULL into Kotlin null and 1/0 into the isVerified Boolean.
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

/**
 * Room DAO for the completedsvideo table. Each write runs in its own transaction, and mInt is the key
 * that delete and update match on.
 */
@SuppressWarnings("unchecked")
public final class CompleteDownloadsDao_Impl implements CompleteDownloadsDao {
  /**
   * The database that every adapter and query here runs against; the constructor sets it once.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompleteDownloads> __insertionAdapterOfCompleteDownloads;

  private final EntityDeletionOrUpdateAdapter<CompleteDownloads> __deletionAdapterOfCompleteDownloads;

  private final EntityDeletionOrUpdateAdapter<CompleteDownloads> __updateAdapterOfCompleteDownloads;

  public CompleteDownloadsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompleteDownloads = new EntityInsertionAdapter<CompleteDownloads>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an mInt of 0 as NULL, so a new object with mInt 0 gets its key from
        // the table. Any other value is stored as given, and OR ABORT makes a clashing key fail
        // the insert.
        return "INSERT OR ABORT INTO `completedsvideo` (`mInt`,`userName`,`baseUrl`,`profileImagePath`,`countOfFile`,`mTitle`,`dataId`,`thumbnail`,`isVerified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteDownloads value) {
        // Placeholder numbers follow the column list: 1 is mInt and 9 is isVerified. Reordering
        // one side without the other puts values into the wrong columns.
        stmt.bindLong(1, value.getMInt());
        // bindString does not accept null, so each nullable text field is bound as NULL instead.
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
        stmt.bindLong(5, value.getCountOfFile());
        if (value.getMTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMTitle());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataId());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnail());
        }
        final Integer _tmp;
        // Maps the nullable Boolean to an integer column value: true becomes 1, false becomes 0
        // and null stays NULL.
        _tmp = value.isVerified() == null ? null : (value.isVerified() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    // Binds only mInt. An object whose mInt matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfCompleteDownloads = new EntityDeletionOrUpdateAdapter<CompleteDownloads>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `completedsvideo` WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteDownloads value) {
        stmt.bindLong(1, value.getMInt());
      }
    };
    this.__updateAdapterOfCompleteDownloads = new EntityDeletionOrUpdateAdapter<CompleteDownloads>(__db) {
      @Override
      public String createQuery() {
        // mInt appears both in SET and in WHERE, and the bind below gives both the same value.
        return "UPDATE OR ABORT `completedsvideo` SET `mInt` = ?,`userName` = ?,`baseUrl` = ?,`profileImagePath` = ?,`countOfFile` = ?,`mTitle` = ?,`dataId` = ?,`thumbnail` = ?,`isVerified` = ? WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteDownloads value) {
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
        stmt.bindLong(5, value.getCountOfFile());
        if (value.getMTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMTitle());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataId());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnail());
        }
        final Integer _tmp;
        _tmp = value.isVerified() == null ? null : (value.isVerified() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // The same mInt again for WHERE, so update rewrites the row with this key and cannot move
        // it to another key. If no row has that key, nothing changes.
        stmt.bindLong(10, value.getMInt());
      }
    };
  }

  @Override
  public void insert(final CompleteDownloads linkData) {
    // Room throws here if the call is made inside a suspending transaction, where a blocking call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompleteDownloads.insert(linkData);
      // Marked successful only after the adapter returns. If it throws, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CompleteDownloads linkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the DELETE built in the constructor for this one object.
      __deletionAdapterOfCompleteDownloads.handle(linkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CompleteDownloads linkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE built in the constructor; only the row whose mInt equals the object's mInt
      // is touched.
      __updateAdapterOfCompleteDownloads.handle(linkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CompleteDownloads> getAll() {
    final String _sql = "SELECT * FROM completedsvideo";
    // The query has no arguments, hence 0. The statement comes from Room's pool and must be
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no transaction and no cancellation signal; an empty table
    // gives an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfMInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mInt");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfProfileImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImagePath");
      final int _cursorIndexOfCountOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfFile");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
      // Sized to the row count up front, so adding rows does not grow the list.
      final List<CompleteDownloads> _result = new ArrayList<CompleteDownloads>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompleteDownloads _item;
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
        final int _tmpCountOfFile;
        _tmpCountOfFile = _cursor.getInt(_cursorIndexOfCountOfFile);
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        final String _tmpDataId;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpDataId = null;
        } else {
          _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final Boolean _tmpIsVerified;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        // Reading back, any nonzero value is true and NULL stays null, so a stored 1 gives true.
        _tmpIsVerified = _tmp == null ? null : _tmp != 0;
        // Argument order must match the CompleteDownloads constructor, which differs from the
        // column index order above.
        _item = new CompleteDownloads(_tmpMInt,_tmpUserName,_tmpBaseUrl,_tmpProfileImagePath,_tmpCountOfFile,_tmpMTitle,_tmpDataId,_tmpThumbnail,_tmpIsVerified);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even when a column lookup throws, so neither the cursor nor the pooled
      // statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because isVerified is converted inline above and no other field needs a type
    // converter.
    return Collections.emptyList();
  }
}
