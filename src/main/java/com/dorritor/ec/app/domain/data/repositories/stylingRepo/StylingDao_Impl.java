/*
 * Stores and loads StylingEntity rows of the `stylings` table through Room, mapping entity getters
 * to statement parameters on write and cursor columns back to entities on read. The constructor
 * builds three reusable statements bound to the given RoomDatabase: insert-or-replace, delete by
 * id, and delete of every row. Write methods wrap their statement in begin,
 * setTransactionSuccessful and end, so an exception leaves the table unchanged. Read methods
 * acquire a RoomSQLiteQuery, run it with DBUtil.query, and close the cursor and release the query
 * in finally. Every method first calls assertNotSuspendingTransaction, so none of them may be
 * called from inside a suspending transaction.
 */
package com.dorritor.ec.app.domain.data.repositories.stylingRepo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StylingDao_Impl implements StylingDao {
  // Database that owns every statement built in the constructor and whose transactions wrap each
  // write.
  private final RoomDatabase __db;

  // Writes one entity per call, using the SQL from createQuery and the values from bind.
  private final EntityInsertionAdapter<StylingEntity> __insertionAdapterOfStylingEntity;

  // Deletes rows by matching only the entity's `id`; its other fields play no part.
  private final EntityDeletionOrUpdateAdapter<StylingEntity> __deletionAdapterOfStylingEntity;

  // Single compiled statement reused by deleteAllStylingEntity, which must pair each acquire with
  // a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStylingEntity;

  public StylingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStylingEntity = new EntityInsertionAdapter<StylingEntity>(__db) {
      @Override
      public String createQuery() {
        // The nullif on the last placeholder turns an id of 0 into NULL, so SQLite assigns a fresh
        // id for an entity whose id is still 0; any other id is stored as given. OR REPLACE makes a
        // clashing key replace the row.
        return "INSERT OR REPLACE INTO `stylings` (`styling_id`,`styling_imgUrl`,`is_staff_styling`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      // Placeholders 1 to 4 follow the column order of the INSERT, so reordering the columns there
      // means reordering the binds here; null strings are bound as SQL NULL rather than passed to
      // bindString.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StylingEntity value) {
        if (value.getStylingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStylingId());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgUrl());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the read methods turn any non-zero value back into
        // true.
        _tmp = value.isStaffStyling() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfStylingEntity = new EntityDeletionOrUpdateAdapter<StylingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stylings` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StylingEntity value) {
        // The only parameter is the id, so an entity whose id matches no row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Has no parameters and removes every row of the table in one statement.
    this.__preparedStmtOfDeleteAllStylingEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from stylings";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction. With OR REPLACE, an entity whose id already
  // exists overwrites that row, and because the method returns nothing, the id SQLite assigns is
  // not handed back.
  @Override
  public void insert(final StylingEntity stylingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStylingEntity.insert(stylingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All given entities are deleted in one transaction, so either every delete takes effect or none
  // does; an empty argument list commits a transaction that changes nothing.
  @Override
  public void delete(final StylingEntity... stylingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStylingEntity.handleMultiple(stylingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStylingEntity() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStylingEntity.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStylingEntity.release(_stmt);
    }
  }

  // Returns one entity per row, in no set order since the query has no ORDER BY; an empty table
  // gives an empty list, never null.
  @Override
  public List<StylingEntity> getAll() {
    final String _sql = "SELECT * FROM stylings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfStylingId = CursorUtil.getColumnIndexOrThrow(_cursor, "styling_id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "styling_imgUrl");
      final int _cursorIndexOfIsStaffStyling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff_styling");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The row count only sizes the list; rows are still added one by one as the cursor advances.
      final List<StylingEntity> _result = new ArrayList<StylingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StylingEntity _item;
        final String _tmpStylingId;
        if (_cursor.isNull(_cursorIndexOfStylingId)) {
          _tmpStylingId = null;
        } else {
          _tmpStylingId = _cursor.getString(_cursorIndexOfStylingId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final boolean _tmpIsStaffStyling;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStaffStyling);
        _tmpIsStaffStyling = _tmp != 0;
        // The constructor takes three values, so the row id is applied afterwards through setId;
        // it is read with getInt although bind writes it with bindLong.
        _item = new StylingEntity(_tmpStylingId,_tmpImgUrl,_tmpIsStaffStyling);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one placeholder per id: for ids {3, 7} the SQL is `SELECT * FROM stylings WHERE id IN
  // (?,?)`, with 3 bound to slot 1 and 7 to slot 2. A null array still gets one placeholder, bound
  // to NULL, and `id IN (NULL)` matches no row, so the result is an empty list. Rows come back in
  // no order tied to the array, and a repeated id yields its row once.
  @Override
  public List<StylingEntity> loadAllByIds(final int[] stylingEntityIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM stylings WHERE id IN (");
    final int _inputSize = stylingEntityIds == null ? 1 : stylingEntityIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so the bind count is just the number of placeholders
    // appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stylingEntityIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : stylingEntityIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStylingId = CursorUtil.getColumnIndexOrThrow(_cursor, "styling_id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "styling_imgUrl");
      final int _cursorIndexOfIsStaffStyling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff_styling");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StylingEntity> _result = new ArrayList<StylingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StylingEntity _item_1;
        final String _tmpStylingId;
        if (_cursor.isNull(_cursorIndexOfStylingId)) {
          _tmpStylingId = null;
        } else {
          _tmpStylingId = _cursor.getString(_cursorIndexOfStylingId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final boolean _tmpIsStaffStyling;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStaffStyling);
        _tmpIsStaffStyling = _tmp != 0;
        _item_1 = new StylingEntity(_tmpStylingId,_tmpImgUrl,_tmpIsStaffStyling);
        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on `styling_id`, not on the numeric `id`, and if several rows share that value only
  // the first the cursor returns is mapped. No match gives null; a null argument is bound as NULL,
  // which `=` never matches, so it also gives null.
  @Override
  public StylingEntity queryItemById(final String stylingEntityId) {
    final String _sql = "SELECT * FROM stylings WHERE styling_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (stylingEntityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, stylingEntityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStylingId = CursorUtil.getColumnIndexOrThrow(_cursor, "styling_id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "styling_imgUrl");
      final int _cursorIndexOfIsStaffStyling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff_styling");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final StylingEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpStylingId;
        if (_cursor.isNull(_cursorIndexOfStylingId)) {
          _tmpStylingId = null;
        } else {
          _tmpStylingId = _cursor.getString(_cursorIndexOfStylingId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final boolean _tmpIsStaffStyling;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStaffStyling);
        _tmpIsStaffStyling = _tmp != 0;
        _result = new StylingEntity(_tmpStylingId,_tmpImgUrl,_tmpIsStaffStyling);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns some single row of the table, with no ORDER BY deciding which one, or null when the
  // table is empty.
  @Override
  public StylingEntity findStylingEntity() {
    final String _sql = "SELECT * FROM stylings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStylingId = CursorUtil.getColumnIndexOrThrow(_cursor, "styling_id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "styling_imgUrl");
      final int _cursorIndexOfIsStaffStyling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff_styling");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final StylingEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpStylingId;
        if (_cursor.isNull(_cursorIndexOfStylingId)) {
          _tmpStylingId = null;
        } else {
          _tmpStylingId = _cursor.getString(_cursorIndexOfStylingId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final boolean _tmpIsStaffStyling;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStaffStyling);
        _tmpIsStaffStyling = _tmp != 0;
        _result = new StylingEntity(_tmpStylingId,_tmpImgUrl,_tmpIsStaffStyling);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO relies on no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
