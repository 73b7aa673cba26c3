/*
 * Dagger factory that gets a WeatherDb from its provider and asks the module to derive a
 * WeatherDao from it. The database is requested only inside get(), so building this factory does
 * not touch it.
 */
package app.module;

import com.jalreren.lightweather.advanced.weather.dao.WeatherDao;
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WeatherDaoFactory implements Factory<WeatherDao> {
    private final WeatherModule module;
    private final Provider<WeatherDb> dbProvider;

    public WeatherDaoFactory(WeatherModule module, Provider<WeatherDb> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static WeatherDaoFactory create(WeatherModule module, Provider<WeatherDb> dbProvider) {
        return new WeatherDaoFactory(module, dbProvider);
    }

    /**
     * Static entry point for callers that already hold a WeatherDb; a null result from the module
     * throws.
     */
    public static WeatherDao provideWeatherDao(WeatherModule instance, WeatherDb db) {
        return Preconditions.checkNotNullFromProvides(instance.provideWeatherDao(db));
    }

    @Override
    public WeatherDao get() {
        return provideWeatherDao(module, dbProvider.get());
    }
}
