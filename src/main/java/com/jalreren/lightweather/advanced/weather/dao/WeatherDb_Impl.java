/*
 * Builds and checks the SQLite schema behind WeatherDb and hands out its single data-access
 * object. createOpenHelper() wraps an anonymous delegate in a RoomOpenHelper, and the open helper
 * calls that delegate to create all seven tables on a new file, drop them when the schema is
 * discarded, and compare every expected layout with the real one. On each open the delegate stores
 * the connection in mDatabase, starts invalidation tracking and only then runs the registered
 * callbacks. weatherDao() lazily builds one WeatherDaoImpl per database instance and caches it in
 * a volatile field. clearAllTables() empties every table in one transaction, and the last three
 * methods report the migration object and the converter classes the DAO needs.
 */
package com.jalreren.lightweather.advanced.weather.dao;

import androidx.annotation.NonNull;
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

/**
 * Concrete database with seven tables: Citys, locations, CCTable, HourlyTable, DailyTable,
 * AqiTable and AqiHoursTable. Each table name appears in five places that must stay in step: the
 * name list in createInvalidationTracker(), the CREATE statement in createAllTables(), the DROP in dropAllTables(), the DELETE in clearAllTables() and the layout
 * check in onValidateSchema().
 */
public final class WeatherDb_Impl extends WeatherDb {
  /**
   * Cache for the one DAO handed out by weatherDao(). volatile makes a WeatherDaoImpl written
   * inside the lock visible, fully built, to threads that read the field on the unlocked fast
   * path. Without it, a reader could see a non-null reference to an object whose construction it
   * has not yet observed.
   */
  private volatile WeatherDao weatherDaoCache;

  /**
   * Returns the same WeatherDaoImpl for every call on this database instance, built on first use
   * with double-checked locking. Two threads calling at once may both pass the first null check,
   * but only the one that takes the lock and still sees null constructs the object. The other
   * thread returns the object the first one stored.
   */
  @Override
  public WeatherDao weatherDao() {
    // Fast path: once the field is set, callers read it without taking the lock, which is why the
    // field must stay volatile.
    if (weatherDaoCache != null) {
      return weatherDaoCache;
    } else {
      // Locks on the database instance itself, so this contends with any other code that
      // synchronizes on the same WeatherDb_Impl object.
      synchronized(this) {
        // Second check under the lock: another thread may have stored a DAO between the unlocked
        // read and acquiring the monitor. Dropping this check would let two DAO instances be
        // created, with the first overwritten after some callers already hold it.
        if(weatherDaoCache == null) {
          weatherDaoCache = new WeatherDaoImpl(this);
        }
        // The read happens while the lock is still held, so the value returned is either the one
        // this thread just stored or the one stored earlier by the thread that won.
        return weatherDaoCache;
      }
    }
  }

  // Deletes the content of every table, then checkpoints and vacuums the database.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, unless main-thread queries were allowed when the
    // database was built. It runs before any work starts because the deletes, the checkpoint and
    // VACUUM below are blocking disk operations.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet. That runs the
    // open-helper callbacks from createOpenHelper() (creation or migration, validation, onOpen)
    // before any DELETE executes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The DELETE statements have no WHERE clause, so every row of every table is removed. None of
    // the tables declares a foreign key (all sets in onValidateSchema() are empty), so the order of the DELETEs
    // is free. If a foreign key is ever added, child tables must be cleared before their parents.
    try {
      // The transaction is begun through the database class rather than on _db directly. It
      // therefore pairs with super.endTransaction() in the finally block, and the class's own
      // transaction bookkeeping sees it.
      super.beginTransaction();
      // room_master_table is not in this list, so the stored identity hash survives clearing and
      // the next open still validates against it.
      _db.execSQL("DELETE FROM `Citys`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `CCTable`");
      _db.execSQL("DELETE FROM `HourlyTable`");
      _db.execSQL("DELETE FROM `DailyTable`");
      _db.execSQL("DELETE FROM `AqiTable`");
      _db.execSQL("DELETE FROM `AqiHoursTable`");
      // Reached only if all seven DELETEs succeed. If one throws, this is skipped and
      // endTransaction() in the finally block rolls everything back, so the tables keep their
      // rows. No state exists where only some of the tables are empty.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed before
      // any exception propagates to the caller.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log back into the main database file. Only
      // the side effect is needed, so the returned cursor is closed at once. This step also runs
      // after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables() was called while an outer
      // transaction was open, endTransaction() only closed the inner level and inTransaction() is
      // still true. In that case the VACUUM is skipped instead of failing.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that the space freed by the deletes is given back. It can
        // take a while on a large database, which is one more reason this method must stay off the
        // main thread.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the seven table names, with no shadow tables and no views, so both maps are empty with
   * capacity 0. A new table has to be added to this list as well as to createAllTables(), dropAllTables(), clearAllTables() and onValidateSchema().
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // A shadow-table entry would tie a table name to a backing table. No table here has one, so
    // the map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view has to be tied to the tables it reads from.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names are passed as varargs and must match the CREATE statements. A table left out
    // here could still be written, but observers would not be told of changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Citys","locations","CCTable","HourlyTable","DailyTable","AqiTable","AqiHoursTable");
  }

  /**
   * Builds the open helper around a callback that creates tables (createAllTables), drops them (dropAllTables), records the
   * opened database (onOpen) and compares the table layouts (onValidateSchema).
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string after the callback is the same identity hash that createAllTables() writes into
    // room_master_table. When the schema changes, both copies must change together, or the stored
    // and expected values will disagree.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Citys is keyed on locationKey alone, so the same location cannot appear twice even in
        // another language. Its localizedName is NOT NULL, unlike the column of the same name in
        // locations. Column names are compared exactly in onValidateSchema(), so spellings such as the double
        // underscore in country__localizedName must be identical in both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Citys` (`version` INTEGER NOT NULL, `locationKey` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT NOT NULL, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `admin_id` TEXT, `admin__localizedName` TEXT, `admin_englishName` TEXT, `admin_level` INTEGER, `admin_localizedType` TEXT, `admin_englishType` TEXT, `admin_countryID` TEXT, PRIMARY KEY(`locationKey`))");
        // Composite key (locationKey, language): the same locationKey can be stored once per
        // language. A key in two languages gives two rows, while a second insert of the same pair
        // collides. Of the 35 columns, only locationKey, language, rank and isAlias are NOT NULL.
        // The remaining columns are grouped by the region_, country_, adminis_, timezone_ and geo_
        // prefixes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT, `englishName` TEXT, `primaryPostalCode` TEXT, `isAlias` INTEGER NOT NULL, `region_id` TEXT, `region_localizedName` TEXT, `region_englishName` TEXT, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `adminis_id` TEXT, `adminis__localizedName` TEXT, `adminis_englishName` TEXT, `adminis_level` INTEGER, `adminis_localizedType` TEXT, `adminis_englishType` TEXT, `adminis_countryID` TEXT, `timezone_code` TEXT, `timezone_name` TEXT, `timezone_gmtOffset` REAL, `timezone_isDaylightSaving` INTEGER, `timezone_nextOffsetChange` TEXT, `geo_latitude` REAL, `geo_longitude` REAL, PRIMARY KEY(`locationKey`, `language`))");
        // Key (locationKey, details, language): one row per location, details value and language.
        // After the 12 leading columns, measurements use groups of six columns: metric value, unit
        // and unitType, then imperial value, unit and unitType. Every group column is nullable,
        // while the leading non-key columns other than localObservationDataTime are NOT NULL. The
        // 182-column tally is worked out at the start of the CCTable check in onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CCTable` (`locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `language` TEXT NOT NULL, `localObservationDataTime` TEXT, `epochTime` INTEGER NOT NULL, `weatherDesc` TEXT NOT NULL, `iconId` TEXT NOT NULL, `isDayTime` INTEGER NOT NULL, `relativeHumidity` INTEGER NOT NULL, `uvIndex` INTEGER NOT NULL, `uvIndexStr` TEXT NOT NULL, `cloudCover` INTEGER NOT NULL, `tempmetricvalue` TEXT, `tempmetricunit` TEXT, `tempmetricunitType` INTEGER, `tempimperialvalue` TEXT, `tempimperialunit` TEXT, `tempimperialunitType` INTEGER, `real_tempmetricvalue` TEXT, `real_tempmetricunit` TEXT, `real_tempmetricunitType` INTEGER, `real_tempimperialvalue` TEXT, `real_tempimperialunit` TEXT, `real_tempimperialunitType` INTEGER, `rts_metricvalue` TEXT, `rts_metricunit` TEXT, `rts_metricunitType` INTEGER, `rts_imperialvalue` TEXT, `rts_imperialunit` TEXT, `rts_imperialunitType` INTEGER, `dewpoint_metricvalue` TEXT, `dewpoint_metricunit` TEXT, `dewpoint_metricunitType` INTEGER, `dewpoint_imperialvalue` TEXT, `dewpoint_imperialunit` TEXT, `dewpoint_imperialunitType` INTEGER, `winddirdegrees` INTEGER, `winddirlocalized` TEXT, `winddirenglish` TEXT, `windspreedmetricvalue` TEXT, `windspreedmetricunit` TEXT, `windspreedmetricunitType` INTEGER, `windspreedimperialvalue` TEXT, `windspreedimperialunit` TEXT, `windspreedimperialunitType` INTEGER, `windgust_dirdegrees` INTEGER, `windgust_dirlocalized` TEXT, `windgust_direnglish` TEXT, `windgust_spreedmetricvalue` TEXT, `windgust_spreedmetricunit` TEXT, `windgust_spreedmetricunitType` INTEGER, `windgust_spreedimperialvalue` TEXT, `windgust_spreedimperialunit` TEXT, `windgust_spreedimperialunitType` INTEGER, `visibility_metricvalue` TEXT, `visibility_metricunit` TEXT, `visibility_metricunitType` INTEGER, `visibility_imperialvalue` TEXT, `visibility_imperialunit` TEXT, `visibility_imperialunitType` INTEGER, `ceil_metricvalue` TEXT, `ceil_metricunit` TEXT, `ceil_metricunitType` INTEGER, `ceil_imperialvalue` TEXT, `ceil_imperialunit` TEXT, `ceil_imperialunitType` INTEGER, `pressure_metricvalue` TEXT, `pressure_metricunit` TEXT, `pressure_metricunitType` INTEGER, `pressure_imperialvalue` TEXT, `pressure_imperialunit` TEXT, `pressure_imperialunitType` INTEGER, `pt_localizedText` TEXT, `pt_code` TEXT, `p24htd_metricvalue` TEXT, `p24htd_metricunit` TEXT, `p24htd_metricunitType` INTEGER, `p24htd_imperialvalue` TEXT, `p24htd_imperialunit` TEXT, `p24htd_imperialunitType` INTEGER, `pct_metricvalue` TEXT, `pct_metricunit` TEXT, `pct_metricunitType` INTEGER, `pct_imperialvalue` TEXT, `pct_imperialunit` TEXT, `pct_imperialunitType` INTEGER, `wbt_metricvalue` TEXT, `wbt_metricunit` TEXT, `wbt_metricunitType` INTEGER, `wbt_imperialvalue` TEXT, `wbt_imperialunit` TEXT, `wbt_imperialunitType` INTEGER, `precip1hr_metricvalue` TEXT, `precip1hr_metricunit` TEXT, `precip1hr_metricunitType` INTEGER, `precip1hr_imperialvalue` TEXT, `precip1hr_imperialunit` TEXT, `precip1hr_imperialunitType` INTEGER, `ps_p_metricvalue` TEXT, `ps_p_metricunit` TEXT, `ps_p_metricunitType` INTEGER, `ps_p_imperialvalue` TEXT, `ps_p_imperialunit` TEXT, `ps_p_imperialunitType` INTEGER, `ps_1_metricvalue` TEXT, `ps_1_metricunit` TEXT, `ps_1_metricunitType` INTEGER, `ps_1_imperialvalue` TEXT, `ps_1_imperialunit` TEXT, `ps_1_imperialunitType` INTEGER, `ps_3_metricvalue` TEXT, `ps_3_metricunit` TEXT, `ps_3_metricunitType` INTEGER, `ps_3_imperialvalue` TEXT, `ps_3_imperialunit` TEXT, `ps_3_imperialunitType` INTEGER, `ps_6_metricvalue` TEXT, `ps_6_metricunit` TEXT, `ps_6_metricunitType` INTEGER, `ps_6_imperialvalue` TEXT, `ps_6_imperialunit` TEXT, `ps_6_imperialunitType` INTEGER, `ps_9_metricvalue` TEXT, `ps_9_metricunit` TEXT, `ps_9_metricunitType` INTEGER, `ps_9_imperialvalue` TEXT, `ps_9_imperialunit` TEXT, `ps_9_imperialunitType` INTEGER, `ps_12_metricvalue` TEXT, `ps_12_metricunit` TEXT, `ps_12_metricunitType` INTEGER, `ps_12_imperialvalue` TEXT, `ps_12_imperialunit` TEXT, `ps_12_imperialunitType` INTEGER, `ps_18_metricvalue` TEXT, `ps_18_metricunit` TEXT, `ps_18_metricunitType` INTEGER, `ps_18_imperialvalue` TEXT, `ps_18_imperialunit` TEXT, `ps_18_imperialunitType` INTEGER, `ps_24_metricvalue` TEXT, `ps_24_metricunit` TEXT, `ps_24_metricunitType` INTEGER, `ps_24_imperialvalue` TEXT, `ps_24_imperialunit` TEXT, `ps_24_imperialunitType` INTEGER, `ts_p6rminmetricvalue` TEXT, `ts_p6rminmetricunit` TEXT, `ts_p6rminmetricunitType` INTEGER, `ts_p6rminimperialvalue` TEXT, `ts_p6rminimperialunit` TEXT, `ts_p6rminimperialunitType` INTEGER, `ts_p6rmaxmetricvalue` TEXT, `ts_p6rmaxmetricunit` TEXT, `ts_p6rmaxmetricunitType` INTEGER, `ts_p6rmaximperialvalue` TEXT, `ts_p6rmaximperialunit` TEXT, `ts_p6rmaximperialunitType` INTEGER, `ts_p12rminmetricvalue` TEXT, `ts_p12rminmetricunit` TEXT, `ts_p12rminmetricunitType` INTEGER, `ts_p12rminimperialvalue` TEXT, `ts_p12rminimperialunit` TEXT, `ts_p12rminimperialunitType` INTEGER, `ts_p12rmaxmetricvalue` TEXT, `ts_p12rmaxmetricunit` TEXT, `ts_p12rmaxmetricunitType` INTEGER, `ts_p12rmaximperialvalue` TEXT, `ts_p12rmaximperialunit` TEXT, `ts_p12rmaximperialunitType` INTEGER, `ts_p24rminmetricvalue` TEXT, `ts_p24rminmetricunit` TEXT, `ts_p24rminmetricunitType` INTEGER, `ts_p24rminimperialvalue` TEXT, `ts_p24rminimperialunit` TEXT, `ts_p24rminimperialunitType` INTEGER, `ts_p24rmaxmetricvalue` TEXT, `ts_p24rmaxmetricunit` TEXT, `ts_p24rmaxmetricunitType` INTEGER, `ts_p24rmaximperialvalue` TEXT, `ts_p24rmaximperialunit` TEXT, `ts_p24rmaximperialunitType` INTEGER, PRIMARY KEY(`locationKey`, `details`, `language`))");
        // Four-part key (locationKey, language, position, groupNum). Measurements here use
        // three-column groups (value, unit, unitType) rather than CCTable's six. The dp_ and
        // visibility_ groups are NOT NULL while every other group is nullable, and
        // onValidateSchema() must mirror each of these flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HourlyTable` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `position` INTEGER NOT NULL, `groupNum` INTEGER NOT NULL, `isDetail` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `epochDateTime` INTEGER NOT NULL, `weatherIcon` TEXT NOT NULL, `iconPhrase` TEXT NOT NULL, `isDaylight` INTEGER NOT NULL, `relativeHumidity` INTEGER NOT NULL, `uvIndex` INTEGER NOT NULL, `uvIndexText` TEXT, `precipitationProbability` INTEGER NOT NULL, `rainProbability` INTEGER NOT NULL, `snowProbability` INTEGER NOT NULL, `iceProbability` INTEGER NOT NULL, `cloudCover` INTEGER NOT NULL, `temp_value` TEXT, `temp_unit` TEXT, `temp_unitType` INTEGER, `rtemp_value` TEXT, `rtemp_unit` TEXT, `rtemp_unitType` INTEGER, `wbt_value` TEXT, `wbt_unit` TEXT, `wbt_unitType` INTEGER, `dp_value` TEXT NOT NULL, `dp_unit` TEXT NOT NULL, `dp_unitType` INTEGER NOT NULL, `wind_spreedvalue` TEXT, `wind_spreedunit` TEXT, `wind_spreedunitType` INTEGER, `wind_dirdegrees` INTEGER, `wind_dirlocalized` TEXT, `wind_direnglish` TEXT, `wg_spreedvalue` TEXT, `wg_spreedunit` TEXT, `wg_spreedunitType` INTEGER, `wg_dirdegrees` INTEGER, `wg_dirlocalized` TEXT, `wg_direnglish` TEXT, `visibility_value` TEXT NOT NULL, `visibility_unit` TEXT NOT NULL, `visibility_unitType` INTEGER NOT NULL, `ceiling_value` TEXT, `ceiling_unit` TEXT, `ceiling_unitType` INTEGER, `rain_value` TEXT, `rain_unit` TEXT, `rain_unitType` INTEGER, `snow_value` TEXT, `snow_unit` TEXT, `snow_unitType` INTEGER, `ice_value` TEXT, `ice_unit` TEXT, `ice_unitType` INTEGER, `liquid_value` TEXT, `liquid_unit` TEXT, `liquid_unitType` INTEGER, PRIMARY KEY(`locationKey`, `language`, `position`, `groupNum`))");
        // dailyForecasts is declared first but is not part of the key. The key is (locationKey,
        // details, num, language), so rows for one location and language differ by details and
        // num. The head_ epoch and severity columns are NOT NULL, while the head_ text and date
        // strings may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyTable` (`dailyForecasts` TEXT NOT NULL, `locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `num` INTEGER NOT NULL, `language` TEXT NOT NULL, `head_effectiveDate` TEXT, `head_effectiveEpochDate` INTEGER NOT NULL, `head_severity` INTEGER NOT NULL, `head_text` TEXT, `head_category` TEXT, `head_endDate` TEXT, `head_endEpochDate` INTEGER NOT NULL, PRIMARY KEY(`locationKey`, `details`, `num`, `language`))");
        // data is NOT NULL here, but the same column in AqiHoursTable is nullable. Both tables
        // share the (locationKey, language) key, and the difference must be kept in onValidateSchema() too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AqiTable` (`data` TEXT NOT NULL, `locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `status` TEXT, `isSuccess` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`locationKey`, `language`))");
        // Column order differs from AqiTable (data is third here and first there). Declaration
        // order does not change the key, which is (locationKey, language) in both tables, and the
        // layout check matches columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AqiHoursTable` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `data` TEXT, `status` TEXT, `isSuccess` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`locationKey`, `language`))");
        // Bookkeeping table for the schema identity hash. id INTEGER PRIMARY KEY makes id the
        // rowid, so the fixed id used below always addresses the same single row. IF NOT EXISTS
        // lets this run on a file that already has the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row under that id. Running it again
        // replaces the hash instead of failing on the primary key. The literal must match the
        // first string passed with the callback in createOpenHelper().
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8832368b64c06af360f6643e8efee0d')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the seven entity tables. room_master_table stays, so its identity hash row
        // remains. IF EXISTS keeps a drop from failing on a database where some of the tables were
        // never created.
        _db.execSQL("DROP TABLE IF EXISTS `Citys`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `CCTable`");
        _db.execSQL("DROP TABLE IF EXISTS `HourlyTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyTable`");
        _db.execSQL("DROP TABLE IF EXISTS `AqiTable`");
        _db.execSQL("DROP TABLE IF EXISTS `AqiHoursTable`");
        // mCallbacks is null when no callbacks were registered. The size is read once before the
        // loop, so the loop runs exactly that many times.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each callback is told about the destructive migration after every table is gone, in
            // list order. An exception from one callback stops the ones after it.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards the creation event to the registered callbacks. The tables themselves are made in
      // createAllTables(), not here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same pattern as in dropAllTables(): skipped when the list is null, and the size is fixed before
        // iterating.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Every callback receives the same connection, in list order.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the opened database and notifies the registered callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The field is assigned before internalInitInvalidationTracker(_db) and the callbacks run, so all of them execute with
        // the opened database already stored.
        WeatherDb_Impl.this.mDatabase = _db;
        // Sets up change tracking on this connection before any callback runs, so tracking is
        // already in place when a callback first touches the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks run last, after mDatabase and invalidation tracking are both set.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing has to be prepared before a migration runs, so this hook does no work.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations, removes any full-text-search sync triggers present in the database.
        // None of the CREATE statements in createAllTables() defines a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 22 equals the column count of Citys: five plain columns, ten country_ columns
        // and seven admin_ columns (5 + 10 + 7 = 22).
        final HashMap<String, TableInfo.Column> _columnsCitys = new HashMap<String, TableInfo.Column>(22);
        // TableInfo.Column arguments in order: name, declared type, NOT NULL flag, 1-based
        // position in the primary key (0 when outside it), default value (null for none), and a
        // final 1 that every column in this method uses. Each flag must match the CREATE
        // statement. For example, version is INTEGER NOT NULL there and true here.
        _columnsCitys.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        // locationKey is the whole primary key of Citys, so it has position 1 and every other
        // Citys column has position 0.
        _columnsCitys.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
        _columnsCitys.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsCitys.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        // true mirrors NOT NULL on localizedName in Citys. The column with the same name in
        // locations is checked as false.
        _columnsCitys.put("localizedName", new TableInfo.Column("localizedName", "TEXT", true, 0, null, 1));
        _columnsCitys.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country__localizedName", new TableInfo.Column("country__localizedName", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country_englishName", new TableInfo.Column("country_englishName", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        // REAL is used for the offset and coordinate columns. Column types are compared by
        // affinity, so changing REAL to TEXT in only one of the two places would make validation
        // fail.
        _columnsCitys.put("country_gmtOffset", new TableInfo.Column("country_gmtOffset", "REAL", false, 0, null, 1));
        _columnsCitys.put("country_isDaylightSaving", new TableInfo.Column("country_isDaylightSaving", "INTEGER", false, 0, null, 1));
        _columnsCitys.put("country_nextOffsetChange", new TableInfo.Column("country_nextOffsetChange", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country_latitude", new TableInfo.Column("country_latitude", "REAL", false, 0, null, 1));
        _columnsCitys.put("country_longitude", new TableInfo.Column("country_longitude", "REAL", false, 0, null, 1));
        _columnsCitys.put("admin_id", new TableInfo.Column("admin_id", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin__localizedName", new TableInfo.Column("admin__localizedName", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin_englishName", new TableInfo.Column("admin_englishName", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin_level", new TableInfo.Column("admin_level", "INTEGER", false, 0, null, 1));
        _columnsCitys.put("admin_localizedType", new TableInfo.Column("admin_localizedType", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin_englishType", new TableInfo.Column("admin_englishType", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin_countryID", new TableInfo.Column("admin_countryID", "TEXT", false, 0, null, 1));
        // None of the seven expected layouts declares foreign keys or indices; every such set in
        // onValidateSchema() has capacity 0.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCitys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCitys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCitys = new TableInfo("Citys", _columnsCitys, _foreignKeysCitys, _indicesCitys);
        // Reads the layout actually present in the opened file under that table name, to be
        // compared with the expected layout built above.
        final TableInfo _existingCitys = TableInfo.read(_db, "Citys");
        // Equality covers the table name, every column with its type, nullability and key
        // position, and the foreign-key and index sets. The method returns on the first mismatch,
        // so one failed validation reports a single table even when several differ.
        if (!_infoCitys.equals(_existingCitys)) {
          // The message names the table and the entity class mapped to it, followed by the
          // expected and found layouts, so a mismatch can be traced column by column.
          return new RoomOpenHelper.ValidationResult(false, "Citys(com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean).\n"
                  + " Expected:\n" + _infoCitys + "\n"
                  + " Found:\n" + _existingCitys);
        }
        // 35 columns. locationKey has key position 1 and language has 2, matching PRIMARY
        // KEY(`locationKey`, `language`) in createAllTables().
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(35);
        _columnsLocations.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
        _columnsLocations.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
        // Every non-key column of locations has position 0. Only the two key columns carry 1 and
        // 2.
        _columnsLocations.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsLocations.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        // false here, unlike in Citys, because localizedName in locations has no NOT NULL clause.
        _columnsLocations.put("localizedName", new TableInfo.Column("localizedName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("primaryPostalCode", new TableInfo.Column("primaryPostalCode", "TEXT", false, 0, null, 1));
        // isAlias is INTEGER NOT NULL in the CREATE statement, hence true here.
        _columnsLocations.put("isAlias", new TableInfo.Column("isAlias", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0, null, 1));
        _columnsLocations.put("region_localizedName", new TableInfo.Column("region_localizedName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("region_englishName", new TableInfo.Column("region_englishName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country__localizedName", new TableInfo.Column("country__localizedName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_englishName", new TableInfo.Column("country_englishName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_gmtOffset", new TableInfo.Column("country_gmtOffset", "REAL", false, 0, null, 1));
        _columnsLocations.put("country_isDaylightSaving", new TableInfo.Column("country_isDaylightSaving", "INTEGER", false, 0, null, 1));
        _columnsLocations.put("country_nextOffsetChange", new TableInfo.Column("country_nextOffsetChange", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_latitude", new TableInfo.Column("country_latitude", "REAL", false, 0, null, 1));
        _columnsLocations.put("country_longitude", new TableInfo.Column("country_longitude", "REAL", false, 0, null, 1));
        // The prefix in locations is adminis_, not admin_ as in Citys. Names are compared exactly,
        // so each table keeps its own prefix in both the CREATE statement and this check.
        _columnsLocations.put("adminis_id", new TableInfo.Column("adminis_id", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis__localizedName", new TableInfo.Column("adminis__localizedName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis_englishName", new TableInfo.Column("adminis_englishName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis_level", new TableInfo.Column("adminis_level", "INTEGER", false, 0, null, 1));
        _columnsLocations.put("adminis_localizedType", new TableInfo.Column("adminis_localizedType", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis_englishType", new TableInfo.Column("adminis_englishType", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis_countryID", new TableInfo.Column("adminis_countryID", "TEXT", false, 0, null, 1));
        // The timezone_ and geo_ columns appear only in locations, not in Citys. All of them are
        // nullable.
        _columnsLocations.put("timezone_code", new TableInfo.Column("timezone_code", "TEXT", false, 0, null, 1));
        _columnsLocations.put("timezone_name", new TableInfo.Column("timezone_name", "TEXT", false, 0, null, 1));
        _columnsLocations.put("timezone_gmtOffset", new TableInfo.Column("timezone_gmtOffset", "REAL", false, 0, null, 1));
        _columnsLocations.put("timezone_isDaylightSaving", new TableInfo.Column("timezone_isDaylightSaving", "INTEGER", false, 0, null, 1));
        _columnsLocations.put("timezone_nextOffsetChange", new TableInfo.Column("timezone_nextOffsetChange", "TEXT", false, 0, null, 1));
        _columnsLocations.put("geo_latitude", new TableInfo.Column("geo_latitude", "REAL", false, 0, null, 1));
        _columnsLocations.put("geo_longitude", new TableInfo.Column("geo_longitude", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        // Same read-and-compare step as for Citys. locations is only reached after Citys has
        // matched.
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (!_infoLocations.equals(_existingLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "locations(com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // Capacity 182 is the CCTable column count. That is 12 leading columns, four six-column
        // groups (24), the wind and wind-gust blocks of 3 + 6 each (18), visibility, ceil and
        // pressure (18), two pt_ columns, the p24htd, pct, wbt and precip1hr groups (24), eight
        // ps_ groups (48) and six ts_ groups (36). 12 + 24 + 18 + 18 + 2 + 24 + 48 + 36 = 182.
        final HashMap<String, TableInfo.Column> _columnsCCTable = new HashMap<String, TableInfo.Column>(182);
        // Key positions 1, 2 and 3 follow the PRIMARY KEY(locationKey, details, language) order,
        // which here also matches the declaration order.
        _columnsCCTable.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
        _columnsCCTable.put("details", new TableInfo.Column("details", "INTEGER", true, 2, null, 1));
        _columnsCCTable.put("language", new TableInfo.Column("language", "TEXT", true, 3, null, 1));
        // The only nullable column among the leading twelve. Its false flag must stay in step with
        // the missing NOT NULL in CCTable's CREATE statement.
        _columnsCCTable.put("localObservationDataTime", new TableInfo.Column("localObservationDataTime", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("epochTime", new TableInfo.Column("epochTime", "INTEGER", true, 0, null, 1));
        _columnsCCTable.put("weatherDesc", new TableInfo.Column("weatherDesc", "TEXT", true, 0, null, 1));
        _columnsCCTable.put("iconId", new TableInfo.Column("iconId", "TEXT", true, 0, null, 1));
        _columnsCCTable.put("isDayTime", new TableInfo.Column("isDayTime", "INTEGER", true, 0, null, 1));
        _columnsCCTable.put("relativeHumidity", new TableInfo.Column("relativeHumidity", "INTEGER", true, 0, null, 1));
        _columnsCCTable.put("uvIndex", new TableInfo.Column("uvIndex", "INTEGER", true, 0, null, 1));
        _columnsCCTable.put("uvIndexStr", new TableInfo.Column("uvIndexStr", "TEXT", true, 0, null, 1));
        _columnsCCTable.put("cloudCover", new TableInfo.Column("cloudCover", "INTEGER", true, 0, null, 1));
        // Start of the six-column groups: metric value, unit and unitType, then the imperial trio.
        // Every group column is nullable, and unitType is INTEGER while value and unit are TEXT.
        _columnsCCTable.put("tempmetricvalue", new TableInfo.Column("tempmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("tempmetricunit", new TableInfo.Column("tempmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("tempmetricunitType", new TableInfo.Column("tempmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("tempimperialvalue", new TableInfo.Column("tempimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("tempimperialunit", new TableInfo.Column("tempimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("tempimperialunitType", new TableInfo.Column("tempimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("real_tempmetricvalue", new TableInfo.Column("real_tempmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("real_tempmetricunit", new TableInfo.Column("real_tempmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("real_tempmetricunitType", new TableInfo.Column("real_tempmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("real_tempimperialvalue", new TableInfo.Column("real_tempimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("real_tempimperialunit", new TableInfo.Column("real_tempimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("real_tempimperialunitType", new TableInfo.Column("real_tempimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("rts_metricvalue", new TableInfo.Column("rts_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("rts_metricunit", new TableInfo.Column("rts_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("rts_metricunitType", new TableInfo.Column("rts_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("rts_imperialvalue", new TableInfo.Column("rts_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("rts_imperialunit", new TableInfo.Column("rts_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("rts_imperialunitType", new TableInfo.Column("rts_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_metricvalue", new TableInfo.Column("dewpoint_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_metricunit", new TableInfo.Column("dewpoint_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_metricunitType", new TableInfo.Column("dewpoint_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_imperialvalue", new TableInfo.Column("dewpoint_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_imperialunit", new TableInfo.Column("dewpoint_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_imperialunitType", new TableInfo.Column("dewpoint_imperialunitType", "INTEGER", false, 0, null, 1));
        // The wind block starts with three direction columns (degrees, localized, english) and
        // continues with six windspreed columns, so it spans nine columns, not six.
        _columnsCCTable.put("winddirdegrees", new TableInfo.Column("winddirdegrees", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("winddirlocalized", new TableInfo.Column("winddirlocalized", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("winddirenglish", new TableInfo.Column("winddirenglish", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedmetricvalue", new TableInfo.Column("windspreedmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedmetricunit", new TableInfo.Column("windspreedmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedmetricunitType", new TableInfo.Column("windspreedmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("windspreedimperialvalue", new TableInfo.Column("windspreedimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedimperialunit", new TableInfo.Column("windspreedimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedimperialunitType", new TableInfo.Column("windspreedimperialunitType", "INTEGER", false, 0, null, 1));
        // Wind gust repeats the nine-column wind layout under the windgust_ prefix.
        _columnsCCTable.put("windgust_dirdegrees", new TableInfo.Column("windgust_dirdegrees", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("windgust_dirlocalized", new TableInfo.Column("windgust_dirlocalized", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_direnglish", new TableInfo.Column("windgust_direnglish", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedmetricvalue", new TableInfo.Column("windgust_spreedmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedmetricunit", new TableInfo.Column("windgust_spreedmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedmetricunitType", new TableInfo.Column("windgust_spreedmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedimperialvalue", new TableInfo.Column("windgust_spreedimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedimperialunit", new TableInfo.Column("windgust_spreedimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedimperialunitType", new TableInfo.Column("windgust_spreedimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("visibility_metricvalue", new TableInfo.Column("visibility_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("visibility_metricunit", new TableInfo.Column("visibility_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("visibility_metricunitType", new TableInfo.Column("visibility_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("visibility_imperialvalue", new TableInfo.Column("visibility_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("visibility_imperialunit", new TableInfo.Column("visibility_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("visibility_imperialunitType", new TableInfo.Column("visibility_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ceil_metricvalue", new TableInfo.Column("ceil_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ceil_metricunit", new TableInfo.Column("ceil_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ceil_metricunitType", new TableInfo.Column("ceil_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ceil_imperialvalue", new TableInfo.Column("ceil_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ceil_imperialunit", new TableInfo.Column("ceil_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ceil_imperialunitType", new TableInfo.Column("ceil_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("pressure_metricvalue", new TableInfo.Column("pressure_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pressure_metricunit", new TableInfo.Column("pressure_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pressure_metricunitType", new TableInfo.Column("pressure_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("pressure_imperialvalue", new TableInfo.Column("pressure_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pressure_imperialunit", new TableInfo.Column("pressure_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pressure_imperialunitType", new TableInfo.Column("pressure_imperialunitType", "INTEGER", false, 0, null, 1));
        // pt_ has only two columns, localizedText and code, and does not follow the groups-of-six
        // layout.
        _columnsCCTable.put("pt_localizedText", new TableInfo.Column("pt_localizedText", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pt_code", new TableInfo.Column("pt_code", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_metricvalue", new TableInfo.Column("p24htd_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_metricunit", new TableInfo.Column("p24htd_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_metricunitType", new TableInfo.Column("p24htd_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("p24htd_imperialvalue", new TableInfo.Column("p24htd_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_imperialunit", new TableInfo.Column("p24htd_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_imperialunitType", new TableInfo.Column("p24htd_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("pct_metricvalue", new TableInfo.Column("pct_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pct_metricunit", new TableInfo.Column("pct_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pct_metricunitType", new TableInfo.Column("pct_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("pct_imperialvalue", new TableInfo.Column("pct_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pct_imperialunit", new TableInfo.Column("pct_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pct_imperialunitType", new TableInfo.Column("pct_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("wbt_metricvalue", new TableInfo.Column("wbt_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("wbt_metricunit", new TableInfo.Column("wbt_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("wbt_metricunitType", new TableInfo.Column("wbt_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("wbt_imperialvalue", new TableInfo.Column("wbt_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("wbt_imperialunit", new TableInfo.Column("wbt_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("wbt_imperialunitType", new TableInfo.Column("wbt_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_metricvalue", new TableInfo.Column("precip1hr_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_metricunit", new TableInfo.Column("precip1hr_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_metricunitType", new TableInfo.Column("precip1hr_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_imperialvalue", new TableInfo.Column("precip1hr_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_imperialunit", new TableInfo.Column("precip1hr_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_imperialunitType", new TableInfo.Column("precip1hr_imperialunitType", "INTEGER", false, 0, null, 1));
        // Eight ps_ groups follow, with suffixes p, 1, 3, 6, 9, 12, 18 and 24: 8 × 6 = 48 columns.
        _columnsCCTable.put("ps_p_metricvalue", new TableInfo.Column("ps_p_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_p_metricunit", new TableInfo.Column("ps_p_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_p_metricunitType", new TableInfo.Column("ps_p_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_p_imperialvalue", new TableInfo.Column("ps_p_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_p_imperialunit", new TableInfo.Column("ps_p_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_p_imperialunitType", new TableInfo.Column("ps_p_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_1_metricvalue", new TableInfo.Column("ps_1_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_1_metricunit", new TableInfo.Column("ps_1_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_1_metricunitType", new TableInfo.Column("ps_1_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_1_imperialvalue", new TableInfo.Column("ps_1_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_1_imperialunit", new TableInfo.Column("ps_1_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_1_imperialunitType", new TableInfo.Column("ps_1_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_3_metricvalue", new TableInfo.Column("ps_3_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_3_metricunit", new TableInfo.Column("ps_3_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_3_metricunitType", new TableInfo.Column("ps_3_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_3_imperialvalue", new TableInfo.Column("ps_3_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_3_imperialunit", new TableInfo.Column("ps_3_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_3_imperialunitType", new TableInfo.Column("ps_3_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_6_metricvalue", new TableInfo.Column("ps_6_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_6_metricunit", new TableInfo.Column("ps_6_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_6_metricunitType", new TableInfo.Column("ps_6_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_6_imperialvalue", new TableInfo.Column("ps_6_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_6_imperialunit", new TableInfo.Column("ps_6_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_6_imperialunitType", new TableInfo.Column("ps_6_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_9_metricvalue", new TableInfo.Column("ps_9_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_9_metricunit", new TableInfo.Column("ps_9_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_9_metricunitType", new TableInfo.Column("ps_9_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_9_imperialvalue", new TableInfo.Column("ps_9_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_9_imperialunit", new TableInfo.Column("ps_9_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_9_imperialunitType", new TableInfo.Column("ps_9_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_12_metricvalue", new TableInfo.Column("ps_12_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_12_metricunit", new TableInfo.Column("ps_12_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_12_metricunitType", new TableInfo.Column("ps_12_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_12_imperialvalue", new TableInfo.Column("ps_12_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_12_imperialunit", new TableInfo.Column("ps_12_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_12_imperialunitType", new TableInfo.Column("ps_12_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_18_metricvalue", new TableInfo.Column("ps_18_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_18_metricunit", new TableInfo.Column("ps_18_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_18_metricunitType", new TableInfo.Column("ps_18_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_18_imperialvalue", new TableInfo.Column("ps_18_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_18_imperialunit", new TableInfo.Column("ps_18_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_18_imperialunitType", new TableInfo.Column("ps_18_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_24_metricvalue", new TableInfo.Column("ps_24_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_24_metricunit", new TableInfo.Column("ps_24_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_24_metricunitType", new TableInfo.Column("ps_24_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_24_imperialvalue", new TableInfo.Column("ps_24_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_24_imperialunit", new TableInfo.Column("ps_24_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_24_imperialunitType", new TableInfo.Column("ps_24_imperialunitType", "INTEGER", false, 0, null, 1));
        // Six ts_ groups, the rmin and rmax variants for each of p6, p12 and p24, give 6 × 6 = 36
        // columns.
        _columnsCCTable.put("ts_p6rminmetricvalue", new TableInfo.Column("ts_p6rminmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminmetricunit", new TableInfo.Column("ts_p6rminmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminmetricunitType", new TableInfo.Column("ts_p6rminmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminimperialvalue", new TableInfo.Column("ts_p6rminimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminimperialunit", new TableInfo.Column("ts_p6rminimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminimperialunitType", new TableInfo.Column("ts_p6rminimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaxmetricvalue", new TableInfo.Column("ts_p6rmaxmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaxmetricunit", new TableInfo.Column("ts_p6rmaxmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaxmetricunitType", new TableInfo.Column("ts_p6rmaxmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaximperialvalue", new TableInfo.Column("ts_p6rmaximperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaximperialunit", new TableInfo.Column("ts_p6rmaximperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaximperialunitType", new TableInfo.Column("ts_p6rmaximperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminmetricvalue", new TableInfo.Column("ts_p12rminmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminmetricunit", new TableInfo.Column("ts_p12rminmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminmetricunitType", new TableInfo.Column("ts_p12rminmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminimperialvalue", new TableInfo.Column("ts_p12rminimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminimperialunit", new TableInfo.Column("ts_p12rminimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminimperialunitType", new TableInfo.Column("ts_p12rminimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaxmetricvalue", new TableInfo.Column("ts_p12rmaxmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaxmetricunit", new TableInfo.Column("ts_p12rmaxmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaxmetricunitType", new TableInfo.Column("ts_p12rmaxmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaximperialvalue", new TableInfo.Column("ts_p12rmaximperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaximperialunit", new TableInfo.Column("ts_p12rmaximperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaximperialunitType", new TableInfo.Column("ts_p12rmaximperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminmetricvalue", new TableInfo.Column("ts_p24rminmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminmetricunit", new TableInfo.Column("ts_p24rminmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminmetricunitType", new TableInfo.Column("ts_p24rminmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminimperialvalue", new TableInfo.Column("ts_p24rminimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminimperialunit", new TableInfo.Column("ts_p24rminimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminimperialunitType", new TableInfo.Column("ts_p24rminimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaxmetricvalue", new TableInfo.Column("ts_p24rmaxmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaxmetricunit", new TableInfo.Column("ts_p24rmaxmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaxmetricunitType", new TableInfo.Column("ts_p24rmaxmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaximperialvalue", new TableInfo.Column("ts_p24rmaximperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaximperialunit", new TableInfo.Column("ts_p24rmaximperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaximperialunitType", new TableInfo.Column("ts_p24rmaximperialunitType", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCCTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCCTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCCTable = new TableInfo("CCTable", _columnsCCTable, _foreignKeysCCTable, _indicesCCTable);
        // Reached only when Citys and locations have both matched.
        final TableInfo _existingCCTable = TableInfo.read(_db, "CCTable");
        if (!_infoCCTable.equals(_existingCCTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CCTable(com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean).\n"
                  + " Expected:\n" + _infoCCTable + "\n"
                  + " Found:\n" + _existingCCTable);
        }
        // Capacity 60 is the HourlyTable column count. That is 18 leading columns, the temp,
        // rtemp, wbt and dp groups of three (12), the wind and wg blocks of six (12), visibility
        // and ceiling (6), and rain, snow, ice and liquid (12). 18 + 12 + 12 + 6 + 12 = 60.
        final HashMap<String, TableInfo.Column> _columnsHourlyTable = new HashMap<String, TableInfo.Column>(60);
        // Key positions 1 to 4 follow PRIMARY KEY(locationKey, language, position, groupNum).
        _columnsHourlyTable.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
        _columnsHourlyTable.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
        _columnsHourlyTable.put("position", new TableInfo.Column("position", "INTEGER", true, 3, null, 1));
        _columnsHourlyTable.put("groupNum", new TableInfo.Column("groupNum", "INTEGER", true, 4, null, 1));
        _columnsHourlyTable.put("isDetail", new TableInfo.Column("isDetail", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("epochDateTime", new TableInfo.Column("epochDateTime", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("weatherIcon", new TableInfo.Column("weatherIcon", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("iconPhrase", new TableInfo.Column("iconPhrase", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("isDaylight", new TableInfo.Column("isDaylight", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("relativeHumidity", new TableInfo.Column("relativeHumidity", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("uvIndex", new TableInfo.Column("uvIndex", "INTEGER", true, 0, null, 1));
        // uvIndexText is the only nullable column among the leading 18 of HourlyTable.
        _columnsHourlyTable.put("uvIndexText", new TableInfo.Column("uvIndexText", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("precipitationProbability", new TableInfo.Column("precipitationProbability", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("rainProbability", new TableInfo.Column("rainProbability", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("snowProbability", new TableInfo.Column("snowProbability", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("iceProbability", new TableInfo.Column("iceProbability", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("cloudCover", new TableInfo.Column("cloudCover", "INTEGER", true, 0, null, 1));
        // Three-column groups start here: value, unit and unitType, with no metric/imperial split
        // as in CCTable.
        _columnsHourlyTable.put("temp_value", new TableInfo.Column("temp_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("temp_unit", new TableInfo.Column("temp_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("temp_unitType", new TableInfo.Column("temp_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("rtemp_value", new TableInfo.Column("rtemp_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("rtemp_unit", new TableInfo.Column("rtemp_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("rtemp_unitType", new TableInfo.Column("rtemp_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wbt_value", new TableInfo.Column("wbt_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wbt_unit", new TableInfo.Column("wbt_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wbt_unitType", new TableInfo.Column("wbt_unitType", "INTEGER", false, 0, null, 1));
        // dp_ is the first group checked as NOT NULL, and visibility_ is the only other one. Both
        // must match the NOT NULL clauses in the CREATE statement.
        _columnsHourlyTable.put("dp_value", new TableInfo.Column("dp_value", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("dp_unit", new TableInfo.Column("dp_unit", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("dp_unitType", new TableInfo.Column("dp_unitType", "INTEGER", true, 0, null, 1));
        // Here the wind block lists speed before direction, the reverse of CCTable. The order does
        // not affect the check, which matches columns by name.
        _columnsHourlyTable.put("wind_spreedvalue", new TableInfo.Column("wind_spreedvalue", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wind_spreedunit", new TableInfo.Column("wind_spreedunit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wind_spreedunitType", new TableInfo.Column("wind_spreedunitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wind_dirdegrees", new TableInfo.Column("wind_dirdegrees", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wind_dirlocalized", new TableInfo.Column("wind_dirlocalized", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wind_direnglish", new TableInfo.Column("wind_direnglish", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wg_spreedvalue", new TableInfo.Column("wg_spreedvalue", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wg_spreedunit", new TableInfo.Column("wg_spreedunit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wg_spreedunitType", new TableInfo.Column("wg_spreedunitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wg_dirdegrees", new TableInfo.Column("wg_dirdegrees", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wg_dirlocalized", new TableInfo.Column("wg_dirlocalized", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wg_direnglish", new TableInfo.Column("wg_direnglish", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("visibility_value", new TableInfo.Column("visibility_value", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("visibility_unit", new TableInfo.Column("visibility_unit", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("visibility_unitType", new TableInfo.Column("visibility_unitType", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("ceiling_value", new TableInfo.Column("ceiling_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("ceiling_unit", new TableInfo.Column("ceiling_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("ceiling_unitType", new TableInfo.Column("ceiling_unitType", "INTEGER", false, 0, null, 1));
        // The rain, snow, ice and liquid groups are all nullable, in contrast to their NOT NULL
        // probability columns among the leading 18.
        _columnsHourlyTable.put("rain_value", new TableInfo.Column("rain_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("rain_unit", new TableInfo.Column("rain_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("rain_unitType", new TableInfo.Column("rain_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("snow_value", new TableInfo.Column("snow_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("snow_unit", new TableInfo.Column("snow_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("snow_unitType", new TableInfo.Column("snow_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("ice_value", new TableInfo.Column("ice_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("ice_unit", new TableInfo.Column("ice_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("ice_unitType", new TableInfo.Column("ice_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("liquid_value", new TableInfo.Column("liquid_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("liquid_unit", new TableInfo.Column("liquid_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("liquid_unitType", new TableInfo.Column("liquid_unitType", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHourlyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHourlyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHourlyTable = new TableInfo("HourlyTable", _columnsHourlyTable, _foreignKeysHourlyTable, _indicesHourlyTable);
        final TableInfo _existingHourlyTable = TableInfo.read(_db, "HourlyTable");
        if (!_infoHourlyTable.equals(_existingHourlyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HourlyTable(com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean).\n"
                  + " Expected:\n" + _infoHourlyTable + "\n"
                  + " Found:\n" + _existingHourlyTable);
        }
        // 12 columns: dailyForecasts, the four key columns and seven head_ columns.
        final HashMap<String, TableInfo.Column> _columnsDailyTable = new HashMap<String, TableInfo.Column>(12);
        // dailyForecasts is NOT NULL but outside the key, so its position is 0 even though it is
        // the first column declared.
        _columnsDailyTable.put("dailyForecasts", new TableInfo.Column("dailyForecasts", "TEXT", true, 0, null, 1));
        // Key positions come from the PRIMARY KEY clause, not from the column order. locationKey
        // is the second column declared but has position 1, and language, the fifth, has position
        // 4.
        _columnsDailyTable.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
        _columnsDailyTable.put("details", new TableInfo.Column("details", "INTEGER", true, 2, null, 1));
        _columnsDailyTable.put("num", new TableInfo.Column("num", "INTEGER", true, 3, null, 1));
        _columnsDailyTable.put("language", new TableInfo.Column("language", "TEXT", true, 4, null, 1));
        _columnsDailyTable.put("head_effectiveDate", new TableInfo.Column("head_effectiveDate", "TEXT", false, 0, null, 1));
        // The head_ epoch and severity columns are NOT NULL INTEGER. The head_ date and text
        // strings beside them are nullable.
        _columnsDailyTable.put("head_effectiveEpochDate", new TableInfo.Column("head_effectiveEpochDate", "INTEGER", true, 0, null, 1));
        _columnsDailyTable.put("head_severity", new TableInfo.Column("head_severity", "INTEGER", true, 0, null, 1));
        _columnsDailyTable.put("head_text", new TableInfo.Column("head_text", "TEXT", false, 0, null, 1));
        _columnsDailyTable.put("head_category", new TableInfo.Column("head_category", "TEXT", false, 0, null, 1));
        _columnsDailyTable.put("head_endDate", new TableInfo.Column("head_endDate", "TEXT", false, 0, null, 1));
        _columnsDailyTable.put("head_endEpochDate", new TableInfo.Column("head_endEpochDate", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyTable = new TableInfo("DailyTable", _columnsDailyTable, _foreignKeysDailyTable, _indicesDailyTable);
        final TableInfo _existingDailyTable = TableInfo.read(_db, "DailyTable");
        if (!_infoDailyTable.equals(_existingDailyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyTable(com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean).\n"
                  + " Expected:\n" + _infoDailyTable + "\n"
                  + " Found:\n" + _existingDailyTable);
        }
        // Six columns. data is checked first here, but the key positions still come from PRIMARY
        // KEY(locationKey, language).
        final HashMap<String, TableInfo.Column> _columnsAqiTable = new HashMap<String, TableInfo.Column>(6);
        // true mirrors data TEXT NOT NULL in AqiTable's CREATE statement.
        _columnsAqiTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsAqiTable.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
        _columnsAqiTable.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
        _columnsAqiTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        // isSuccess and version are NOT NULL integers in both Aqi tables. Only status is nullable
        // in both, and data is nullable only in AqiHoursTable.
        _columnsAqiTable.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
        _columnsAqiTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAqiTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAqiTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAqiTable = new TableInfo("AqiTable", _columnsAqiTable, _foreignKeysAqiTable, _indicesAqiTable);
        final TableInfo _existingAqiTable = TableInfo.read(_db, "AqiTable");
        if (!_infoAqiTable.equals(_existingAqiTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AqiTable(com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean).\n"
                  + " Expected:\n" + _infoAqiTable + "\n"
                  + " Found:\n" + _existingAqiTable);
        }
        // Same six columns as AqiTable, but data is nullable. Swapping this flag with AqiTable's
        // would make the check fail against a database created by createAllTables().
        final HashMap<String, TableInfo.Column> _columnsAqiHoursTable = new HashMap<String, TableInfo.Column>(6);
        _columnsAqiHoursTable.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
        _columnsAqiHoursTable.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
        _columnsAqiHoursTable.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsAqiHoursTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsAqiHoursTable.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
        _columnsAqiHoursTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAqiHoursTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAqiHoursTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAqiHoursTable = new TableInfo("AqiHoursTable", _columnsAqiHoursTable, _foreignKeysAqiHoursTable, _indicesAqiHoursTable);
        // Last of the seven reads. A mismatch here is reported only when every earlier table has
        // passed.
        final TableInfo _existingAqiHoursTable = TableInfo.read(_db, "AqiHoursTable");
        if (!_infoAqiHoursTable.equals(_existingAqiHoursTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AqiHoursTable(com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean).\n"
                  + " Expected:\n" + _infoAqiHoursTable + "\n"
                  + " Found:\n" + _existingAqiHoursTable);
        }
        // Reached only when all seven tables match. A success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a8832368b64c06af360f6643e8efee0d", "f419424c6ec5aa55709b47a3cfd09003");
    // The file name comes from the configuration, and a null name gives an in-memory database. The
    // callback passed is the RoomOpenHelper built above, so every create, upgrade and open of the
    // file goes through the delegate methods.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper. No file is opened here; that
    // happens only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Each call returns a new fixed-size list, because it comes from Arrays.asList.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The list holds a single AqiMigration1To2, built with no arguments on every call, so each
    // call yields a new instance.
    return Arrays.asList(new AqiMigration1To2());
  }

  /**
   * Returns a new, empty set, so no auto-migration spec class has to be supplied when the database
   * is built.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports as required.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list comes from WeatherDaoImpl itself, so the converter classes stay defined by the DAO
    // implementation rather than by this class.
    _typeConvertersMap.put(WeatherDao.class, WeatherDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
