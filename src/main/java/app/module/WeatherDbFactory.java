/*
 * Dagger factory that gets the WeatherDb straight from the module, with no injected dependencies.
 * Its scope metadata names singleton, but get() itself keeps no instance.
 */
package app.module;

import com.jalreren.lightweather.advanced.weather.dao.WeatherDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WeatherDbFactory implements Factory<WeatherDb> {
    private final WeatherModule module;

    public WeatherDbFactory(WeatherModule module) {
        this.module = module;
    }

    public static WeatherDbFactory create(WeatherModule module) {
        return new WeatherDbFactory(module);
    }

    /**
     * A null from the module's provideWeatherDb throws here rather than being returned.
     */
    public static WeatherDb provideWeatherDb(WeatherModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWeatherDb());
    }

    @Override
    public WeatherDb get() {
        return provideWeatherDb(module);
    }
}
