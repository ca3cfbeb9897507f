/*
 * Builds and opens the SQLite database for the stylings table and hands out its single StylingDao.
 * createOpenHelper passes RoomOpenHelper a version 1 delegate that creates the table plus
 * room_master_table with its identity hash, and drops the table on a destructive migration. The
 * same delegate checks the live table layout against the expected one and, on open, records the
 * database and starts invalidation tracking before user callbacks. createInvalidationTracker
 * watches stylings alone. clearAllTables removes all rows and compacts the file, and stylingDao
 * builds a StylingDao_Impl lazily and then reuses it.
 */
package com.dorritor.ec.app.domain.data.repositories.stylingRepo;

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
public final class AppDatabase_Impl extends AppDatabase {
  // This field is volatile so the DAO created under the lock in stylingDao is seen by threads that
  // read it without locking.
  private volatile StylingDao _stylingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The schema version is 1. The two hash strings at the end are checked by RoomOpenHelper
    // against the value kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // styling_id and styling_imgUrl are TEXT NOT NULL, and is_staff_styling is a NOT NULL
        // INTEGER. id is an AUTOINCREMENT key that never reuses freed values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stylings` (`styling_id` TEXT NOT NULL, `styling_imgUrl` TEXT NOT NULL, `is_staff_styling` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in row 42, where later opens compare it with the first hash
        // passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3115ec3491030f297131207f9ef23063')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops stylings only, leaving room_master_table, and then reports the destructive
        // migration to each callback.
        db.execSQL("DROP TABLE IF EXISTS `stylings`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once when the database file is first created, after the tables exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database reference and invalidation tracker are set before user callbacks, so those
        // callbacks can already use this instance.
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
        // A pre-migration step that clears FTS sync triggers; stylings has no FTS counterpart.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsStylings = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, SQL type, not-null flag, primary-key position, default
        // value and origin. All three data columns are not null, and id is key position 1.
        _columnsStylings.put("styling_id", new TableInfo.Column("styling_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStylings.put("styling_imgUrl", new TableInfo.Column("styling_imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStylings.put("is_staff_styling", new TableInfo.Column("is_staff_styling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStylings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStylings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStylings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStylings = new TableInfo("stylings", _columnsStylings, _foreignKeysStylings, _indicesStylings);
        final TableInfo _existingStylings = TableInfo.read(db, "stylings");
        // Any difference fails validation. For example, an is_staff_styling column found as TEXT
        // on disk would not equal the expected INTEGER one, and the message prints both
        // descriptions.
        if (!_infoStylings.equals(_existingStylings)) {
          return new RoomOpenHelper.ValidationResult(false, "stylings(com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity).\n"
                  + " Expected:\n" + _infoStylings + "\n"
                  + " Found:\n" + _existingStylings);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3115ec3491030f297131207f9ef23063", "3d864df2a3e7a2e9d8485ae7edb76e3f");
    // The name and SQLite factory come from config; only the callback is supplied here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only stylings is observed; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stylings");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside Room's transaction, which must end before VACUUM can run.
      _db.execSQL("DELETE FROM `stylings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even if the delete failed, to checkpoint the WAL. VACUUM happens only
      // when no transaction remains open, because SQLite will not vacuum inside one.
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
    // Registers whatever converter classes StylingDao_Impl reports for StylingDao.
    _typeConvertersMap.put(StylingDao.class, StylingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // No auto-migrations exist, so an empty list is returned.
    return _autoMigrations;
  }

  @Override
  public StylingDao stylingDao() {
    // Double-checked locking: an existing DAO returns without locking, and the recheck under the
    // lock ensures only one StylingDao_Impl is ever created.
    if (_stylingDao != null) {
      return _stylingDao;
    } else {
      synchronized(this) {
        if(_stylingDao == null) {
          _stylingDao = new StylingDao_Impl(this);
        }
        return _stylingDao;
      }
    }
  }
}
