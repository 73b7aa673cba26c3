/*
 * Registers StyleViewModel with Hilt's ViewModel lookup in two halves. One binding puts it into
 * the ViewModel component's map, keyed by the class's full name. The other adds that same name to
 * the key set in the activity-retained component. The two strings must match exactly, or the key
 * set and the map disagree.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = StyleViewModel.class)
public final class StyleViewModelModules {

    /**
     * Only holds the nested modules; the private constructor stops instantiation.
     */
    private StyleViewModelModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindsModule {
        private ViewModelBindsModule() {}

        @IntoMap
        @StringKey("com.jalreren.lightweather.advanced.weather.ui.theme.StyleViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(StyleViewModel viewModel);

    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        private ViewModelKeyModule() {}

        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideStyleViewModelKey() {
            return "com.jalreren.lightweather.advanced.weather.ui.theme.StyleViewModel";
        }

    }

}
