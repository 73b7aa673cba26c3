/*
 * Dagger factory that builds a WeatherRepository from three dependencies: a WFWeatherApiService,
 * an AqiService and a WeatherDao. Each comes from its own provider and is handed to the module's
 * provideForecastRepository, and the result is null-checked before it is returned. The singleton
 * scope is recorded only as metadata, so get() calls the providers and the module again on every
 * call.
 */
package app.module;

import com.jalreren.lightweather.advanced.weather.api.AqiService;
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService;
import com.jalreren.lightweather.advanced.weather.dao.WeatherDao;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ForecastRepositoryFactory implements Factory<WeatherRepository> {
    private final WeatherModule module;
    private final Provider<WFWeatherApiService> apiServiceProvider;
    private final Provider<AqiService> aqiApiProvider;
    private final Provider<WeatherDao> daoProvider;

    public ForecastRepositoryFactory(WeatherModule module, Provider<WFWeatherApiService> apiServiceProvider, Provider<AqiService> aqiApiProvider, Provider<WeatherDao> daoProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.aqiApiProvider = aqiApiProvider;
        this.daoProvider = daoProvider;
    }

    public static ForecastRepositoryFactory create(WeatherModule module, Provider<WFWeatherApiService> apiServiceProvider, Provider<AqiService> aqiApiProvider, Provider<WeatherDao> daoProvider) {
        return new ForecastRepositoryFactory(module, apiServiceProvider, aqiApiProvider, daoProvider);
    }

    public static WeatherRepository provideForecastRepository(WeatherModule instance, WFWeatherApiService apiService, AqiService aqiApi, WeatherDao dao) {
        return Preconditions.checkNotNullFromProvides(instance.provideForecastRepository(apiService, aqiApi, dao));
    }

    /**
     * Java evaluates the provider calls left to right, so the API service is fetched first and the
     * DAO last. If one of them throws, the later ones and the module are never reached.
     */
    @Override
    public WeatherRepository get() {
        return provideForecastRepository(module, apiServiceProvider.get(), aqiApiProvider.get(), daoProvider.get());
    }
}
