/*
 * Dagger factory that builds a WeatherRepository2, a different type from the WeatherRepository
 * made by ForecastRepositoryFactory. It takes a WFWeatherApiService, a WeatherDao and a WeatherDb
 * and passes all three to the module's provideWeatherRepository. Each dependency comes from its
 * own provider and is fetched at get() time, and the result is null-checked. Only singleton scope
 * metadata is recorded here, and the class holds no built repository.
 */
package app.module;

import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService;
import com.jalreren.lightweather.advanced.weather.dao.WeatherDao;
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WeatherRepositoryFactory implements Factory<WeatherRepository2> {
    private final WeatherModule module;
    private final Provider<WFWeatherApiService> apiServiceProvider;
    private final Provider<WeatherDao> daoProvider;
    private final Provider<WeatherDb> dbProvider;

    public WeatherRepositoryFactory(WeatherModule module, Provider<WFWeatherApiService> apiServiceProvider, Provider<WeatherDao> daoProvider, Provider<WeatherDb> dbProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.daoProvider = daoProvider;
        this.dbProvider = dbProvider;
    }

    public static WeatherRepositoryFactory create(WeatherModule module, Provider<WFWeatherApiService> apiServiceProvider, Provider<WeatherDao> daoProvider, Provider<WeatherDb> dbProvider) {
        return new WeatherRepositoryFactory(module, apiServiceProvider, daoProvider, dbProvider);
    }

    public static WeatherRepository2 provideWeatherRepository(WeatherModule instance, WFWeatherApiService apiService, WeatherDao dao, WeatherDb db) {
        return Preconditions.checkNotNullFromProvides(instance.provideWeatherRepository(apiService, dao, db));
    }

    /**
     * Providers run in argument order: API service, then DAO, then database. An exception from any
     * of them stops the remaining calls and the module call.
     */
    @Override
    public WeatherRepository2 get() {
        return provideWeatherRepository(module, apiServiceProvider.get(), daoProvider.get(), dbProvider.get());
    }
}
