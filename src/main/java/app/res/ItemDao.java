/*
 * Maps ImageItem objects to and from rows of the SQLite table `Item` through Room's RoomDatabase.
 * The constructor builds three statement adapters: an insert that skips rows that conflict, a
 * delete keyed on `imageUri` and an update keyed on `imageUri`. Each adapter binds every object
 * field to a numbered `?` placeholder in column order. insert() wraps the insert adapter in a
 * transaction. getAll() reads every row back through a Cursor and rebuilds each ImageItem field by
 * field. The column list, the bind positions and the ImageItem constructor's argument order must
 * stay aligned wherever they appear.
 */
package app.res;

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
 * Suppresses unchecked and deprecation warnings for the whole class, so warnings from any Room API
 * used here stay hidden.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDao implements ImageItemDao {
    // Database every adapter and query runs against; it is also used for the transaction and
    // thread checks in insert() and getAll().
    private final RoomDatabase db;

    // Removes the row whose `imageUri` equals the item's `imageUri`; the id column plays no part
    // in the match.
    private final EntityDeletionOrUpdateAdapter<ImageItem> deleteAdapter;

    // Rewrites all 20 columns of the row matched by `imageUri`, using the item's current values.
    private final EntityDeletionOrUpdateAdapter<ImageItem> updateAdapter;

    // Inserts one row per item and silently skips any row that breaks a uniqueness constraint,
    // because the statement uses INSERT OR IGNORE.
    private final EntityInsertionAdapter<ImageItem> insertAdapter;

    // Only stores the database and builds the adapters, so no SQL runs during construction; the
    // adapters compile their statements when they are first used.
    public ItemDao(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<ImageItem>(database)
        {
            @Override
            public String createQuery() {
                // Lists 20 columns whose order fixes the bind indexes below: `id` is 1, `itemName`
                // is 2, and so on up to `formattedDay` at 20. Because of OR IGNORE, a row that
                // conflicts is skipped with no exception raised.
                return "INSERT OR IGNORE INTO `Item` (`id`,`itemName`,`imageUri`,`bitmap`,`val1`,`modelId`,`loraModel`,`value4`,`value5`,`value6`,`value7`,`value8`,`value9`,`value10`,`value11`,`value12`,`creationDate`,`formattedDate`,`formattedTime`,`formattedDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImageItem item) {
                // id and creationDate (index 17) are primitive longs, so they are bound directly
                // with no null check. Every other field is an object that may be null, and a null
                // value is stored as SQL NULL.
                statement.bindLong(1, item.getId());
                if (item.getItemName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getItemName());
                }
                if (item.getImageUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getImageUri());
                }
                if (item.getBitmap() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, item.getBitmap());
                }
                // The `val1` column holds getOptionalCount(), unboxed to an int and stored as an
                // integer.
                if (item.getOptionalCount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, item.getOptionalCount().intValue());
                }
                if (item.getModelId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, item.getModelId());
                }
                if (item.getLoraModel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, item.getLoraModel());
                }
                // The columns `value4` to `value12` hold prompt, steps, guidance, sampler,
                // scheduler, width, height, seed value and batch size, in that order. getAll()
                // reads them back in the same order.
                if (item.getPrompt() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, item.getPrompt());
                }
                if (item.getSteps() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, item.getSteps().intValue());
                }
                if (item.getGuidance() == null) {
                    statement.bindNull(10);
                } else {
                    // guidance is a Float and is widened to double for bindDouble. getAll()
                    // narrows it back with getFloat, so a float value round-trips without
                    // changing.
                    statement.bindDouble(10, item.getGuidance().floatValue());
                }
                if (item.getSampler() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, item.getSampler());
                }
                if (item.getScheduler() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, item.getScheduler());
                }
                // width, height, seed value and batch size are bound as strings and not as
                // numbers, so the stored text is exactly what the getters return.
                if (item.getWidth() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, item.getWidth());
                }
                if (item.getHeight() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, item.getHeight());
                }
                if (item.getSeedValue() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, item.getSeedValue());
                }
                if (item.getBatchSize() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, item.getBatchSize());
                }
                statement.bindLong(17, item.getCreationDate());
                if (item.getFormattedDate() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, item.getFormattedDate());
                }
                if (item.getFormattedTime() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, item.getFormattedTime());
                }
                if (item.getFormattedDay() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, item.getFormattedDay());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ImageItem>(database) {
            @Override
            public String createQuery() {
                // The WHERE clause matches on `imageUri` alone. If more than one row has the same
                // URI, every one of them is deleted.
                return "DELETE FROM `Item` WHERE `imageUri` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImageItem item) {
                // A null imageUri is bound as NULL, and `imageUri = NULL` is never true in SQL, so
                // that call deletes no rows.
                if (item.getImageUri() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, item.getImageUri());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ImageItem>(database)
        {
            @Override
            public String createQuery() {
                // Has 21 placeholders: 1 to 20 set the columns in the same order as the insert,
                // and 21 is the `imageUri` in the WHERE clause. OR ABORT rolls back this one
                // statement if it breaks a constraint.
                return "UPDATE OR ABORT `Item` SET `id` = ?,`itemName` = ?,`imageUri` = ?,`bitmap` = ?,`val1` = ?,`modelId` = ?,`loraModel` = ?,`value4` = ?,`value5` = ?,`value6` = ?,`value7` = ?,`value8` = ?,`value9` = ?,`value10` = ?,`value11` = ?,`value12` = ?,`creationDate` = ?,`formattedDate` = ?,`formattedTime` = ?,`formattedDay` = ? WHERE `imageUri` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImageItem item) {
                // Indexes 1 to 20 mirror the insert adapter's bind exactly, so a column change has
                // to be made in both adapters and in getAll().
                statement.bindLong(1, item.getId());
                if (item.getItemName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getItemName());
                }
                if (item.getImageUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getImageUri());
                }
                if (item.getBitmap() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, item.getBitmap());
                }
                if (item.getOptionalCount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, item.getOptionalCount().intValue());
                }
                if (item.getModelId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, item.getModelId());
                }
                if (item.getLoraModel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, item.getLoraModel());
                }
                if (item.getPrompt() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, item.getPrompt());
                }
                if (item.getSteps() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, item.getSteps().intValue());
                }
                if (item.getGuidance() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, item.getGuidance().floatValue());
                }
                if (item.getSampler() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, item.getSampler());
                }
                if (item.getScheduler() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, item.getScheduler());
                }
                if (item.getWidth() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, item.getWidth());
                }
                if (item.getHeight() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, item.getHeight());
                }
                if (item.getSeedValue() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, item.getSeedValue());
                }
                if (item.getBatchSize() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, item.getBatchSize());
                }
                statement.bindLong(17, item.getCreationDate());
                if (item.getFormattedDate() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, item.getFormattedDate());
                }
                if (item.getFormattedTime() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, item.getFormattedTime());
                }
                if (item.getFormattedDay() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, item.getFormattedDay());
                }
                // Index 21 binds the item's own imageUri again. Because the item's URI chooses the
                // row, this adapter cannot move a row to a new URI: with a changed URI it would
                // look for a row under the new value.
                if (item.getImageUri() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, item.getImageUri());
                }
            }
        };
    }

    // Returns an empty list because every column maps to a primitive, a boxed number or a String,
    // so no type converter is needed.
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(ImageItem item) {
        // Throws if it is called from inside a suspending (coroutine) transaction, where a
        // blocking transaction on this thread could deadlock.
        db.assertNotSuspendingTransaction();
        // Wraps the single insert in a transaction so that the statement is committed or rolled
        // back as a unit.
        db.beginTransaction();
        try {
            insertAdapter.insert(item);
            // Marks the transaction for commit. If insert throws, this line is skipped and
            // endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is always closed and never left
            // open on the connection.
            db.endTransaction();
        }
    }

    @Override
    public List<ImageItem> getAll() {
        // SQLite table names are case-insensitive, so `item` here names the same table as `Item`
        // in the adapters.
        final String _sql = "SELECT * FROM item";
        // Acquires a pooled query object with 0 bind arguments; it must be returned through
        // release() in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // The false argument and the null cancellation signal pass straight through, so the cursor
        // is used as DBUtil returns it and the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Each column index is found once, before the loop, and not once per row.
            // getColumnIndexOrThrow throws if a column is missing from the result, for example
            // after a schema change.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
            // The column `val1` feeds the optionalCount field, matching bind index 5 in the
            // adapters.
            final int _cursorIndexOfOptionalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
            final int _cursorIndexOfLoraModel = CursorUtil.getColumnIndexOrThrow(_cursor, "loraModel");
            final int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
            final int _cursorIndexOfGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
            final int _cursorIndexOfSampler = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
            final int _cursorIndexOfScheduler = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
            final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value11");
            final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "value12");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
            final int _cursorIndexOfFormattedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDate");
            final int _cursorIndexOfFormattedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTime");
            final int _cursorIndexOfFormattedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDay");
            // Sized to the row count so the list does not grow while rows are added.
            final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
            // moveToNext starts before the first row, so each pass reads one row until it returns
            // false. With 0 rows the loop body never runs.
            while (_cursor.moveToNext()) {
                final ImageItem _item;
                final long _tmpId;
                // id and creationDate are read with no null check because they map to primitive
                // longs in ImageItem.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                final String _tmpImageUri;
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null;
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                }
                final String _tmpBitmap;
                if (_cursor.isNull(_cursorIndexOfBitmap)) {
                    _tmpBitmap = null;
                } else {
                    _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
                }
                // Nullable numeric columns are checked with isNull before they are read. Otherwise
                // getInt would turn NULL into a number and the Integer could not be null.
                final Integer _tmpOptionalCount;
                if (_cursor.isNull(_cursorIndexOfOptionalCount)) {
                    _tmpOptionalCount = null;
                } else {
                    _tmpOptionalCount = _cursor.getInt(_cursorIndexOfOptionalCount);
                }
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                final String _tmpLoraModel;
                if (_cursor.isNull(_cursorIndexOfLoraModel)) {
                    _tmpLoraModel = null;
                } else {
                    _tmpLoraModel = _cursor.getString(_cursorIndexOfLoraModel);
                }
                final String _tmpPrompt;
                if (_cursor.isNull(_cursorIndexOfPrompt)) {
                    _tmpPrompt = null;
                } else {
                    _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
                }
                final Integer _tmpSteps;
                if (_cursor.isNull(_cursorIndexOfSteps)) {
                    _tmpSteps = null;
                } else {
                    _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                }
                final Float _tmpGuidance;
                if (_cursor.isNull(_cursorIndexOfGuidance)) {
                    _tmpGuidance = null;
                } else {
                    // Reads the value stored through bindDouble back as a float, which restores
                    // the original Float value.
                    _tmpGuidance = _cursor.getFloat(_cursorIndexOfGuidance);
                }
                final String _tmpSampler;
                if (_cursor.isNull(_cursorIndexOfSampler)) {
                    _tmpSampler = null;
                } else {
                    _tmpSampler = _cursor.getString(_cursorIndexOfSampler);
                }
                final String _tmpScheduler;
                if (_cursor.isNull(_cursorIndexOfScheduler)) {
                    _tmpScheduler = null;
                } else {
                    _tmpScheduler = _cursor.getString(_cursorIndexOfScheduler);
                }
                final String _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null;
                } else {
                    _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
                }
                final String _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                }
                final String _tmpSeedValue;
                if (_cursor.isNull(_cursorIndexOfSeedValue)) {
                    _tmpSeedValue = null;
                } else {
                    _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
                }
                final String _tmpBatchSize;
                if (_cursor.isNull(_cursorIndexOfBatchSize)) {
                    _tmpBatchSize = null;
                } else {
                    _tmpBatchSize = _cursor.getString(_cursorIndexOfBatchSize);
                }
                final long _tmpCreationDate;
                // creationDate is the second primitive column, so, like id, it has no null check.
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                final String _tmpFormattedDate;
                if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
                    _tmpFormattedDate = null;
                } else {
                    _tmpFormattedDate = _cursor.getString(_cursorIndexOfFormattedDate);
                }
                final String _tmpFormattedTime;
                if (_cursor.isNull(_cursorIndexOfFormattedTime)) {
                    _tmpFormattedTime = null;
                } else {
                    _tmpFormattedTime = _cursor.getString(_cursorIndexOfFormattedTime);
                }
                final String _tmpFormattedDay;
                if (_cursor.isNull(_cursorIndexOfFormattedDay)) {
                    _tmpFormattedDay = null;
                } else {
                    _tmpFormattedDay = _cursor.getString(_cursorIndexOfFormattedDay);
                }
                // The argument order must match the ImageItem constructor exactly. Most
                // neighbouring arguments are Strings, so swapping two of them would still compile
                // but would put values in the wrong fields.
                _item = new ImageItem(_tmpId,_tmpItemName,_tmpImageUri,_tmpBitmap,_tmpOptionalCount,_tmpModelId,_tmpLoraModel,_tmpPrompt,_tmpSteps,_tmpGuidance,_tmpSampler,_tmpScheduler,_tmpWidth,_tmpHeight,_tmpSeedValue,_tmpBatchSize,_tmpCreationDate,_tmpFormattedDate,_tmpFormattedTime,_tmpFormattedDay);
                _result.add(_item);
            }
            // The cursor is still closed and the statement released in the finally block after
            // this return.
            return _result;
        } finally {
            // Closes the cursor first, before the query object goes back to the pool.
            _cursor.close();
            // Returns the query object to the pool. It must not be used after this, since a later
            // acquire may hand it out again.
            _statement.release();
        }
    }
}
