/*
 * Dagger factory that supplies PreferenceHelper by delegating to the module's provideAppUtils,
 * whose name differs from this class and from its static provideCommonUtil. It takes no
 * dependencies and records the singleton scope only as metadata.
 */
package app.module;

import com.jalreren.tool.apps.commonutil.PreferenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CommonUtilFactory implements Factory<PreferenceHelper> {
    private final WeatherModule module;

    public CommonUtilFactory(WeatherModule module) {
        this.module = module;
    }

    public static CommonUtilFactory create(WeatherModule module) {
        return new CommonUtilFactory(module);
    }

    public static PreferenceHelper provideCommonUtil(WeatherModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppUtils());
    }

    /**
     * Each call reaches the module again; this class caches nothing.
     */
    @Override
    public PreferenceHelper get() {
        return provideCommonUtil(module);
    }
}
