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

import inject.InstanceProvider;

/**
 * Provides WeatherRepository, not the WeatherRepository2 built by WeatherRepositoryFactory. It
 * takes the AQI service and no WeatherDb, and it calls the module afresh on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ForecastRepositoryFactory implements Factory<WeatherRepository> {
    private final WeatherModule module;
    private final InstanceProvider<WFWeatherApiService> apiServiceProvider;
    private final InstanceProvider<AqiService> aqiApiProvider;
    private final InstanceProvider<WeatherDao> daoProvider;

    public ForecastRepositoryFactory(WeatherModule module, InstanceProvider<WFWeatherApiService> apiServiceProvider, InstanceProvider<AqiService> aqiApiProvider, InstanceProvider<WeatherDao> daoProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.aqiApiProvider = aqiApiProvider;
        this.daoProvider = daoProvider;
    }

    public static ForecastRepositoryFactory create(WeatherModule module, InstanceProvider<WFWeatherApiService> apiServiceProvider, InstanceProvider<AqiService> aqiApiProvider, InstanceProvider<WeatherDao> daoProvider) {
        return new ForecastRepositoryFactory(module, apiServiceProvider, aqiApiProvider, daoProvider);
    }

    /**
     * The parameter order (api, aqi, dao) mirrors provideForecastRepository. A null result throws
     * NullPointerException instead of being handed out.
     */
    public static WeatherRepository provideForecastRepository(WeatherModule instance, WFWeatherApiService apiService, AqiService aqiApi, WeatherDao dao) {
        return Preconditions.checkNotNullFromProvides(instance.provideForecastRepository(apiService, aqiApi, dao));
    }

    @Override
    public WeatherRepository get() {
        // Arguments are evaluated left to right, so an exception from apiServiceProvider means the
        // aqi and dao providers are never called.
        return provideForecastRepository(module, apiServiceProvider.get(), aqiApiProvider.get(), daoProvider.get());
    }
}
