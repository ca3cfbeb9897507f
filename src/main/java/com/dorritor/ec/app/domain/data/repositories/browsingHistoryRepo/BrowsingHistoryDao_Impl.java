/*
 * Stores and loads browsing-history product rows, with every field kept as nullable text apart
 * from an integer id. A list of colour objects is flattened into one text column through
 * ColorConvert. The constructor prepares three reusable statements against the given database: an
 * insert, a delete by id and a delete of every row. Each write first checks that no suspending
 * transaction is active, then runs its statement inside a transaction that is marked successful
 * only when the statement returns normally. getAll reads every row back, building each entity
 * through its constructor and then setting its id.
 */
package com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowsingHistoryDao_Impl implements BrowsingHistoryDao {
  // Owns the connection; every transaction and query in this DAO goes through it.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it across insert calls while it is not in use.
  private final EntityInsertionAdapter<BrowsingHistoryEntity> __insertionAdapterOfBrowsingHistoryEntity;

  // One converter instance serves both directions: objectToString when binding inserts and
  // stringToObject when reading rows.
  private final ColorConvert __colorConvert = new ColorConvert();

  // Deletes by primary key only, so the other fields of a passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<BrowsingHistoryEntity> __deletionAdapterOfBrowsingHistoryEntity;

  // Shared so that each deleteAllBrowsingHistoryEntity call reuses the same compiled DELETE while
  // it is free.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrowsingHistoryEntity;

  public BrowsingHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrowsingHistoryEntity = new EntityInsertionAdapter<BrowsingHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes an id clash throw a constraint exception. nullif(?, 0) turns an id
        // of 0 into NULL so SQLite assigns the next id. For example, an entity with id 0 gets a
        // fresh id, while one with id 5 is stored at 5, or aborts if row 5 already exists.
        return "INSERT OR ABORT INTO `BrowsingHistoryEntity` (`mainPic`,`fullName`,`gDeptValue`,`minPrice`,`minSize`,`maxSize`,`productCode`,`priceColor`,`evaluationCount`,`score`,`label`,`hasStock`,`originPrice`,`colorList`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BrowsingHistoryEntity value) {
        // Parameters 1 to 15 follow the column order in createQuery, so adding or reordering a
        // column means changing both together. A null getter value is bound as SQL NULL.
        if (value.getMainPic() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMainPic());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getGDeptValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGDeptValue());
        }
        if (value.getMinPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMinPrice());
        }
        if (value.getMinSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMinSize());
        }
        if (value.getMaxSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaxSize());
        }
        // productCode is NOT NULL in the table, so an entity whose productCode is null reaches
        // bindNull here and the insert then fails on that constraint.
        if (value.getProductCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductCode());
        }
        if (value.getPriceColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPriceColor());
        }
        if (value.getEvaluationCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEvaluationCount());
        }
        if (value.getScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScore());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLabel());
        }
        if (value.getHasStock() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHasStock());
        }
        if (value.getOriginPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOriginPrice());
        }
        // The whole colour list becomes one string. If the converter returns null, the column is
        // stored as NULL.
        final String _tmp = __colorConvert.objectToString(value.getColorList());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // The id is always bound. The nullif in the query decides whether SQLite keeps it or
        // assigns a new one.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__deletionAdapterOfBrowsingHistoryEntity = new EntityDeletionOrUpdateAdapter<BrowsingHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BrowsingHistoryEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BrowsingHistoryEntity value) {
        // Only the id is bound, so an entity whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllBrowsingHistoryEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BrowsingHistoryEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BrowsingHistoryEntity browsingHistoryEntity) {
    // Throws if a suspending transaction is active, since this blocking write cannot take part in
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert, such as a duplicate id, skips setTransactionSuccessful, so
      // endTransaction rolls back and the exception reaches the caller.
      __insertionAdapterOfBrowsingHistoryEntity.insert(browsingHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BrowsingHistoryEntity... browsingHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are deleted in one transaction: either every deletion commits, or a throw
      // rolls back all of them. An empty array deletes nothing. The count of deleted rows that
      // handleMultiple returns is discarded.
      __deletionAdapterOfBrowsingHistoryEntity.handleMultiple(browsingHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBrowsingHistoryEntity() {
    __db.assertNotSuspendingTransaction();
    // The acquire is paired with a release in the outer finally, so the shared statement is handed
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBrowsingHistoryEntity.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. Because the id column is AUTOINCREMENT, SQLite's counter is not
        // reset, so new ids continue past the highest id ever used.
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
  public List<BrowsingHistoryEntity> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them. An empty table
    // gives an empty list.
    final String _sql = "SELECT * FROM BrowsingHistoryEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks any of these columns.
      final int _cursorIndexOfMainPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPic");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfGDeptValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gDeptValue");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      final int _cursorIndexOfMinSize = CursorUtil.getColumnIndexOrThrow(_cursor, "minSize");
      final int _cursorIndexOfMaxSize = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSize");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfPriceColor = CursorUtil.getColumnIndexOrThrow(_cursor, "priceColor");
      final int _cursorIndexOfEvaluationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCount");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfHasStock = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStock");
      final int _cursorIndexOfOriginPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originPrice");
      final int _cursorIndexOfColorList = CursorUtil.getColumnIndexOrThrow(_cursor, "colorList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count, so adding rows never grows the backing array.
      final List<BrowsingHistoryEntity> _result = new ArrayList<BrowsingHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrowsingHistoryEntity _item;
        final String _tmpMainPic;
        if (_cursor.isNull(_cursorIndexOfMainPic)) {
          _tmpMainPic = null;
        } else {
          _tmpMainPic = _cursor.getString(_cursorIndexOfMainPic);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpGDeptValue;
        if (_cursor.isNull(_cursorIndexOfGDeptValue)) {
          _tmpGDeptValue = null;
        } else {
          _tmpGDeptValue = _cursor.getString(_cursorIndexOfGDeptValue);
        }
        final String _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
        }
        final String _tmpMinSize;
        if (_cursor.isNull(_cursorIndexOfMinSize)) {
          _tmpMinSize = null;
        } else {
          _tmpMinSize = _cursor.getString(_cursorIndexOfMinSize);
        }
        final String _tmpMaxSize;
        if (_cursor.isNull(_cursorIndexOfMaxSize)) {
          _tmpMaxSize = null;
        } else {
          _tmpMaxSize = _cursor.getString(_cursorIndexOfMaxSize);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpPriceColor;
        if (_cursor.isNull(_cursorIndexOfPriceColor)) {
          _tmpPriceColor = null;
        } else {
          _tmpPriceColor = _cursor.getString(_cursorIndexOfPriceColor);
        }
        final String _tmpEvaluationCount;
        if (_cursor.isNull(_cursorIndexOfEvaluationCount)) {
          _tmpEvaluationCount = null;
        } else {
          _tmpEvaluationCount = _cursor.getString(_cursorIndexOfEvaluationCount);
        }
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpHasStock;
        if (_cursor.isNull(_cursorIndexOfHasStock)) {
          _tmpHasStock = null;
        } else {
          _tmpHasStock = _cursor.getString(_cursorIndexOfHasStock);
        }
        final String _tmpOriginPrice;
        if (_cursor.isNull(_cursorIndexOfOriginPrice)) {
          _tmpOriginPrice = null;
        } else {
          _tmpOriginPrice = _cursor.getString(_cursorIndexOfOriginPrice);
        }
        final List<ProductInfo.Resp.ProductImages.Color> _tmpColorList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfColorList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfColorList);
        }
        // The column text is passed to the converter even when it is NULL, so stringToObject
        // decides what a missing colour list becomes.
        _tmpColorList = __colorConvert.stringToObject(_tmp);
        // The constructor takes no id, so the id is set afterwards from the cursor.
        _item = new BrowsingHistoryEntity(_tmpMainPic,_tmpFullName,_tmpGDeptValue,_tmpMinPrice,_tmpMinSize,_tmpMaxSize,_tmpProductCode,_tmpPriceColor,_tmpEvaluationCount,_tmpScore,_tmpLabel,_tmpHasStock,_tmpOriginPrice,_tmpColorList);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to its pool whether the loop finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means no converter has to be supplied from outside; ColorConvert is created
  // directly by the field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
