/*
 * Maps callout records to and from the callouts_model table of the Room database given to the
 * constructor. The constructor prepares three reusable statements against that database: an
 * insert-or-replace that binds all thirteen columns, a delete keyed on _thumbnail, and a delete of
 * every row. insertAll runs the batch insert inside one transaction, while getAll reads each row
 * back through a cursor and rebuilds the model field by field. Both directions pass the back-layer
 * list through the same converter instance, so that list is held in one string column.
 */
package app.callout.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrovel.api.modal.BackLayerPath;
import com.ixrovel.api.modal.BackLayerTypeConverter;
import com.ixrovel.api.modal.CalloutsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CalloutsDaoImpl implements CalloutDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalloutsModel> __insertionAdapterOfCalloutsModel;

  private final EntityDeletionOrUpdateAdapter<CalloutsModel> __deletionAdapterOfCalloutsModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both directions: it turns the back-layer list into the string
   * bound to column 4 on insert, and turns that string back into a list when rows are read.
   */
  private final BackLayerTypeConverter __backLayerTypeConverter = new BackLayerTypeConverter();

  public CalloutsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered from 1 in the order of the column list in createQuery, so each
    // bind call below must keep its position; adding a column means renumbering every later index.
    this.__insertionAdapterOfCalloutsModel = new EntityInsertionAdapter<CalloutsModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `callouts_model` (`_title`,`_thumbnail`,`_topLayer`,`_backLayers`,`_texOffSetX`,`_index`,`_texOffSetY`,`_fontSize`,`_transX`,`_transY`,`_fontColor`,`_fontPath`,`_isPremium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalloutsModel value) {
        if (value.get_title() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_title());
        }
        if (value.get_thumbnail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_thumbnail());
        }
        if (value.get_topLayer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_topLayer());
        }
        // The converter's result, not the list itself, decides NULL here: any list the converter
        // maps to null is stored as SQL NULL in _backLayers.
        final String _tmp = __backLayerTypeConverter.fromBackLayerList(value.get_backLayers());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Float fields widen to double for bindDouble, so an offset of 1.5f is stored as 1.5; the
        // null check comes first because unboxing a null Float for the typed bind would throw.
        if (value.get_texOffSetX() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.get_texOffSetX());
        }
        if (value.get_index() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_index());
        }
        if (value.get_texOffSetY() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_texOffSetY());
        }
        if (value.get_fontSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.get_fontSize());
        }
        if (value.get_transX() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.get_transX());
        }
        if (value.get_transY() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.get_transY());
        }
        if (value.get_fontColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_fontColor());
        }
        if (value.get_fontPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.get_fontPath());
        }
        if (value.get_isPremium() == null) {
          stmt.bindNull(13);
        } else {
          // The premium flag is an Integer bound as a long, so 1 is stored as integer 1 and read
          // back later with getInt.
          stmt.bindLong(13, value.get_isPremium());
        }
      }
    };
    // Deletion matches rows on _thumbnail alone, so every row sharing the given model's thumbnail
    // is removed; a null thumbnail binds NULL, which the = comparison never matches.
    this.__deletionAdapterOfCalloutsModel = new EntityDeletionOrUpdateAdapter<CalloutsModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `callouts_model` WHERE `_thumbnail` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalloutsModel value) {
        if (value.get_thumbnail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_thumbnail());
        }
      }
    };
    // SharedSQLiteStatement lets repeated table-clearing calls reuse one compiled statement
    // instead of preparing it each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from callouts_model";
        return _query;
      }
    };
  }

  /**
   * No converter has to be supplied from outside, because the back-layer converter is created in
   * place by this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<CalloutsModel> calloutsModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally block rolls back every row of the batch.
      __insertionAdapterOfCalloutsModel.insert(calloutsModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CalloutsModel> getAll() {
    final String _sql = "SELECT * FROM callouts_model";
    // The query has no parameters, hence the 0 argument count; the statement comes from a shared
    // pool and is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws IllegalArgumentException here instead of
      // yielding wrong data.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_title");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
      final int _cursorIndexOfTopLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "_topLayer");
      final int _cursorIndexOfBackLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "_backLayers");
      final int _cursorIndexOfTexOffSetX = CursorUtil.getColumnIndexOrThrow(_cursor, "_texOffSetX");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "_index");
      final int _cursorIndexOfTexOffSetY = CursorUtil.getColumnIndexOrThrow(_cursor, "_texOffSetY");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_fontSize");
      final int _cursorIndexOfTransX = CursorUtil.getColumnIndexOrThrow(_cursor, "_transX");
      final int _cursorIndexOfTransY = CursorUtil.getColumnIndexOrThrow(_cursor, "_transY");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_fontColor");
      final int _cursorIndexOfFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_fontPath");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "_isPremium");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<CalloutsModel> _result = new ArrayList<CalloutsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CalloutsModel _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpTopLayer;
        if (_cursor.isNull(_cursorIndexOfTopLayer)) {
          _tmpTopLayer = null;
        } else {
          _tmpTopLayer = _cursor.getString(_cursorIndexOfTopLayer);
        }
        final List<BackLayerPath> _tmpBackLayers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBackLayers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBackLayers);
        }
        // The converter is called even when the column is NULL, so whatever it returns for null
        // becomes the model's back-layer list.
        _tmpBackLayers = __backLayerTypeConverter.toBackLayerList(_tmp);
        final Float _tmpTexOffSetX;
        // Without the isNull check getFloat would turn a stored NULL into 0.0f, and an unset
        // offset could not be told apart from a real zero.
        if (_cursor.isNull(_cursorIndexOfTexOffSetX)) {
          _tmpTexOffSetX = null;
        } else {
          _tmpTexOffSetX = _cursor.getFloat(_cursorIndexOfTexOffSetX);
        }
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        final Float _tmpTexOffSetY;
        if (_cursor.isNull(_cursorIndexOfTexOffSetY)) {
          _tmpTexOffSetY = null;
        } else {
          _tmpTexOffSetY = _cursor.getFloat(_cursorIndexOfTexOffSetY);
        }
        final Float _tmpFontSize;
        if (_cursor.isNull(_cursorIndexOfFontSize)) {
          _tmpFontSize = null;
        } else {
          _tmpFontSize = _cursor.getFloat(_cursorIndexOfFontSize);
        }
        final Float _tmpTransX;
        if (_cursor.isNull(_cursorIndexOfTransX)) {
          _tmpTransX = null;
        } else {
          _tmpTransX = _cursor.getFloat(_cursorIndexOfTransX);
        }
        final Float _tmpTransY;
        if (_cursor.isNull(_cursorIndexOfTransY)) {
          _tmpTransY = null;
        } else {
          _tmpTransY = _cursor.getFloat(_cursorIndexOfTransY);
        }
        final String _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
        }
        final String _tmpFontPath;
        if (_cursor.isNull(_cursorIndexOfFontPath)) {
          _tmpFontPath = null;
        } else {
          _tmpFontPath = _cursor.getString(_cursorIndexOfFontPath);
        }
        final Integer _tmpIsPremium;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        // Arguments follow the table's column order; swapping two Float arguments such as the
        // offsets would still compile but would silently cross the values.
        _item = new CalloutsModel(_tmpTitle,_tmpThumbnail,_tmpTopLayer,_tmpBackLayers,_tmpTexOffSetX,_tmpIndex,_tmpTexOffSetY,_tmpFontSize,_tmpTransX,_tmpTransY,_tmpFontColor,_tmpFontPath,_tmpIsPremium);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released both on normal return and when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
