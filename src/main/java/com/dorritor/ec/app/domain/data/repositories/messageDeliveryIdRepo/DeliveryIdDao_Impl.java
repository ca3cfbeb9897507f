/*
 * Stores and reads rows of the deliveryproduct table, each a nullable deliveryId plus an integer
 * id key, through a RoomDatabase. The constructor builds three statements: an insert adapter, a
 * delete-by-id adapter and a shared delete-all statement. Each write method runs its statement
 * inside one database transaction that commits only when the statement finishes without throwing.
 * getAll maps every stored row back into a DeliveryEntity. All methods block the calling thread
 * and first check that no suspending Room transaction is active.
 */
package com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo;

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
public final class DeliveryIdDao_Impl implements DeliveryIdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeliveryEntity> __insertionAdapterOfDeliveryEntity;

  private final EntityDeletionOrUpdateAdapter<DeliveryEntity> __deletionAdapterOfDeliveryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDeliveryIdEntity;

  public DeliveryIdDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryEntity = new EntityInsertionAdapter<DeliveryEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row with the same id, and nullif turns an id of 0 into
        // NULL so SQLite assigns the next key. An entity with id 0 becomes a new row, while one
        // with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `deliveryproduct` (`deliveryId`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeliveryEntity value) {
        // A null deliveryId is bound as SQL NULL, which the nullable deliveryId column accepts.
        if (value.getDeliveryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDeliveryId());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfDeliveryEntity = new EntityDeletionOrUpdateAdapter<DeliveryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so deliveryId plays no part. An id with no matching row
        // deletes nothing.
        return "DELETE FROM `deliveryproduct` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeliveryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDeliveryIdEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from deliveryproduct";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeliveryEntity deliveryIdEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfDeliveryEntity.insert(deliveryIdEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeliveryEntity... deliveryIdEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per entity inside this single transaction,
      // so all deletes commit together or none do. An empty array commits an unchanged table.
      __deletionAdapterOfDeliveryEntity.handleMultiple(deliveryIdEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDeliveryIdEntity() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is handed back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDeliveryIdEntity.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDeliveryIdEntity.release(_stmt);
    }
  }

  @Override
  public List<DeliveryEntity> getAll() {
    final String _sql = "SELECT * FROM deliveryproduct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal. The cursor and
    // the pooled query are both freed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the column order of SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count, so an empty table yields an empty list.
      final List<DeliveryEntity> _result = new ArrayList<DeliveryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryEntity _item;
        final Integer _tmpDeliveryId;
        if (_cursor.isNull(_cursorIndexOfDeliveryId)) {
          _tmpDeliveryId = null;
        } else {
          // Stored integers come back as Integer, and a NULL stays null rather than becoming 0.
          _tmpDeliveryId = _cursor.getInt(_cursorIndexOfDeliveryId);
        }
        _item = new DeliveryEntity(_tmpDeliveryId);
        // The id is set after construction because the constructor only takes deliveryId.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
