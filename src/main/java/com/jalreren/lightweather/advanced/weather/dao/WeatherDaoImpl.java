/*
 * Reads and writes the app's cached weather tables through Room's adapter classes and hand-written
 * SQL. The constructor pairs each INSERT OR REPLACE or DELETE statement with a binder that fills
 * the placeholders in column order, and each bind helper returns the next index. The write methods
 * run those adapters or shared statements inside a transaction. Each query goes through query(),
 * which wraps the SQL in a Flowable fed by Room's InvalidationTracker and turns every row into an
 * entity with a reader that looks columns up by name.
 */
package com.jalreren.lightweather.advanced.weather.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean;
import com.jalreren.lightweather.advanced.weather.api.WFWindUnitsBean;
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean;
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean;
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean;
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean;
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyTypeConverters;
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean;
import com.jalreren.lightweather.advanced.weather.api.locations.WFAdministrativeArea;
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean;
import com.jalreren.lightweather.advanced.weather.api.locations.WFCountryBean;
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean;
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/**
 * Implementation of WeatherDao over the tables WeatherDb_Impl creates. Every value reaches SQLite
 * as a bound argument. The list queries are Flowables that run once on subscription and again
 * whenever one of their tables changes, like Room's own Rx queries.
 */
public final class WeatherDaoImpl extends WeatherDao {
  /**
   * The one database that every adapter, shared statement, transaction and invalidation observer
   * here is tied to.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter compiles its INSERT OR REPLACE once. A row whose primary key already
   * exists is replaced as a whole, so a new answer overwrites the cached one.
   */
  private final EntityInsertionAdapter<WFCityBean> __insertionAdapterOfWFCityBean;
  private final EntityInsertionAdapter<WFLocationBean> __insertionAdapterOfWFLocationBean;
  private final EntityInsertionAdapter<WFCurrentConditionBean> __insertionAdapterOfWFCurrentConditionBean;
  private final EntityInsertionAdapter<WFDailyForecastsBean> __insertionAdapterOfWFDailyForecastsBean;
  private final EntityInsertionAdapter<WFHourlyForecastBean> __insertionAdapterOfWFHourlyForecastBean;
  private final EntityInsertionAdapter<AqiForecastBean> __insertionAdapterOfAqiForecastBean;
  private final EntityInsertionAdapter<AqiDetailBean> __insertionAdapterOfAqiDetailBean;
  /**
   * Deletion adapters match rows by primary key only; the other fields of the passed entity play
   * no part.
   */
  private final EntityDeletionOrUpdateAdapter<WFLocationBean> __deletionAdapterOfWFLocationBean;
  private final EntityDeletionOrUpdateAdapter<WFCityBean> __deletionAdapterOfWFCityBean;
  /**
   * Shared statements are compiled once and reused; execute acquires one per call and always
   * releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCities;
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocation;
  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentConditions;
  private final SharedSQLiteStatement __preparedStmtOfDeleteDailyForecasts;
  private final SharedSQLiteStatement __preparedStmtOfDeleteHourlyForecasts;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAqiForecasts;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAqiDetails;

  public WeatherDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bindCity fills these 22 columns in order: five city fields, then ten country columns, then
    // seven admin columns. The country columns are three names, five time zone and two position
    // columns, with no prefix of their own inside the country.
    this.__insertionAdapterOfWFCityBean = inserter("INSERT OR REPLACE INTO `Citys` (`version`,`locationKey`,`type`,`rank`,`localizedName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`admin_id`,`admin__localizedName`,`admin_englishName`,`admin_level`,`admin_localizedType`,`admin_englishType`,`admin_countryID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", WeatherDaoImpl::bindCity);
    // bindLocation fills 35 columns: eight location fields, three region, ten country, seven
    // adminis, five timezone and two geo columns.
    this.__insertionAdapterOfWFLocationBean = inserter("INSERT OR REPLACE INTO `locations` (`locationKey`,`language`,`type`,`rank`,`localizedName`,`englishName`,`primaryPostalCode`,`isAlias`,`region_id`,`region_localizedName`,`region_englishName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`adminis_id`,`adminis__localizedName`,`adminis_englishName`,`adminis_level`,`adminis_localizedType`,`adminis_englishType`,`adminis_countryID`,`timezone_code`,`timezone_name`,`timezone_gmtOffset`,`timezone_isDaylightSaving`,`timezone_nextOffsetChange`,`geo_latitude`,`geo_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", WeatherDaoImpl::bindLocation);
    // bindCurrentCondition fills these 182 columns. The first twelve are plain fields, followed by
    // six columns per metric/imperial pair. The wind groups put direction before speed. The last
    // 84 are the eight precipitation-summary pairs and the three min/max temperature ranges.
    this.__insertionAdapterOfWFCurrentConditionBean = inserter("INSERT OR REPLACE INTO `CCTable` (`locationKey`,`details`,`language`,`localObservationDataTime`,`epochTime`,`weatherDesc`,`iconId`,`isDayTime`,`relativeHumidity`,`uvIndex`,`uvIndexStr`,`cloudCover`,`tempmetricvalue`,`tempmetricunit`,`tempmetricunitType`,`tempimperialvalue`,`tempimperialunit`,`tempimperialunitType`,`real_tempmetricvalue`,`real_tempmetricunit`,`real_tempmetricunitType`,`real_tempimperialvalue`,`real_tempimperialunit`,`real_tempimperialunitType`,`rts_metricvalue`,`rts_metricunit`,`rts_metricunitType`,`rts_imperialvalue`,`rts_imperialunit`,`rts_imperialunitType`,`dewpoint_metricvalue`,`dewpoint_metricunit`,`dewpoint_metricunitType`,`dewpoint_imperialvalue`,`dewpoint_imperialunit`,`dewpoint_imperialunitType`,`winddirdegrees`,`winddirlocalized`,`winddirenglish`,`windspreedmetricvalue`,`windspreedmetricunit`,`windspreedmetricunitType`,`windspreedimperialvalue`,`windspreedimperialunit`,`windspreedimperialunitType`,`windgust_dirdegrees`,`windgust_dirlocalized`,`windgust_direnglish`,`windgust_spreedmetricvalue`,`windgust_spreedmetricunit`,`windgust_spreedmetricunitType`,`windgust_spreedimperialvalue`,`windgust_spreedimperialunit`,`windgust_spreedimperialunitType`,`visibility_metricvalue`,`visibility_metricunit`,`visibility_metricunitType`,`visibility_imperialvalue`,`visibility_imperialunit`,`visibility_imperialunitType`,`ceil_metricvalue`,`ceil_metricunit`,`ceil_metricunitType`,`ceil_imperialvalue`,`ceil_imperialunit`,`ceil_imperialunitType`,`pressure_metricvalue`,`pressure_metricunit`,`pressure_metricunitType`,`pressure_imperialvalue`,`pressure_imperialunit`,`pressure_imperialunitType`,`pt_localizedText`,`pt_code`,`p24htd_metricvalue`,`p24htd_metricunit`,`p24htd_metricunitType`,`p24htd_imperialvalue`,`p24htd_imperialunit`,`p24htd_imperialunitType`,`pct_metricvalue`,`pct_metricunit`,`pct_metricunitType`,`pct_imperialvalue`,`pct_imperialunit`,`pct_imperialunitType`,`wbt_metricvalue`,`wbt_metricunit`,`wbt_metricunitType`,`wbt_imperialvalue`,`wbt_imperialunit`,`wbt_imperialunitType`,`precip1hr_metricvalue`,`precip1hr_metricunit`,`precip1hr_metricunitType`,`precip1hr_imperialvalue`,`precip1hr_imperialunit`,`precip1hr_imperialunitType`,`ps_p_metricvalue`,`ps_p_metricunit`,`ps_p_metricunitType`,`ps_p_imperialvalue`,`ps_p_imperialunit`,`ps_p_imperialunitType`,`ps_1_metricvalue`,`ps_1_metricunit`,`ps_1_metricunitType`,`ps_1_imperialvalue`,`ps_1_imperialunit`,`ps_1_imperialunitType`,`ps_3_metricvalue`,`ps_3_metricunit`,`ps_3_metricunitType`,`ps_3_imperialvalue`,`ps_3_imperialunit`,`ps_3_imperialunitType`,`ps_6_metricvalue`,`ps_6_metricunit`,`ps_6_metricunitType`,`ps_6_imperialvalue`,`ps_6_imperialunit`,`ps_6_imperialunitType`,`ps_9_metricvalue`,`ps_9_metricunit`,`ps_9_metricunitType`,`ps_9_imperialvalue`,`ps_9_imperialunit`,`ps_9_imperialunitType`,`ps_12_metricvalue`,`ps_12_metricunit`,`ps_12_metricunitType`,`ps_12_imperialvalue`,`ps_12_imperialunit`,`ps_12_imperialunitType`,`ps_18_metricvalue`,`ps_18_metricunit`,`ps_18_metricunitType`,`ps_18_imperialvalue`,`ps_18_imperialunit`,`ps_18_imperialunitType`,`ps_24_metricvalue`,`ps_24_metricunit`,`ps_24_metricunitType`,`ps_24_imperialvalue`,`ps_24_imperialunit`,`ps_24_imperialunitType`,`ts_p6rminmetricvalue`,`ts_p6rminmetricunit`,`ts_p6rminmetricunitType`,`ts_p6rminimperialvalue`,`ts_p6rminimperialunit`,`ts_p6rminimperialunitType`,`ts_p6rmaxmetricvalue`,`ts_p6rmaxmetricunit`,`ts_p6rmaxmetricunitType`,`ts_p6rmaximperialvalue`,`ts_p6rmaximperialunit`,`ts_p6rmaximperialunitType`,`ts_p12rminmetricvalue`,`ts_p12rminmetricunit`,`ts_p12rminmetricunitType`,`ts_p12rminimperialvalue`,`ts_p12rminimperialunit`,`ts_p12rminimperialunitType`,`ts_p12rmaxmetricvalue`,`ts_p12rmaxmetricunit`,`ts_p12rmaxmetricunitType`,`ts_p12rmaximperialvalue`,`ts_p12rmaximperialunit`,`ts_p12rmaximperialunitType`,`ts_p24rminmetricvalue`,`ts_p24rminmetricunit`,`ts_p24rminmetricunitType`,`ts_p24rminimperialvalue`,`ts_p24rminimperialunit`,`ts_p24rminimperialunitType`,`ts_p24rmaxmetricvalue`,`ts_p24rmaxmetricunit`,`ts_p24rmaxmetricunitType`,`ts_p24rmaximperialvalue`,`ts_p24rmaximperialunit`,`ts_p24rmaximperialunitType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", WeatherDaoImpl::bindCurrentCondition);
    // The day list goes first as one JSON text; the headline takes the seven head_ columns.
    this.__insertionAdapterOfWFDailyForecastsBean = inserter("INSERT OR REPLACE INTO `DailyTable` (`dailyForecasts`,`locationKey`,`details`,`num`,`language`,`head_effectiveDate`,`head_effectiveEpochDate`,`head_severity`,`head_text`,`head_category`,`head_endDate`,`head_endEpochDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", WeatherDaoImpl::bindDailyForecasts);
    // bindHourlyForecast fills 60 columns: 18 plain fields, then three per embedded value. Wind
    // speed comes before direction here, the opposite of CCTable.
    this.__insertionAdapterOfWFHourlyForecastBean = inserter("INSERT OR REPLACE INTO `HourlyTable` (`locationKey`,`language`,`position`,`groupNum`,`isDetail`,`dateTime`,`epochDateTime`,`weatherIcon`,`iconPhrase`,`isDaylight`,`relativeHumidity`,`uvIndex`,`uvIndexText`,`precipitationProbability`,`rainProbability`,`snowProbability`,`iceProbability`,`cloudCover`,`temp_value`,`temp_unit`,`temp_unitType`,`rtemp_value`,`rtemp_unit`,`rtemp_unitType`,`wbt_value`,`wbt_unit`,`wbt_unitType`,`dp_value`,`dp_unit`,`dp_unitType`,`wind_spreedvalue`,`wind_spreedunit`,`wind_spreedunitType`,`wind_dirdegrees`,`wind_dirlocalized`,`wind_direnglish`,`wg_spreedvalue`,`wg_spreedunit`,`wg_spreedunitType`,`wg_dirdegrees`,`wg_dirlocalized`,`wg_direnglish`,`visibility_value`,`visibility_unit`,`visibility_unitType`,`ceiling_value`,`ceiling_unit`,`ceiling_unitType`,`rain_value`,`rain_unit`,`rain_unitType`,`snow_value`,`snow_unit`,`snow_unitType`,`ice_value`,`ice_unit`,`ice_unitType`,`liquid_value`,`liquid_unit`,`liquid_unitType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", WeatherDaoImpl::bindHourlyForecast);
    // The data list is stored as JSON or NULL. Each bind returns the next index, so the calls
    // chain from index 1 to 6.
    this.__insertionAdapterOfAqiForecastBean = inserter("INSERT OR REPLACE INTO `AqiHoursTable` (`locationKey`,`language`,`data`,`status`,`isSuccess`,`version`) VALUES (?,?,?,?,?,?)", (stmt, value) -> {
      int i = bind(stmt, 1, value.locationKey);
      i = bind(stmt, i, value.language);
      i = bind(stmt, i, WFDailyTypeConverters.fromAqiDataList(value.data));
      i = bind(stmt, i, value.status);
      i = bind(stmt, i, value.isSuccess);
      bind(stmt, i, value.version);
    });
    this.__insertionAdapterOfAqiDetailBean = inserter("INSERT OR REPLACE INTO `AqiTable` (`data`,`locationKey`,`language`,`status`,`isSuccess`,`version`) VALUES (?,?,?,?,?,?)", (stmt, value) -> {
      // notNull stores a missing data object as "", which Gson reads back as null. queryAqiDetails
      // then keeps the bean's own data value for such rows.
      int i = bind(stmt, 1, notNull(WFDailyTypeConverters.fromAqiData(value.data)));
      i = bind(stmt, i, value.locationKey);
      i = bind(stmt, i, value.language);
      i = bind(stmt, i, value.status);
      i = bind(stmt, i, value.isSuccess);
      bind(stmt, i, value.version);
    });
    this.__deletionAdapterOfWFLocationBean = deleter("DELETE FROM `locations` WHERE `locationKey` = ? AND `language` = ?", (stmt, value) -> {
      // The inner bind fills index 1 with the key and returns 2, where the language goes.
      bind(stmt, bind(stmt, 1, value.key), value.language);
    });
    this.__deletionAdapterOfWFCityBean = deleter("DELETE FROM `Citys` WHERE `locationKey` = ?", (stmt, value) -> bind(stmt, 1, value.key));
    this.__preparedStmtOfDeleteAllCities = statement("DELETE FROM Citys");
    // Removes the same row as the location deletion adapter, but matched by plain values instead
    // of an entity.
    this.__preparedStmtOfDeleteLocation = statement("DELETE FROM  locations WHERE locationKey = ? AND language = ?");
    // These clear whole tables, for every location and language at once.
    this.__preparedStmtOfDeleteCurrentConditions = statement("DELETE FROM CCTable");
    this.__preparedStmtOfDeleteDailyForecasts = statement("DELETE FROM DailyTable");
    this.__preparedStmtOfDeleteHourlyForecasts = statement("DELETE FROM HourlyTable");
    this.__preparedStmtOfDeleteAqiForecasts = statement("DELETE FROM AqiHoursTable");
    this.__preparedStmtOfDeleteAqiDetails = statement("DELETE FROM AqiTable");
  }

  /* ---------------- writes ---------------- */

  @Override
  public void deleteLocations(final WFLocationBean... locations) {
    // handleMultiple runs the DELETE once per entity. The surrounding transaction makes the batch
    // all-or-nothing.
    inTransaction(() -> __deletionAdapterOfWFLocationBean.handleMultiple(locations));
  }

  @Override
  public void deleteCityArray(final WFCityBean... cities) {
    inTransaction(() -> __deletionAdapterOfWFCityBean.handleMultiple(cities));
  }

  @Override
  public void deleteCityList(final List<? extends WFCityBean> cities) {
    inTransaction(() -> __deletionAdapterOfWFCityBean.handleMultiple(cities));
  }

  @Override
  public void upsertCities(final WFCityBean... citys) {
    // Each city is inserted with INSERT OR REPLACE inside one transaction. A batch either lands
    // whole or, if a bind or insert throws, not at all.
    inTransaction(() -> __insertionAdapterOfWFCityBean.insert(citys));
  }

  @Override
  public void upsertCityList(final List<? extends WFCityBean> citys) {
    inTransaction(() -> __insertionAdapterOfWFCityBean.insert(citys));
  }

  @Override
  public void upsertLocations(final WFLocationBean... locations) {
    inTransaction(() -> __insertionAdapterOfWFLocationBean.insert(locations));
  }

  @Override
  public void upsertCurrentConditions(final WFCurrentConditionBean... cc) {
    inTransaction(() -> __insertionAdapterOfWFCurrentConditionBean.insert(cc));
  }

  @Override
  public void upsertDailyForecasts(final WFDailyForecastsBean... daily) {
    inTransaction(() -> __insertionAdapterOfWFDailyForecastsBean.insert(daily));
  }

  @Override
  public void upsertHourlyForecasts(final List<? extends WFHourlyForecastBean> hourly) {
    // Each hour is one row. Only a row with the same key, language, position and groupNum is
    // replaced.
    inTransaction(() -> __insertionAdapterOfWFHourlyForecastBean.insert(hourly));
  }

  @Override
  public void upsertAqiForecasts(final AqiForecastBean... forecasts) {
    inTransaction(() -> __insertionAdapterOfAqiForecastBean.insert(forecasts));
  }

  @Override
  public void upsertAqiDetails(final AqiDetailBean... details) {
    inTransaction(() -> __insertionAdapterOfAqiDetailBean.insert(details));
  }

  @Override
  public void deleteAllCities() {
    execute(__preparedStmtOfDeleteAllCities);
  }

  @Override
  public void deleteLocation(final String key, final String lang) {
    // key binds to index 1 and lang to index 2, in the order of the WHERE clause.
    execute(__preparedStmtOfDeleteLocation, key, lang);
  }

  @Override
  public void deleteCurrentConditions() {
    execute(__preparedStmtOfDeleteCurrentConditions);
  }

  @Override
  public void deleteDailyForecasts() {
    execute(__preparedStmtOfDeleteDailyForecasts);
  }

  @Override
  public void deleteHourlyForecasts() {
    execute(__preparedStmtOfDeleteHourlyForecasts);
  }

  @Override
  public void deleteAqiForecasts() {
    execute(__preparedStmtOfDeleteAqiForecasts);
  }

  @Override
  public void deleteAqiDetails() {
    execute(__preparedStmtOfDeleteAqiDetails);
  }

  /* ---------------- queries ---------------- */

  @Override
  public Flowable<List<WFLocationBean>> queryLocations() {
    // Emits every stored location, and again after each change to the locations table.
    return query("locations", WeatherDaoImpl::readLocation, "SELECT * FROM locations");
  }

  @Override
  public Flowable<List<WFCityBean>> queryCitys() {
    return query("Citys", WeatherDaoImpl::readCity, "SELECT * FROM Citys");
  }

  @Override
  public Flowable<List<WFCityBean>> queryCitysByLocationKey(final String key) {
    // Returns a list even for one key; it is empty when that city is not saved.
    return query("Citys", WeatherDaoImpl::readCity, "SELECT * FROM Citys WHERE locationKey = ? ", key);
  }

  @Override
  protected Flowable<List<WFLocationBean>> queryLocationsByKey(final String key, final String lang) {
    return query("locations", WeatherDaoImpl::readLocation, "SELECT * FROM locations WHERE locationKey = ? AND language = ?", key, lang);
  }

  @Override
  protected Flowable<List<WFCurrentConditionBean>> queryCurrentConditions(final String key, final String lang, final boolean details) {
    // The arguments are passed as key, details, lang to match the WHERE order rather than the
    // parameter order. details binds as 1 or 0.
    return query("CCTable", WeatherDaoImpl::readCurrentCondition,
        "SELECT * FROM CCTable WHERE locationKey = ? AND details = ? AND language = ?", key, details, lang);
  }

  @Override
  protected Flowable<List<WFDailyForecastsBean>> queryDailyForecasts(final String key, final boolean details, final int num, final String lang) {
    // Only rows with the same details flag and day count match, so each shape of answer is cached
    // separately.
    return query("DailyTable", WeatherDaoImpl::readDailyForecasts,
        "SELECT * FROM DailyTable WHERE locationKey = ? AND details = ? AND num = ? AND language = ?", key, details, num, lang);
  }

  @Override
  protected Flowable<List<WFHourlyForecastBean>> queryHourlyForecasts(final String key, final int num, final String lang, final boolean isDetail) {
    // num is matched against groupNum, and ORDER BY position returns the hours in the order of the
    // answer.
    return query("HourlyTable", WeatherDaoImpl::readHourlyForecast,
        "SELECT * FROM HourlyTable WHERE locationKey = ? AND groupNum = ? AND language = ? AND isDetail = ? ORDER BY position", key, num, lang, isDetail);
  }

  @Override
  protected Flowable<List<AqiForecastBean>> queryAqiForecasts(final String key, final String lang) {
    // The reader looks columns up by name, so it does not depend on the table's column order.
    return query("AqiHoursTable", cursor -> {
      final AqiForecastBean value = new AqiForecastBean();
      value.locationKey = string(cursor, "locationKey");
      value.language = string(cursor, "language");
      value.data = WFDailyTypeConverters.toAqiDataList(string(cursor, "data"));
      value.status = string(cursor, "status");
      value.isSuccess = bool(cursor, "isSuccess");
      // The cast narrows the stored long back to int; a NULL version reads as 0.
      value.version = (int) number(cursor, "version");
      return value;
    }, "SELECT * FROM AqiHoursTable WHERE locationKey = ?   AND language = ?", key, lang);
  }

  @Override
  protected Flowable<List<AqiDetailBean>> queryAqiDetails(final String key, final String lang) {
    return query("AqiTable", cursor -> {
      final AqiDetailBean value = new AqiDetailBean();
      // A stored "" or NULL yields null here. In that case data keeps whatever value AqiDetailBean
      // starts it with.
      final AqiDetailBean.DataBean data = WFDailyTypeConverters.toAqiData(string(cursor, "data"));
      if (data != null) value.data = data;
      value.locationKey = string(cursor, "locationKey");
      value.language = string(cursor, "language");
      value.status = string(cursor, "status");
      value.isSuccess = bool(cursor, "isSuccess");
      value.version = (int) number(cursor, "version");
      return value;
    }, "SELECT * FROM AqiTable WHERE locationKey = ?   AND language = ?", key, lang);
  }

  /**
   * Lists no converter classes, since this class calls WFDailyTypeConverters' static methods
   * itself.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /* ---------------- plumbing ---------------- */

  private interface Binder<T> {
    /**
     * Fills one entity's placeholders, starting at index 1.
     */
    void bind(SupportSQLiteStatement stmt, T value);
  }

  private interface Reader<T> {
    /**
     * Builds one entity from the cursor's current row without moving the cursor.
     */
    T read(Cursor cursor);
  }

  /**
   * Room's EntityInsertionAdapter compiles createQuery's SQL once and calls bind for each entity
   * before executing the insert.
   */
  private <T> EntityInsertionAdapter<T> inserter(final String sql, final Binder<T> binder) {
    return new EntityInsertionAdapter<T>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return sql;
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final T value) {
        binder.bind(stmt, value);
      }
    };
  }

  /**
   * handleMultiple binds and executes this statement once per entity.
   */
  private <T> EntityDeletionOrUpdateAdapter<T> deleter(final String sql, final Binder<T> binder) {
    return new EntityDeletionOrUpdateAdapter<T>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return sql;
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final T value) {
        binder.bind(stmt, value);
      }
    };
  }

  /**
   * A SharedSQLiteStatement reuses one compiled statement between acquire and release calls.
   */
  private SharedSQLiteStatement statement(final String sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return sql;
      }
    };
  }

  private void inTransaction(final Runnable work) {
    // Room's check against being called inside a suspending transaction. Room's beginTransaction
    // also refuses the main thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      work.run();
      // Marked successful only after work returns. If work throws, endTransaction rolls everything
      // back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * args bind as strings from index 1 upward; with no args the statement runs as it is.
   */
  private void execute(final SharedSQLiteStatement statement, final String... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    try {
      for (int i = 0; i < args.length; i++) {
        bind(_stmt, i + 1, args[i]);
      }
      // The update runs inside a transaction, like the entity writes.
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      // Released in finally so the shared statement can be acquired again even after a failure.
      statement.release(_stmt);
    }
  }

  /**
   * Runs the query on the database's query executor when subscribed and again after every change
   * to the table, emitting the rows read each time.
   */
  private <T> Flowable<List<T>> query(final String table, final Reader<T> reader, final String sql, final Object... args) {
    // Runs the SQL once and reads every row. The cursor is closed even when a reader throws.
    final Callable<List<T>> load = () -> {
      // All values go in as bound arguments of SimpleSQLiteQuery. false skips copying the cursor,
      // and null means no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, new SimpleSQLiteQuery(sql, args), false, null);
      try {
        // getCount sizes the list. An empty result gives an empty list, never null.
        final List<T> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(reader.read(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    };
    // Subscription, unsubscription and every reload run on the database's query executor, off the
    // caller's thread.
    final Scheduler scheduler = Schedulers.from(__db.getQueryExecutor());
    // Each signal pushed here is only a trigger, and map replaces it with a fresh load, so one
    // delivered signal means one query. LATEST keeps only the newest signal once the downstream
    // stops requesting, which is enough because every signal causes the same full reload.
    return Flowable.create((FlowableOnSubscribe<Object>) emitter -> {
      // The observer watches only the one table given to query.
      final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[] {table}) {
        @Override
        public void onInvalidated(@NonNull final Set<String> tables) {
          // Drops signals once the subscriber has cancelled.
          if (!emitter.isCancelled()) {
            emitter.onNext(tables);
          }
        }
      };
      // Registering before the first signal means a change made during the first load still
      // triggers another load.
      __db.getInvalidationTracker().addObserver(observer);
      // Cancelling or disposing the subscription removes the observer, so the tracker keeps no
      // reference to a finished Flowable.
      emitter.setDisposable(Disposables.fromAction(() -> __db.getInvalidationTracker().removeObserver(observer)));
      if (!emitter.isCancelled()) {
        // This first signal makes the query run once on subscription, before any table change.
        emitter.onNext(table);
      }
    }, BackpressureStrategy.LATEST)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .map(signal -> load.call());
  }

  /* ---------------- binding, in the column order of each INSERT ---------------- */

  private static int bind(final SupportSQLiteStatement stmt, final int index, final Object value) {
    // Maps Java values to SQLite types: null to NULL, String to text, Boolean to 1 or 0, Float and
    // Double to real, and other Numbers such as Integer and Long to integer. Any other type throws
    // ClassCastException.
    if (value == null) {
      stmt.bindNull(index);
    } else if (value instanceof String) {
      stmt.bindString(index, (String) value);
    } else if (value instanceof Boolean) {
      stmt.bindLong(index, ((Boolean) value) ? 1 : 0);
    } else if (value instanceof Float || value instanceof Double) {
      stmt.bindDouble(index, ((Number) value).doubleValue());
    } else {
      stmt.bindLong(index, ((Number) value).longValue());
    }
    // Returning the next index lets calls chain; for example, bind(stmt, 1, a) returns 2 for the
    // next field.
    return index + 1;
  }

  /** For NOT NULL text columns that the answer may leave out. */
  private static String notNull(final String value) {
    return value == null ? "" : value;
  }

  /**
   * Writes a value, unit and unitType triple. A null value with notNull false gives three NULLs,
   * which readUnit turns back into null. With notNull true it gives "", "" and 0, and null strings
   * inside a present value also become "". Starting at 19, it fills indices 19 to 21 and returns
   * 22.
   */
  private static int bindUnit(final SupportSQLiteStatement stmt, int i, final WFUnitValueBean value, final boolean notNull) {
    if (value == null && !notNull) {
      // The loop leaves i at end, the index after the third column.
      for (int end = i + 3; i < end; i++) stmt.bindNull(i);
      return i;
    }
    i = bind(stmt, i, value == null ? "" : notNull ? notNull(value.value) : value.value);
    i = bind(stmt, i, value == null ? "" : notNull ? notNull(value.unit) : value.unit);
    return bind(stmt, i, value == null ? 0 : value.unitType);
  }

  /**
   * Writes six columns: the metric triple, then the imperial triple. A null pair gives six NULLs.
   */
  private static int bindUnits(final SupportSQLiteStatement stmt, final int i, final WFCurrentConditionBean.UnitsBean value) {
    final int next = bindUnit(stmt, i, value == null ? null : value.metric, false);
    return bindUnit(stmt, next, value == null ? null : value.imperial, false);
  }

  /**
   * Writes three columns: degrees, localized and english. A null direction gives three NULLs.
   */
  private static int bindDirection(final SupportSQLiteStatement stmt, int i, final WFWindUnitsBean.DirectionBean value) {
    i = bind(stmt, i, value == null ? null : value.degrees);
    i = bind(stmt, i, value == null ? null : value.localized);
    return bind(stmt, i, value == null ? null : value.english);
  }

  /**
   * Writes the speed triple first, then the direction, matching the order of the HourlyTable wind
   * columns.
   */
  private static int bindWind(final SupportSQLiteStatement stmt, final int i, final WFWindUnitsBean value) {
    final int next = bindUnit(stmt, i, value == null ? null : value.speed, false);
    return bindDirection(stmt, next, value == null ? null : value.direction);
  }

  /**
   * Writes five columns. isDaylightSaving binds as 1, 0 or NULL, and gmtOffset binds as a real.
   */
  private static int bindTimeZone(final SupportSQLiteStatement stmt, int i, final WFTimeZoneBean value) {
    i = bind(stmt, i, value == null ? null : value.code);
    i = bind(stmt, i, value == null ? null : value.name);
    i = bind(stmt, i, value == null ? null : value.gmtOffset);
    i = bind(stmt, i, value == null ? null : value.isDaylightSaving);
    return bind(stmt, i, value == null ? null : value.nextOffsetChange);
  }

  private static int bindGeo(final SupportSQLiteStatement stmt, final int i, final WFLocationBean.GeoPositionBean value) {
    return bind(stmt, bind(stmt, i, value == null ? null : value.latitude), value == null ? null : value.longitude);
  }

  /**
   * Writes ten columns: the country's three names, then its time zone and position. These follow
   * with no extra prefix, as in country_code and country_latitude.
   */
  private static int bindCountry(final SupportSQLiteStatement stmt, int i, final WFCountryBean value) {
    i = bind(stmt, i, value == null ? null : value.id);
    i = bind(stmt, i, value == null ? null : value.localizedName);
    i = bind(stmt, i, value == null ? null : value.englishName);
    i = bindTimeZone(stmt, i, value == null ? null : value.timeZone);
    return bindGeo(stmt, i, value == null ? null : value.geoPosition);
  }

  /**
   * Writes seven columns; a missing level stays NULL because level is boxed.
   */
  private static int bindAdmin(final SupportSQLiteStatement stmt, int i, final WFAdministrativeArea value) {
    i = bind(stmt, i, value == null ? null : value.id);
    i = bind(stmt, i, value == null ? null : value.localizedName);
    i = bind(stmt, i, value == null ? null : value.englishName);
    i = bind(stmt, i, value == null ? null : value.level);
    i = bind(stmt, i, value == null ? null : value.localizedType);
    i = bind(stmt, i, value == null ? null : value.englishType);
    return bind(stmt, i, value == null ? null : value.countryID);
  }

  private static void bindCity(final SupportSQLiteStatement stmt, final WFCityBean value) {
    // Indices run from 1 to 22, ending with the admin columns.
    int i = bind(stmt, 1, value.version);
    i = bind(stmt, i, value.key);
    i = bind(stmt, i, value.type);
    i = bind(stmt, i, value.rank);
    i = bind(stmt, i, notNull(value.localizedName));
    i = bindCountry(stmt, i, value.country);
    bindAdmin(stmt, i, value.administrativeArea);
  }

  private static void bindLocation(final SupportSQLiteStatement stmt, final WFLocationBean value) {
    int i = bind(stmt, 1, value.key);
    i = bind(stmt, i, value.language);
    i = bind(stmt, i, value.type);
    i = bind(stmt, i, value.rank);
    i = bind(stmt, i, value.localizedName);
    i = bind(stmt, i, value.englishName);
    i = bind(stmt, i, value.primaryPostalCode);
    // isAlias is a primitive boolean, so it always binds as 1 or 0.
    i = bind(stmt, i, value.isAlias);
    // A null region binds three NULLs, which readLocation turns back into a null region.
    i = bind(stmt, i, value.region == null ? null : value.region.id);
    i = bind(stmt, i, value.region == null ? null : value.region.localizedName);
    i = bind(stmt, i, value.region == null ? null : value.region.englishName);
    i = bindCountry(stmt, i, value.country);
    i = bindAdmin(stmt, i, value.administrativeArea);
    i = bindTimeZone(stmt, i, value.timeZone);
    bindGeo(stmt, i, value.geoPosition);
  }

  private static void bindCurrentCondition(final SupportSQLiteStatement stmt, final WFCurrentConditionBean value) {
    // Index 1 onward follows the CCTable column list; the first twelve columns are plain fields.
    int i = bind(stmt, 1, value.locationKey);
    i = bind(stmt, i, value.isDetails);
    i = bind(stmt, i, value.language);
    i = bind(stmt, i, value.localObservationDataTime);
    i = bind(stmt, i, value.epochTime);
    i = bind(stmt, i, notNull(value.weatherDesc));
    i = bind(stmt, i, notNull(value.iconId));
    i = bind(stmt, i, value.isDayTime);
    i = bind(stmt, i, value.relativeHumidity);
    i = bind(stmt, i, value.uvIndex);
    i = bind(stmt, i, notNull(value.uvIndexStr));
    i = bind(stmt, i, value.cloudCover);
    i = bindUnits(stmt, i, value.temperature);
    i = bindUnits(stmt, i, value.realFeelTemperature);
    i = bindUnits(stmt, i, value.realFeelTemperatureShade);
    i = bindUnits(stmt, i, value.dewPoint);
    // Wind and wind gust share one layout: three direction columns, then six speed columns. A
    // missing one gives nine NULLs.
    for (WFCurrentConditionBean.WindBean wind : new WFCurrentConditionBean.WindBean[] {value.wind, value.windGust}) {
      i = bindDirection(stmt, i, wind == null ? null : wind.direction);
      i = bindUnits(stmt, i, wind == null ? null : wind.speed);
    }
    i = bindUnits(stmt, i, value.visibility);
    i = bindUnits(stmt, i, value.ceiling);
    i = bindUnits(stmt, i, value.pressure);
    i = bind(stmt, i, value.pressureTendency == null ? null : value.pressureTendency.localizedText);
    i = bind(stmt, i, value.pressureTendency == null ? null : value.pressureTendency.code);
    i = bindUnits(stmt, i, value.past24HourTemperatureDeparture);
    i = bindUnits(stmt, i, value.apparentTemperature);
    i = bindUnits(stmt, i, value.wetBulbTemperature);
    i = bindUnits(stmt, i, value.precip1hr);
    final WFCurrentConditionBean.PrecipitationSummaryBean ps = value.precipitationSummary;
    // A missing summary becomes an array of eight nulls, which binds 48 NULLs and keeps later
    // indices in step. The array order must follow ps_p, ps_1 and so on up to ps_24.
    for (WFCurrentConditionBean.UnitsBean units : ps == null ? new WFCurrentConditionBean.UnitsBean[8] : new WFCurrentConditionBean.UnitsBean[] {
        ps.precipitation, ps.pastHour, ps.past3Hours, ps.past6Hours, ps.past9Hours, ps.past12Hours, ps.past18Hours, ps.past24Hours}) {
      i = bindUnits(stmt, i, units);
    }
    final WFCurrentConditionBean.TemperatureSummaryBean ts = value.temperatureSummary;
    // Likewise, three null ranges bind 36 NULLs. Each range writes its minimum pair before its
    // maximum pair.
    for (WFCurrentConditionBean.RangeBean range : ts == null ? new WFCurrentConditionBean.RangeBean[3] : new WFCurrentConditionBean.RangeBean[] {
        ts.past6HourRange, ts.past12HourRange, ts.past24HourRange}) {
      i = bindUnits(stmt, i, range == null ? null : range.minimum);
      i = bindUnits(stmt, i, range == null ? null : range.maximum);
    }
  }

  private static void bindHourlyForecast(final SupportSQLiteStatement stmt, final WFHourlyForecastBean value) {
    // Indices 1 to 18 are the plain fields; the embedded values follow at three columns each,
    // ending at 60.
    int i = bind(stmt, 1, value.locationKey);
    i = bind(stmt, i, value.language);
    i = bind(stmt, i, value.hourlyPosition);
    i = bind(stmt, i, value.groupNum);
    i = bind(stmt, i, value.isDetail);
    i = bind(stmt, i, notNull(value.dateTime));
    i = bind(stmt, i, value.epochDateTime);
    i = bind(stmt, i, notNull(value.weatherIcon));
    i = bind(stmt, i, notNull(value.iconPhrase));
    i = bind(stmt, i, value.isDaylight);
    i = bind(stmt, i, value.relativeHumidity);
    i = bind(stmt, i, value.uvIndex);
    i = bind(stmt, i, value.uvIndexText);
    i = bind(stmt, i, value.precipitationProbability);
    i = bind(stmt, i, value.rainProbability);
    i = bind(stmt, i, value.snowProbability);
    i = bind(stmt, i, value.iceProbability);
    i = bind(stmt, i, value.cloudCover);
    i = bindUnit(stmt, i, value.temperature, false);
    i = bindUnit(stmt, i, value.realFeelTemperature, false);
    i = bindUnit(stmt, i, value.wetBulbTemperature, false);
    // true selects the "", "" and 0 filler for a missing dew point; the same applies to visibility
    // below.
    i = bindUnit(stmt, i, value.dewPoint, true);
    i = bindWind(stmt, i, value.wind);
    i = bindWind(stmt, i, value.windGust);
    i = bindUnit(stmt, i, value.visibility, true);
    i = bindUnit(stmt, i, value.ceiling, false);
    i = bindUnit(stmt, i, value.rain, false);
    i = bindUnit(stmt, i, value.snow, false);
    i = bindUnit(stmt, i, value.ice, false);
    bindUnit(stmt, i, value.totalLiquid, false);
  }

  private static void bindDailyForecasts(final SupportSQLiteStatement stmt, final WFDailyForecastsBean value) {
    final WFDailyForecastsBean.Headline head = value.headline;
    // A null day list is stored as the text "null" and reads back as a null list.
    int i = bind(stmt, 1, WFDailyTypeConverters.fromDailyList(value.dailyForecasts));
    i = bind(stmt, i, value.locationKey);
    i = bind(stmt, i, value.isDetails);
    i = bind(stmt, i, value.num);
    i = bind(stmt, i, value.language);
    // A missing headline stores NULL texts and 0 for the epochs and severity. The reader still
    // builds a Headline from these values.
    i = bind(stmt, i, head == null ? null : head.effectiveDate);
    i = bind(stmt, i, head == null ? 0L : head.effectiveEpochDate);
    i = bind(stmt, i, head == null ? 0 : head.severity);
    i = bind(stmt, i, head == null ? null : head.text);
    i = bind(stmt, i, head == null ? null : head.category);
    i = bind(stmt, i, head == null ? null : head.endDate);
    bind(stmt, i, head == null ? 0L : head.endEpochDate);
  }

  /* ---------------- reading, by column name; an embedded object whose columns are all NULL stays null ---------------- */

  private static int index(final Cursor cursor, final String column) {
    // Throws IllegalArgumentException when the column does not exist, so a misspelled prefix fails
    // at read time.
    return cursor.getColumnIndexOrThrow(column);
  }

  private static String string(final Cursor cursor, final String column) {
    final int i = index(cursor, column);
    return cursor.isNull(i) ? null : cursor.getString(i);
  }

  private static long number(final Cursor cursor, final String column) {
    // With SQLite's cursor a NULL reads as 0, so absent numbers and flags come back as 0 and
    // false.
    return cursor.getLong(index(cursor, column));
  }

  private static boolean bool(final Cursor cursor, final String column) {
    return number(cursor, column) != 0;
  }

  /**
   * These boxed readers keep NULL apart from 0 for the nullable Integer and Double fields.
   */
  private static Integer integerOrNull(final Cursor cursor, final String column) {
    final int i = index(cursor, column);
    return cursor.isNull(i) ? null : cursor.getInt(i);
  }

  private static Double doubleOrNull(final Cursor cursor, final String column) {
    final int i = index(cursor, column);
    return cursor.isNull(i) ? null : cursor.getDouble(i);
  }

  /**
   * Returns true when every listed column is NULL, and also when no columns are listed.
   */
  private static boolean allNull(final Cursor cursor, final String... columns) {
    for (String column : columns) {
      if (!cursor.isNull(index(cursor, column))) return false;
    }
    return true;
  }

  private static WFUnitValueBean readUnit(final Cursor cursor, final String prefix) {
    // Three NULLs mean the value was absent when written; a "" filler counts as present.
    if (allNull(cursor, prefix + "value", prefix + "unit", prefix + "unitType")) return null;
    final WFUnitValueBean value = new WFUnitValueBean();
    value.value = string(cursor, prefix + "value");
    value.unit = string(cursor, prefix + "unit");
    // A NULL unitType with other columns set reads as 0.
    value.unitType = (int) number(cursor, prefix + "unitType");
    return value;
  }

  /**
   * The prefix runs straight into metric and imperial; for example, "temp" reads "tempmetricvalue"
   * and "tempimperialvalue".
   */
  private static WFCurrentConditionBean.UnitsBean readUnits(final Cursor cursor, final String prefix) {
    final WFUnitValueBean metric = readUnit(cursor, prefix + "metric");
    final WFUnitValueBean imperial = readUnit(cursor, prefix + "imperial");
    // The pair is null only when both halves are null.
    if (metric == null && imperial == null) return null;
    final WFCurrentConditionBean.UnitsBean value = new WFCurrentConditionBean.UnitsBean();
    value.metric = metric;
    value.imperial = imperial;
    return value;
  }

  private static WFWindUnitsBean.DirectionBean readDirection(final Cursor cursor, final String prefix) {
    if (allNull(cursor, prefix + "degrees", prefix + "localized", prefix + "english")) return null;
    final WFWindUnitsBean.DirectionBean value = new WFWindUnitsBean.DirectionBean();
    value.degrees = (int) number(cursor, prefix + "degrees");
    value.localized = string(cursor, prefix + "localized");
    value.english = string(cursor, prefix + "english");
    return value;
  }

  /**
   * Reads the hourly wind: "wind_" reads "wind_spreedvalue" and "wind_dirdegrees". The result is
   * null only when all six columns are NULL.
   */
  private static WFWindUnitsBean readWind(final Cursor cursor, final String prefix) {
    final WFUnitValueBean speed = readUnit(cursor, prefix + "spreed");
    final WFWindUnitsBean.DirectionBean direction = readDirection(cursor, prefix + "dir");
    if (speed == null && direction == null) return null;
    final WFWindUnitsBean value = new WFWindUnitsBean();
    value.speed = speed;
    value.direction = direction;
    return value;
  }

  /**
   * Reads the current-condition wind: "wind" reads "windspreedmetricvalue" and "winddirdegrees",
   * and "windgust_" reads "windgust_spreedmetricvalue".
   */
  private static WFCurrentConditionBean.WindBean readCurrentWind(final Cursor cursor, final String prefix) {
    final WFWindUnitsBean.DirectionBean direction = readDirection(cursor, prefix + "dir");
    final WFCurrentConditionBean.UnitsBean speed = readUnits(cursor, prefix + "spreed");
    if (speed == null && direction == null) return null;
    final WFCurrentConditionBean.WindBean value = new WFCurrentConditionBean.WindBean();
    value.direction = direction;
    value.speed = speed;
    return value;
  }

  /**
   * "ts_p6r" reads "ts_p6rminmetricvalue" and "ts_p6rmaxmetricvalue". The range is null only when
   * all twelve of its columns are NULL.
   */
  private static WFCurrentConditionBean.RangeBean readRange(final Cursor cursor, final String prefix) {
    final WFCurrentConditionBean.UnitsBean minimum = readUnits(cursor, prefix + "min");
    final WFCurrentConditionBean.UnitsBean maximum = readUnits(cursor, prefix + "max");
    if (minimum == null && maximum == null) return null;
    final WFCurrentConditionBean.RangeBean value = new WFCurrentConditionBean.RangeBean();
    value.minimum = minimum;
    value.maximum = maximum;
    return value;
  }

  /**
   * Serves both the country's time zone ("country_code") and the location's own ("timezone_code").
   */
  private static WFTimeZoneBean readTimeZone(final Cursor cursor, final String p) {
    if (allNull(cursor, p + "code", p + "name", p + "gmtOffset", p + "isDaylightSaving", p + "nextOffsetChange")) return null;
    final WFTimeZoneBean value = new WFTimeZoneBean();
    value.code = string(cursor, p + "code");
    value.name = string(cursor, p + "name");
    value.gmtOffset = doubleOrNull(cursor, p + "gmtOffset");
    // Read as an Integer so a NULL flag stays null instead of becoming false.
    final Integer dst = integerOrNull(cursor, p + "isDaylightSaving");
    value.isDaylightSaving = dst == null ? null : dst != 0;
    value.nextOffsetChange = string(cursor, p + "nextOffsetChange");
    return value;
  }

  private static WFLocationBean.GeoPositionBean readGeo(final Cursor cursor, final String p) {
    if (allNull(cursor, p + "latitude", p + "longitude")) return null;
    final WFLocationBean.GeoPositionBean value = new WFLocationBean.GeoPositionBean();
    value.latitude = doubleOrNull(cursor, p + "latitude");
    value.longitude = doubleOrNull(cursor, p + "longitude");
    return value;
  }

  private static WFCountryBean readCountry(final Cursor cursor, final String p) {
    // Time zone and position use the country prefix itself, because WFCountryBean embeds them
    // without a prefix of their own.
    final WFTimeZoneBean timeZone = readTimeZone(cursor, p);
    final WFLocationBean.GeoPositionBean geo = readGeo(cursor, p);
    // The country is null only when all ten of its columns are NULL. "_localizedName" with the
    // prefix gives "country__localizedName".
    if (timeZone == null && geo == null && allNull(cursor, p + "id", p + "_localizedName", p + "englishName")) return null;
    final WFCountryBean value = new WFCountryBean();
    value.id = string(cursor, p + "id");
    value.localizedName = string(cursor, p + "_localizedName");
    value.englishName = string(cursor, p + "englishName");
    value.timeZone = timeZone;
    value.geoPosition = geo;
    return value;
  }

  private static WFAdministrativeArea readAdmin(final Cursor cursor, final String p) {
    // The admin area is null only when all seven of its columns are NULL.
    if (allNull(cursor, p + "id", p + "_localizedName", p + "englishName", p + "level", p + "localizedType", p + "englishType", p + "countryID")) return null;
    final WFAdministrativeArea value = new WFAdministrativeArea();
    value.id = string(cursor, p + "id");
    value.localizedName = string(cursor, p + "_localizedName");
    value.englishName = string(cursor, p + "englishName");
    value.level = integerOrNull(cursor, p + "level");
    value.localizedType = string(cursor, p + "localizedType");
    value.englishType = string(cursor, p + "englishType");
    value.countryID = string(cursor, p + "countryID");
    return value;
  }

  /**
   * The prefixes used here (country_, admin_) match those declared on WFCityBean and written by
   * bindCity.
   */
  private static WFCityBean readCity(final Cursor cursor) {
    final WFCityBean value = new WFCityBean();
    value.version = (int) number(cursor, "version");
    value.key = string(cursor, "locationKey");
    value.type = string(cursor, "type");
    value.rank = (int) number(cursor, "rank");
    value.localizedName = string(cursor, "localizedName");
    value.country = readCountry(cursor, "country_");
    value.administrativeArea = readAdmin(cursor, "admin_");
    return value;
  }

  private static WFLocationBean readLocation(final Cursor cursor) {
    final WFLocationBean value = new WFLocationBean();
    value.key = string(cursor, "locationKey");
    value.language = string(cursor, "language");
    value.type = string(cursor, "type");
    value.rank = (int) number(cursor, "rank");
    value.localizedName = string(cursor, "localizedName");
    value.englishName = string(cursor, "englishName");
    value.primaryPostalCode = string(cursor, "primaryPostalCode");
    value.isAlias = bool(cursor, "isAlias");
    // The region is rebuilt only when one of its three columns holds a value.
    if (!allNull(cursor, "region_id", "region_localizedName", "region_englishName")) {
      value.region = new WFLocationBean.RegionBean();
      value.region.id = string(cursor, "region_id");
      value.region.localizedName = string(cursor, "region_localizedName");
      value.region.englishName = string(cursor, "region_englishName");
    }
    value.country = readCountry(cursor, "country_");
    value.administrativeArea = readAdmin(cursor, "adminis_");
    value.timeZone = readTimeZone(cursor, "timezone_");
    value.geoPosition = readGeo(cursor, "geo_");
    return value;
  }

  /**
   * The prefixes must match the CCTable column names exactly. Some have a trailing underscore and
   * some do not, such as "temp" and "real_temp" next to "rts_".
   */
  private static WFCurrentConditionBean readCurrentCondition(final Cursor cursor) {
    final WFCurrentConditionBean value = new WFCurrentConditionBean();
    value.locationKey = string(cursor, "locationKey");
    // The details column holds the isDetails flag as 1 or 0.
    value.isDetails = bool(cursor, "details");
    value.language = string(cursor, "language");
    value.localObservationDataTime = string(cursor, "localObservationDataTime");
    value.epochTime = number(cursor, "epochTime");
    value.weatherDesc = string(cursor, "weatherDesc");
    value.iconId = string(cursor, "iconId");
    value.isDayTime = bool(cursor, "isDayTime");
    value.relativeHumidity = (int) number(cursor, "relativeHumidity");
    value.uvIndex = (int) number(cursor, "uvIndex");
    value.uvIndexStr = string(cursor, "uvIndexStr");
    value.cloudCover = (int) number(cursor, "cloudCover");
    value.temperature = readUnits(cursor, "temp");
    value.realFeelTemperature = readUnits(cursor, "real_temp");
    value.realFeelTemperatureShade = readUnits(cursor, "rts_");
    value.dewPoint = readUnits(cursor, "dewpoint_");
    value.wind = readCurrentWind(cursor, "wind");
    value.windGust = readCurrentWind(cursor, "windgust_");
    value.visibility = readUnits(cursor, "visibility_");
    value.ceiling = readUnits(cursor, "ceil_");
    value.pressure = readUnits(cursor, "pressure_");
    if (!allNull(cursor, "pt_localizedText", "pt_code")) {
      value.pressureTendency = new WFCurrentConditionBean.PressureTendencyBean();
      value.pressureTendency.localizedText = string(cursor, "pt_localizedText");
      value.pressureTendency.code = string(cursor, "pt_code");
    }
    value.past24HourTemperatureDeparture = readUnits(cursor, "p24htd_");
    value.apparentTemperature = readUnits(cursor, "pct_");
    value.wetBulbTemperature = readUnits(cursor, "wbt_");
    value.precip1hr = readUnits(cursor, "precip1hr_");
    // The summary is attached only when at least one of its eight pairs was read, so a summary
    // written as null reads back as null.
    final WFCurrentConditionBean.PrecipitationSummaryBean ps = new WFCurrentConditionBean.PrecipitationSummaryBean();
    ps.precipitation = readUnits(cursor, "ps_p_");
    ps.pastHour = readUnits(cursor, "ps_1_");
    ps.past3Hours = readUnits(cursor, "ps_3_");
    ps.past6Hours = readUnits(cursor, "ps_6_");
    ps.past9Hours = readUnits(cursor, "ps_9_");
    ps.past12Hours = readUnits(cursor, "ps_12_");
    ps.past18Hours = readUnits(cursor, "ps_18_");
    ps.past24Hours = readUnits(cursor, "ps_24_");
    if (ps.precipitation != null || ps.pastHour != null || ps.past3Hours != null || ps.past6Hours != null
        || ps.past9Hours != null || ps.past12Hours != null || ps.past18Hours != null || ps.past24Hours != null) {
      value.precipitationSummary = ps;
    }
    // The same rule applies to the temperature summary and its three ranges.
    final WFCurrentConditionBean.TemperatureSummaryBean ts = new WFCurrentConditionBean.TemperatureSummaryBean();
    ts.past6HourRange = readRange(cursor, "ts_p6r");
    ts.past12HourRange = readRange(cursor, "ts_p12r");
    ts.past24HourRange = readRange(cursor, "ts_p24r");
    if (ts.past6HourRange != null || ts.past12HourRange != null || ts.past24HourRange != null) {
      value.temperatureSummary = ts;
    }
    return value;
  }

  private static WFHourlyForecastBean readHourlyForecast(final Cursor cursor) {
    final WFHourlyForecastBean value = new WFHourlyForecastBean();
    value.locationKey = string(cursor, "locationKey");
    value.language = string(cursor, "language");
    value.hourlyPosition = (int) number(cursor, "position");
    value.groupNum = (int) number(cursor, "groupNum");
    value.isDetail = bool(cursor, "isDetail");
    value.dateTime = string(cursor, "dateTime");
    value.epochDateTime = number(cursor, "epochDateTime");
    value.weatherIcon = string(cursor, "weatherIcon");
    value.iconPhrase = string(cursor, "iconPhrase");
    value.isDaylight = bool(cursor, "isDaylight");
    value.relativeHumidity = (int) number(cursor, "relativeHumidity");
    value.uvIndex = (int) number(cursor, "uvIndex");
    value.uvIndexText = string(cursor, "uvIndexText");
    value.precipitationProbability = (int) number(cursor, "precipitationProbability");
    value.rainProbability = (int) number(cursor, "rainProbability");
    value.snowProbability = (int) number(cursor, "snowProbability");
    value.iceProbability = (int) number(cursor, "iceProbability");
    value.cloudCover = (int) number(cursor, "cloudCover");
    value.temperature = readUnit(cursor, "temp_");
    value.realFeelTemperature = readUnit(cursor, "rtemp_");
    value.wetBulbTemperature = readUnit(cursor, "wbt_");
    // dewPoint and visibility always read back as objects, because their columns were written
    // non-NULL.
    value.dewPoint = readUnit(cursor, "dp_");
    value.wind = readWind(cursor, "wind_");
    value.windGust = readWind(cursor, "wg_");
    value.visibility = readUnit(cursor, "visibility_");
    value.ceiling = readUnit(cursor, "ceiling_");
    value.rain = readUnit(cursor, "rain_");
    value.snow = readUnit(cursor, "snow_");
    value.ice = readUnit(cursor, "ice_");
    value.totalLiquid = readUnit(cursor, "liquid_");
    return value;
  }

  private static WFDailyForecastsBean readDailyForecasts(final Cursor cursor) {
    final WFDailyForecastsBean value = new WFDailyForecastsBean();
    // A NULL column or the text "null" gives a null day list here, replacing the empty default.
    value.dailyForecasts = WFDailyTypeConverters.toDailyList(string(cursor, "dailyForecasts"));
    value.locationKey = string(cursor, "locationKey");
    value.isDetails = bool(cursor, "details");
    value.num = (int) number(cursor, "num");
    value.language = string(cursor, "language");
    // Always built, even when every head_ column is NULL, so a stored answer never has a null
    // headline.
    final WFDailyForecastsBean.Headline head = new WFDailyForecastsBean.Headline();
    head.effectiveDate = string(cursor, "head_effectiveDate");
    head.effectiveEpochDate = number(cursor, "head_effectiveEpochDate");
    head.severity = (int) number(cursor, "head_severity");
    head.text = string(cursor, "head_text");
    head.category = string(cursor, "head_category");
    head.endDate = string(cursor, "head_endDate");
    head.endEpochDate = number(cursor, "head_endEpochDate");
    value.headline = head;
    return value;
  }
}
