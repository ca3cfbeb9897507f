/*
 * Sets up and opens the SQLite store behind one table of colour-history rows at schema version 1.
 * Each row holds four required strings (chip picture, colour number, style text and product code)
 * plus an integer id that SQLite assigns. createOpenHelper hands a RoomOpenHelper delegate to the
 * configured factory. That delegate creates the schema on first open, drops it on destructive
 * migration, checks the on-disk layout on open, and starts change tracking before user callbacks
 * run. scanHistoryDao builds the DAO for this database lazily and caches it.
 */
package com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo;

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
public final class BrowsingHistoryColorDatabase_Impl extends BrowsingHistoryColorDatabase {
  // Volatile so that a DAO published inside the synchronized block is seen fully built by threads
  // that read it on the unlocked fast path of scanHistoryDao.
  private volatile BrowsingHistoryColorDao _browsingHistoryColorDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. RoomOpenHelper compares it with the version stored in the file
    // to decide whether to create, migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every data column is TEXT NOT NULL, so an entity with any null string cannot be stored.
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `browsingHistoryColorEntity` (`chipPic` TEXT NOT NULL, `colorNo` TEXT NOT NULL, `styleText` TEXT NOT NULL, `pCode` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table keeps a single row, id 42, holding the schema identity hash. INSERT OR
        // REPLACE keeps it to that one row when the tables are recreated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43f50272dec9e18606a5b927af52670f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the schema is thrown away instead of migrated. Callbacks are told only after
        // the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `browsingHistoryColorEntity`");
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
        // The connection is stored and invalidation tracking is set up before the callback loop,
        // so callbacks get a database that is already fully wired.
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
        // Removes FTS sync triggers before a migration runs. This schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected layout: five columns, all NOT NULL, with id as the only primary-key column
        // (position 1), and no foreign keys or indices. Any drift from what TableInfo.read finds
        // in the file makes validation fail, such as changing a column's type or nullability
        // without a new version and migration.
        final HashMap<String, TableInfo.Column> _columnsBrowsingHistoryColorEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsBrowsingHistoryColorEntity.put("chipPic", new TableInfo.Column("chipPic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryColorEntity.put("colorNo", new TableInfo.Column("colorNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryColorEntity.put("styleText", new TableInfo.Column("styleText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryColorEntity.put("pCode", new TableInfo.Column("pCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistoryColorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowsingHistoryColorEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowsingHistoryColorEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowsingHistoryColorEntity = new TableInfo("browsingHistoryColorEntity", _columnsBrowsingHistoryColorEntity, _foreignKeysBrowsingHistoryColorEntity, _indicesBrowsingHistoryColorEntity);
        final TableInfo _existingBrowsingHistoryColorEntity = TableInfo.read(db, "browsingHistoryColorEntity");
        if (!_infoBrowsingHistoryColorEntity.equals(_existingBrowsingHistoryColorEntity)) {
          // The failed result carries both the expected and the found layout, so the open error
          // shows exactly which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "browsingHistoryColorEntity(com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo.BrowsingHistoryColorEntity).\n"
                  + " Expected:\n" + _infoBrowsingHistoryColorEntity + "\n"
                  + " Found:\n" + _existingBrowsingHistoryColorEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "43f50272dec9e18606a5b927af52670f", "efdcf43f87e0df7fb79421debedea3c6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker observes only browsingHistoryColorEntity.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "browsingHistoryColorEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below all
    // do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `browsingHistoryColorEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended. A full WAL checkpoint copies the log into the main
      // file, and its cursor is closed at once because only the side effect matters. VACUUM runs
      // only when no enclosing transaction is still open, since SQLite refuses to vacuum inside
      // one.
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
    // Maps the DAO interface to the converter classes its implementation reports as required, so
    // the base class can check they were supplied.
    _typeConvertersMap.put(BrowsingHistoryColorDao.class, BrowsingHistoryColorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are contributed, so any upgrade path must come from the configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BrowsingHistoryColorDao scanHistoryDao() {
    // Unlocked fast path. The null check is repeated inside the lock so that two racing threads
    // never build two DAOs.
    if (_browsingHistoryColorDao != null) {
      return _browsingHistoryColorDao;
    } else {
      synchronized(this) {
        if(_browsingHistoryColorDao == null) {
          _browsingHistoryColorDao = new BrowsingHistoryColorDao_Impl(this);
        }
        return _browsingHistoryColorDao;
      }
    }
  }
}
