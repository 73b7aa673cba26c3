package com.jalreren.lightweather.advanced.weather.api;

import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean;
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean;
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean;
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean;
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean;
import com.jalreren.lightweather.advanced.weather.api.indices.IndicesBean;
import com.jalreren.lightweather.advanced.weather.api.indices.WFIndeiceGroupID;
import com.jalreren.lightweather.advanced.weather.api.locations.WFAdministrativeArea;
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean;
import com.jalreren.lightweather.advanced.weather.api.locations.WFCountryBean;
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean;
import com.jalreren.lightweather.advanced.weather.api.minutecast.WFDataMinuteBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;


import kotlin.Metadata;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata(d1 = "\0\u0088\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\bf\u0018\0 ?2\u00020\u0001:\u0005@?ABCJ\"\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u0004H'J,\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J2\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u000e0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J6\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u00042\b\b\u0001\u0010\u0010\u001a\u00020\u0004H'JP\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u000e0\u00062\b\b\u0001\u0010\u0012\u001a\u00020\u00022\b\b\u0001\u0010\u0013\u001a\u00020\u00022\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u00042\b\b\u0001\u0010\u0015\u001a\u00020\u0014H'J2\u0010\u0018\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u000e0\u00062\b\b\u0001\u0010\u0017\u001a\u00020\u00142\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J2\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u000e0\u00062\b\b\u0001\u0010\u0019\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J,\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J(\u0010\u001d\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u000e0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u0002H'J2\u0010\u001f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u000e0\u00062\b\b\u0001\u0010\u0012\u001a\u00020\u00022\b\b\u0001\u0010\u0015\u001a\u00020\u00142\b\b\u0001\u0010\t\u001a\u00020\u0002H'J2\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u000e0\u00062\b\b\u0001\u0010\u0012\u001a\u00020\u00022\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u0002H'J(\u0010\"\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020!0\u000e0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u0002H'J(\u0010%\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010#\u001a\u00020\u0004H'J2\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J2\u0010'\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J2\u0010(\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'JF\u0010,\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020+0\u000e0\u00062\b\b\u0001\u0010)\u001a\u00020\u00142\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u00042\b\b\u0001\u0010*\u001a\u00020\u0004H'J@\u0010.\u001a\b\u0012\u0004\u0012\u00020-0\u00062\b\b\u0001\u0010)\u001a\u00020\u00142\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u00042\b\b\u0001\u0010*\u001a\u00020\u0004H'J,\u00101\u001a\b\u0012\u0004\u0012\u0002000\u00062\b\b\u0001\u0010/\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J2\u00103\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002020\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'JF\u00107\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002060\u000e0\u00062\b\b\u0001\u00104\u001a\u00020\u00022\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u00105\u001a\u00020\u00142\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'JF\u00109\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002060\u000e0\u00062\b\b\u0001\u00104\u001a\u00020\u00022\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u00108\u001a\u00020\u00142\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J:\u0010<\u001a\b\u0012\u0004\u0012\u00020;0\u00062\b\b\u0001\u0010)\u001a\u00020\u00142\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\b\u0001\u0010:\u001a\u00020\u00042\n\b\u0001\u0010\t\u001a\u0004\u0018\u00010\u0002H'J0\u0010>\u001a\b\u0012\u0004\u0012\u00020=0\u00062\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\b\u0001\u0010:\u001a\u00020\u00042\n\b\u0001\u0010\t\u001a\u0004\u0018\u00010\u0002H'\u00a8\u0006D", d2 = {"Lcom/jalreren/lightweather/advanced/weather/api/WFWeatherApiService;",
        "", "", "locationKey", "", "isDetail", "Lio/reactivex/b0;",
        "Lcom/jalreren/lightweather/advanced/weather/api/WFAqiBean;", "requestAqi", "language", "details",
        "Lcom/jalreren/lightweather/advanced/weather/api/locations/WFLocationBean;", "requestLocationByLocationKey",
        "q", "", "requestSearchByKey", "toplevel", "requestGeoPositionSearch", "countryCode", "adminCode", "", "offset",
        "requestCitySearch", "group", "requestTopCityList", "cityID", "requestNeighbors", "requestIpAddress",
        "Lcom/jalreren/lightweather/advanced/weather/api/locations/WFCountryBean;", "requestCounrtySearch",
        "Lcom/jalreren/lightweather/advanced/weather/api/locations/WFAdministrativeArea;",
        "requestAdministrativeAreasList", "requestAdministrativeAreasSearch",
        "Lcom/jalreren/lightweather/advanced/weather/api/locations/WFCityBean;", "requestAutocompleteCitys",
        "getPhotos", "Lcom/jalreren/lightweather/advanced/weather/api/current/WFCurrentConditionBean;",
        "requestCurrentConditionWithPhoto", "requestCurrentCondition", "requestHistoricalCurrentCondition",
        "requestHistoricalCurrentConditionBy24", "num", "metric",
        "Lcom/jalreren/lightweather/advanced/weather/api/forecast/WFHourlyForecastBean;", "requestHourlyForecast",
        "Lcom/jalreren/lightweather/advanced/weather/api/forecast/WFDailyForecastsBean;", "requestDailyForecast",
        "latandlng", "Lcom/jalreren/lightweather/advanced/weather/api/minutecast/WFDataMinuteBean;",
        "requestMinutesCast", "Lcom/jalreren/lightweather/advanced/weather/api/WFAlertBean;", "requestAlert", "days",
        "groupID", "Lcom/jalreren/lightweather/advanced/weather/api/indices/IndicesBean;", "requestIndicesByGroup",
        "indexID", "requestIndicesByID", "pollutants",
        "Lcom/jalreren/lightweather/advanced/weather/api/aqi/AqiForecastBean;", "requestAqiForecastsHourly",
        "Lcom/jalreren/lightweather/advanced/weather/api/aqi/AqiDetailBean;", "requestAqiForecastsCurrentConditions",
        "Companion", "CityGroupNum", "DailyCastNum", "HourlyCastNum", "IndicesDay", "weatherapi_release"}, k = 1, mv = {1,
        7, 1})
public interface WFWeatherApiService {

    @NotNull
    String BASE_API_URL = "https://api.accuweather.com/";
    int CITY_GROUP_100 = 100;
    int CITY_GROUP_150 = 150;
    int CITY_GROUP_50 = 50;
    int DAILY_DAYS_NUM_1 = 1;
    int DAILY_DAYS_NUM_10 = 10;
    int DAILY_DAYS_NUM_15 = 15;
    int DAILY_DAYS_NUM_25 = 25;
    int DAILY_DAYS_NUM_45 = 45;
    int DAILY_DAYS_NUM_5 = 5;
    int HOURLY_CAST_NUM_1 = 1;
    int HOURLY_CAST_NUM_12 = 12;
    int HOURLY_CAST_NUM_120 = 120;
    int HOURLY_CAST_NUM_24 = 24;
    int HOURLY_CAST_NUM_72 = 72;
    @NotNull
    String INDICES_10DAY = "10day";
    @NotNull
    String INDICES_15DAY = "15day";
    @NotNull
    String INDICES_1DAY = "1day";
    @NotNull
    String INDICES_5DAY = "5day";
    @NotNull
    Companion COMPANION = Companion.$$INSTANCE;



    /************************************** Locations API **************************************/

    /**
     * 当前城市
     * Returns the location for an IP address.
     *
     * @param q        IP Address.
     * @param language the language for the returned data
     * @param details  specifies if additional details should be provided in the response.
     * @return location by IP address.
     */
    @NotNull
    @GET("locations/v1/cities/ipaddress")
    Observable<WFLocationBean> requestIpAddress(@NotNull @Query("q") String q, @NotNull @Query("language") String language, @Query("details") boolean details);

    /**
     *  This endpoint returns location objects using a latitude and longitude combination.
     * 经纬度请求(按纬度和经度获取城市数据)
     *
     * @param q        纬度和经度xx:xx 纬度,经度.
     * @param language the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @param details  specifies if additional detailed data will be included in the response (e.g. UTC offset, elevation)
     * @param toplevel specifies if additional country and region information will be included in the response.
     * @return location by geolocation.
     */
    @NotNull
    @GET("locations/v1/cities/geoposition/search.json")
    Observable<WFLocationBean> requestGeoPositionSearch(@NotNull @Query("q") String q, @NotNull @Query("language") String language, @Query("details") boolean details, @Query("toplevel") boolean toplevel);

    /**
     * Returns the location with the given location key.
     */
    @NotNull
    @GET("locations/v1/{locationKey}.json")
    Observable<WFLocationBean> requestLocationByLocationKey(@NotNull @Path("locationKey") String locationKey, @NotNull @Query("language") String language, @Query("details") boolean details);

    /**
     * This endpoint returns the neighbouring locations of a city.
     *
     * @param cityID   序号
     * @param language the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @param details  false-简版,true-细版
     * @return neighbors by city ID.
     */
    @NotNull
    @GET("locations/v1/cities/neighbors/{cityID}.json")
    Observable<List<WFLocationBean>> requestNeighbors(@NotNull @Path("cityID") String cityID, @NotNull @Query("language") String language, @Query("details") boolean details);

    /**
     * This endpoint returns locations based on a query supplied in parameter q.
     * 关键字请求——此端点根据位置名称返回结果
     *
     * @param q        键名 Mumbai|India
     * @param language the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @param details  specifies if additional detailed information is provided in the response (e.g. UTC offset, elevation)
     * @return locations matching the key.
     */
    @NotNull
    @GET("locations/v1/search")
    Observable<List<WFLocationBean>> requestSearchByKey(@NotNull @Query("q") String q, @NotNull @Query("language") String language, @Query("details") boolean details);

    /**
     * 城市搜索
     * <p>
     * This endpoint returns one or more Location objects for cities by name, or by name and region.
     * 城市匹配请求 输入城市查询
     *
     * @param countryCode 国家代号
     * @param adminCode   省|州ID
     * @param q           搜索条件
     * @param language    the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @param details     细版|简版
     * @param offset      int, denotes the record number from which the result set should start
     * @return city search results.
     */
    @NotNull
    @GET("locations/v1/cities/{countryCode}{adminCode}search.json")
    Observable<List<WFLocationBean>> requestCitySearch(@NotNull @Path("countryCode") String countryCode, @NotNull @Path("adminCode") String adminCode, @NotNull @Query("q") String q, @NotNull @Query("language") String language, @Query("details") boolean details, @Query("offset") int offset);

    /**
     * 城市Top
     *
     * @param group    the top city group to request
     * @param language the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @param details  false-简版,true-细版
     * @return top city list.
     */
    @NotNull
    @GET("/locations/v1/topcities/{group}.json")
    Observable<List<WFLocationBean>> requestTopCityList(@Path("group") int group, @NotNull @Query("language") String language, @Query("details") boolean details);


    /**
     * Partial or complete phrase to return a list of cities.
     * 城市匹配请求 联想输出
     *
     * @param q        键名 Mumbai|India
     * @param language str, the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @return city autocomplete results.
     */
    @NotNull
    @GET("locations/v1/cities/autocomplete")
    Observable<List<WFCityBean>> requestAutocompleteCitys(@NotNull @Query("q") String q, @NotNull @Query("language") String language);

    /**
     * 国家名称请求
     * A list of countries and territories
     *
     * @param q        搜索信息
     * @param language the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @return matching countries.
     */
    @NotNull
    @GET("locations/v1/countries/search")
    Observable<List<WFCountryBean>> requestCounrtySearch(@NotNull @Query("q") String q, @NotNull @Query("language") String language);

    /**
     * 一城多区
     * <p>
     * A list of administrative areas (states, provinces, etc.) within a country
     *
     * @param countryCode 国家代号
     * @param offset      int, denotes the record number from which the result set should start
     * @param language    the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @return administrative areas list.
     */
    @NotNull
    @GET("locations/v1/adminareas/{countryCode}")
    Observable<List<WFAdministrativeArea>> requestAdministrativeAreasList(@NotNull @Path("countryCode") String countryCode, @Query("offset") int offset, @NotNull @Query("language") String language);

    /**
     * Partial or complete phrase to return a list of administrative areas (states, provinces, etc.)
     *
     * @param countryCode 国家代号
     * @param q           搜索条件
     * @param language    [zh(中文),cht(繁体),en-us(英文)]
     * @return administrative areas search results.
     */
    @NotNull
    @GET("locations/v1/adminareas/{countryCode}search")
    Observable<List<WFAdministrativeArea>> requestAdministrativeAreasSearch(@NotNull @Path("countryCode") String countryCode, @NotNull @Query("q") String q, @NotNull @Query("language") String language);

    /************************************** Current Conditions API**************************************/
    /**
     * 现在的气温情况信息
     *
     * @param locationKey 城市key
     * @param getPhotos   whether photos are requested
     * @return current conditions with photos.
     */
    @NotNull
    @GET("currentconditions/v1/{locationKey}.json")
    Observable<List<WFCurrentConditionBean>> requestCurrentConditionWithPhoto(@NotNull @Path("locationKey") String locationKey, @Query("getPhotos") boolean getPhotos);

    /**
     * 天气状况值
     * Current conditions based on a given location key, language and details parameter.
     */
    @NotNull
    @GET("currentconditions/v1/{locationKey}.json")
    Observable<List<WFCurrentConditionBean>> requestCurrentCondition(@NotNull @Path("locationKey") String locationKey, @Query("language") @NotNull String language, @Query("details") boolean details);

    /**
     * 历史天气——Historical Weather
     * <p>
     * Historical current conditions based on a given location key.
     *
     * @param locationKey 名缩键
     * @param language    the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @param details 细版|简版
     * @return historical current conditions.
     */
    @NotNull
    @GET("currentconditions/v1/{locationKey}/historical.json")
    Observable<List<WFCurrentConditionBean>> requestHistoricalCurrentCondition(@NotNull @Path("locationKey") String locationKey, @NotNull @Query("language") String language, @Query("details") boolean details);


    /**
     * 历史天气-24小时.
     * <p>
     * Historical weather for the trailing 24 hours based on a given location key.
     *
     * @param locationKey 名缩键
     * @param language    str, the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @param details 细版|简版
     * @return historical current conditions of the last 24 hours.
     */
    @NotNull
    @GET("currentconditions/v1/{locationKey}/historical/24.json")
    Observable<List<WFCurrentConditionBean>> requestHistoricalCurrentConditionBy24(@NotNull @Path("locationKey") String locationKey, @NotNull @Query("language") String language, @Query("details") boolean details);


    /**************************************Forecast API 预测**************************************/

    /**
     * 每小时天气
     * <p>
     * Hourly weather forecast based on a given location key.
     *
     * @param locationKey 名缩键
     * @param language    the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @param details 简版天气细版天气
     * @param metric  true-metric,false-imperial
     * @param num     小时数目
     * @return hourly forecasts, for example 12 hours
     */
    @NotNull
    @GET("forecasts/v1/hourly/{num}hour/{locationKey}.json")
    Observable<List<WFHourlyForecastBean>> requestHourlyForecast(@Path("num") int num, @NotNull @Path("locationKey") String locationKey, @NotNull @Query("language") String language, @Query("details") boolean details, @Query("metric") boolean metric);


    /**
     * Daily Forecast
     * Daily weather forecast based on a given location key.
     *
     * @param num     获取的天数
     * @param locationKey Location key (缩键).
     * @param language    The language requested. en-us（英语），cht（繁体），zh（中文）
     * @param details     specifies if additional detailed data will be included in the response
     * @param metric      specifies whether the results should be in metric.
     * @return daily forecasts.
     */
    @NotNull
    @GET("forecasts/v1/daily/{num}day/{locationKey}.json")
    Observable<WFDailyForecastsBean> requestDailyForecast(@Path("num") int num, @NotNull @Path("locationKey") String locationKey, @NotNull @Query("language") String language, @Query("details") boolean details, @Query("metric") boolean metric);


    /**
     * Forecasts API ~ Minute Cast
     * <p>
     * Minute-by-minute forecast based on a given set of coordinates.
     *
     * @param q        纬度经度
     * @param language the language for the returned data [zh(中文),cht(繁体),en-us(英文)]
     * @param details  specifies if additional detailed data will be included in the response
     * @return minute forecast.
     */
    @NotNull
    @GET("forecasts/v1/minute/1minute")
    Observable<WFDataMinuteBean> requestMinutesCast(@NotNull @Query("q") String q, @NotNull @Query("language") String language, @Query("details") boolean details);


    /**
     * 灾害预警
     * Weather Alerts API
     * Alerts for a given location.
     *
     * @return alerts of the location.
     */
    @NotNull
    @GET("alerts/v1/{locationKey}.json")
    Observable<List<WFAlertBean>> requestAlert(@NotNull @Path("locationKey") String locationKey, @NotNull @Query("language") String language, @Query("details") boolean details);

    /**
     * Allergy,Health,Weather Activity &Sports Indices.
     *
     * @param days 1,5,10(day).
     */
    @NotNull
    @GET("indices/v1/daily/{days}/{locationKey}/{indexID}")
    Observable<List<IndicesBean>> requestIndicesByID(@NotNull @Path("days") String days, @NotNull @Path("locationKey") String locationKey, @Path("indexID") int indexID, @NotNull @Query("language") String language, @Query("details") boolean details);

    /**
     * Allergy,Health,Weather Activity &Sports Indices.
     *
     * @param days 1,5,10(day).
     */
    @NotNull
    @GET("indices/v1/daily/{days}/{locationKey}/groups/{groupID}")
    Observable<List<IndicesBean>> requestIndicesByGroup(@NotNull @Path("days") String days, @NotNull @Path("locationKey") String locationKey,
                                              @Path("groupID") @WFIndeiceGroupID int groupID,
                                              @NotNull @Query("language") String language, @Query("details") boolean details);
    /**
     * Check current air quality given a location key.
     *
     * @param locationKey 名缩键.
     * @param details     whether details are requested.
     */
    @NotNull
    @GET("airquality/v1/observations/{locationKey}")
    Observable<WFAqiBean> requestAqi(@NotNull @Path("locationKey") String locationKey, @Query("details") boolean details);

    /**
     * Aqi forecasts for the given number of hours.
     *
     * @param num         num hours.
     * @param locationKey 城市key
     * @param pollutants  whether pollutant data is requested.
     * @param language    the language for the returned data.
     * @return hourly air quality forecast.
     */

    @NotNull
    @GET("airquality/v2/forecasts/hourly/{num}hour/{locationKey}")
    Observable<AqiForecastBean> requestAqiForecastsHourly(@Path("num") int num, @Nullable @Path("locationKey") String locationKey, @Query("pollutants") boolean pollutants, @Nullable @Query("language") String language);

    @NotNull
    @GET("airquality/v2/currentconditions/{locationKey}")
    Observable<AqiDetailBean> requestAqiForecastsCurrentConditions(@Nullable @Path("locationKey") String locationKey, @Query("pollutants") boolean pollutants, @Nullable @Query("language") String language);

    @Metadata(d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"}, d2 = {"Lcom/jalreren/lightweather/advanced/weather/api/WFWeatherApiService$CityGroupNum;", "", "weatherapi_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @interface CityGroupNum {
    }

    @Metadata(d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"}, d2 = {"Lcom/jalreren/lightweather/advanced/weather/api/WFWeatherApiService$IndicesDay;", "", "weatherapi_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @interface IndicesDay {
    }

    @Metadata(d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"}, d2 = {"Lcom/jalreren/lightweather/advanced/weather/api/WFWeatherApiService$DailyCastNum;", "", "weatherapi_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @interface DailyCastNum {
    }

    @Metadata(d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"}, d2 = {"Lcom/jalreren/lightweather/advanced/weather/api/WFWeatherApiService$HourlyCastNum;", "", "weatherapi_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @interface HourlyCastNum {
    }


    @Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0012\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018"}, d2 = {"Lcom/jalreren/lightweather/advanced/weather/api/WFWeatherApiService$Companion;", "", "()V", "BASE_API_URL", "", "CITY_GROUP_100", "", "CITY_GROUP_150", "CITY_GROUP_50", "DAILY_DAYS_NUM_1", "DAILY_DAYS_NUM_10", "DAILY_DAYS_NUM_15", "DAILY_DAYS_NUM_25", "DAILY_DAYS_NUM_45", "DAILY_DAYS_NUM_5", "HOURLY_CAST_NUM_1", "HOURLY_CAST_NUM_12", "HOURLY_CAST_NUM_120", "HOURLY_CAST_NUM_24", "HOURLY_CAST_NUM_72", "INDICES_10DAY", "INDICES_15DAY", "INDICES_1DAY", "INDICES_5DAY", "weatherapi_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
    final class Companion {
        @NotNull
        public static final String BASE_API_URL = "https://api.accuweather.com/";


        @NotNull
        public static final String INDICES_1DAY = "1day";
        @NotNull
        public static final String INDICES_5DAY = "5day";
        @NotNull
        public static final String INDICES_10DAY = "10day";
        @NotNull
        public static final String INDICES_15DAY = "15day";

        static final Companion $$INSTANCE = new Companion();

        public static final int DAILY_DAYS_NUM_1 = 1;
        public static final int DAILY_DAYS_NUM_5 = 5;
        public static final int DAILY_DAYS_NUM_10 = 10;
        public static final int DAILY_DAYS_NUM_15 = 15;
        public static final int DAILY_DAYS_NUM_25 = 25;
        public static final int DAILY_DAYS_NUM_45 = 45;

        public static final int HOURLY_CAST_NUM_1 = 1;
        public static final int HOURLY_CAST_NUM_12 = 12;
        public static final int HOURLY_CAST_NUM_24 = 24;
        public static final int HOURLY_CAST_NUM_72 = 72;
        public static final int HOURLY_CAST_NUM_120 = 120;

        public static final int CITY_GROUP_50 = 50;
        public static final int CITY_GROUP_100 = 100;
        public static final int CITY_GROUP_150 = 150;

        private Companion() {}
    }

}
