/*
 * Persists scan history rows, each made of four text product fields plus an integer id key, to the
 * scan table of a RoomDatabase and reads them back. The constructor prepares three statements: an
 * INSERT OR REPLACE adapter, a delete-by-id adapter and a shared DELETE FROM scan statement.
 * insert, delete and deleteAllScanHistoryEntity each wrap their statement in a transaction that
 * commits only if no exception escapes. getAll turns every row into a ScanHistoryEntity. Every
 * method blocks the calling thread and first checks that no suspending Room transaction is active.
 */
package com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo;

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
public final class ScanHistoryDao_Impl implements ScanHistoryDao {
  private final RoomDatabase __db;

  // This adapter holds the compiled insert statement and binds one entity's five values into it
  // per call.
  private final EntityInsertionAdapter<ScanHistoryEntity> __insertionAdapterOfScanHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<ScanHistoryEntity> __deletionAdapterOfScanHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScanHistoryEntity;

  public ScanHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanHistoryEntity = new EntityInsertionAdapter<ScanHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow the column order. nullif maps an id of 0 to NULL so SQLite
        // picks a fresh AUTOINCREMENT key, while a nonzero id such as 12 replaces the whole of
        // existing row 12.
        return "INSERT OR REPLACE INTO `scan` (`productname`,`productsrc`,`productpid`,`productprice`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ScanHistoryEntity value) {
        // Each text field binds SQL NULL when it is null and its string otherwise, at positions 1
        // to 4, matching the column list above.
        if (value.getProductName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductName());
        }
        if (value.getProductSrc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductSrc());
        }
        if (value.getProductPid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductPid());
        }
        if (value.getProductPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductPrice());
        }
        // The id is bound last, at position 5, into the nullif placeholder.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfScanHistoryEntity = new EntityDeletionOrUpdateAdapter<ScanHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only; the product fields of the passed entity are ignored.
        return "DELETE FROM `scan` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ScanHistoryEntity value) {
        // Only the id is bound, so two entities with equal ids delete the same row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllScanHistoryEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scan";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScanHistoryEntity scanHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction rolls back and the
      // table is left unchanged.
      __insertionAdapterOfScanHistoryEntity.insert(scanHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScanHistoryEntity... scanHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn within the one transaction. Passing none leaves the table
      // untouched, and ids with no row are skipped without error.
      __deletionAdapterOfScanHistoryEntity.handleMultiple(scanHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllScanHistoryEntity() {
    __db.assertNotSuspendingTransaction();
    // The delete-all statement is borrowed from the SharedSQLiteStatement and given back in the
    // outer finally, after the transaction has ended, whatever the outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScanHistoryEntity.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllScanHistoryEntity.release(_stmt);
    }
  }

  @Override
  public List<ScanHistoryEntity> getAll() {
    final String _sql = "SELECT * FROM scan";
    // A pooled query with zero bound arguments, returned to the pool by release in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name so their position in SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfProductSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "productsrc");
      final int _cursorIndexOfProductPid = CursorUtil.getColumnIndexOrThrow(_cursor, "productpid");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productprice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count, and an empty table gives an empty list.
      final List<ScanHistoryEntity> _result = new ArrayList<ScanHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanHistoryEntity _item;
        final String _tmpProductName;
        // Each column is checked for NULL first, so a stored NULL comes back as a null field.
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProductSrc;
        if (_cursor.isNull(_cursorIndexOfProductSrc)) {
          _tmpProductSrc = null;
        } else {
          _tmpProductSrc = _cursor.getString(_cursorIndexOfProductSrc);
        }
        final String _tmpProductPid;
        if (_cursor.isNull(_cursorIndexOfProductPid)) {
          _tmpProductPid = null;
        } else {
          _tmpProductPid = _cursor.getString(_cursorIndexOfProductPid);
        }
        final String _tmpProductPrice;
        if (_cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductPrice = null;
        } else {
          _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
        }
        _item = new ScanHistoryEntity(_tmpProductName,_tmpProductSrc,_tmpProductPid,_tmpProductPrice);
        // id is not a constructor argument, so it is set afterwards from the integer column.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
