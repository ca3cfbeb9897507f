/*
 * Sets up and opens the SQLite store for browsing-history product rows at schema version 3. The
 * table has fifteen columns, of which only productCode and the assigned id are required.
 * createOpenHelper passes a RoomOpenHelper delegate to the configured factory. That delegate
 * creates the table on first open, drops it on destructive migration, and validates the file's
 * layout against the expected one. On open it records the connection and starts change tracking
 * before user callbacks run. clearAllTables empties the table and compacts the file, while
 * scanHistoryDao lazily builds and caches the DAO used for reads and writes.
 */
package com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowsingHistoryDatabase_Impl extends BrowsingHistoryDatabase {
  // Volatile so that a DAO published inside the synchronized block in scanHistoryDao is seen fully
  // built by threads that read it without the lock.
  private volatile BrowsingHistoryDao _browsingHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 is the schema version. A file stored at a lower version can only be opened through a
    // migration path or a destructive fallback from the configuration, since getAutoMigrations
    // contributes none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column except productCode and id allows NULL. colorList holds the colour list as
        // converted text, and AUTOINCREMENT keeps deleted ids from being reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrowsingHistoryEntity` (`mainPic` TEXT, `fullName` TEXT, `gDeptValue` TEXT, `minPrice` TEXT, `minSize` TEXT, `maxSize` TEXT, `productCode` TEXT NOT NULL, `priceColor` TEXT, `evaluationCount` TEXT, `score` TEXT, `label` TEXT, `hasStock` TEXT, `originPrice` TEXT, `colorList` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the single row, id 42, that RoomOpenHelper reads back on
        // later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c16826b2b1587e63b04250c442a207cd')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the table, then notifies callbacks that its data was destroyed.
        db.execSQL("DROP TABLE IF EXISTS `BrowsingHistoryEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection and starts invalidation tracking before the callback loop, so
        // callbacks see a database that is already wired up.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration. No FTS table is declared here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Fifteen expected columns. Only productCode and id are NOT NULL, and id is the sole
        // primary-key column at position 1. Changing any column's nullability or type in the
        // entity without a new version and migration makes this comparison fail on existing files.
        final HashMap<String, TableInfo.Column> _columnsBrowsingHistoryEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsBrowsingHistoryEntity.put("mainPic", new TableInfo.Column("mainPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("gDeptValue", new TableInfo.Column("gDeptValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("minPrice", new TableInfo.Column("minPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("minSize", new TableInfo.Column("minSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("maxSize", new TableInfo.Column("maxSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("priceColor", new TableInfo.Column("priceColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("evaluationCount", new TableInfo.Column("evaluationCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("hasStock", new TableInfo.Column("hasStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("originPrice", new TableInfo.Column("originPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("colorList", new TableInfo.Column("colorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowsingHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowsingHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowsingHistoryEntity = new TableInfo("BrowsingHistoryEntity", _columnsBrowsingHistoryEntity, _foreignKeysBrowsingHistoryEntity, _indicesBrowsingHistoryEntity);
        final TableInfo _existingBrowsingHistoryEntity = TableInfo.read(db, "BrowsingHistoryEntity");
        if (!_infoBrowsingHistoryEntity.equals(_existingBrowsingHistoryEntity)) {
          // The failure message shows the expected and the found layouts side by side.
          return new RoomOpenHelper.ValidationResult(false, "BrowsingHistoryEntity(com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo.BrowsingHistoryEntity).\n"
                  + " Expected:\n" + _infoBrowsingHistoryEntity + "\n"
                  + " Found:\n" + _existingBrowsingHistoryEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c16826b2b1587e63b04250c442a207cd", "9e0791597360f610c8080e9113048688");
    // The helper is created by whatever factory the configuration carries, using the configured
    // database name and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only BrowsingHistoryEntity is observed; the maps are empty because there are no FTS shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BrowsingHistoryEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since every step below touches disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so a failure leaves the rows in place.
      _db.execSQL("DELETE FROM `BrowsingHistoryEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has closed, the WAL is fully checkpointed and the file is vacuumed.
      // The vacuum is skipped when an outer transaction is still open, because SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO interface with the converter list its implementation reports, which is
    // empty for this DAO.
    _typeConvertersMap.put(BrowsingHistoryDao.class, BrowsingHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are contributed by this database.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BrowsingHistoryDao scanHistoryDao() {
    // Fast path without locking. Inside the lock the null check is repeated, so concurrent first
    // calls still produce one DAO.
    if (_browsingHistoryDao != null) {
      return _browsingHistoryDao;
    } else {
      synchronized(this) {
        if(_browsingHistoryDao == null) {
          _browsingHistoryDao = new BrowsingHistoryDao_Impl(this);
        }
        return _browsingHistoryDao;
      }
    }
  }
}
