/*
 * Defines the Room database holding the fasting, water and weight tables at schema version 2.
 * createOpenHelper supplies the callbacks that Room's open helper calls to create, drop, validate
 * and open the schema. Once the database is opened, it is stored and its invalidation tracker is
 * started before registered callbacks run. The tracker watches all three tables so observers hear
 * of writes. The DAO accessors lazily build one implementation per database instance, and these
 * share this object's transactions.
 */
package com.jalrorex.fasting.ui.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FastingDb_Impl extends FastingDb {
  // volatile lets the double-checked creation in the accessors publish a fully built DAO to other
  // threads.
  private volatile FastingDbDao _fastingDbDao;

  private volatile WaterDao _waterDao;

  private volatile WeightDao _weightDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) sets the schema version, which Room compares with the file's stored version to
    // choose between creating, migrating or falling back.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must match onValidateSchema exactly, or opening an existing
        // file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FastingDbModel` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fastingType` TEXT, `totalTime` INTEGER, `startDateTime` TEXT, `endDateTime` TEXT, `notes` TEXT, `smilyId` INTEGER NOT NULL, `fastingHours` INTEGER NOT NULL, `eatingHours` INTEGER NOT NULL, `shortDesc` TEXT, `fastingMethod` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaterData` (`numberOfGlass` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeightData` (`weightValue` REAL NOT NULL, `date` TEXT NOT NULL, `measureUnit` TEXT, PRIMARY KEY(`date`))");
        // Room's master table stores the identity hash written next. On later opens, that hash is
        // compared with the ones passed to RoomOpenHelper to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '212f9fadbbd46b880641fada935455dd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during a destructive migration: all three tables and their data are dropped, then
        // each registered callback is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `FastingDbModel`");
        _db.execSQL("DROP TABLE IF EXISTS `WaterData`");
        _db.execSQL("DROP TABLE IF EXISTS `WeightData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database and starts invalidation tracking before notifying callbacks,
        // so callbacks run with change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any full-text sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table description and compares it with what the file actually
        // contains. The Column arguments are name, SQL type, not-null flag and primary-key
        // position, where 1 marks the key and 0 a non-key column.
        final HashMap<String, TableInfo.Column> _columnsFastingDbModel = new HashMap<String, TableInfo.Column>(11);
        _columnsFastingDbModel.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("fastingType", new TableInfo.Column("fastingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("endDateTime", new TableInfo.Column("endDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("smilyId", new TableInfo.Column("smilyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("fastingHours", new TableInfo.Column("fastingHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("eatingHours", new TableInfo.Column("eatingHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("shortDesc", new TableInfo.Column("shortDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingDbModel.put("fastingMethod", new TableInfo.Column("fastingMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastingDbModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastingDbModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastingDbModel = new TableInfo("FastingDbModel", _columnsFastingDbModel, _foreignKeysFastingDbModel, _indicesFastingDbModel);
        final TableInfo _existingFastingDbModel = TableInfo.read(_db, "FastingDbModel");
        // The first mismatching table ends validation with a message giving the expected and found
        // definitions.
        if (! _infoFastingDbModel.equals(_existingFastingDbModel)) {
          return new RoomOpenHelper.ValidationResult(false, "FastingDbModel(com.jalrorex.fasting.ui.db.FastingDbModel).\n"
                  + " Expected:\n" + _infoFastingDbModel + "\n"
                  + " Found:\n" + _existingFastingDbModel);
        }
        final HashMap<String, TableInfo.Column> _columnsWaterData = new HashMap<String, TableInfo.Column>(2);
        _columnsWaterData.put("numberOfGlass", new TableInfo.Column("numberOfGlass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterData.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterData = new TableInfo("WaterData", _columnsWaterData, _foreignKeysWaterData, _indicesWaterData);
        final TableInfo _existingWaterData = TableInfo.read(_db, "WaterData");
        if (! _infoWaterData.equals(_existingWaterData)) {
          return new RoomOpenHelper.ValidationResult(false, "WaterData(com.jalrorex.fasting.ui.modals.WaterData).\n"
                  + " Expected:\n" + _infoWaterData + "\n"
                  + " Found:\n" + _existingWaterData);
        }
        final HashMap<String, TableInfo.Column> _columnsWeightData = new HashMap<String, TableInfo.Column>(3);
        _columnsWeightData.put("weightValue", new TableInfo.Column("weightValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightData.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightData.put("measureUnit", new TableInfo.Column("measureUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightData = new TableInfo("WeightData", _columnsWeightData, _foreignKeysWeightData, _indicesWeightData);
        final TableInfo _existingWeightData = TableInfo.read(_db, "WeightData");
        if (! _infoWeightData.equals(_existingWeightData)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightData(com.jalrorex.fasting.ui.modals.WeightData).\n"
                  + " Expected:\n" + _infoWeightData + "\n"
                  + " Found:\n" + _existingWeightData);
        }
        // Valid only after all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "212f9fadbbd46b880641fada935455dd", "d8555e7eb0e97c5873f891a4876e034c");
    // Wraps the callback with the configured file name; the configured factory creates the actual
    // SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables whose writes are tracked. The empty maps mean there are no shadow tables
    // and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FastingDbModel","WaterData","WeightData");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run in one transaction, so the three tables are emptied together or not at
      // all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FastingDbModel`");
      _db.execSQL("DELETE FROM `WaterData`");
      _db.execSQL("DELETE FROM `WeightData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes changes into the main file.
      // VACUUM, which SQLite cannot run inside a transaction, runs only when no outer transaction
      // is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to its converter classes; all three report none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FastingDbDao.class, FastingDbDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaterDao.class, WaterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightDao.class, WeightDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto-migrations, so version changes rely on manual
    // migrations or the builder's fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public FastingDbDao fastingDbDao() {
    // The fast path reads the volatile field without locking. The synchronized block checks again,
    // so two threads cannot each create an implementation.
    if (_fastingDbDao != null) {
      return _fastingDbDao;
    } else {
      synchronized(this) {
        if(_fastingDbDao == null) {
          _fastingDbDao = new FastingDbDao_Impl(this);
        }
        return _fastingDbDao;
      }
    }
  }

  @Override
  public WaterDao waterDao() {
    // Same double-checked creation as fastingDbDao, here for the water DAO.
    if (_waterDao != null) {
      return _waterDao;
    } else {
      synchronized(this) {
        if(_waterDao == null) {
          _waterDao = new WaterDao_Impl(this);
        }
        return _waterDao;
      }
    }
  }

  @Override
  public WeightDao weightDao() {
    // Same double-checked creation, here for the weight DAO.
    if (_weightDao != null) {
      return _weightDao;
    } else {
      synchronized(this) {
        if(_weightDao == null) {
          _weightDao = new WeightDao_Impl(this);
        }
        return _weightDao;
      }
    }
  }
}
