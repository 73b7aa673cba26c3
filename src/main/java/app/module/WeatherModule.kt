/*
 * Provides the app-wide objects to Hilt: Retrofit services built on one shared OkHttp client, the
 * Room database, and the repositories built from both. Hilt resolves the dependencies in order, so
 * the services and the database exist before the DAO and repositories that take them. The weather
 * service gets its own copy of the shared client with the API-key interceptor added, while the
 * air-quality service uses the shared client as it is. Services, database and repositories are
 * singletons; the context, the DAO and PreferenceHelper are unscoped and are provided again at
 * each injection.
 */
package app.module

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.AppConfig
import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor
import com.jalreren.lightweather.advanced.weather.api.AqiService
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService
import com.jalreren.lightweather.advanced.weather.dao.WeatherDao
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.util.HttpClientHolder
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Application-wide bindings: the web services (on the base URLs of [AppConfig]), the database and
 * the repositories built on them.
 */
@Module
@InstallIn(SingletonComponent::class)
class WeatherModule {

    /**
     * Unscoped, but it always hands out the same application context object.
     */
    @Provides
    fun provideAppContext(application: Application): Context = application.applicationContext

    @Provides
    @Singleton
    fun provideWeatherApiService(headerInterceptor: ApiHeaderInterceptor): WFWeatherApiService {
        // newBuilder copies the shared client's settings into a new client, so the interceptor is
        // added only here and other users of the shared client never send the key.
        val client = HttpClientHolder.getOrCreateInstance().getClient().newBuilder()
            .addInterceptor(headerInterceptor)
            .build()
        // The base URL comes from AppConfig, so a system property can redirect the weather
        // service.
        return retrofit(AppConfig.weatherApiBaseUrl(), client).create(WFWeatherApiService::class.java)
    }

    /**
     * This service uses the shared client with no interceptor, so its requests carry no "apikey"
     * parameter.
     */
    @Provides
    @Singleton
    fun provideAqiService(): AqiService =
        retrofit(AppConfig.aqiApiBaseUrl(), HttpClientHolder.getOrCreateInstance().getClient())
            .create(AqiService::class.java)

    /**
     * Uses the static App.appContext, which throws unless App.onCreate has already stored the
     * instance; every migration in WeatherDb.MIGRATIONS is registered so existing files can be
     * upgraded.
     */
    @Provides
    @Singleton
    fun provideWeatherDb(): WeatherDb =
        Room.databaseBuilder(App.appContext, WeatherDb::class.java, DB_NAME)
            .addMigrations(*WeatherDb.MIGRATIONS)
            .build()

    /**
     * Unscoped, but the DAO always comes from the singleton database.
     */
    @Provides
    fun provideWeatherDao(db: WeatherDb): WeatherDao = db.weatherDao()

    /**
     * Both repositories receive the same singleton service and a DAO from the same database.
     */
    @Provides
    @Singleton
    fun provideForecastRepository(apiService: WFWeatherApiService, aqiApi: AqiService, dao: WeatherDao) =
        WeatherRepository(apiService, aqiApi, dao)

    @Provides
    @Singleton
    fun provideWeatherRepository(apiService: WFWeatherApiService, dao: WeatherDao, db: WeatherDb) =
        WeatherRepository2(apiService, dao, db)

    @Provides
    fun provideAppUtils(): PreferenceHelper = PreferenceHelper.getInstance()

    /**
     * Retrofit rejects a base URL that does not end with '/'. Gson converts bodies, and the
     * RxJava2 adapter lets service methods return Rx types.
     */
    private fun retrofit(baseUrl: String, client: okhttp3.OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    companion object {
        // The database file name; changing it makes Room open a new, empty database.
        const val DB_NAME = "weather.db"
    }
}
