/*
 * Reads and writes rows of the createalbums table through Room; each row has an integer mInt and
 * nullable folderName and folderPath strings. The constructor builds its prepared-statement
 * adapters once. delete and insert each run their adapter inside a transaction of their own, and
 * getAll maps every row back into a FolderEntity. All of these run synchronously and first assert
 * that no suspending transaction is active.
 */
package app.database;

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

public final class CreateAlbumDaoImpl implements FolderDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<FolderEntity> __deletionAdapterOfFolderEntity;

  private final EntityInsertionAdapter<FolderEntity> __insertionAdapterOfFolderEntity;

  private final EntityDeletionOrUpdateAdapter<FolderEntity> __updateAdapterOfFolderEntity;

  public CreateAlbumDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderEntity = new EntityInsertionAdapter<FolderEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an mInt of 0. OR ABORT makes a constraint conflict
        // fail the statement with an exception rather than replace the row.
        return "INSERT OR ABORT INTO `createalbums` (`mInt`,`folderName`,`folderPath`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderEntity value) {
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
    this.__deletionAdapterOfFolderEntity = new EntityDeletionOrUpdateAdapter<FolderEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on mInt alone, so the entity's other fields are ignored. A key with no
        // matching row deletes nothing.
        return "DELETE FROM `createalbums` WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderEntity value) {
        stmt.bindLong(1, value.getMInt());
      }
    };
    this.__updateAdapterOfFolderEntity = new EntityDeletionOrUpdateAdapter<FolderEntity>(__db) {
      @Override
      public String createQuery() {
        // The same mInt is bound to slots 1 and 4. An update therefore rewrites the two strings of
        // the row with that key and never moves the row to another key.
        return "UPDATE OR ABORT `createalbums` SET `mInt` = ?,`folderName` = ?,`folderPath` = ? WHERE `mInt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderEntity value) {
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
        stmt.bindLong(4, value.getMInt());
      }
    };
  }

  /**
   * None of these queries needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final FolderEntity folderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If handle throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the delete back.
    try {
      __deletionAdapterOfFolderEntity.handle(folderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FolderEntity folderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict under OR ABORT throws out of insert, so the transaction ends without being
      // marked successful.
      __insertionAdapterOfFolderEntity.insert(folderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FolderEntity> getAll() {
    final String _sql = "SELECT * FROM createalbums";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so a result missing any of the three names throws instead of
      // reading the wrong column.
      final int _cursorIndexOfInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mInt");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<FolderEntity> _result = new ArrayList<FolderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderEntity _item;
        final int _tmpInt;
        _tmpInt = _cursor.getInt(_cursorIndexOfInt);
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
        _item = new FolderEntity(_tmpInt,_tmpFolderName,_tmpFolderPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
