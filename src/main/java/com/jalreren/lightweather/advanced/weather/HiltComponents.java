/*
 * Declares the nested Dagger components of the app's Hilt graph and the small modules that link
 * each parent to its children. SingletonC is the root. Each linking module declares one child
 * subcomponent and binds that child's builder to a Hilt builder interface; listing it in a
 * parent's modules makes the child hang under that parent. The resulting tree is: SingletonC has
 * children ActivityRetainedC and ServiceC; ActivityRetainedC has ActivityC and ViewModelC;
 * ActivityC has FragmentC and ViewC; FragmentC has ViewWithFragmentC. Hilt's component managers
 * reach a child's builder through the builder entry-point interfaces each parent implements.
 */
package com.jalreren.lightweather.advanced.weather;

import app.module.WeatherModule;

import com.jalreren.lightweather.advanced.weather.ui.aqi.AqiViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.home.WFHomeViewModelHiltModules;
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModelHiltModules;
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel_HiltModules;
import com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarViewModelModule;
import com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModelHiltModules;
import com.jalreren.lightweather.advanced.weather.ui.theme.StyleViewModelModules;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFWidgetCityViewModelHiltModule;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.jalreren.lightweather.advanced.weather.work.DailyWeatherWorkModule;
import com.jalreren.lightweather.advanced.weather.work.LocationPushWorkModule;
import com.jalreren.lightweather.advanced.weather.work.PeriodicTasksWorkModule;
import com.jalreren.lightweather.advanced.weather.work.RemoteUpdateWorkModule;
import com.jalreren.lightweather.advanced.weather.work.WidgetUpdateWorkModule;

/**
 * A holder only: the private constructor prevents instances, and every component and module is a
 * static nested type.
 */
public final class HiltComponents {
    private HiltComponents() {
    }

    @dagger.hilt.android.scopes.ViewScoped
    @dagger.Subcomponent
    public abstract static class ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Dagger supplies the implementation; extending Hilt's ViewWithFragmentComponentBuilder
         * lets Hilt code that only knows that interface create this component.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Built from ActivityC through ActivityComponentModule, so fragment-scoped bindings can also
     * use activity and retained ones. Its only module, ServiceComponentModule, declares
     * ViewWithFragmentC as its child. Implementing ViewWithFragmentComponentBuilderEntryPoint
     * exposes that child's builder to Hilt's view manager. The app interfaces in the implements
     * list add their members to this component, so each fragment they cover is injected from this
     * fragment-level graph.
     */
    @dagger.hilt.android.scopes.FragmentScoped
    @dagger.Subcomponent(
            modules = {
                    ServiceComponentModule.class
            }
    )
    public abstract static class FragmentC implements com.jalreren.lightweather.advanced.weather.ui.alert.AlertFragmentInjector, com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyFragmentSubcomponent, com.jalreren.lightweather.advanced.weather.ui.aqi.AqiFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.brief.BriefFragment_GeneratedInjector, com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchCityFragment_GeneratedInjector, com.jalreren.lightweather.advanced.weather.ui.city.LGSearchCityFragment_GeneratedInjector, com.jalreren.lightweather.advanced.weather.ui.daily.DailyForecastFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.home.DrawerFragmentInjector, com.jalreren.lightweather.advanced.weather.ui.home.BottomSheetInjector, com.jalreren.lightweather.advanced.weather.ui.home.FFWidgetTipDialogFragmentInjector, com.jalreren.lightweather.advanced.weather.ui.home.HomeFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.home.weather.WeatherFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.locationmanager.LocationManagerFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.minutecast.WFMinutesCastFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.radar.RadarFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureRadarParentFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureTileFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.setting.BottomSheetComponent, com.jalreren.lightweather.advanced.weather.ui.setting.LocationPermissionDialogComponent, com.jalreren.lightweather.advanced.weather.ui.setting.DialogFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.setting.PreferenceFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.theme.StyleFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.theme.icon.IconFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.theme.notification.NotificationFragmentComponent, com.jalreren.lightweather.advanced.weather.ui.theme.widget.WidgetStyleFragmentComponent, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Must extend the same builder type that ActivityComponentModule returns for it, here
        // FragmentComponentBuilder.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * Leaf component reached from ActivityC through ViewWithFragmentComponentModule. It lists no
     * modules, so it adds no module bindings beyond those of its ancestors.
     */
    @dagger.hilt.android.scopes.ViewScoped
    @dagger.Subcomponent
    public abstract static class ViewC implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound as ViewComponentBuilder in ViewWithFragmentComponentModule; that is the type
         * ActivityC's ViewComponentBuilderEntryPoint hands out.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /**
     * Created under ActivityRetainedC through FragmentComponentModule, so view models never see
     * activity- or fragment-scoped bindings. Its modules are Hilt's view-model factory wrapper
     * plus one binding module from each of twelve app classes. ActivityRetainedC lists a key
     * module from those same twelve classes, and the two lists are kept in step.
     * ViewModelFactoriesEntryPoint lets Hilt's view-model factory read the bindings this component
     * collects.
     */
    @dagger.hilt.android.scopes.ViewModelScoped
    @dagger.Subcomponent(
            modules = {
                    FFDailyForecastViewModelModule.FFDailyForecastViewModelBindsModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    LGMapSearchViewModelModule.LGMapSearchViewModelBindsModule.class,
                    LGSearchViewModelModule.LGSearchViewModelBindsModule.class,
                    StyleViewModelModules.ViewModelBindsModule.class,
                    AqiViewModelModule.BindingModule.class,
                    WFHomeViewModelHiltModules.ViewModelBindingModule.class,
                    WFHourlyForecastViewModelModule.ViewModelBindingModule.class,
                    WFLocaltionViewModel_HiltModules.BindsModule.class,
                    WFRadarViewModelModule.ViewModelBindsModule.class,
                    WFSettingViewModelHiltModules.ViewModelBindsModule.class,
                    WFWeatherPagerViewModelHiltModules.ViewModelBindingModule.class,
                    WFWidgetCityViewModelHiltModule.ViewModelBindingModule.class
            }
    )
    public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Must extend the same builder type that FragmentComponentModule returns for it, here
        // ViewModelComponentBuilder.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Built from ActivityRetainedC through ViewModelComponentModule. ActivityComponentModule and
     * ViewWithFragmentComponentModule make FragmentC and ViewC its children. The fragment and view
     * builder entry points in its implements list let Hilt's managers fetch those builders from an
     * activity's component. The remaining app interfaces cover the activities and widget
     * configuration screens injected at this level.
     */
    @dagger.hilt.android.scopes.ActivityScoped
    @dagger.Subcomponent(
            modules = {
                    ActivityComponentModule.class,
                    ViewWithFragmentComponentModule.class,
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            }
    )
    public abstract static class ActivityC implements com.jalreren.lightweather.advanced.weather.ui.alert.LGAlertActivityInjector, com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyActivityComponent, com.jalreren.lightweather.advanced.weather.ui.aqi.AqiActivityComponent, com.jalreren.lightweather.advanced.weather.ui.brief.LGBriefActivity_GeneratedInjector, com.jalreren.lightweather.advanced.weather.ui.city.LGCityMapActivity_GeneratedInjector, com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchCityActivity_GeneratedInjector, com.jalreren.lightweather.advanced.weather.ui.city.LGSearchCityActivity_GeneratedInjector, com.jalreren.lightweather.advanced.weather.ui.daily.LGDailyForecastActivityComponent, com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivityComponent, com.jalreren.lightweather.advanced.weather.ui.home.FFAqiAboutActivityComponent, com.jalreren.lightweather.advanced.weather.ui.home.MainActivityComponent, com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailActivityComponent, com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastActivityComponent, com.jalreren.lightweather.advanced.weather.ui.locationmanager.FFLocationManagerActivityComponent, com.jalreren.lightweather.advanced.weather.ui.minutecast.WFMinutesCastActivityComponent, com.jalreren.lightweather.advanced.weather.ui.radar.RadarActivityComponent, com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingActivityComponent, com.jalreren.lightweather.advanced.weather.ui.theme.StyleActivityComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ClassicWidget21ConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ClassicWidget41ConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ClassicWidget42ConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ImageBgChartConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ImageBgDailyConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.ImageBgNormalConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.SetLocationWidgetConfigComponent, com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WidgetAddLocationComponent, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Must extend the same builder type that ViewModelComponentModule returns for it, here
        // ActivityComponentBuilder.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /**
     * Child of SingletonC through ActivityRetainedComponentModule. ViewModelComponentModule and
     * FragmentComponentModule make ActivityC and ViewModelC its children, and
     * ActivityComponentBuilderEntryPoint exposes the activity builder. The twelve app key modules
     * here pair with the binding modules in ViewModelC. The lifecycle wrapper module and its entry
     * point expose Hilt's ActivityRetainedLifecycle for this component.
     */
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    @dagger.Subcomponent(
            modules = {
                    ViewModelComponentModule.class,
                    FragmentComponentModule.class,
                    FFDailyForecastViewModelModule.FFDailyForecastViewModelKeyModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    LGMapSearchViewModelModule.LGMapSearchViewModelKeyModule.class,
                    LGSearchViewModelModule.LGSearchViewModelKeyModule.class,
                    StyleViewModelModules.ViewModelKeyModule.class,
                    AqiViewModelModule.KeyModule.class,
                    WFHomeViewModelHiltModules.ViewModelKeyModule.class,
                    WFHourlyForecastViewModelModule.ViewModelKeyModule.class,
                    WFLocaltionViewModel_HiltModules.KeyModule.class,
                    WFRadarViewModelModule.ViewModelKeyModule.class,
                    WFSettingViewModelHiltModules.ViewModelKeyModule.class,
                    WFWeatherPagerViewModelHiltModules.ViewModelKeyModule.class,
                    WFWidgetCityViewModelHiltModule.ViewModelKeyModule.class
            }
    )
    public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Must extend the same builder type that ActivityRetainedComponentModule returns for it, here
        // ActivityRetainedComponentBuilder.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of SingletonC through ServiceLifecycleComponentModule. It declares no modules, so the
     * three app service interfaces it implements draw on SingletonC's module bindings and on
     * injectable constructors.
     */
    @dagger.hilt.android.scopes.ServiceScoped
    @dagger.Subcomponent
    public abstract static class ServiceC implements com.jalreren.lightweather.advanced.weather.service.WFNotificationServiceComponent, com.jalreren.lightweather.advanced.weather.service.brief.DailyBriefWeatherServiceInjector, com.jalreren.lightweather.advanced.weather.service.brief.DailyWeatherJobServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound as ServiceComponentBuilder in ServiceLifecycleComponentModule and reached through
         * ServiceComponentBuilderEntryPoint on SingletonC.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    @javax.inject.Singleton
    @dagger.Component(
            modules = {
                    WeatherModule.class,
                    ActivityRetainedComponentModule.class,
                    ServiceLifecycleComponentModule.class,
                    ApplicationContextModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
                    DailyWeatherWorkModule.class,
                    LocationPushWorkModule.class,
                    PeriodicTasksWorkModule.class,
                    RemoteUpdateWorkModule.class,
                    WidgetUpdateWorkModule.class
            }
    )
    public abstract static class SingletonC implements AppComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {
    }

    /**
     * Each module below names one nested component and returns its builder under the Hilt builder
     * type that builder extends. The pairs are: Service ViewWithFragment, Activity Fragment,
     * ViewWithFragment View, Fragment ViewModel, ViewModel Activity, ActivityRetained
     * ActivityRetained, ServiceLifecycle Service (…ComponentBuilder). Both sides must change
     * together.
     */
    @dagger.Module(
            subcomponents = ViewWithFragmentC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ServiceComponentModule {
        /**
         * Takes the nested builder and returns it as ViewWithFragmentComponentBuilder, the same type
         * ServiceComponentBuilder extends.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindServiceComponentBuilder(ViewWithFragmentC.Builder builder);
    }

    /**
     * Listed in ActivityC's modules, which makes FragmentC a child of ActivityC.
     */
    @dagger.Module(
            subcomponents = FragmentC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityComponentModule {
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindActivityComponentBuilder(FragmentC.Builder builder);
    }

    /**
     * Listed in ActivityC's modules, which makes ViewC a child of ActivityC.
     */
    @dagger.Module(
            subcomponents = ViewC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewWithFragmentComponentModule {
        /**
         * Exposes ViewC.Builder as ViewComponentBuilder, the type ActivityC's
         * ViewComponentBuilderEntryPoint returns.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewWithFragmentComponentBuilder(ViewC.Builder builder);
    }

    /**
     * Listed in ActivityRetainedC, so each ViewModelC hangs under the retained component rather
     * than under an activity or fragment.
     */
    @dagger.Module(
            subcomponents = ViewModelC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface FragmentComponentModule {
        /**
         * A builder bound in a parent is visible to its descendants, so ActivityC and FragmentC
         * can also obtain this ViewModelComponentBuilder.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindFragmentComponentBuilder(ViewModelC.Builder builder);
    }

    /**
     * Listed in ActivityRetainedC, which makes ActivityC its child; ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint hands out the builder bound below.
     */
    @dagger.Module(
            subcomponents = ActivityC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewModelComponentModule {
        /**
         * Subcomponent builders are unscoped, so each build through this binding yields a fresh
         * ActivityC and activity-scoped instances are not shared between activities.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindViewModelComponentBuilder(ActivityC.Builder builder);
    }

    /**
     * Listed in SingletonC, which makes ActivityRetainedC a direct child of the root.
     */
    @dagger.Module(
            subcomponents = ActivityRetainedC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityRetainedComponentModule {
        /**
         * Binding under Hilt's ActivityRetainedComponentBuilder type lets Hilt's manager build
         * this component without referring to ActivityRetainedC.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(ActivityRetainedC.Builder builder);
    }

    /**
     * Listed in SingletonC, which makes ServiceC its other direct child beside ActivityRetainedC.
     */
    @dagger.Module(
            subcomponents = ServiceC.class
    )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ServiceLifecycleComponentModule {
        /**
         * Takes the nested builder and returns it as ServiceComponentBuilder, the same type
         * ServiceLifecycleComponentBuilder extends.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceLifecycleComponentBuilder(ServiceC.Builder builder);
    }
}
