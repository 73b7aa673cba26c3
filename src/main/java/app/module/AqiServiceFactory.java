/*
 * Dagger factory that asks the module for an AqiService on every get(). It takes no dependencies,
 * and unlike the other factories here its scope metadata names no scope.
 */
package app.module;

import com.jalreren.lightweather.advanced.weather.api.AqiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AqiServiceFactory implements Factory<AqiService> {
    private final WeatherModule module;

    public AqiServiceFactory(WeatherModule module) {
        this.module = module;
    }

    public static AqiServiceFactory create(WeatherModule module) {
        return new AqiServiceFactory(module);
    }

    /**
     * Throws rather than handing on a null service from the module.
     */
    public static AqiService provideAqiService(WeatherModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAqiService());
    }

    @Override
    public AqiService get() {
        return provideAqiService(module);
    }
}
