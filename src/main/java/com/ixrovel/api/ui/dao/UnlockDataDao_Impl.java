/*
 * Room data-access implementation for unlock_cat_table. insert writes an UnlockDataTypeItem inside
 * a transaction, through a prepared insertion adapter. getAll and isExist run pooled queries, and
 * read turns their rows back into items. read also closes the cursor and returns the query to its
 * pool.
 */
package com.ixrovel.api.ui.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrovel.api.ui.UnlockDataTypeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room DAO for unlock_cat_table: inserts skip a row whose primaryKey is stored already. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnlockDataDao_Impl implements UnlockDataDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<UnlockDataTypeItem> insertAdapter;

    public UnlockDataDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<UnlockDataTypeItem>(database) {
            @Override
            public String createQuery() {
                // The six placeholders follow the column list, and bind fills them in the same
                // order, index 1 to 6.
                return "INSERT OR IGNORE INTO `unlock_cat_table` (`primaryKey`,`catId`,`dataType`,`name`,`premium`,`adType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UnlockDataTypeItem item) {
                statement.bindString(1, item.getPrimaryKey());
                statement.bindString(2, item.getCatId());
                statement.bindString(3, item.getDataType());
                statement.bindString(4, item.getName());
                // premium is stored as 1 or 0 and read back as true for any nonzero value.
                statement.bindLong(5, item.getStoredPremium() ? 1 : 0);
                statement.bindLong(6, item.getAdType());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(UnlockDataTypeItem item) {
        // Throws if called inside a suspending transaction. The write runs in its own transaction,
        // which endTransaction rolls back when the adapter throws.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<UnlockDataTypeItem> getAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM unlock_cat_table", 0);
        final List<UnlockDataTypeItem> result = new ArrayList<>();
        read(statement, result);
        return result;
    }

    @Override
    public UnlockDataTypeItem isExist(String primaryKeyValue) {
        // One bound argument. acquire takes a statement from Room's pool, and read returns it with
        // release.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM unlock_cat_table WHERE primaryKey = ?", 1);
        statement.bindString(1, primaryKeyValue);
        final List<UnlockDataTypeItem> result = new ArrayList<>();
        read(statement, result);
        // Returns null when no row has this key; if several rows match, the first one read wins.
        return result.isEmpty() ? null : result.get(0);
    }

    private void read(RoomSQLiteQuery statement, List<UnlockDataTypeItem> out) {
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException.
            final int key = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKey");
            final int catId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
            final int dataType = CursorUtil.getColumnIndexOrThrow(cursor, "dataType");
            final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int premium = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
            final int adType = CursorUtil.getColumnIndexOrThrow(cursor, "adType");
            while (cursor.moveToNext()) {
                out.add(new UnlockDataTypeItem(cursor.getString(key), cursor.getString(catId), cursor.getString(dataType),
                        cursor.getString(name), cursor.getInt(premium) != 0, cursor.getInt(adType)));
            }
        } finally {
            // Runs even when a row fails to read, so the cursor is always closed and the statement
            // goes back to the pool.
            cursor.close();
            statement.release();
        }
    }
}
