/*
 * Room data access for the browsingHistoryColorEntity table, covering single-row insert, deletion
 * by id, clearing the whole table and reading every row back as entities. The constructor builds
 * three reusable statement holders bound to the one RoomDatabase, and the methods run their writes
 * inside a begin/successful/end transaction so a failure rolls the change back.
 */
package com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowsingHistoryColorDao_Impl implements BrowsingHistoryColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BrowsingHistoryColorEntity> __insertionAdapterOfBrowsingHistoryColorEntity;

  private final EntityDeletionOrUpdateAdapter<BrowsingHistoryColorEntity> __deletionAdapterOfBrowsingHistoryColorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrowsingHistoryEntity;

  public BrowsingHistoryColorDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrowsingHistoryColorEntity = new EntityInsertionAdapter<BrowsingHistoryColorEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT throws on a constraint conflict; nullif turns an id of 0 into NULL, so
        // an unsaved entity can have its key assigned by SQLite when id is an integer primary key,
        // while id 7 is stored as 7.
        return "INSERT OR ABORT INTO `browsingHistoryColorEntity` (`chipPic`,`colorNo`,`styleText`,`pCode`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BrowsingHistoryColorEntity value) {
        // bindString does not accept null, so each nullable text column is bound through bindNull
        // instead; the indexes 1 to 4 follow the column order in the query.
        if (value.getChipPic() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChipPic());
        }
        if (value.getColorNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorNo());
        }
        if (value.getStyleText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStyleText());
        }
        if (value.getPCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPCode());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfBrowsingHistoryColorEntity = new EntityDeletionOrUpdateAdapter<BrowsingHistoryColorEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed entity play no part.
        return "DELETE FROM `browsingHistoryColorEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BrowsingHistoryColorEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared statement for the full-table clear, acquired and released on each call so the
    // compiled form can be reused.
    this.__preparedStmtOfDeleteAllBrowsingHistoryEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM browsingHistoryColorEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BrowsingHistoryColorEntity browsingHistoryColorEntity) {
    // Room check against running this blocking call inside a suspending transaction; the insert is
    // only committed if setTransactionSuccessful is reached before endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowsingHistoryColorEntity.insert(browsingHistoryColorEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BrowsingHistoryColorEntity... browsingHistoryColorEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity in the same transaction; an empty array deletes nothing,
      // and entities with no matching id are passed over silently.
      __deletionAdapterOfBrowsingHistoryColorEntity.handleMultiple(browsingHistoryColorEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBrowsingHistoryEntity() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the statement goes back to the pool even when the delete
    // or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBrowsingHistoryEntity.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBrowsingHistoryEntity.release(_stmt);
    }
  }

  @Override
  public List<BrowsingHistoryColorEntity> getAll() {
    final String _sql = "select * from browsingHistoryColorEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column lookup throws if the result lacks that column, so a schema mismatch fails here
      // before any row is read.
      final int _cursorIndexOfChipPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chipPic");
      final int _cursorIndexOfColorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "colorNo");
      final int _cursorIndexOfStyleText = CursorUtil.getColumnIndexOrThrow(_cursor, "styleText");
      final int _cursorIndexOfPCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<BrowsingHistoryColorEntity> _result = new ArrayList<BrowsingHistoryColorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrowsingHistoryColorEntity _item;
        final String _tmpChipPic;
        if (_cursor.isNull(_cursorIndexOfChipPic)) {
          _tmpChipPic = null;
        } else {
          _tmpChipPic = _cursor.getString(_cursorIndexOfChipPic);
        }
        final String _tmpColorNo;
        if (_cursor.isNull(_cursorIndexOfColorNo)) {
          _tmpColorNo = null;
        } else {
          _tmpColorNo = _cursor.getString(_cursorIndexOfColorNo);
        }
        final String _tmpStyleText;
        if (_cursor.isNull(_cursorIndexOfStyleText)) {
          _tmpStyleText = null;
        } else {
          _tmpStyleText = _cursor.getString(_cursorIndexOfStyleText);
        }
        final String _tmpPCode;
        if (_cursor.isNull(_cursorIndexOfPCode)) {
          _tmpPCode = null;
        } else {
          _tmpPCode = _cursor.getString(_cursorIndexOfPCode);
        }
        // The constructor takes only the four text columns; id is read separately and set through
        // setId.
        _item = new BrowsingHistoryColorEntity(_tmpChipPic,_tmpColorNo,_tmpStyleText,_tmpPCode);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed even if mapping a row throws; an empty table yields an empty
      // list.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a String or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
