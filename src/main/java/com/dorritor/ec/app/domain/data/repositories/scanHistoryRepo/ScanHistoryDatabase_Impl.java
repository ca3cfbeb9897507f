/*
 * Sets up and opens the SQLite database that holds the scan table and supplies its one
 * ScanHistoryDao. createOpenHelper hands RoomOpenHelper a delegate for schema version 1 that
 * creates the scan table and room_master_table and drops scan on a destructive migration. The
 * delegate also checks the on-disk table against the expected layout and, on open, stores the
 * database and starts invalidation tracking before user callbacks. createInvalidationTracker names
 * scan as the only observed table. clearAllTables deletes every row, then checkpoints and vacuums,
 * and scanHistoryDao creates the DAO lazily exactly once.
 */
package com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo;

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
public final class ScanHistoryDatabase_Impl extends ScanHistoryDatabase {
  // The field is written once under the lock and read without it, so volatile makes the finished
  // DAO visible across threads.
  private volatile ScanHistoryDao _scanHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // This delegate is for version 1. The two trailing hashes let RoomOpenHelper tell whether the
    // stored schema matches the one expected here.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All four product columns are TEXT NOT NULL, and id is an AUTOINCREMENT primary key, so
        // freed ids are not handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan` (`productname` TEXT NOT NULL, `productsrc` TEXT NOT NULL, `productpid` TEXT NOT NULL, `productprice` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the fixed row 42. It equals the first hash given to
        // RoomOpenHelper below, and a mismatch on a later open makes Room reject the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec37b85e1effe417d012b7b721d24b9b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only scan is dropped, and each registered callback is then informed of the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `scan`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // These callbacks run only when the file is first created, after createAllTables has built
        // the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the tracker started first, so user onOpen callbacks can
        // already query and observe tables.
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
        // FTS sync triggers are removed before a migration; scan has no FTS shadow table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsScan = new HashMap<String, TableInfo.Column>(5);
        // The arguments are column name, SQL type, not-null flag, primary-key position (0 for
        // none), default (none) and origin. All four text columns are not null, and id sits at key
        // position 1.
        _columnsScan.put("productname", new TableInfo.Column("productname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("productsrc", new TableInfo.Column("productsrc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("productpid", new TableInfo.Column("productpid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("productprice", new TableInfo.Column("productprice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScan = new TableInfo("scan", _columnsScan, _foreignKeysScan, _indicesScan);
        final TableInfo _existingScan = TableInfo.read(db, "scan");
        // Validation fails on any mismatch. For example, a productprice column found nullable on
        // disk differs from the expected not-null one, and the message shows the expected and
        // found layouts.
        if (!_infoScan.equals(_existingScan)) {
          return new RoomOpenHelper.ValidationResult(false, "scan(com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryEntity).\n"
                  + " Expected:\n" + _infoScan + "\n"
                  + " Found:\n" + _existingScan);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ec37b85e1effe417d012b7b721d24b9b", "95c01c87ac464e8fe0d3f4d4e4470b4d");
    // The database name and SQLite implementation come from config; this method only contributes
    // the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty, so observers are invalidated only by writes to
    // scan.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scan");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside Room's transaction; VACUUM further down must wait until that
      // transaction ends.
      _db.execSQL("DELETE FROM `scan`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed delete. A full WAL checkpoint moves logged writes into the
      // main file, and VACUUM is skipped if an enclosing transaction is still open, since SQLite
      // forbids it there.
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
    // Registers the empty converter list reported by ScanHistoryDao_Impl for the one DAO.
    _typeConvertersMap.put(ScanHistoryDao.class, ScanHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list of auto-migrations is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ScanHistoryDao scanHistoryDao() {
    // The fast path returns an existing DAO without locking. The null recheck under the lock keeps
    // a race from building a second DAO.
    if (_scanHistoryDao != null) {
      return _scanHistoryDao;
    } else {
      synchronized(this) {
        if(_scanHistoryDao == null) {
          _scanHistoryDao = new ScanHistoryDao_Impl(this);
        }
        return _scanHistoryDao;
      }
    }
  }
}
