package com.jalreren.lightweather.advanced.weather.dao;

import androidx.annotation.o0_2;
import androidx.room.b2_2;
import androidx.room.k0_2;
import androidx.room.l_2;
import androidx.room.util.b_2;
import androidx.room.util.f_2;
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
 * name list in i(), the CREATE statement in a(), the DROP in b(), the DELETE in f() and the layout
 * check in g().
 */
public final class WeatherDb_Impl extends WeatherDb {
  /**
   * Must stay volatile for the double-checked locking in weatherDao(). Without it, the Java memory
   * model would let another thread see a non-null reference before the WeatherDaoImpl
   * constructor's writes are visible.
   */
  private volatile WeatherDao weatherDaoCache;

  /**
   * Creates the DAO lazily, and at most once per database instance. Every caller gets the same
   * WeatherDaoImpl bound to this object.
   */
  @Override
  public WeatherDao weatherDao() {
    // Fast path with no lock. Once the DAO exists, later calls only read the volatile field.
    if (weatherDaoCache != null) {
      return weatherDaoCache;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked check and acquiring the monitor. Without this second check, two instances could
        // be created and one caller would keep a different one.
        if(weatherDaoCache == null) {
          weatherDaoCache = new WeatherDaoImpl(this);
        }
        // Reads the field while still holding the lock, so the value returned is the one this
        // thread or a racing thread stored.
        return weatherDaoCache;
      }
    }
  }

  // Deletes the content of every table, then checkpoints and vacuums the database.
  @Override
  public void f() {
    super.c();
    // _db is taken before the try so the finally block can use it. If this line throws, none of
    // the statements below run.
    final y0.e_2 _db = super.s().y0();
    // The DELETE statements have no WHERE clause, so every row of every table is removed. None of
    // the tables declares a foreign key (all sets in g() are empty), so the order of the DELETEs
    // is free. If a foreign key is ever added, child tables must be cleared before their parents.
    try {
      super.e();
      _db.z("DELETE FROM `Citys`");
      _db.z("DELETE FROM `locations`");
      _db.z("DELETE FROM `CCTable`");
      _db.z("DELETE FROM `HourlyTable`");
      _db.z("DELETE FROM `DailyTable`");
      _db.z("DELETE FROM `AqiTable`");
      _db.z("DELETE FROM `AqiHoursTable`");
      // Reached only when all seven DELETE statements succeeded. If any one throws, this call is
      // skipped but the finally block still runs.
      super.Q();
    } finally {
      // The finally steps run whether or not the DELETEs succeeded, so the checkpoint and VACUUM
      // are attempted even after a failure.
      super.k();
      _db.A0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside an open transaction. The VACUUM is the step that
      // rebuilds the file and gives back the pages freed by the DELETEs.
      if (!_db.j1()) {
        _db.z("VACUUM");
      }
    }
  }

  /**
   * Lists the seven table names, with no shadow tables and no views, so both maps are empty with
   * capacity 0. A new table has to be added to this list as well as to a(), b(), f() and g().
   */
  @Override
  protected k0_2 i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k0_2(this, _shadowTablesMap, _viewTables, "Citys","locations","CCTable","HourlyTable","DailyTable","AqiTable","AqiHoursTable");
  }

  /**
   * Builds the open helper around a callback that creates tables (a), drops them (b), records the
   * opened database (d) and compares the table layouts (g).
   */
  @Override
  protected SupportSQLiteOpenHelper j(l_2 configuration) {
    // The first string after the callback is the same identity hash that a() writes into
    // room_master_table. When the schema changes, both copies must change together, or the stored
    // and expected values will disagree.
    final b2_2 _openCallback = new b2_2(configuration, new b2_2.b_2(2) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void a(y0.e_2 _db) {
        // Citys is keyed on locationKey alone, so the same location cannot appear twice even in
        // another language. Its localizedName is NOT NULL, unlike the column of the same name in
        // locations. Column names are compared exactly in g(), so spellings such as the double
        // underscore in country__localizedName must be identical in both places.
        _db.z("CREATE TABLE IF NOT EXISTS `Citys` (`version` INTEGER NOT NULL, `locationKey` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT NOT NULL, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `admin_id` TEXT, `admin__localizedName` TEXT, `admin_englishName` TEXT, `admin_level` INTEGER, `admin_localizedType` TEXT, `admin_englishType` TEXT, `admin_countryID` TEXT, PRIMARY KEY(`locationKey`))");
        // Keyed on (locationKey, language), so one location stored in two languages is two rows.
        // Only locationKey, language, rank and isAlias are NOT NULL; every grouped country_,
        // region_, adminis_, timezone_ and geo_ column may hold NULL.
        _db.z("CREATE TABLE IF NOT EXISTS `locations` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT, `englishName` TEXT, `primaryPostalCode` TEXT, `isAlias` INTEGER NOT NULL, `region_id` TEXT, `region_localizedName` TEXT, `region_englishName` TEXT, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `adminis_id` TEXT, `adminis__localizedName` TEXT, `adminis_englishName` TEXT, `adminis_level` INTEGER, `adminis_localizedType` TEXT, `adminis_englishType` TEXT, `adminis_countryID` TEXT, `timezone_code` TEXT, `timezone_name` TEXT, `timezone_gmtOffset` REAL, `timezone_isDaylightSaving` INTEGER, `timezone_nextOffsetChange` TEXT, `geo_latitude` REAL, `geo_longitude` REAL, PRIMARY KEY(`locationKey`, `language`))");
        // Keyed on (locationKey, details, language), so each location has one row per details
        // value and language. Each measurement takes six columns: value and unit as TEXT and
        // unitType as INTEGER, once for metric and once for imperial. All of these are nullable,
        // while the first twelve columns are NOT NULL apart from localObservationDataTime.
        _db.z("CREATE TABLE IF NOT EXISTS `CCTable` (`locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `language` TEXT NOT NULL, `localObservationDataTime` TEXT, `epochTime` INTEGER NOT NULL, `weatherDesc` TEXT NOT NULL, `iconId` TEXT NOT NULL, `isDayTime` INTEGER NOT NULL, `relativeHumidity` INTEGER NOT NULL, `uvIndex` INTEGER NOT NULL, `uvIndexStr` TEXT NOT NULL, `cloudCover` INTEGER NOT NULL, `tempmetricvalue` TEXT, `tempmetricunit` TEXT, `tempmetricunitType` INTEGER, `tempimperialvalue` TEXT, `tempimperialunit` TEXT, `tempimperialunitType` INTEGER, `real_tempmetricvalue` TEXT, `real_tempmetricunit` TEXT, `real_tempmetricunitType` INTEGER, `real_tempimperialvalue` TEXT, `real_tempimperialunit` TEXT, `real_tempimperialunitType` INTEGER, `rts_metricvalue` TEXT, `rts_metricunit` TEXT, `rts_metricunitType` INTEGER, `rts_imperialvalue` TEXT, `rts_imperialunit` TEXT, `rts_imperialunitType` INTEGER, `dewpoint_metricvalue` TEXT, `dewpoint_metricunit` TEXT, `dewpoint_metricunitType` INTEGER, `dewpoint_imperialvalue` TEXT, `dewpoint_imperialunit` TEXT, `dewpoint_imperialunitType` INTEGER, `winddirdegrees` INTEGER, `winddirlocalized` TEXT, `winddirenglish` TEXT, `windspreedmetricvalue` TEXT, `windspreedmetricunit` TEXT, `windspreedmetricunitType` INTEGER, `windspreedimperialvalue` TEXT, `windspreedimperialunit` TEXT, `windspreedimperialunitType` INTEGER, `windgust_dirdegrees` INTEGER, `windgust_dirlocalized` TEXT, `windgust_direnglish` TEXT, `windgust_spreedmetricvalue` TEXT, `windgust_spreedmetricunit` TEXT, `windgust_spreedmetricunitType` INTEGER, `windgust_spreedimperialvalue` TEXT, `windgust_spreedimperialunit` TEXT, `windgust_spreedimperialunitType` INTEGER, `visibility_metricvalue` TEXT, `visibility_metricunit` TEXT, `visibility_metricunitType` INTEGER, `visibility_imperialvalue` TEXT, `visibility_imperialunit` TEXT, `visibility_imperialunitType` INTEGER, `ceil_metricvalue` TEXT, `ceil_metricunit` TEXT, `ceil_metricunitType` INTEGER, `ceil_imperialvalue` TEXT, `ceil_imperialunit` TEXT, `ceil_imperialunitType` INTEGER, `pressure_metricvalue` TEXT, `pressure_metricunit` TEXT, `pressure_metricunitType` INTEGER, `pressure_imperialvalue` TEXT, `pressure_imperialunit` TEXT, `pressure_imperialunitType` INTEGER, `pt_localizedText` TEXT, `pt_code` TEXT, `p24htd_metricvalue` TEXT, `p24htd_metricunit` TEXT, `p24htd_metricunitType` INTEGER, `p24htd_imperialvalue` TEXT, `p24htd_imperialunit` TEXT, `p24htd_imperialunitType` INTEGER, `pct_metricvalue` TEXT, `pct_metricunit` TEXT, `pct_metricunitType` INTEGER, `pct_imperialvalue` TEXT, `pct_imperialunit` TEXT, `pct_imperialunitType` INTEGER, `wbt_metricvalue` TEXT, `wbt_metricunit` TEXT, `wbt_metricunitType` INTEGER, `wbt_imperialvalue` TEXT, `wbt_imperialunit` TEXT, `wbt_imperialunitType` INTEGER, `precip1hr_metricvalue` TEXT, `precip1hr_metricunit` TEXT, `precip1hr_metricunitType` INTEGER, `precip1hr_imperialvalue` TEXT, `precip1hr_imperialunit` TEXT, `precip1hr_imperialunitType` INTEGER, `ps_p_metricvalue` TEXT, `ps_p_metricunit` TEXT, `ps_p_metricunitType` INTEGER, `ps_p_imperialvalue` TEXT, `ps_p_imperialunit` TEXT, `ps_p_imperialunitType` INTEGER, `ps_1_metricvalue` TEXT, `ps_1_metricunit` TEXT, `ps_1_metricunitType` INTEGER, `ps_1_imperialvalue` TEXT, `ps_1_imperialunit` TEXT, `ps_1_imperialunitType` INTEGER, `ps_3_metricvalue` TEXT, `ps_3_metricunit` TEXT, `ps_3_metricunitType` INTEGER, `ps_3_imperialvalue` TEXT, `ps_3_imperialunit` TEXT, `ps_3_imperialunitType` INTEGER, `ps_6_metricvalue` TEXT, `ps_6_metricunit` TEXT, `ps_6_metricunitType` INTEGER, `ps_6_imperialvalue` TEXT, `ps_6_imperialunit` TEXT, `ps_6_imperialunitType` INTEGER, `ps_9_metricvalue` TEXT, `ps_9_metricunit` TEXT, `ps_9_metricunitType` INTEGER, `ps_9_imperialvalue` TEXT, `ps_9_imperialunit` TEXT, `ps_9_imperialunitType` INTEGER, `ps_12_metricvalue` TEXT, `ps_12_metricunit` TEXT, `ps_12_metricunitType` INTEGER, `ps_12_imperialvalue` TEXT, `ps_12_imperialunit` TEXT, `ps_12_imperialunitType` INTEGER, `ps_18_metricvalue` TEXT, `ps_18_metricunit` TEXT, `ps_18_metricunitType` INTEGER, `ps_18_imperialvalue` TEXT, `ps_18_imperialunit` TEXT, `ps_18_imperialunitType` INTEGER, `ps_24_metricvalue` TEXT, `ps_24_metricunit` TEXT, `ps_24_metricunitType` INTEGER, `ps_24_imperialvalue` TEXT, `ps_24_imperialunit` TEXT, `ps_24_imperialunitType` INTEGER, `ts_p6rminmetricvalue` TEXT, `ts_p6rminmetricunit` TEXT, `ts_p6rminmetricunitType` INTEGER, `ts_p6rminimperialvalue` TEXT, `ts_p6rminimperialunit` TEXT, `ts_p6rminimperialunitType` INTEGER, `ts_p6rmaxmetricvalue` TEXT, `ts_p6rmaxmetricunit` TEXT, `ts_p6rmaxmetricunitType` INTEGER, `ts_p6rmaximperialvalue` TEXT, `ts_p6rmaximperialunit` TEXT, `ts_p6rmaximperialunitType` INTEGER, `ts_p12rminmetricvalue` TEXT, `ts_p12rminmetricunit` TEXT, `ts_p12rminmetricunitType` INTEGER, `ts_p12rminimperialvalue` TEXT, `ts_p12rminimperialunit` TEXT, `ts_p12rminimperialunitType` INTEGER, `ts_p12rmaxmetricvalue` TEXT, `ts_p12rmaxmetricunit` TEXT, `ts_p12rmaxmetricunitType` INTEGER, `ts_p12rmaximperialvalue` TEXT, `ts_p12rmaximperialunit` TEXT, `ts_p12rmaximperialunitType` INTEGER, `ts_p24rminmetricvalue` TEXT, `ts_p24rminmetricunit` TEXT, `ts_p24rminmetricunitType` INTEGER, `ts_p24rminimperialvalue` TEXT, `ts_p24rminimperialunit` TEXT, `ts_p24rminimperialunitType` INTEGER, `ts_p24rmaxmetricvalue` TEXT, `ts_p24rmaxmetricunit` TEXT, `ts_p24rmaxmetricunitType` INTEGER, `ts_p24rmaximperialvalue` TEXT, `ts_p24rmaximperialunit` TEXT, `ts_p24rmaximperialunitType` INTEGER, PRIMARY KEY(`locationKey`, `details`, `language`))");
        // Keyed on (locationKey, language, position, groupNum), so several hourly rows per
        // location and language are told apart by position and groupNum. The dp_ and visibility_
        // triples are NOT NULL, unlike every other value/unit/unitType triple, so inserting a row
        // with any of those six columns null fails SQLite's NOT NULL constraint.
        _db.z("CREATE TABLE IF NOT EXISTS `HourlyTable` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `position` INTEGER NOT NULL, `groupNum` INTEGER NOT NULL, `isDetail` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `epochDateTime` INTEGER NOT NULL, `weatherIcon` TEXT NOT NULL, `iconPhrase` TEXT NOT NULL, `isDaylight` INTEGER NOT NULL, `relativeHumidity` INTEGER NOT NULL, `uvIndex` INTEGER NOT NULL, `uvIndexText` TEXT, `precipitationProbability` INTEGER NOT NULL, `rainProbability` INTEGER NOT NULL, `snowProbability` INTEGER NOT NULL, `iceProbability` INTEGER NOT NULL, `cloudCover` INTEGER NOT NULL, `temp_value` TEXT, `temp_unit` TEXT, `temp_unitType` INTEGER, `rtemp_value` TEXT, `rtemp_unit` TEXT, `rtemp_unitType` INTEGER, `wbt_value` TEXT, `wbt_unit` TEXT, `wbt_unitType` INTEGER, `dp_value` TEXT NOT NULL, `dp_unit` TEXT NOT NULL, `dp_unitType` INTEGER NOT NULL, `wind_spreedvalue` TEXT, `wind_spreedunit` TEXT, `wind_spreedunitType` INTEGER, `wind_dirdegrees` INTEGER, `wind_dirlocalized` TEXT, `wind_direnglish` TEXT, `wg_spreedvalue` TEXT, `wg_spreedunit` TEXT, `wg_spreedunitType` INTEGER, `wg_dirdegrees` INTEGER, `wg_dirlocalized` TEXT, `wg_direnglish` TEXT, `visibility_value` TEXT NOT NULL, `visibility_unit` TEXT NOT NULL, `visibility_unitType` INTEGER NOT NULL, `ceiling_value` TEXT, `ceiling_unit` TEXT, `ceiling_unitType` INTEGER, `rain_value` TEXT, `rain_unit` TEXT, `rain_unitType` INTEGER, `snow_value` TEXT, `snow_unit` TEXT, `snow_unitType` INTEGER, `ice_value` TEXT, `ice_unit` TEXT, `ice_unitType` INTEGER, `liquid_value` TEXT, `liquid_unit` TEXT, `liquid_unitType` INTEGER, PRIMARY KEY(`locationKey`, `language`, `position`, `groupNum`))");
        // Keyed on (locationKey, details, num, language). dailyForecasts and the two epoch dates
        // plus head_severity are NOT NULL, while the text dates, head_text and head_category may
        // be NULL.
        _db.z("CREATE TABLE IF NOT EXISTS `DailyTable` (`dailyForecasts` TEXT NOT NULL, `locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `num` INTEGER NOT NULL, `language` TEXT NOT NULL, `head_effectiveDate` TEXT, `head_effectiveEpochDate` INTEGER NOT NULL, `head_severity` INTEGER NOT NULL, `head_text` TEXT, `head_category` TEXT, `head_endDate` TEXT, `head_endEpochDate` INTEGER NOT NULL, PRIMARY KEY(`locationKey`, `details`, `num`, `language`))");
        // data is NOT NULL here, but the same column in AqiHoursTable is nullable. Both tables
        // share the (locationKey, language) key, and the difference must be kept in g() too.
        _db.z("CREATE TABLE IF NOT EXISTS `AqiTable` (`data` TEXT NOT NULL, `locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `status` TEXT, `isSuccess` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`locationKey`, `language`))");
        _db.z("CREATE TABLE IF NOT EXISTS `AqiHoursTable` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `data` TEXT, `status` TEXT, `isSuccess` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`locationKey`, `language`))");
        // IF NOT EXISTS keeps this statement harmless when the table is already there.
        _db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row under that id. Running it again
        // replaces the hash instead of failing on the primary key. The literal must match the
        // first string passed with the callback in j().
        _db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8832368b64c06af360f6643e8efee0d')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void b(y0.e_2 _db) {
        // IF EXISTS lets each DROP succeed even when the table was never created.
        _db.z("DROP TABLE IF EXISTS `Citys`");
        _db.z("DROP TABLE IF EXISTS `locations`");
        _db.z("DROP TABLE IF EXISTS `CCTable`");
        _db.z("DROP TABLE IF EXISTS `HourlyTable`");
        _db.z("DROP TABLE IF EXISTS `DailyTable`");
        _db.z("DROP TABLE IF EXISTS `AqiTable`");
        _db.z("DROP TABLE IF EXISTS `AqiHoursTable`");
        // The callback list may be null. Its size is read once before the loop, so entries added
        // during the loop are not visited.
        if (h != null) {
          final int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(y0.e_2 _db) {
        // Same pattern as in b(): skipped when the list is null, and the size is fixed before
        // iterating.
        if (h != null) {
          final int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      // Keeps the opened database and notifies the registered callbacks.
      @Override
      public void d(y0.e_2 _db) {
        // The field is assigned before D(_db) and the callbacks run, so all of them execute with
        // the opened database already stored.
        WeatherDb_Impl.this.a = _db;
        D(_db);
        if (h != null) {
          final int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      // Nothing is done at this stage.
      @Override
      public void e(y0.e_2 _db) {
      }

      @Override
      public void f(y0.e_2 _db) {
        b_2.b(_db);
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      public b2_2.c_2 g(y0.e_2 _db) {
        // The capacity 22 equals the number of Citys columns put below. It is only a sizing hint;
        // a wrong number changes no result.
        final HashMap<String, f_2.a_2> _columnsCitys = new HashMap<String, f_2.a_2>(22);
        // Arguments per column: name, declared type, whether it is NOT NULL, and its position in
        // the primary key, with 0 when it is not part of the key. For example, locationKey is the
        // only key column of Citys, so it is the only entry with position 1.
        _columnsCitys.put("version", new f_2.a_2("version", "INTEGER", true, 0, null, 1));
        _columnsCitys.put("locationKey", new f_2.a_2("locationKey", "TEXT", true, 1, null, 1));
        _columnsCitys.put("type", new f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsCitys.put("rank", new f_2.a_2("rank", "INTEGER", true, 0, null, 1));
        _columnsCitys.put("localizedName", new f_2.a_2("localizedName", "TEXT", true, 0, null, 1));
        _columnsCitys.put("country_id", new f_2.a_2("country_id", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country__localizedName", new f_2.a_2("country__localizedName", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country_englishName", new f_2.a_2("country_englishName", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country_code", new f_2.a_2("country_code", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country_name", new f_2.a_2("country_name", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country_gmtOffset", new f_2.a_2("country_gmtOffset", "REAL", false, 0, null, 1));
        _columnsCitys.put("country_isDaylightSaving", new f_2.a_2("country_isDaylightSaving", "INTEGER", false, 0, null, 1));
        _columnsCitys.put("country_nextOffsetChange", new f_2.a_2("country_nextOffsetChange", "TEXT", false, 0, null, 1));
        _columnsCitys.put("country_latitude", new f_2.a_2("country_latitude", "REAL", false, 0, null, 1));
        _columnsCitys.put("country_longitude", new f_2.a_2("country_longitude", "REAL", false, 0, null, 1));
        _columnsCitys.put("admin_id", new f_2.a_2("admin_id", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin__localizedName", new f_2.a_2("admin__localizedName", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin_englishName", new f_2.a_2("admin_englishName", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin_level", new f_2.a_2("admin_level", "INTEGER", false, 0, null, 1));
        _columnsCitys.put("admin_localizedType", new f_2.a_2("admin_localizedType", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin_englishType", new f_2.a_2("admin_englishType", "TEXT", false, 0, null, 1));
        _columnsCitys.put("admin_countryID", new f_2.a_2("admin_countryID", "TEXT", false, 0, null, 1));
        // None of the seven expected layouts declares foreign keys or indices; every such set in
        // g() has capacity 0.
        final HashSet<f_2.d_2> _foreignKeysCitys = new HashSet<f_2.d_2>(0);
        final HashSet<f_2.f_3> _indicesCitys = new HashSet<f_2.f_3>(0);
        final f_2 _infoCitys = new f_2("Citys", _columnsCitys, _foreignKeysCitys, _indicesCitys);
        final f_2 _existingCitys = f_2.a(_db, "Citys");
        // Returns at the first table whose layout differs, so tables after it are not checked. The
        // message names the table, its bean class, the expected layout and the layout found.
        if (!_infoCitys.equals(_existingCitys)) {
          return new b2_2.c_2(false, "Citys(com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean).\n"
                  + " Expected:\n" + _infoCitys + "\n"
                  + " Found:\n" + _existingCitys);
        }
        // 35 columns. locationKey has key position 1 and language has 2, matching PRIMARY
        // KEY(`locationKey`, `language`) in a().
        final HashMap<String, f_2.a_2> _columnsLocations = new HashMap<String, f_2.a_2>(35);
        _columnsLocations.put("locationKey", new f_2.a_2("locationKey", "TEXT", true, 1, null, 1));
        _columnsLocations.put("language", new f_2.a_2("language", "TEXT", true, 2, null, 1));
        _columnsLocations.put("type", new f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsLocations.put("rank", new f_2.a_2("rank", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("localizedName", new f_2.a_2("localizedName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("englishName", new f_2.a_2("englishName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("primaryPostalCode", new f_2.a_2("primaryPostalCode", "TEXT", false, 0, null, 1));
        _columnsLocations.put("isAlias", new f_2.a_2("isAlias", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("region_id", new f_2.a_2("region_id", "TEXT", false, 0, null, 1));
        _columnsLocations.put("region_localizedName", new f_2.a_2("region_localizedName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("region_englishName", new f_2.a_2("region_englishName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_id", new f_2.a_2("country_id", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country__localizedName", new f_2.a_2("country__localizedName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_englishName", new f_2.a_2("country_englishName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_code", new f_2.a_2("country_code", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_name", new f_2.a_2("country_name", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_gmtOffset", new f_2.a_2("country_gmtOffset", "REAL", false, 0, null, 1));
        _columnsLocations.put("country_isDaylightSaving", new f_2.a_2("country_isDaylightSaving", "INTEGER", false, 0, null, 1));
        _columnsLocations.put("country_nextOffsetChange", new f_2.a_2("country_nextOffsetChange", "TEXT", false, 0, null, 1));
        _columnsLocations.put("country_latitude", new f_2.a_2("country_latitude", "REAL", false, 0, null, 1));
        _columnsLocations.put("country_longitude", new f_2.a_2("country_longitude", "REAL", false, 0, null, 1));
        _columnsLocations.put("adminis_id", new f_2.a_2("adminis_id", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis__localizedName", new f_2.a_2("adminis__localizedName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis_englishName", new f_2.a_2("adminis_englishName", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis_level", new f_2.a_2("adminis_level", "INTEGER", false, 0, null, 1));
        _columnsLocations.put("adminis_localizedType", new f_2.a_2("adminis_localizedType", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis_englishType", new f_2.a_2("adminis_englishType", "TEXT", false, 0, null, 1));
        _columnsLocations.put("adminis_countryID", new f_2.a_2("adminis_countryID", "TEXT", false, 0, null, 1));
        _columnsLocations.put("timezone_code", new f_2.a_2("timezone_code", "TEXT", false, 0, null, 1));
        _columnsLocations.put("timezone_name", new f_2.a_2("timezone_name", "TEXT", false, 0, null, 1));
        _columnsLocations.put("timezone_gmtOffset", new f_2.a_2("timezone_gmtOffset", "REAL", false, 0, null, 1));
        _columnsLocations.put("timezone_isDaylightSaving", new f_2.a_2("timezone_isDaylightSaving", "INTEGER", false, 0, null, 1));
        _columnsLocations.put("timezone_nextOffsetChange", new f_2.a_2("timezone_nextOffsetChange", "TEXT", false, 0, null, 1));
        _columnsLocations.put("geo_latitude", new f_2.a_2("geo_latitude", "REAL", false, 0, null, 1));
        _columnsLocations.put("geo_longitude", new f_2.a_2("geo_longitude", "REAL", false, 0, null, 1));
        final HashSet<f_2.d_2> _foreignKeysLocations = new HashSet<f_2.d_2>(0);
        final HashSet<f_2.f_3> _indicesLocations = new HashSet<f_2.f_3>(0);
        final f_2 _infoLocations = new f_2("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final f_2 _existingLocations = f_2.a(_db, "locations");
        if (!_infoLocations.equals(_existingLocations)) {
          return new b2_2.c_2(false, "locations(com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // 182 columns: the first twelve fixed ones followed by 170 grouped ones. Key positions are
        // locationKey 1, details 2, language 3, in the same order as the CREATE statement.
        final HashMap<String, f_2.a_2> _columnsCCTable = new HashMap<String, f_2.a_2>(182);
        _columnsCCTable.put("locationKey", new f_2.a_2("locationKey", "TEXT", true, 1, null, 1));
        _columnsCCTable.put("details", new f_2.a_2("details", "INTEGER", true, 2, null, 1));
        _columnsCCTable.put("language", new f_2.a_2("language", "TEXT", true, 3, null, 1));
        _columnsCCTable.put("localObservationDataTime", new f_2.a_2("localObservationDataTime", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("epochTime", new f_2.a_2("epochTime", "INTEGER", true, 0, null, 1));
        _columnsCCTable.put("weatherDesc", new f_2.a_2("weatherDesc", "TEXT", true, 0, null, 1));
        _columnsCCTable.put("iconId", new f_2.a_2("iconId", "TEXT", true, 0, null, 1));
        _columnsCCTable.put("isDayTime", new f_2.a_2("isDayTime", "INTEGER", true, 0, null, 1));
        _columnsCCTable.put("relativeHumidity", new f_2.a_2("relativeHumidity", "INTEGER", true, 0, null, 1));
        _columnsCCTable.put("uvIndex", new f_2.a_2("uvIndex", "INTEGER", true, 0, null, 1));
        _columnsCCTable.put("uvIndexStr", new f_2.a_2("uvIndexStr", "TEXT", true, 0, null, 1));
        _columnsCCTable.put("cloudCover", new f_2.a_2("cloudCover", "INTEGER", true, 0, null, 1));
        // From here on, each measurement takes six entries: value, unit and unitType for metric,
        // then the same three for imperial. All are nullable.
        _columnsCCTable.put("tempmetricvalue", new f_2.a_2("tempmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("tempmetricunit", new f_2.a_2("tempmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("tempmetricunitType", new f_2.a_2("tempmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("tempimperialvalue", new f_2.a_2("tempimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("tempimperialunit", new f_2.a_2("tempimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("tempimperialunitType", new f_2.a_2("tempimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("real_tempmetricvalue", new f_2.a_2("real_tempmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("real_tempmetricunit", new f_2.a_2("real_tempmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("real_tempmetricunitType", new f_2.a_2("real_tempmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("real_tempimperialvalue", new f_2.a_2("real_tempimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("real_tempimperialunit", new f_2.a_2("real_tempimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("real_tempimperialunitType", new f_2.a_2("real_tempimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("rts_metricvalue", new f_2.a_2("rts_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("rts_metricunit", new f_2.a_2("rts_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("rts_metricunitType", new f_2.a_2("rts_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("rts_imperialvalue", new f_2.a_2("rts_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("rts_imperialunit", new f_2.a_2("rts_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("rts_imperialunitType", new f_2.a_2("rts_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_metricvalue", new f_2.a_2("dewpoint_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_metricunit", new f_2.a_2("dewpoint_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_metricunitType", new f_2.a_2("dewpoint_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_imperialvalue", new f_2.a_2("dewpoint_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_imperialunit", new f_2.a_2("dewpoint_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("dewpoint_imperialunitType", new f_2.a_2("dewpoint_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("winddirdegrees", new f_2.a_2("winddirdegrees", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("winddirlocalized", new f_2.a_2("winddirlocalized", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("winddirenglish", new f_2.a_2("winddirenglish", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedmetricvalue", new f_2.a_2("windspreedmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedmetricunit", new f_2.a_2("windspreedmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedmetricunitType", new f_2.a_2("windspreedmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("windspreedimperialvalue", new f_2.a_2("windspreedimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedimperialunit", new f_2.a_2("windspreedimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windspreedimperialunitType", new f_2.a_2("windspreedimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("windgust_dirdegrees", new f_2.a_2("windgust_dirdegrees", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("windgust_dirlocalized", new f_2.a_2("windgust_dirlocalized", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_direnglish", new f_2.a_2("windgust_direnglish", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedmetricvalue", new f_2.a_2("windgust_spreedmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedmetricunit", new f_2.a_2("windgust_spreedmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedmetricunitType", new f_2.a_2("windgust_spreedmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedimperialvalue", new f_2.a_2("windgust_spreedimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedimperialunit", new f_2.a_2("windgust_spreedimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("windgust_spreedimperialunitType", new f_2.a_2("windgust_spreedimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("visibility_metricvalue", new f_2.a_2("visibility_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("visibility_metricunit", new f_2.a_2("visibility_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("visibility_metricunitType", new f_2.a_2("visibility_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("visibility_imperialvalue", new f_2.a_2("visibility_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("visibility_imperialunit", new f_2.a_2("visibility_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("visibility_imperialunitType", new f_2.a_2("visibility_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ceil_metricvalue", new f_2.a_2("ceil_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ceil_metricunit", new f_2.a_2("ceil_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ceil_metricunitType", new f_2.a_2("ceil_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ceil_imperialvalue", new f_2.a_2("ceil_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ceil_imperialunit", new f_2.a_2("ceil_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ceil_imperialunitType", new f_2.a_2("ceil_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("pressure_metricvalue", new f_2.a_2("pressure_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pressure_metricunit", new f_2.a_2("pressure_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pressure_metricunitType", new f_2.a_2("pressure_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("pressure_imperialvalue", new f_2.a_2("pressure_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pressure_imperialunit", new f_2.a_2("pressure_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pressure_imperialunitType", new f_2.a_2("pressure_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("pt_localizedText", new f_2.a_2("pt_localizedText", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pt_code", new f_2.a_2("pt_code", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_metricvalue", new f_2.a_2("p24htd_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_metricunit", new f_2.a_2("p24htd_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_metricunitType", new f_2.a_2("p24htd_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("p24htd_imperialvalue", new f_2.a_2("p24htd_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_imperialunit", new f_2.a_2("p24htd_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("p24htd_imperialunitType", new f_2.a_2("p24htd_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("pct_metricvalue", new f_2.a_2("pct_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pct_metricunit", new f_2.a_2("pct_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pct_metricunitType", new f_2.a_2("pct_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("pct_imperialvalue", new f_2.a_2("pct_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pct_imperialunit", new f_2.a_2("pct_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("pct_imperialunitType", new f_2.a_2("pct_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("wbt_metricvalue", new f_2.a_2("wbt_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("wbt_metricunit", new f_2.a_2("wbt_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("wbt_metricunitType", new f_2.a_2("wbt_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("wbt_imperialvalue", new f_2.a_2("wbt_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("wbt_imperialunit", new f_2.a_2("wbt_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("wbt_imperialunitType", new f_2.a_2("wbt_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_metricvalue", new f_2.a_2("precip1hr_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_metricunit", new f_2.a_2("precip1hr_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_metricunitType", new f_2.a_2("precip1hr_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_imperialvalue", new f_2.a_2("precip1hr_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_imperialunit", new f_2.a_2("precip1hr_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("precip1hr_imperialunitType", new f_2.a_2("precip1hr_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_p_metricvalue", new f_2.a_2("ps_p_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_p_metricunit", new f_2.a_2("ps_p_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_p_metricunitType", new f_2.a_2("ps_p_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_p_imperialvalue", new f_2.a_2("ps_p_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_p_imperialunit", new f_2.a_2("ps_p_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_p_imperialunitType", new f_2.a_2("ps_p_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_1_metricvalue", new f_2.a_2("ps_1_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_1_metricunit", new f_2.a_2("ps_1_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_1_metricunitType", new f_2.a_2("ps_1_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_1_imperialvalue", new f_2.a_2("ps_1_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_1_imperialunit", new f_2.a_2("ps_1_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_1_imperialunitType", new f_2.a_2("ps_1_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_3_metricvalue", new f_2.a_2("ps_3_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_3_metricunit", new f_2.a_2("ps_3_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_3_metricunitType", new f_2.a_2("ps_3_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_3_imperialvalue", new f_2.a_2("ps_3_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_3_imperialunit", new f_2.a_2("ps_3_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_3_imperialunitType", new f_2.a_2("ps_3_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_6_metricvalue", new f_2.a_2("ps_6_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_6_metricunit", new f_2.a_2("ps_6_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_6_metricunitType", new f_2.a_2("ps_6_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_6_imperialvalue", new f_2.a_2("ps_6_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_6_imperialunit", new f_2.a_2("ps_6_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_6_imperialunitType", new f_2.a_2("ps_6_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_9_metricvalue", new f_2.a_2("ps_9_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_9_metricunit", new f_2.a_2("ps_9_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_9_metricunitType", new f_2.a_2("ps_9_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_9_imperialvalue", new f_2.a_2("ps_9_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_9_imperialunit", new f_2.a_2("ps_9_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_9_imperialunitType", new f_2.a_2("ps_9_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_12_metricvalue", new f_2.a_2("ps_12_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_12_metricunit", new f_2.a_2("ps_12_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_12_metricunitType", new f_2.a_2("ps_12_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_12_imperialvalue", new f_2.a_2("ps_12_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_12_imperialunit", new f_2.a_2("ps_12_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_12_imperialunitType", new f_2.a_2("ps_12_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_18_metricvalue", new f_2.a_2("ps_18_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_18_metricunit", new f_2.a_2("ps_18_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_18_metricunitType", new f_2.a_2("ps_18_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_18_imperialvalue", new f_2.a_2("ps_18_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_18_imperialunit", new f_2.a_2("ps_18_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_18_imperialunitType", new f_2.a_2("ps_18_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_24_metricvalue", new f_2.a_2("ps_24_metricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_24_metricunit", new f_2.a_2("ps_24_metricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_24_metricunitType", new f_2.a_2("ps_24_metricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ps_24_imperialvalue", new f_2.a_2("ps_24_imperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_24_imperialunit", new f_2.a_2("ps_24_imperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ps_24_imperialunitType", new f_2.a_2("ps_24_imperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminmetricvalue", new f_2.a_2("ts_p6rminmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminmetricunit", new f_2.a_2("ts_p6rminmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminmetricunitType", new f_2.a_2("ts_p6rminmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminimperialvalue", new f_2.a_2("ts_p6rminimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminimperialunit", new f_2.a_2("ts_p6rminimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rminimperialunitType", new f_2.a_2("ts_p6rminimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaxmetricvalue", new f_2.a_2("ts_p6rmaxmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaxmetricunit", new f_2.a_2("ts_p6rmaxmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaxmetricunitType", new f_2.a_2("ts_p6rmaxmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaximperialvalue", new f_2.a_2("ts_p6rmaximperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaximperialunit", new f_2.a_2("ts_p6rmaximperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p6rmaximperialunitType", new f_2.a_2("ts_p6rmaximperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminmetricvalue", new f_2.a_2("ts_p12rminmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminmetricunit", new f_2.a_2("ts_p12rminmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminmetricunitType", new f_2.a_2("ts_p12rminmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminimperialvalue", new f_2.a_2("ts_p12rminimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminimperialunit", new f_2.a_2("ts_p12rminimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rminimperialunitType", new f_2.a_2("ts_p12rminimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaxmetricvalue", new f_2.a_2("ts_p12rmaxmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaxmetricunit", new f_2.a_2("ts_p12rmaxmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaxmetricunitType", new f_2.a_2("ts_p12rmaxmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaximperialvalue", new f_2.a_2("ts_p12rmaximperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaximperialunit", new f_2.a_2("ts_p12rmaximperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p12rmaximperialunitType", new f_2.a_2("ts_p12rmaximperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminmetricvalue", new f_2.a_2("ts_p24rminmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminmetricunit", new f_2.a_2("ts_p24rminmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminmetricunitType", new f_2.a_2("ts_p24rminmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminimperialvalue", new f_2.a_2("ts_p24rminimperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminimperialunit", new f_2.a_2("ts_p24rminimperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rminimperialunitType", new f_2.a_2("ts_p24rminimperialunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaxmetricvalue", new f_2.a_2("ts_p24rmaxmetricvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaxmetricunit", new f_2.a_2("ts_p24rmaxmetricunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaxmetricunitType", new f_2.a_2("ts_p24rmaxmetricunitType", "INTEGER", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaximperialvalue", new f_2.a_2("ts_p24rmaximperialvalue", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaximperialunit", new f_2.a_2("ts_p24rmaximperialunit", "TEXT", false, 0, null, 1));
        _columnsCCTable.put("ts_p24rmaximperialunitType", new f_2.a_2("ts_p24rmaximperialunitType", "INTEGER", false, 0, null, 1));
        final HashSet<f_2.d_2> _foreignKeysCCTable = new HashSet<f_2.d_2>(0);
        final HashSet<f_2.f_3> _indicesCCTable = new HashSet<f_2.f_3>(0);
        final f_2 _infoCCTable = new f_2("CCTable", _columnsCCTable, _foreignKeysCCTable, _indicesCCTable);
        final f_2 _existingCCTable = f_2.a(_db, "CCTable");
        if (!_infoCCTable.equals(_existingCCTable)) {
          return new b2_2.c_2(false, "CCTable(com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean).\n"
                  + " Expected:\n" + _infoCCTable + "\n"
                  + " Found:\n" + _existingCCTable);
        }
        // 60 columns. Key positions are locationKey 1, language 2, position 3, groupNum 4;
        // isDetail is NOT NULL but has position 0 because it is not part of the key.
        final HashMap<String, f_2.a_2> _columnsHourlyTable = new HashMap<String, f_2.a_2>(60);
        _columnsHourlyTable.put("locationKey", new f_2.a_2("locationKey", "TEXT", true, 1, null, 1));
        _columnsHourlyTable.put("language", new f_2.a_2("language", "TEXT", true, 2, null, 1));
        _columnsHourlyTable.put("position", new f_2.a_2("position", "INTEGER", true, 3, null, 1));
        _columnsHourlyTable.put("groupNum", new f_2.a_2("groupNum", "INTEGER", true, 4, null, 1));
        _columnsHourlyTable.put("isDetail", new f_2.a_2("isDetail", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("dateTime", new f_2.a_2("dateTime", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("epochDateTime", new f_2.a_2("epochDateTime", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("weatherIcon", new f_2.a_2("weatherIcon", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("iconPhrase", new f_2.a_2("iconPhrase", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("isDaylight", new f_2.a_2("isDaylight", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("relativeHumidity", new f_2.a_2("relativeHumidity", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("uvIndex", new f_2.a_2("uvIndex", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("uvIndexText", new f_2.a_2("uvIndexText", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("precipitationProbability", new f_2.a_2("precipitationProbability", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("rainProbability", new f_2.a_2("rainProbability", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("snowProbability", new f_2.a_2("snowProbability", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("iceProbability", new f_2.a_2("iceProbability", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("cloudCover", new f_2.a_2("cloudCover", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("temp_value", new f_2.a_2("temp_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("temp_unit", new f_2.a_2("temp_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("temp_unitType", new f_2.a_2("temp_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("rtemp_value", new f_2.a_2("rtemp_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("rtemp_unit", new f_2.a_2("rtemp_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("rtemp_unitType", new f_2.a_2("rtemp_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wbt_value", new f_2.a_2("wbt_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wbt_unit", new f_2.a_2("wbt_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wbt_unitType", new f_2.a_2("wbt_unitType", "INTEGER", false, 0, null, 1));
        // The dp_ and visibility_ triples are the only value/unit/unitType groups marked NOT NULL,
        // as in the CREATE statement.
        _columnsHourlyTable.put("dp_value", new f_2.a_2("dp_value", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("dp_unit", new f_2.a_2("dp_unit", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("dp_unitType", new f_2.a_2("dp_unitType", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("wind_spreedvalue", new f_2.a_2("wind_spreedvalue", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wind_spreedunit", new f_2.a_2("wind_spreedunit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wind_spreedunitType", new f_2.a_2("wind_spreedunitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wind_dirdegrees", new f_2.a_2("wind_dirdegrees", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wind_dirlocalized", new f_2.a_2("wind_dirlocalized", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wind_direnglish", new f_2.a_2("wind_direnglish", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wg_spreedvalue", new f_2.a_2("wg_spreedvalue", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wg_spreedunit", new f_2.a_2("wg_spreedunit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wg_spreedunitType", new f_2.a_2("wg_spreedunitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wg_dirdegrees", new f_2.a_2("wg_dirdegrees", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("wg_dirlocalized", new f_2.a_2("wg_dirlocalized", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("wg_direnglish", new f_2.a_2("wg_direnglish", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("visibility_value", new f_2.a_2("visibility_value", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("visibility_unit", new f_2.a_2("visibility_unit", "TEXT", true, 0, null, 1));
        _columnsHourlyTable.put("visibility_unitType", new f_2.a_2("visibility_unitType", "INTEGER", true, 0, null, 1));
        _columnsHourlyTable.put("ceiling_value", new f_2.a_2("ceiling_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("ceiling_unit", new f_2.a_2("ceiling_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("ceiling_unitType", new f_2.a_2("ceiling_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("rain_value", new f_2.a_2("rain_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("rain_unit", new f_2.a_2("rain_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("rain_unitType", new f_2.a_2("rain_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("snow_value", new f_2.a_2("snow_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("snow_unit", new f_2.a_2("snow_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("snow_unitType", new f_2.a_2("snow_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("ice_value", new f_2.a_2("ice_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("ice_unit", new f_2.a_2("ice_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("ice_unitType", new f_2.a_2("ice_unitType", "INTEGER", false, 0, null, 1));
        _columnsHourlyTable.put("liquid_value", new f_2.a_2("liquid_value", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("liquid_unit", new f_2.a_2("liquid_unit", "TEXT", false, 0, null, 1));
        _columnsHourlyTable.put("liquid_unitType", new f_2.a_2("liquid_unitType", "INTEGER", false, 0, null, 1));
        final HashSet<f_2.d_2> _foreignKeysHourlyTable = new HashSet<f_2.d_2>(0);
        final HashSet<f_2.f_3> _indicesHourlyTable = new HashSet<f_2.f_3>(0);
        final f_2 _infoHourlyTable = new f_2("HourlyTable", _columnsHourlyTable, _foreignKeysHourlyTable, _indicesHourlyTable);
        final f_2 _existingHourlyTable = f_2.a(_db, "HourlyTable");
        if (!_infoHourlyTable.equals(_existingHourlyTable)) {
          return new b2_2.c_2(false, "HourlyTable(com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean).\n"
                  + " Expected:\n" + _infoHourlyTable + "\n"
                  + " Found:\n" + _existingHourlyTable);
        }
        // 12 columns. dailyForecasts comes first and is NOT NULL but has key position 0. The key
        // runs locationKey 1, details 2, num 3, language 4.
        final HashMap<String, f_2.a_2> _columnsDailyTable = new HashMap<String, f_2.a_2>(12);
        _columnsDailyTable.put("dailyForecasts", new f_2.a_2("dailyForecasts", "TEXT", true, 0, null, 1));
        _columnsDailyTable.put("locationKey", new f_2.a_2("locationKey", "TEXT", true, 1, null, 1));
        _columnsDailyTable.put("details", new f_2.a_2("details", "INTEGER", true, 2, null, 1));
        _columnsDailyTable.put("num", new f_2.a_2("num", "INTEGER", true, 3, null, 1));
        _columnsDailyTable.put("language", new f_2.a_2("language", "TEXT", true, 4, null, 1));
        _columnsDailyTable.put("head_effectiveDate", new f_2.a_2("head_effectiveDate", "TEXT", false, 0, null, 1));
        _columnsDailyTable.put("head_effectiveEpochDate", new f_2.a_2("head_effectiveEpochDate", "INTEGER", true, 0, null, 1));
        _columnsDailyTable.put("head_severity", new f_2.a_2("head_severity", "INTEGER", true, 0, null, 1));
        _columnsDailyTable.put("head_text", new f_2.a_2("head_text", "TEXT", false, 0, null, 1));
        _columnsDailyTable.put("head_category", new f_2.a_2("head_category", "TEXT", false, 0, null, 1));
        _columnsDailyTable.put("head_endDate", new f_2.a_2("head_endDate", "TEXT", false, 0, null, 1));
        _columnsDailyTable.put("head_endEpochDate", new f_2.a_2("head_endEpochDate", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.d_2> _foreignKeysDailyTable = new HashSet<f_2.d_2>(0);
        final HashSet<f_2.f_3> _indicesDailyTable = new HashSet<f_2.f_3>(0);
        final f_2 _infoDailyTable = new f_2("DailyTable", _columnsDailyTable, _foreignKeysDailyTable, _indicesDailyTable);
        final f_2 _existingDailyTable = f_2.a(_db, "DailyTable");
        if (!_infoDailyTable.equals(_existingDailyTable)) {
          return new b2_2.c_2(false, "DailyTable(com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean).\n"
                  + " Expected:\n" + _infoDailyTable + "\n"
                  + " Found:\n" + _existingDailyTable);
        }
        // 6 columns keyed on locationKey 1 and language 2. data is NOT NULL here.
        final HashMap<String, f_2.a_2> _columnsAqiTable = new HashMap<String, f_2.a_2>(6);
        _columnsAqiTable.put("data", new f_2.a_2("data", "TEXT", true, 0, null, 1));
        _columnsAqiTable.put("locationKey", new f_2.a_2("locationKey", "TEXT", true, 1, null, 1));
        _columnsAqiTable.put("language", new f_2.a_2("language", "TEXT", true, 2, null, 1));
        _columnsAqiTable.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsAqiTable.put("isSuccess", new f_2.a_2("isSuccess", "INTEGER", true, 0, null, 1));
        _columnsAqiTable.put("version", new f_2.a_2("version", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.d_2> _foreignKeysAqiTable = new HashSet<f_2.d_2>(0);
        final HashSet<f_2.f_3> _indicesAqiTable = new HashSet<f_2.f_3>(0);
        final f_2 _infoAqiTable = new f_2("AqiTable", _columnsAqiTable, _foreignKeysAqiTable, _indicesAqiTable);
        final f_2 _existingAqiTable = f_2.a(_db, "AqiTable");
        if (!_infoAqiTable.equals(_existingAqiTable)) {
          return new b2_2.c_2(false, "AqiTable(com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean).\n"
                  + " Expected:\n" + _infoAqiTable + "\n"
                  + " Found:\n" + _existingAqiTable);
        }
        // Same six columns as AqiTable, but data is nullable. Swapping this flag with AqiTable's
        // would make the check fail against a database created by a().
        final HashMap<String, f_2.a_2> _columnsAqiHoursTable = new HashMap<String, f_2.a_2>(6);
        _columnsAqiHoursTable.put("locationKey", new f_2.a_2("locationKey", "TEXT", true, 1, null, 1));
        _columnsAqiHoursTable.put("language", new f_2.a_2("language", "TEXT", true, 2, null, 1));
        _columnsAqiHoursTable.put("data", new f_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsAqiHoursTable.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsAqiHoursTable.put("isSuccess", new f_2.a_2("isSuccess", "INTEGER", true, 0, null, 1));
        _columnsAqiHoursTable.put("version", new f_2.a_2("version", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.d_2> _foreignKeysAqiHoursTable = new HashSet<f_2.d_2>(0);
        final HashSet<f_2.f_3> _indicesAqiHoursTable = new HashSet<f_2.f_3>(0);
        final f_2 _infoAqiHoursTable = new f_2("AqiHoursTable", _columnsAqiHoursTable, _foreignKeysAqiHoursTable, _indicesAqiHoursTable);
        final f_2 _existingAqiHoursTable = f_2.a(_db, "AqiHoursTable");
        if (!_infoAqiHoursTable.equals(_existingAqiHoursTable)) {
          return new b2_2.c_2(false, "AqiHoursTable(com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean).\n"
                  + " Expected:\n" + _infoAqiHoursTable + "\n"
                  + " Found:\n" + _existingAqiHoursTable);
        }
        // Reached only when all seven tables matched. A successful result carries no message.
        return new b2_2.c_2(true, null);
      }
    }, "a8832368b64c06af360f6643e8efee0d", "f419424c6ec5aa55709b47a3cfd09003");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final SupportSQLiteOpenHelper _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Each call builds a new fixed-size list holding one new AqiMigration1To2, whatever the map
   * contains. Arrays.asList does not allow elements to be added or removed.
   */
  @Override
  public List<v0.c_2> m(
      @o0_2 Map<Class<? extends v0.b_2>, v0.b_2> autoMigrationSpecsMap) {
    return Arrays.asList(new AqiMigration1To2());
  }

  /**
   * No spec classes are declared, so a new empty set is returned on every call.
   */
  @Override
  public Set<Class<? extends v0.b_2>> u() {
    final HashSet<Class<? extends v0.b_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends v0.b_2>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Only WeatherDao needs converters. A new map is built on each call, so callers may change it
   * without affecting later calls.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> v() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WeatherDao.class, WeatherDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
