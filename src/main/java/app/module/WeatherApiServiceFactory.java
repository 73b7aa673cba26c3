/*
 * Dagger factory that turns an ApiHeaderInterceptor into a WFWeatherApiService by passing it to
 * the module's provideWeatherApiService. The interceptor comes from a provider, so it is requested
 * at each get() rather than fixed at construction. The factory stores only the module and that
 * provider.
 */
package app.module;

import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor;
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WeatherApiServiceFactory implements Factory<WFWeatherApiService> {
    private final WeatherModule module;
    private final Provider<ApiHeaderInterceptor> oauthInterceptorProvider;

    public WeatherApiServiceFactory(WeatherModule module, Provider<ApiHeaderInterceptor> oauthInterceptorProvider) {
        this.module = module;
        this.oauthInterceptorProvider = oauthInterceptorProvider;
    }

    public static WeatherApiServiceFactory create(WeatherModule module, Provider<ApiHeaderInterceptor> oauthInterceptorProvider) {
        return new WeatherApiServiceFactory(module, oauthInterceptorProvider);
    }

    /**
     * If the module returns null, the null check throws, so callers never receive a null service
     * from this path.
     */
    public static WFWeatherApiService provideWeatherApiService(WeatherModule instance, ApiHeaderInterceptor oauthInterceptor) {
        return Preconditions.checkNotNullFromProvides(instance.provideWeatherApiService(oauthInterceptor));
    }

    @Override
    public WFWeatherApiService get() {
        return provideWeatherApiService(module, oauthInterceptorProvider.get());
    }
}
