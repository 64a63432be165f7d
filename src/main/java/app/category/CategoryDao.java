/*
 * Stores CategoryEntry objects in the SQLite table category_entry through Room and reads them
 * back. Writes use one INSERT OR REPLACE adapter that binds twelve columns in a fixed order. The
 * two list fields are turned into text by the converter fields on the way in and parsed back on
 * the way out. The methods that take a Continuation hand a Callable to CoroutinesRoom.execute,
 * which delivers the result through that Continuation; existsById and getById run on the calling
 * thread and return directly. Every query closes its cursor and releases its statement in a
 * finally block, and every write runs inside a begin/setSuccessful/end transaction.
 */
package app.category;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converters.CatPostConverter;
import app.database.converters.ImageDataConverter;

import com.ixrovel.shop.database.CatPost;
import com.ixrovel.shop.database.ImageData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CategoryEntryDao against one RoomDatabase. All fields are final and set at
 * construction, so an instance holds no state beyond the database handle, the reusable statement
 * holders and the two converters.
 */
public final class CategoryDao implements CategoryEntryDao {
    /**
     * Shared handle used for every query, every transaction and the construction of all three
     * statement holders.
     */
    private final RoomDatabase database;

    /**
     * Holds the INSERT statement, which is reused across calls. insert and insertAll both write
     * through it, so its column order and bind order decide how every stored row looks.
     */
    private final EntityInsertionAdapter<CategoryEntry> insertionAdapter;

    /**
     * Holds a DELETE keyed only on categoryId; every other field of the entity passed in is
     * ignored.
     */
    private final EntityDeletionOrUpdateAdapter<CategoryEntry> deletionAdapter;

    /**
     * Converts the catPost list to text for column 7 on write and back to a list on read. The same
     * instance serves every method of this DAO.
     */
    private final CatPostConverter catPostConverter = new CatPostConverter();

    /**
     * Converts the images list to text for column 8 on write and back to a list on read.
     */
    private final ImageDataConverter imageConverter = new ImageDataConverter();

    /**
     * Reusable statement that empties the whole table. Callers must acquire it and release it
     * afterwards, as deleteAll does.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Each of the three holders only stores its SQL and binding logic here; the SQL is prepared
     * when a holder is first acquired, not in this constructor.
     */
    public CategoryDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CategoryEntry>(database) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder numbering that bind below must follow,
                // from 1 for datatype to 12 for subCatThumbnail. OR REPLACE means a row that
                // collides on a unique or primary key replaces the old row instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `category_entry` (`datatype`,`categoryName`,`categoryId`,`id`,`categoryImage`,`isPremium`,`catPost`,`images`,`subCatId`,`subCatImg`,`subCatName`,`subCatThumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryEntry entity) {
                // Each nullable String gets bindNull when it is null, because binding a null value
                // through bindString is rejected. The same pattern repeats for every String column
                // below.
                if (entity.getDatatype() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDatatype());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategoryName());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategoryId());
                }
                // id is bound without a null check and widened to long, so a value such as 5 is
                // stored as the integer 5.
                statement.bindLong(4, (long)entity.getId());
                if (entity.getCategoryImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCategoryImage());
                }
                // isPremium is a nullable Integer. The null check comes first because the else
                // branch unboxes it to a long, which would throw a NullPointerException on null. A
                // value of 1 is stored as 1, and null is stored as SQL NULL.
                if (entity.isPremium() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.isPremium());
                }
                final String _tmp;
                // The catPost list is stored as text. Whatever the converter returns, a string or
                // null, goes into placeholder 7 through the same null branch used for the plain
                // strings.
                _tmp = CategoryDao.this.catPostConverter.serializeCatPosts(entity.getCatPost());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                final String _tmp_1;
                // The images list follows the same path as catPost, but through the image
                // converter and into placeholder 8.
                _tmp_1 = CategoryDao.this.imageConverter.serializeImageData(entity.getImages());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
                // subCatId, like id, is bound straight as a long with no null branch.
                statement.bindLong(9, (long)entity.getSubCatId());
                if (entity.getSubCatImg() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSubCatImg());
                }
                if (entity.getSubCatName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSubCatName());
                }
                if (entity.getSubCatThumbnail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSubCatThumbnail());
                }
            }
        };
        // The entity's categoryId is the only key used here, so two entries that share a
        // categoryId would both be removed by one delete.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CategoryEntry>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `category_entry` WHERE `categoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryEntry entity) {
                // A null categoryId binds NULL. In SQL, categoryId = NULL is never true, so no row
                // is deleted in that case.
                if (entity.getCategoryId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCategoryId());
                }
            }
        };
        // The query has no placeholders, so callers of this holder have nothing to bind before
        // executing it.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from category_entry";
                return _query;
            }
        };
    }

    /**
     * Asynchronous single insert. The trailing Continuation and the Object return type are how a
     * Kotlin suspend function looks from Java: the value returned is either the result or Kotlin's
     * suspension marker.
     */
    @Override
    public Object insert(final CategoryEntry entry, final Continuation<? super Unit> arg1) {
        // The true flag tells Room that the Callable writes inside a transaction, so Room runs it
        // in its transaction context.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction is opened inside the Callable, so begin and end happen on the
                // same thread that runs the insert.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entry);
                    // This line marks success only after the insert returns. If the insert throws,
                    // this line is skipped and endTransaction in the finally block rolls the write
                    // back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Blocking existence check by categoryId. It returns a plain boolean on the caller's thread
     * instead of going through a Continuation.
     */
    @Override
    public boolean existsById(final String categoryId) {
        // EXISTS produces a single row holding 1 when at least one row matches and 0 otherwise.
        // For example, with one stored row "a", the argument "a" yields 1 and "b" yields 0.
        final String _sql = "SELECT EXISTS(SELECT * FROM category_entry WHERE categoryId = ?)";
        // The statement comes from Room's pool, sized for one argument. It must be released after
        // use, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL. Because categoryId = NULL matches nothing, the EXISTS yields 0 and
        // the method returns false.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // Room throws here if this blocking call is made while a suspending Room transaction is
        // open, instead of letting the query run on the wrong thread.
        database.assertNotSuspendingTransaction();
        // The false argument reads the cursor directly rather than copying it first. No
        // cancellation signal is passed, so the query runs to completion.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final boolean _result;
            // EXISTS always returns a row, so the else branch is a fallback that also yields
            // false.
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                // Any nonzero value counts as true. A result of 1 becomes true and 0 becomes
                // false.
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement goes back to the pool, and both
            // steps run even if reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Asynchronous read of every row in table order, returned as a list. An empty table gives an
     * empty list, not null.
     */
    @Override
    public Object getAll(final Continuation<? super List<CategoryEntry>> arg1) {
        final String _sql = "SELECT * FROM category_entry";
        // The statement is acquired with zero arguments because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is created per call and passed to CoroutinesRoom.execute together with the
        // Callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means this read does not need to run inside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryEntry>>() {
            @Override
            public List<CategoryEntry> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, so the row mapping
                    // below does not depend on the order that SELECT * returns. Any missing column
                    // makes the lookup throw before a row is read.
                    final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
                    final int _cursorIndexOfCatPost = CursorUtil.getColumnIndexOrThrow(_cursor, "catPost");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
                    final int _cursorIndexOfSubCatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatImg");
                    final int _cursorIndexOfSubCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatName");
                    final int _cursorIndexOfSubCatThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatThumbnail");
                    // The list starts with a capacity equal to the row count, so it never has to
                    // grow while rows are added.
                    final List<CategoryEntry> _result = new ArrayList<CategoryEntry>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row one and the loop ends after the last row.
                    while (_cursor.moveToNext()) {
                        final CategoryEntry _item;
                        final String _tmpDatatype;
                        if (_cursor.isNull(_cursorIndexOfDatatype)) {
                            _tmpDatatype = null;
                        } else {
                            _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final int _tmpId;
                        // id is a primitive field, so it is read with getInt and has no null
                        // branch.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        final Integer _tmpIsPremium;
                        // The isNull check keeps a NULL isPremium as a Java null instead of
                        // turning it into 0.
                        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
                            _tmpIsPremium = null;
                        } else {
                            _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
                        }
                        final List<CatPost> _tmpCatPost;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCatPost)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCatPost);
                        }
                        // The stored text, or null when the column is NULL, is handed to the
                        // deserializer. Whatever the deserializer returns becomes the entry's
                        // catPost list.
                        _tmpCatPost = CategoryDao.this.catPostConverter.deserializeCatPosts(_tmp);
                        final List<ImageData> _tmpImages;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfImages);
                        }
                        // Column 8 text is turned back into the images list the same way.
                        _tmpImages = CategoryDao.this.imageConverter.deserializeImageData(_tmp_1);
                        final int _tmpSubCatId;
                        _tmpSubCatId = _cursor.getInt(_cursorIndexOfSubCatId);
                        final String _tmpSubCatImg;
                        if (_cursor.isNull(_cursorIndexOfSubCatImg)) {
                            _tmpSubCatImg = null;
                        } else {
                            _tmpSubCatImg = _cursor.getString(_cursorIndexOfSubCatImg);
                        }
                        final String _tmpSubCatName;
                        if (_cursor.isNull(_cursorIndexOfSubCatName)) {
                            _tmpSubCatName = null;
                        } else {
                            _tmpSubCatName = _cursor.getString(_cursorIndexOfSubCatName);
                        }
                        final String _tmpSubCatThumbnail;
                        if (_cursor.isNull(_cursorIndexOfSubCatThumbnail)) {
                            _tmpSubCatThumbnail = null;
                        } else {
                            _tmpSubCatThumbnail = _cursor.getString(_cursorIndexOfSubCatThumbnail);
                        }
                        // Arguments are passed in the same order as the table's columns. This
                        // order must match the CategoryEntry constructor, or fields end up
                        // swapped.
                        _item = new CategoryEntry(_tmpDatatype,_tmpCategoryName,_tmpCategoryId,_tmpId,_tmpCategoryImage,_tmpIsPremium,_tmpCatPost,_tmpImages,_tmpSubCatId,_tmpSubCatImg,_tmpSubCatName,_tmpSubCatThumbnail);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    /**
     * Asynchronous read of the rows whose datatype and categoryId both equal the arguments. For
     * example, ("x", "7") returns only rows holding both values, and an empty list when there are
     * none.
     */
    @Override
    public Object getByTypeAndCategory(final String datatype, final String categoryId,
            final Continuation<? super List<CategoryEntry>> arg2) {
        // The two placeholders map to the two arguments in order: 1 is datatype and 2 is
        // categoryId.
        final String _sql = "SELECT *from category_entry where datatype=? and categoryId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments are bound on the caller's thread before the Callable runs. A null argument
        // binds NULL, and then no row can match.
        if (datatype == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, datatype);
        }
        // The index moves to the second placeholder before categoryId is bound.
        _argIndex = 2;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // This is a read-only Callable, so Room runs it outside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryEntry>>() {
            @Override
            public List<CategoryEntry> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
                    final int _cursorIndexOfCatPost = CursorUtil.getColumnIndexOrThrow(_cursor, "catPost");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
                    final int _cursorIndexOfSubCatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatImg");
                    final int _cursorIndexOfSubCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatName");
                    final int _cursorIndexOfSubCatThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatThumbnail");
                    // With no matching rows, the loop never runs and the empty list is returned.
                    final List<CategoryEntry> _result = new ArrayList<CategoryEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryEntry _item;
                        final String _tmpDatatype;
                        if (_cursor.isNull(_cursorIndexOfDatatype)) {
                            _tmpDatatype = null;
                        } else {
                            _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        final Integer _tmpIsPremium;
                        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
                            _tmpIsPremium = null;
                        } else {
                            _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
                        }
                        final List<CatPost> _tmpCatPost;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCatPost)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCatPost);
                        }
                        // The catPost conversion here follows the same path as in getAll, so both
                        // reads return identical objects for the same stored row.
                        _tmpCatPost = CategoryDao.this.catPostConverter.deserializeCatPosts(_tmp);
                        final List<ImageData> _tmpImages;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfImages);
                        }
                        _tmpImages = CategoryDao.this.imageConverter.deserializeImageData(_tmp_1);
                        final int _tmpSubCatId;
                        _tmpSubCatId = _cursor.getInt(_cursorIndexOfSubCatId);
                        final String _tmpSubCatImg;
                        if (_cursor.isNull(_cursorIndexOfSubCatImg)) {
                            _tmpSubCatImg = null;
                        } else {
                            _tmpSubCatImg = _cursor.getString(_cursorIndexOfSubCatImg);
                        }
                        final String _tmpSubCatName;
                        if (_cursor.isNull(_cursorIndexOfSubCatName)) {
                            _tmpSubCatName = null;
                        } else {
                            _tmpSubCatName = _cursor.getString(_cursorIndexOfSubCatName);
                        }
                        final String _tmpSubCatThumbnail;
                        if (_cursor.isNull(_cursorIndexOfSubCatThumbnail)) {
                            _tmpSubCatThumbnail = null;
                        } else {
                            _tmpSubCatThumbnail = _cursor.getString(_cursorIndexOfSubCatThumbnail);
                        }
                        // Each matching row becomes a new CategoryEntry and is added in cursor
                        // order.
                        _item = new CategoryEntry(_tmpDatatype,_tmpCategoryName,_tmpCategoryId,_tmpId,_tmpCategoryImage,_tmpIsPremium,_tmpCatPost,_tmpImages,_tmpSubCatId,_tmpSubCatImg,_tmpSubCatName,_tmpSubCatThumbnail);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled statement are freed even when a column lookup or a
                    // converter throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg2);
    }

    /**
     * Writes the whole list in one transaction, so the inserts are all committed together or all
     * rolled back if any one throws. An empty list commits nothing.
     */
    @Override
    public Object insertAll(final List<CategoryEntry> entries,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The adapter binds and runs its single prepared statement once per element. A
                    // later entry with the same key replaces an earlier one in the same list.
                    insertionAdapter.insert(entries);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Removes every row in one transaction and returns once that transaction ends.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> arg) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction opens. The finally block
                // always gives it back.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The count of deleted rows is ignored; an empty table simply deletes nothing.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is released after endTransaction so it goes back to the holder
                    // whether the delete committed or rolled back.
                    deleteAllStatement.release(_stmt);
                }
            }
        }, arg);
    }

    /**
     * Blocking lookup of one entry by categoryId. It returns null when nothing matches, including
     * when the argument is null.
     */
    @Override
    public CategoryEntry getById(String categoryId){
        final String _sql = "SELECT * FROM category_entry WHERE categoryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // This guard is the same one existsById uses: the blocking query is refused inside a
        // suspending Room transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
            final int _cursorIndexOfCatPost = CursorUtil.getColumnIndexOrThrow(_cursor, "catPost");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
            final int _cursorIndexOfSubCatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatImg");
            final int _cursorIndexOfSubCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatName");
            final int _cursorIndexOfSubCatThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatThumbnail");
            final CategoryEntry _result;
            // Only the first row is mapped. If several rows share a categoryId, the method returns
            // the first one the cursor yields and ignores the rest.
            if (_cursor.moveToFirst()) {
                final String _tmpDatatype;
                if (_cursor.isNull(_cursorIndexOfDatatype)) {
                    _tmpDatatype = null;
                } else {
                    _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCategoryImage;
                if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                    _tmpCategoryImage = null;
                } else {
                    _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                }
                final Integer _tmpIsPremium;
                if (_cursor.isNull(_cursorIndexOfIsPremium)) {
                    _tmpIsPremium = null;
                } else {
                    _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
                }
                final List<CatPost> _tmpCatPost;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCatPost)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCatPost);
                }
                // The catPost column is deserialized exactly as in the list queries, so a single
                // lookup and getAll return matching fields.
                _tmpCatPost = CategoryDao.this.catPostConverter.deserializeCatPosts(_tmp);
                final List<ImageData> _tmpImages;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfImages);
                }
                _tmpImages = CategoryDao.this.imageConverter.deserializeImageData(_tmp_1);
                final int _tmpSubCatId;
                _tmpSubCatId = _cursor.getInt(_cursorIndexOfSubCatId);
                final String _tmpSubCatImg;
                if (_cursor.isNull(_cursorIndexOfSubCatImg)) {
                    _tmpSubCatImg = null;
                } else {
                    _tmpSubCatImg = _cursor.getString(_cursorIndexOfSubCatImg);
                }
                final String _tmpSubCatName;
                if (_cursor.isNull(_cursorIndexOfSubCatName)) {
                    _tmpSubCatName = null;
                } else {
                    _tmpSubCatName = _cursor.getString(_cursorIndexOfSubCatName);
                }
                final String _tmpSubCatThumbnail;
                if (_cursor.isNull(_cursorIndexOfSubCatThumbnail)) {
                    _tmpSubCatThumbnail = null;
                } else {
                    _tmpSubCatThumbnail = _cursor.getString(_cursorIndexOfSubCatThumbnail);
                }
                // The entry is built from the first row only, using the same argument order as the
                // list queries.
                _result = new CategoryEntry(_tmpDatatype,_tmpCategoryName,_tmpCategoryId,_tmpId,_tmpCategoryImage,_tmpIsPremium,_tmpCatPost,_tmpImages,_tmpSubCatId,_tmpSubCatImg,_tmpSubCatName,_tmpSubCatThumbnail);
            } else {
                // With no matching row, the method returns null instead of throwing.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Asynchronous read filtered only on datatype. Every category with that type is returned,
     * whatever its categoryId.
     */
    @Override
    public Object getByType(String datatype, Continuation<? super List<CategoryEntry>> arg2) {
        // There is a single placeholder, bound to datatype.
        final String _sql = "SELECT *from category_entry where datatype=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null datatype binds NULL, which matches no row, so the result is an empty list.
        if (datatype == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, datatype);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The signal and the read-only flag are passed just as in getAll.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryEntry>>() {
            @Override
            public List<CategoryEntry> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
                    final int _cursorIndexOfCatPost = CursorUtil.getColumnIndexOrThrow(_cursor, "catPost");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
                    final int _cursorIndexOfSubCatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatImg");
                    final int _cursorIndexOfSubCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatName");
                    final int _cursorIndexOfSubCatThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatThumbnail");
                    // The list is presized to the number of matching rows.
                    final List<CategoryEntry> _result = new ArrayList<CategoryEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryEntry _item;
                        final String _tmpDatatype;
                        if (_cursor.isNull(_cursorIndexOfDatatype)) {
                            _tmpDatatype = null;
                        } else {
                            _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        final Integer _tmpIsPremium;
                        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
                            _tmpIsPremium = null;
                        } else {
                            _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
                        }
                        final List<CatPost> _tmpCatPost;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCatPost)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCatPost);
                        }
                        // Each row's catPost text goes through the same deserializer used by the
                        // other reads.
                        _tmpCatPost = CategoryDao.this.catPostConverter.deserializeCatPosts(_tmp);
                        final List<ImageData> _tmpImages;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfImages);
                        }
                        _tmpImages = CategoryDao.this.imageConverter.deserializeImageData(_tmp_1);
                        final int _tmpSubCatId;
                        _tmpSubCatId = _cursor.getInt(_cursorIndexOfSubCatId);
                        final String _tmpSubCatImg;
                        if (_cursor.isNull(_cursorIndexOfSubCatImg)) {
                            _tmpSubCatImg = null;
                        } else {
                            _tmpSubCatImg = _cursor.getString(_cursorIndexOfSubCatImg);
                        }
                        final String _tmpSubCatName;
                        if (_cursor.isNull(_cursorIndexOfSubCatName)) {
                            _tmpSubCatName = null;
                        } else {
                            _tmpSubCatName = _cursor.getString(_cursorIndexOfSubCatName);
                        }
                        final String _tmpSubCatThumbnail;
                        if (_cursor.isNull(_cursorIndexOfSubCatThumbnail)) {
                            _tmpSubCatThumbnail = null;
                        } else {
                            _tmpSubCatThumbnail = _cursor.getString(_cursorIndexOfSubCatThumbnail);
                        }
                        // The row is mapped into a CategoryEntry with the same column order used
                        // throughout this class.
                        _item = new CategoryEntry(_tmpDatatype,_tmpCategoryName,_tmpCategoryId,_tmpId,_tmpCategoryImage,_tmpIsPremium,_tmpCatPost,_tmpImages,_tmpSubCatId,_tmpSubCatImg,_tmpSubCatName,_tmpSubCatThumbnail);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The pooled statement is released only after the cursor is closed, matching
                    // the other queries.
                    _statement.release();
                }
            }
        }, arg2);
    }

    /**
     * Returns an empty list, so no converter has to be supplied from outside. The two converters
     * this DAO uses are created as its own fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
