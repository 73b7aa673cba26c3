/*
 * Dagger factory that supplies a Context by passing the Application from its provider to the
 * module's provideAppContext. Each get() fetches the Application from the provider and calls the
 * module again. The singleton scope appears only as metadata, so this class never keeps an
 * instance itself.
 */
package app.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppContextFactory implements Factory<Context> {
    private final WeatherModule module;
    private final Provider<Application> applicationProvider;

    public AppContextFactory(WeatherModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AppContextFactory create(WeatherModule module, Provider<Application> applicationProvider) {
        return new AppContextFactory(module, applicationProvider);
    }

    /**
     * Static path usable without a factory instance; if the module returns null, the null check
     * throws instead of returning it.
     */
    public static Context provideContext(WeatherModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
    }

    @Override
    public Context get() {
        return provideContext(module, applicationProvider.get());
    }
}
