/*
 * Implements AlbumsDao on a RoomDatabase by mapping CreateAlbums objects to rows of the
 * createalbums table, whose columns are mInt, folderName and folderPath. The constructor builds
 * three statement adapters once, and each pairs an SQL string with a bind method that copies
 * entity fields into its placeholders. insert, delete and update each run their adapter inside a
 * transaction of their own. getAll reads every row through a cursor and rebuilds the CreateAlbums
 * objects, turning SQL NULL into null strings.
 */
package com.ixrovel.datalibrary.roomdatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumsDao_Impl implements AlbumsDao {
  // The database is shared by all three adapters and by getAll, and each write method opens and
  // closes its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreateAlbums> __insertionAdapterOfCreateAlbums;

  private final EntityDeletionOrUpdateAdapter<CreateAlbums> __deletionAdapterOfCreateAlbums;

  private final EntityDeletionOrUpdateAdapter<CreateAlbums> __updateAdapterOfCreateAlbums;

  public AlbumsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateAlbums = new EntityInsertionAdapter<CreateAlbums>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an mInt of 0 into NULL, so an object with id 0 is written with a NULL
        // key rather than 0. OR ABORT makes a constraint clash throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `createalbums` (`mInt`,`folderName`,`folderPath`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateAlbums value) {
        // Placeholders are 1-based, and a null name or path is bound with bindNull so that it is
        // stored as SQL NULL.
        stmt.bindLong(1, value.getMInt());
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
        if (value.getFolderPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFolderPath());
        }
      }
    };
    this.__deletionAdapterOfCreateAlbums = new EntityDeletionOrUpdateAdapter<CreateAlbums>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by mInt, so the name and path of the passed object play no part in
        // the delete.
        return "DELETE FROM `createalbums` WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateAlbums value) {
        stmt.bindLong(1, value.getMInt());
      }
    };
    this.__updateAdapterOfCreateAlbums = new EntityDeletionOrUpdateAdapter<CreateAlbums>(__db) {
      @Override
      public String createQuery() {
        // mInt appears twice: the first placeholder sets the new value and the last selects the
        // row, so updating with the same object leaves the key unchanged.
        return "UPDATE OR ABORT `createalbums` SET `mInt` = ?,`folderName` = ?,`folderPath` = ? WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateAlbums value) {
        stmt.bindLong(1, value.getMInt());
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
        if (value.getFolderPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFolderPath());
        }
        // The fourth placeholder is the WHERE key, so an object whose mInt matches no row updates
        // nothing and does not throw.
        stmt.bindLong(4, value.getMInt());
      }
    };
  }

  @Override
  public void insert(CreateAlbums createAlbums) {
    // This throws if called inside a suspending transaction. The write commits only if
    // setTransactionSuccessful is reached, so an exception from the adapter rolls it back in the
    // finally block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreateAlbums.insert(createAlbums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CreateAlbums createAlbums) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCreateAlbums.handle(createAlbums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CreateAlbums createAlbums) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCreateAlbums.handle(createAlbums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CreateAlbums> getAll() {
    final String _sql = "SELECT * FROM createalbums";
    // There are zero bind arguments because the query has no placeholders. The pooled statement is
    // handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, so the column order of SELECT *
      // does not matter, and a missing column throws.
      final int _cursorIndexOfMInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mInt");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
      // The list is sized to the row count up front, and an empty table yields an empty list
      // rather than null.
      final List<CreateAlbums> _result = new ArrayList<CreateAlbums>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreateAlbums _item;
        final int _tmpMInt;
        _tmpMInt = _cursor.getInt(_cursorIndexOfMInt);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpFolderPath;
        if (_cursor.isNull(_cursorIndexOfFolderPath)) {
          _tmpFolderPath = null;
        } else {
          _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
        }
        _item = new CreateAlbums(_tmpMInt,_tmpFolderName,_tmpFolderPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
