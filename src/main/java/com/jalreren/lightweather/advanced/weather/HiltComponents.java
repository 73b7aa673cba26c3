package com.jalreren.lightweather.advanced.weather;

import app.module.WeatherModule;

import com.jalreren.lightweather.advanced.weather.ui.aqi.AqiViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModelHiltModules;
import com.jalreren.lightweather.advanced.weather.ui.home.WFHomeViewModelHiltModules;
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModelHiltModules;
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel_HiltModules;
import com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModelHiltModules;
import com.jalreren.lightweather.advanced.weather.ui.theme.StyleViewModelHiltModules;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFWidgetCityViewModelHiltModules;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.jalreren.lightweather.advanced.weather.work.DailyWeatherWorkModule;
import com.jalreren.lightweather.advanced.weather.work.LocationPushWorkModule;
import com.jalreren.lightweather.advanced.weather.work.PeriodicTasksWorkModule;
import com.jalreren.lightweather.advanced.weather.work.RemoteUpdateWorkModule;
import com.jalreren.lightweather.advanced.weather.work.WidgetUpdateWorkModule;

/**
 * Holder for the component tree as nested types. A parent lists a child's *ComponentModule:
 * ApplicationComponent holds ActivityRetainedComponent and ServiceLifecycleComponent,
 * ActivityRetainedComponent holds ViewModelComponent and FragmentComponent, ViewModelComponent
 * holds ActivityComponent and ViewWithFragmentComponent, and ActivityComponent holds
 * ServiceComponent.
 */
public final class HiltComponents {
    /**
     * Never instantiated; only the nested types are used.
     */
    private HiltComponents() {
    }

    /**
     * Reached only through ServiceComponentModule, which only ActivityComponent lists. It carries
     * no app injector interfaces, only the shared ones every component here implements.
     */
    @l2.f_2
    @c2.k_2
    public abstract static class ServiceComponent implements e2.g_2, o2.b_2 {
        @c2.k_2.a_2
        interface ServiceComponentBuilder extends g2.g_2 {
        }
    }

    /**
     * Carries the fragment, dialog, bottom-sheet and preference injector interfaces, so those
     * screens are injected from this component. A new fragment's injector interface goes in this
     * list. Its only child is ServiceComponent.
     */
    @l2.c_2
    @c2.k_2(
            modules = {
                    ServiceComponentModule.class
            }
    )
    public abstract static class ActivityComponent implements com.jalreren.lightweather.advanced.weather.ui.alert.AlertFragmentInjector, com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyFragmentSubcomponent, com.jalreren.lightweather.advanced.weather.ui.aqi.AqiFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.brief.BriefFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.city.MapSearchCityFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.city.SearchCityFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.daily.DailyForecastFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailFragmentComponent, app.hilt.AqiAboutFragmentInjector, app.hilt.DrawerFragmentInjector, com.jalreren.lightweather.advanced.weather.ui.home.AddLocationFragmentInjector, com.jalreren.lightweather.advanced.weather.ui.home.BottomSheetInjector, com.jalreren.lightweather.advanced.weather.ui.home.WidgetTipDialogFragmentInjector, com.jalreren.lightweather.advanced.weather.ui.home.HomeFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.home.MainFragmentInjector, com.jalreren.lightweather.advanced.weather.ui.home.UnitSettingDialogFragmentInjector, com.jalreren.lightweather.advanced.weather.ui.home.weather.WeatherFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.locationmanager.LocationManagerFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.minutecast.WFMinutesCastFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.radar.RadarFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureRadarParentFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureTileFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.setting.BottomSheetComponent, com.jalreren.lightweather.advanced.weather.ui.setting.FragmentComponent, com.jalreren.lightweather.advanced.weather.ui.setting.DialogFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.setting.PreferenceFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.theme.StyleFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.theme.icon.IconFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.theme.notification.NotificationFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.theme.widget.WidgetStyleFragmentComponent, e2.c_2, dagger.hilt.android.internal.lifecycle.a_2.c_2, ViewComponentManager.b_2, o2.b_2 {
        // Must extend the same g2 type that ActivityComponentModule returns for it, here g2.c_2.
        @c2.k_2.a_2
        interface ActivityComponentBuilder extends g2.c_2 {
        }
    }

    /**
     * Child of ViewModelComponent through ViewWithFragmentComponentModule; it carries no app
     * injector interfaces and has no children.
     */
    @l2.f_2
    @c2.k_2
    public abstract static class ViewWithFragmentComponent implements e2.e_2, o2.b_2 {
        @c2.k_2.a_2
        interface ViewWithFragmentComponentBuilder extends g2.e_2 {
        }
    }

    /**
     * Holds the BindsModule half of every app view model, twelve in all, plus one library module.
     * Each has a KeyModule partner in ActivityRetainedComponent. A new view model needs both
     * entries, one here and one there.
     */
    @l2.e_2
    @c2.k_2(
            modules = {
                    FFDailyForecastViewModelHiltModules.BindsModule.class,
                    dagger.hilt.android.internal.lifecycle.h_2.class,
                    LGMapSearchViewModelModule.LGMapSearchViewModelBindsModule.class,
                    LGSearchViewModelModule.LGSearchViewModelBindsModule.class,
                    StyleViewModelHiltModules.ViewModelBindsModule.class,
                    AqiViewModelModule.BindsModule.class,
                    WFHomeViewModelHiltModules.ViewModelBindsModule.class,
                    WFHourlyForecastViewModelModule.ViewModelBindsModule.class,
                    WFLocaltionViewModel_HiltModules.BindsModule.class,
                    WFRadarViewModelModule.ViewModelBindsModule.class,
                    WFSettingViewModelHiltModules.ViewModelBindsModule.class,
                    WFWeatherPagerViewModelHiltModules.ViewModelBindsModule.class,
                    WFWidgetCityViewModelHiltModules.BindsModule.class
            }
    )
    public abstract static class FragmentComponent implements e2.f_2,
            dagger.hilt.android.internal.lifecycle.d_2.c_2, o2.b_2 {
        // Must extend the same g2 type that FragmentComponentModule returns for it, here g2.f_2.
        @c2.k_2.a_2
        interface FragmentComponentBuilder extends g2.f_2 {
        }
    }

    /**
     * Carries the injector interfaces of the screen activities and of all widget configuration
     * activities, so a new activity's injector interface goes here. It is the parent of
     * ActivityComponent and ViewWithFragmentComponent.
     */
    @l2.b_2
    @c2.k_2(
            modules = {
                    ActivityComponentModule.class,
                    ViewWithFragmentComponentModule.class,
                    dagger.hilt.android.internal.modules.e_2.class,
                    dagger.hilt.android.internal.lifecycle.f_2.class
            }
    )
    public abstract static class ViewModelComponent implements com.jalreren.lightweather.advanced.weather.ui.alert.LGAlertActivityInjector, com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyActivityComponent, com.jalreren.lightweather.advanced.weather.ui.aqi.AqiActivityComponent, com.jalreren.lightweather.advanced.weather.ui.brief.LGBriefActivityComponent, com.jalreren.lightweather.advanced.weather.ui.city.LGCityMapActivityComponent, com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchCityActivityComponent, com.jalreren.lightweather.advanced.weather.ui.city.LGSearchCityActivityComponent, com.jalreren.lightweather.advanced.weather.ui.daily.LGDailyForecastActivityComponent, com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivityComponent, com.jalreren.lightweather.advanced.weather.ui.home.FFAqiAboutActivityComponent, com.jalreren.lightweather.advanced.weather.ui.home.MainActivityComponent, com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailActivityComponent, com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastActivityComponent, com.jalreren.lightweather.advanced.weather.ui.locationmanager.FFLocationManagerActivityComponent, com.jalreren.lightweather.advanced.weather.ui.minutecast.WFMinutesCastActivityComponent, com.jalreren.lightweather.advanced.weather.ui.radar.RadarActivityComponent, com.jalreren.lightweather.advanced.weather.ui.setting.ActivityComponent, com.jalreren.lightweather.advanced.weather.ui.theme.StyleActivityComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ClassicWidget21ConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ClassicWidget41ConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ClassicWidget42ConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ImageBgChartConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ImageBgDailyConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ImageBgNormalConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.SetLocationWidgetConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WidgetAddLocationComponent, e2.a_2, dagger.hilt.android.internal.lifecycle.a_2.a_3, dagger.hilt.android.internal.lifecycle.g_2, dagger.hilt.android.internal.managers.g_2.a_2, ViewComponentManager.a_2, o2.b_2 {
        // Must extend the same g2 type that ViewModelComponentModule returns for it, here g2.a_2.
        @c2.k_2.a_2
        interface ViewModelComponentBuilder extends g2.a_2 {
        }
    }

    /**
     * Parent of ViewModelComponent and FragmentComponent. It also holds the twelve KeyModule
     * entries matching the BindsModule list in FragmentComponent. Both lists are kept in the same
     * order, so a missing partner shows up when they are read side by side.
     */
    @l2.a_2
    @c2.k_2(
            modules = {
                    ViewModelComponentModule.class,
                    FragmentComponentModule.class,
                    FFDailyForecastViewModelHiltModules.KeyModule.class,
                    dagger.hilt.android.internal.managers.j_2.class,
                    LGMapSearchViewModelModule.LGMapSearchViewModelKeyModule.class,
                    LGSearchViewModelModule.LGSearchViewModelKeyModule.class,
                    StyleViewModelHiltModules.ViewModelKeyModule.class,
                    AqiViewModelModule.KeyModule.class,
                    WFHomeViewModelHiltModules.ViewModelKeyModule.class,
                    WFHourlyForecastViewModelModule.ViewModelKeyModule.class,
                    WFLocaltionViewModel_HiltModules.KeyModule.class,
                    WFRadarViewModelModule.ViewModelKeyModule.class,
                    WFSettingViewModelHiltModules.ViewModelKeyModule.class,
                    WFWeatherPagerViewModelHiltModules.ViewModelKeyModule.class,
                    WFWidgetCityViewModelHiltModules.KeyModule.class
            }
    )
    public abstract static class ActivityRetainedComponent implements e2.b_2,
            dagger.hilt.android.internal.managers.a_2.a_3,
            dagger.hilt.android.internal.managers.i_2, o2.b_2 {
        // Must extend the same g2 type that ActivityRetainedComponentModule returns for it, here
        // g2.b_2.
        @c2.k_2.a_2
        interface ActivityRetainedComponentBuilder extends g2.b_2 {
        }
    }

    /**
     * Injects the three services: notification, daily brief and daily weather job. It is a direct
     * child of ApplicationComponent and has no children.
     */
    @l2.d_2
    @c2.k_2
    public abstract static class ServiceLifecycleComponent implements com.jalreren.lightweather.advanced.weather.service.NotificationServiceInjector, com.jalreren.lightweather.advanced.weather.service.brief.DailyBriefWeatherServiceInjector, com.jalreren.lightweather.advanced.weather.service.brief.DailyWeatherJobServiceInjector, e2.d_2, o2.b_2 {
        @c2.k_2.a_2
        interface ServiceLifecycleComponentBuilder extends g2.d_2 {
        }
    }

    /**
     * The root of the tree. Besides WeatherModule and the application context it lists one module
     * per worker type, five in all, so a new worker's module is added here. It implements
     * AppComponent, which is what lets Hilt_App cast its component to AppComponent.
     */
    @j3.f_2
    @c2.d_2(
            modules = {
                    WeatherModule.class,
                    ActivityRetainedComponentModule.class,
                    ServiceLifecycleComponentModule.class,
                    ApplicationContextModule.class,
                    dagger.hilt.android.flags.b_2.class,
                    androidx.hilt.work.c_2.class,
                    DailyWeatherWorkModule.class,
                    LocationPushWorkModule.class,
                    PeriodicTasksWorkModule.class,
                    RemoteUpdateWorkModule.class,
                    WidgetUpdateWorkModule.class
            }
    )
    public abstract static class ApplicationComponent implements AppComponent, dagger.hilt.android.flags.a_2.b_2, dagger.hilt.android.internal.managers.h_2, dagger.hilt.android.internal.managers.k_2.a_2, n2.a_2, o2.b_2 {
    }

    /**
     * Each module below names one nested component and returns its builder under the g2 type that
     * builder extends. The pairs are: Service g_2, Activity c_2, ViewWithFragment e_2, Fragment
     * f_2, ViewModel a_2, ActivityRetained b_2, ServiceLifecycle d_2. Both sides must change
     * together.
     */
    @c2.h_2(
            subcomponents = ServiceComponent.class
    )
    @x2.b_2
    interface ServiceComponentModule {
        /**
         * Takes the nested builder and returns it as g2.g_2, the same type ServiceComponentBuilder
         * extends.
         */
        @c2.a_2
        g2.g_2 bindServiceComponentBuilder(ServiceComponent.ServiceComponentBuilder builder);
    }

    @c2.h_2(
            subcomponents = ActivityComponent.class
    )
    @x2.b_2
    interface ActivityComponentModule {
        @c2.a_2
        g2.c_2 bindActivityComponentBuilder(ActivityComponent.ActivityComponentBuilder builder);
    }

    @c2.h_2(
            subcomponents = ViewWithFragmentComponent.class
    )
    @x2.b_2
    interface ViewWithFragmentComponentModule {
        @c2.a_2
        g2.e_2 bindViewWithFragmentComponentBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
    }

    @c2.h_2(
            subcomponents = FragmentComponent.class
    )
    @x2.b_2
    interface FragmentComponentModule {
        @c2.a_2
        g2.f_2 bindFragmentComponentBuilder(FragmentComponent.FragmentComponentBuilder builder);
    }

    @c2.h_2(
            subcomponents = ViewModelComponent.class
    )
    @x2.b_2
    interface ViewModelComponentModule {
        @c2.a_2
        g2.a_2 bindViewModelComponentBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    @c2.h_2(
            subcomponents = ActivityRetainedComponent.class
    )
    @x2.b_2
    interface ActivityRetainedComponentModule {
        @c2.a_2
        g2.b_2 bindActivityRetainedComponentBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    @c2.h_2(
            subcomponents = ServiceLifecycleComponent.class
    )
    @x2.b_2
    interface ServiceLifecycleComponentModule {
        /**
         * Takes the nested builder and returns it as g2.d_2, the same type
         * ServiceLifecycleComponentBuilder extends.
         */
        @c2.a_2
        g2.d_2 bindServiceLifecycleComponentBuilder(ServiceLifecycleComponent.ServiceLifecycleComponentBuilder builder);
    }
}
