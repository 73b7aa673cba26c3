/*
 * Wires the weather app's objects into a tree of containers: a builder creates one root container
 * that owns the repositories, network service, database, preference helper and worker factories.
 * Every narrower container (activity-retained, activity, fragment, view, view-model and service)
 * is built from the one above it and keeps references to its ancestors, so all of them reach the
 * root's providers. Each container's providers resolve through an integer-keyed switch and create
 * objects only on first request; the root wraps them in caches so later requests share one
 * instance. Entry points call inject methods to receive fields, the app object receives a worker
 * factory keyed by worker class name, and view models come from a name-keyed provider map. The
 * root must be built first.
 */
package com.jalreren.lightweather.advanced.weather;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor;
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService;
import com.jalreren.lightweather.advanced.weather.dao.WeatherDao;
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2;
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;
import com.jalreren.lightweather.advanced.weather.service.WFNotificationService;
import com.jalreren.lightweather.advanced.weather.service.brief.DailyBriefWeatherServiceMembersInjector;
import com.jalreren.lightweather.advanced.weather.service.brief.DailyWeatherJobServiceMembersInjector;
import com.jalreren.lightweather.advanced.weather.service.brief.WFDailyBriefWeatherService;
import com.jalreren.lightweather.advanced.weather.service.brief.WFDailyWeatherJobService;
import com.jalreren.lightweather.advanced.weather.ui.alert.LGAlertActivity;
import com.jalreren.lightweather.advanced.weather.ui.alert.AlertFragment;
import com.jalreren.lightweather.advanced.weather.ui.home.BottomSheetTarget;
import com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchCityFragment;
import com.jalreren.lightweather.advanced.weather.ui.allergy.WFAllergyActivity;
import com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyFragment;
import com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyDetailFragment;
import com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiActivity;
import com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiFragment;
import com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiViewModel;
import com.jalreren.lightweather.advanced.weather.ui.aqi.AqiViewModelKeyProvider;
import com.jalreren.lightweather.advanced.weather.ui.brief.BriefFragment;
import com.jalreren.lightweather.advanced.weather.ui.brief.LGBriefActivity;
import com.jalreren.lightweather.advanced.weather.ui.city.LGCityMapActivity;
import com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchCityActivity;
import com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchViewModel;
import com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchViewModelKeySet;
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchCityActivity;
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchCityFragment;
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModel;
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModelKeySet;
import com.jalreren.lightweather.advanced.weather.ui.daily.DailyForecastFragment;
import com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModel;
import com.jalreren.lightweather.advanced.weather.ui.daily.HiltViewModelKeySetFactory;
import com.jalreren.lightweather.advanced.weather.ui.daily.LGDailyForecastActivity;
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.DailyDetailFragment;
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity;
import com.jalreren.lightweather.advanced.weather.ui.home.DrawerFragment;
import com.jalreren.lightweather.advanced.weather.ui.home.FFAqiAboutActivity;
import com.jalreren.lightweather.advanced.weather.ui.home.FFWidgetTipDialogFragment;
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity;
import com.jalreren.lightweather.advanced.weather.ui.home.WFHomeViewModel;
import com.jalreren.lightweather.advanced.weather.ui.home.HiltViewModelKeySetProvider;
import com.jalreren.lightweather.advanced.weather.ui.home.WFMainFragment;
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel;
import com.jalreren.lightweather.advanced.weather.ui.home.ViewModelKeySetFactory;
import com.jalreren.lightweather.advanced.weather.ui.home.weather.WeatherFragment;
import com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailActivity;
import com.jalreren.lightweather.advanced.weather.ui.hourly.HourlyPageFragment;
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.HourlyForecastFragment;
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastActivity;
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastViewModel;
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.HiltViewModelMapKeySetFactory;
import com.jalreren.lightweather.advanced.weather.ui.locationmanager.FFLocationManagerActivity;
import com.jalreren.lightweather.advanced.weather.ui.locationmanager.LocationManagerFragment;
import com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel;
import com.jalreren.lightweather.advanced.weather.ui.locationmanager.HiltViewModelKeySet_Factory;
import com.jalreren.lightweather.advanced.weather.ui.minutecast.WFMinutesCastActivity;
import com.jalreren.lightweather.advanced.weather.ui.minutecast.MinuteCastFragment;
import com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureRadarFragment;
import com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureRadarParentFragment;
import com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureRadarParentFragment_MembersInjector;
import com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureTileFragment;
import com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureTileFragment_MembersInjector;
import com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarActivity;
import com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarViewModel;
import com.jalreren.lightweather.advanced.weather.ui.radar.ViewModelKeySetModule;
import com.jalreren.lightweather.advanced.weather.ui.setting.LocationSelectDialogFragment;
import com.jalreren.lightweather.advanced.weather.ui.setting.LocationPermissionDialog;
import com.jalreren.lightweather.advanced.weather.ui.setting.SettingOptionDialog;
import com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingActivity;
import com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingFragment;
import com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModel;
import com.jalreren.lightweather.advanced.weather.ui.theme.StyleActivity;
import com.jalreren.lightweather.advanced.weather.ui.theme.StyleViewModel;
import com.jalreren.lightweather.advanced.weather.ui.theme.ViewModelKeySetProvider;
import com.jalreren.lightweather.advanced.weather.ui.theme.ThemeParentFragment;
import com.jalreren.lightweather.advanced.weather.ui.theme.icon.IconStyleFragment;
import com.jalreren.lightweather.advanced.weather.ui.theme.notification.NotificationStyleFragment;
import com.jalreren.lightweather.advanced.weather.ui.theme.widget.WidgetStyleFragment;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFClassicWidget21ConfigActivity;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFClassicWidget41ConfigActivity;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFClassicWidget42ConfigActivity;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFImageBgChartConfigActivity;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFImageBgDailyConfigActivity;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFImageBgNormalConfigActivity;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFSetLocationWidgetConfigActivity;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFWidgetCityViewModel;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WidgetConfigFragment;
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WidgetAddLocationActivity;
import com.jalreren.lightweather.advanced.weather.work.DailyWeatherWorkFactory;
import com.jalreren.lightweather.advanced.weather.work.LocationPushWorkFactory;
import com.jalreren.lightweather.advanced.weather.work.PeriodicTasksWorkFactory;
import com.jalreren.lightweather.advanced.weather.work.RemoteUpdateWorkFactory;
import com.jalreren.lightweather.advanced.weather.work.WFDailyWeatherWork;
import com.jalreren.lightweather.advanced.weather.work.WFLocationPushWork;
import com.jalreren.lightweather.advanced.weather.work.WFPeriodicTasksWork;
import com.jalreren.lightweather.advanced.weather.work.WFRemoteUpdateWork;
import com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork;
import com.jalreren.lightweather.advanced.weather.work.WidgetUpdateWorkFactory;
import com.jalreren.tool.apps.commonutil.PreferenceHelper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import app.module.AqiServiceFactory;
import app.module.CommonUtilFactory;
import app.module.ForecastRepositoryFactory;
import app.module.WeatherApiServiceFactory;
import app.module.WeatherDaoFactory;
import app.module.WeatherDbFactory;
import app.module.WeatherModule;
import app.module.WeatherRepositoryFactory;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Groups all container implementations; outside code only reaches them through builder() and the
 * container interfaces they extend.
 */
@DaggerGenerated
public final class HiltComponents2 {
  /**
   * Private so no instance can exist; the class only holds nested types and the static entry
   * point.
   */
  private HiltComponents2() {
  }

  /**
   * Returns a fresh builder on each call; nothing is shared between builders until build() creates
   * a root container.
   */
  public static HiltComponentsBuilder builder() {
    return new HiltComponentsBuilder();
  }

  /**
   * Collects the two modules the root container needs: the weather module is optional and
   * defaulted in build(), while the application context module is mandatory.
   */
  public static final class HiltComponentsBuilder {
    /**
     * Stays null until appModule(...) is called; build() fills it with a default instance in that
     * case.
     */
    private WeatherModule weatherModule;

    private ApplicationContextModule applicationContextModule;

    private HiltComponentsBuilder() {
    }

    /**
     * A null argument throws NullPointerException here rather than at build time; calling this
     * twice keeps the last module passed.
     */
    public HiltComponentsBuilder appModule(WeatherModule weatherModule) {
      this.weatherModule = Preconditions.checkNotNull(weatherModule);
      return this;
    }

    /**
     * Must be called before build(); the module supplies the Application that every view model
     * constructor in ViewModelCImpl receives.
     */
    public HiltComponentsBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public HiltComponents.SingletonC build() {
      // A missing weather module is replaced by a default one, so callers only pass their own when
      // they need its factory methods to behave differently.
      if (weatherModule == null) {
        this.weatherModule = new WeatherModule();
      }
      // Throws IllegalStateException when applicationContextModule(...) was never called, so no
      // root container exists without an application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() yields a new, independent root with its own caches; two roots would each
      // create their own database, API service and repositories.
      return new SingletonCImpl(weatherModule, applicationContextModule);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public HiltComponentsBuilder hiltWrapperFragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapperFragmentGetContextFixModule) {
      // Only the null check runs; builder state is unchanged, so build() behaves the same whether
      // or not this method is called.
      Preconditions.checkNotNull(hiltWrapperFragmentGetContextFixModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public HiltComponentsBuilder hiltWrapperWorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapperWorkerFactoryModule) {
      // Same as above: a null argument throws, any other value leaves the builder as it was.
      Preconditions.checkNotNull(hiltWrapperWorkerFactoryModule);
      return this;
    }
  }

  /**
   * Root container owning every cached provider. Child containers and the nested switch read
   * fields of this instance lazily, so all providers must be assigned (done by the constructor)
   * before any get() runs.
   */
  private static final class SingletonCImpl extends HiltComponents.SingletonC {
    /**
     * Read by most switch cases when they call the module-based factories, so it must be set
     * before the first get().
     */
    private final WeatherModule weatherModule;

    /**
     * Read only when a view model needs the Application, through the provideApplication call in
     * the view model switch.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to switch providers and child builders so they can reach these fields
     * without the outer this.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One RemoteConfigRepository shared by the header interceptor, the app object, the two radar
     * fragments and the home view model.
     */
    private Provider<RemoteConfigRepository> preferencesRepositoryProvider;

    /**
     * Built once through case 3 and passed to both repositories, so both talk through the same
     * service and interceptor.
     */
    private Provider<WFWeatherApiService> weatherApiServiceProvider;

    /**
     * Cached database; both the DAO in case 4 and the repository in case 9 receive this same
     * instance.
     */
    private Provider<WeatherDb> weatherDbProvider;

    /**
     * Cached DAO derived from the cached database; cases 2 and 9 share it.
     */
    private Provider<WeatherDao> weatherDaoProvider;

    /**
     * The most shared object: all five workers (at create time), both injected services and most
     * view models receive this single instance.
     */
    private Provider<WeatherRepository> weatherRepositoryProvider;

    /**
     * Worker factories are cached with SingleCheck, which keeps the first instance but takes no
     * lock, so two threads asking at once may each build one; the anonymous factories carry no
     * state of their own, so either behaves the same.
     */
    private Provider<DailyWeatherWorkFactory> dailyWeatherWorkFactoryProvider;

    private Provider<LocationPushWorkFactory> locationPushWorkFactoryProvider;

    private Provider<PeriodicTasksWorkFactory> periodicTasksWorkFactoryProvider;

    /**
     * Cached WeatherRepository2, passed to the remote-update and widget-update workers and to the
     * search, home, location, settings, pager and widget-city view models.
     */
    private Provider<WeatherRepository2> locationRepositoryProvider;

    private Provider<RemoteUpdateWorkFactory> remoteUpdateWorkFactoryProvider;

    private Provider<WidgetUpdateWorkFactory> widgetUpdateWorkFactoryProvider;

    /**
     * Cached PreferenceHelper from the weather module; only the home and radar view models ask for
     * it.
     */
    private Provider<PreferenceHelper> appCommonUtilProvider;

    /**
     * Stores both modules before initialize() so that switch cases, which read these fields when
     * first resolved, always find them set.
     */
    private SingletonCImpl(WeatherModule weatherModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.weatherModule = weatherModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Assigns every provider field; nothing is created yet, because the switch providers defer
      // all work to get().
      initialize(weatherModuleParam, applicationContextModuleParam);

    }

    /**
     * Builds a new interceptor per call, but the only caller is case 3, which runs once under
     * DoubleCheck; the repository inside is the shared cached one.
     */
    private ApiHeaderInterceptor apiHeaderInterceptor() {
      return new ApiHeaderInterceptor(preferencesRepositoryProvider.get());
    }

    /**
     * Creates a new HiltWorkerFactory around a freshly built map on each call; the map values are
     * the cached provider fields, so the worker factories themselves stay shared.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
    }

    /**
     * Wraps each switch provider in a cache. The numbers are case labels in
     * SwitchingProvider.get(), not creation order; assignment order here does not matter since no
     * get() runs, but a new binding needs an unused id and a matching case. DoubleCheck locks so
     * only one instance is ever created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WeatherModule weatherModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Example of the lazy chain: the first weatherRepositoryProvider.get() runs case 2, which
      // asks for the API service (case 3, then the interceptor, then case 0), builds an AQI
      // service and asks for the DAO (case 4, then case 5); every later call returns the cached
      // repository.
      this.preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(singletonCImpl, 0));
      this.weatherApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<WFWeatherApiService>(singletonCImpl, 3));
      this.weatherDbProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDb>(singletonCImpl, 5));
      this.weatherDaoProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDao>(singletonCImpl, 4));
      this.weatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeatherRepository>(singletonCImpl, 2));
      // Id 1 is the daily worker factory even though it is assigned after ids 2 to 5; ids and
      // field order are independent.
      this.dailyWeatherWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<DailyWeatherWorkFactory>(singletonCImpl, 1));
      this.locationPushWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<LocationPushWorkFactory>(singletonCImpl, 6));
      this.periodicTasksWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<PeriodicTasksWorkFactory>(singletonCImpl, 7));
      // Id 9 builds WeatherRepository2 from the shared API service, DAO and database, so it never
      // creates a second database.
      this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeatherRepository2>(singletonCImpl, 9));
      this.remoteUpdateWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<RemoteUpdateWorkFactory>(singletonCImpl, 8));
      this.widgetUpdateWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<WidgetUpdateWorkFactory>(singletonCImpl, 10));
      // Id 11 needs only the weather module, so resolving it does not touch the network or
      // database providers.
      this.appCommonUtilProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceHelper>(singletonCImpl, 11));
    }

    /**
     * Sets the two fields the application object needs; the calls are independent, so their order
     * is not significant. Returns the same instance only so calls can be chained.
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("deprecation")
    private App injectAppInstance(App instance) {
      AppMembersInjector.injectFirebaseConfigRepository(instance, preferencesRepositoryProvider.get());
      // Each injection builds a new HiltWorkerFactory; the app keeps the one it receives here.
      AppMembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Keys are fully qualified worker class names: HiltWorkerFactory looks a worker up by the
     * class name WorkManager passes, so moving or renaming a worker class means changing its key
     * here. ImmutableMap.of throws IllegalArgumentException on a duplicate key.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap(
        ) {
      // The raw Provider casts widen each specific factory provider to the wildcard value type the
      // map declares; five entries, one per worker class.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.jalreren.lightweather.advanced.weather.work.WFDailyWeatherWork", (Provider) dailyWeatherWorkFactoryProvider, "com.jalreren.lightweather.advanced.weather.work.WFLocationPushWork", (Provider) locationPushWorkFactoryProvider, "com.jalreren.lightweather.advanced.weather.work.WFPeriodicTasksWork", (Provider) periodicTasksWorkFactoryProvider, "com.jalreren.lightweather.advanced.weather.work.WFRemoteUpdateWork", (Provider) remoteUpdateWorkFactoryProvider, "com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork", (Provider) widgetUpdateWorkFactoryProvider);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder per call; each service container it builds shares only this root's
      // providers.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void inject(App app2) {
      // Delegates so both app fields are set in one helper.
      injectAppInstance(app2);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // A new empty set each call, so this root contributes no value for that flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // New builder per call; each retained container built from it caches its own lifecycle
      // object.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * One class serves all twelve root bindings, the id choosing the case. It caches nothing
     * itself; the DoubleCheck or SingleCheck around it in initialize() does, so an unwrapped
     * instance would create a new object on every get().
     */
    private  static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository 
          // Has no dependencies; the DoubleCheck wrapper around id 0 makes this the single shared
          // instance.
          return (T) new RemoteConfigRepository();

          case 1: // com.jalreren.lightweather.advanced.weather.work.DailyWeatherWorkFactory 
          // Returns an anonymous factory whose create() fetches the repository on every call: each
          // worker is new, the repository is the cached one, and context and parameters come from
          // the caller.
          return (T) new DailyWeatherWorkFactory() {
            @Override
            public WFDailyWeatherWork create(Context appContext,
                WorkerParameters params) {
              return new WFDailyWeatherWork(appContext,params,
                  singletonCImpl.weatherRepositoryProvider.get());}};

          case 2: // com.jalreren.lightweather.advanced.weather.repository.WeatherRepository 
          // Combines the shared API service and DAO with an AQI service made from the module at
          // this point; AQI has no provider field, so this is its only creation, once, because
          // case 2 runs under DoubleCheck.
          return (T) ForecastRepositoryFactory.provideForecastRepository(singletonCImpl.weatherModule, this.singletonCImpl.weatherApiServiceProvider.get(), AqiServiceFactory.provideAqiService(singletonCImpl.weatherModule), this.singletonCImpl.weatherDaoProvider.get());

          case 3: // com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService 
          // Reaching this case calls apiHeaderInterceptor(), which resolves case 0 if no earlier
          // request did.
          return (T) WeatherApiServiceFactory.provideWeatherApiService(singletonCImpl.weatherModule, singletonCImpl.apiHeaderInterceptor());

          case 4: // com.jalreren.lightweather.advanced.weather.dao.WeatherDao 
          // Resolves the database first (case 5), so asking for the DAO alone still creates the
          // database.
          return (T) WeatherDaoFactory.provideWeatherDao(singletonCImpl.weatherModule, this.singletonCImpl.weatherDbProvider.get());

          case 5: // com.jalreren.lightweather.advanced.weather.dao.WeatherDb 
          // Built from the weather module alone; no context from this container is passed.
          return (T) WeatherDbFactory.provideWeatherDb(singletonCImpl.weatherModule);

          case 6: // com.jalreren.lightweather.advanced.weather.work.LocationPushWorkFactory 
          // Same shape as case 1: a new worker per create() call, holding the shared weather
          // repository.
          return (T) new LocationPushWorkFactory() {
            @Override
            public WFLocationPushWork create(Context appContext,
                WorkerParameters params) {
              return new WFLocationPushWork(appContext,params,
                  singletonCImpl.weatherRepositoryProvider.get());}};

          case 7: // com.jalreren.lightweather.advanced.weather.work.PeriodicTasksWorkFactory 
          // Same shape again; the periodic-tasks worker receives only the weather repository.
          return (T) new PeriodicTasksWorkFactory() {
            @Override
            public WFPeriodicTasksWork create(Context appContext,
                WorkerParameters params) {
              return new WFPeriodicTasksWork(appContext,params,
                  singletonCImpl.weatherRepositoryProvider.get());}};

          case 8: // com.jalreren.lightweather.advanced.weather.work.RemoteUpdateWorkFactory 
          // Needs both repositories; each create() fetches them from their cached providers,
          // creating either on first use if nothing asked for it earlier.
          return (T) new RemoteUpdateWorkFactory() {
            @Override
            public WFRemoteUpdateWork create(Context appContext,
                WorkerParameters params) {
              return new WFRemoteUpdateWork(appContext,params,
                  singletonCImpl.weatherRepositoryProvider.get(),
                  singletonCImpl.locationRepositoryProvider.get());}};

          case 9: // com.jalreren.lightweather.advanced.weather.repository.LocationRepository 
          // Takes the API service, DAO and database from their cached providers, so it shares all
          // three with case 2.
          return (T) WeatherRepositoryFactory.provideWeatherRepository(singletonCImpl.weatherModule, this.singletonCImpl.weatherApiServiceProvider.get(), this.singletonCImpl.weatherDaoProvider.get(), this.singletonCImpl.weatherDbProvider.get());

          case 10: // com.jalreren.lightweather.advanced.weather.work.WidgetUpdateWorkFactory 
          // Like case 8, the widget worker receives both cached repositories on each create().
          return (T) new WidgetUpdateWorkFactory() {
            @Override
            public WFWidgetUpdateWork create(Context appContext,
                WorkerParameters params) {
              return new WFWidgetUpdateWork(appContext,params,
                  singletonCImpl.weatherRepositoryProvider.get(),
                  singletonCImpl.locationRepositoryProvider.get());}};

          case 11: // com.jalreren.tool.apps.commonutil.PreferenceHelper 
          // Built from the weather module alone; the DoubleCheck wrapper keeps one instance.
          return (T) CommonUtilFactory.provideCommonUtil(singletonCImpl.weatherModule);

          // An id with no case throws AssertionError carrying that id, so every id passed in
          // initialize() needs a case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs nothing beyond the root; build() can run repeatedly, each time producing a new retained
   * container.
   */
  private static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedC build() {
      // No required input to check, unlike the activity and fragment builders.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Retained container for one activity; activity containers built from it share its lifecycle
   * object and its path to the root.
   */
  private static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached per retained container, so every call to getActivityRetainedLifecycle() on this
     * container returns the same object.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Assigns the provider only; the lifecycle object is created on the first
      // getActivityRetainedLifecycle() call.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 refers to this container's own switch below, not the root's; the two id spaces are
      // separate.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle(
        ) {
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes both ancestors so the activity container and its descendants can reach root and
      // retained providers.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Same switching scheme as the root's, keyed only within this container.
     */
    private  static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Lifecycle object from Hilt's own module; the DoubleCheck around this provider keeps
          // one per retained container.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * activity(...) must be called before build(); a null argument fails at once with
   * NullPointerException.
   */
  private static final class ActivityCBuilder implements HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivityC build() {
      // Throws IllegalStateException when no activity was supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity container. Every activity inject method here has an empty body, so those
   * activities receive no fields from it; its working parts are the view model keys and factories
   * and the fragment and view builders.
   */
  private static final class ActivityCImpl extends HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity argument is not kept; nothing in this container reads it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * This and the other empty inject methods below set nothing; giving one of these activities an
     * injected field requires a body here that sets it.
     */
    @Override
    public void injectActivity(WFAllergyActivity wFAllergyActivity) {
    }

    @Override
    public void injectLGBriefActivity(LGBriefActivity lGBriefActivity) {
    }

    @Override
    public void inject(WFImageBgDailyConfigActivity wFImageBgDailyConfigActivity) {
    }

    @Override
    public void injectActivity(LGDailyForecastActivity lGDailyForecastActivity) {
    }

    @Override
    public void inject(WFImageBgChartConfigActivity wFImageBgChartConfigActivity) {
    }

    @Override
    public void inject(FFAqiAboutActivity fFAqiAboutActivity) {
    }

    @Override
    public void injectActivity(WFAqiActivity wFAqiActivity) {
    }

    @Override
    public void inject(WFSetLocationWidgetConfigActivity wFSetLocationWidgetConfigActivity) {
    }

    @Override
    public void injectLGSearchCityActivity(LGSearchCityActivity lGSearchCityActivity) {
    }

    @Override
    public void inject(FFHourlyDetailActivity fFHourlyDetailActivity) {
    }

    @Override
    public void injectLGCityMapActivity(LGCityMapActivity lGCityMapActivity) {
    }

    @Override
    public void inject(StyleActivity styleActivity) {
    }

    @Override
    public void inject(WFRadarActivity wFRadarActivity) {
    }

    @Override
    public void inject(WFImageBgNormalConfigActivity wFImageBgNormalConfigActivity) {
    }

    @Override
    public void injectActivity(FFDailyDetailActivity fFDailyDetailActivity) {
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }

    @Override
    public void inject(WidgetAddLocationActivity widgetAddLocationActivity) {
    }

    @Override
    public void inject(WFHourlyForecastActivity wFHourlyForecastActivity) {
    }

    @Override
    public void inject(WFClassicWidget41ConfigActivity wFClassicWidget41ConfigActivity) {
    }

    @Override
    public void inject(LGAlertActivity lGAlertActivity) {
    }

    @Override
    public void inject(WFSettingActivity wFSettingActivity) {
    }

    @Override
    public void injectLGMapSearchCityActivity(LGMapSearchCityActivity lGMapSearchCityActivity) {
    }

    @Override
    public void inject(WFMinutesCastActivity wFMinutesCastActivity) {
    }

    @Override
    public void inject(WFClassicWidget21ConfigActivity wFClassicWidget21ConfigActivity) {
    }

    @Override
    public void inject(FFLocationManagerActivity fFLocationManagerActivity) {
    }

    @Override
    public void inject(WFClassicWidget42ConfigActivity wFClassicWidget42ConfigActivity) {
    }

    /**
     * Builds a new set from twelve key providers on each call; ImmutableSet.of drops duplicates
     * silently, so two providers returning the same key leave one entry. Hilt's view model factory
     * uses these keys to pick the classes it builds through the view model container, and a key
     * without an entry in getHiltViewModelMap has no provider there.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The settings-package factory is written in full because the imported
      // ViewModelKeySetFactory is the one from the home package.
      return ImmutableSet.of(HiltViewModelKeySetFactory.viewModelKeySet(), LGMapSearchViewModelKeySet.provideKeySet(), LGSearchViewModelKeySet.provideKeySet(), ViewModelKeySetProvider.keySet(), AqiViewModelKeyProvider.provideKey(), HiltViewModelKeySetProvider.provideKeySet(), HiltViewModelMapKeySetFactory.provideKeySet(), HiltViewModelKeySet_Factory.keySetValue(), ViewModelKeySetModule.provideKeySet(), com.jalreren.lightweather.advanced.weather.ui.setting.ViewModelKeySetFactory.provideKeySet(), ViewModelKeySetFactory.provideKeySet(), WidgetConfigFragment.provideKeySet());
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // Builds the factory with a fresh key set and a fresh view model builder per call; Hilt
      // supplies the SavedStateHandle and lifecycle to that builder before build().
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // View model containers hang off the retained container, not this one, so view models
      // receive no activity-level reference.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes all three ancestors so fragment containers reach root, retained and activity
      // levels.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Same contract as the activity builder: fragment(...) is required and null is rejected at once.
   */
  private static final class FragmentCBuilder implements HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentC build() {
      // Throws IllegalStateException when no fragment was supplied.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment container. Only the two radar fragments receive a field; all other fragment
   * inject methods have empty bodies.
   */
  private static final class FragmentCImpl extends HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment argument is not kept; nothing in this container reads it.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Sets the shared RemoteConfigRepository on the radar parent fragment; it is the same cached
     * instance the app and header interceptor hold.
     */
    @CanIgnoreReturnValue
    private WFFeatureRadarParentFragment injectWFFeatureRadarParentFragmentInstance(
        WFFeatureRadarParentFragment instance) {
      WFFeatureRadarParentFragment_MembersInjector.injectFirebaseConfigRepository(instance, singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Same cached repository for the tile fragment; the first fragment to inject creates it if
     * nothing else has.
     */
    @CanIgnoreReturnValue
    private WFFeatureTileFragment injectWFFeatureTileFragmentInstance(
        WFFeatureTileFragment instance) {
      WFFeatureTileFragment_MembersInjector.injectFirebaseConfigRepository(instance, singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Delegates so the field-setting lives in one helper.
     */
    @Override
    public void inject(WFFeatureTileFragment wFFeatureTileFragment) {
      injectWFFeatureTileFragmentInstance(wFFeatureTileFragment);
    }

    @Override
    public void injectBriefFragment(BriefFragment lGBriefFragment) {
    }

    @Override
    public void inject(NotificationStyleFragment notificationStyleFragment) {
    }

    @Override
    public void inject(WFSettingFragment wFSettingFragment) {
    }

    @Override
    public void inject(LocationSelectDialogFragment locationSelectDialogFragment) {
    }

    @Override
    public void inject(LocationPermissionDialog wFBackgroundLocDialog) {
    }

    @Override
    public void injectLGMapSearchCityFragment(LGMapSearchCityFragment lgMapSearchCityFragment) {
    }

    @Override
    public void inject(BottomSheetTarget bottomSheetTarget) {
    }

    /**
     * Delegates to the host activity, so fragment view models use the same key set and the host's
     * retained container; they are not tied to this fragment container.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(MinuteCastFragment wFMinutesCastFragment) {
    }

    @Override
    public void inject(WFMainFragment wFMainFragment) {
    }

    @Override
    public void inject(AlertFragment lGAlertFragment) {
    }

    @Override
    public void inject(DrawerFragment drawerFragment) {
    }

    @Override
    public void inject(HourlyForecastFragment hourlyForecastFragment) {
    }

    @Override
    public void injectFragment(AllergyFragment wFAllergyFragment) {
    }

    @Override
    public void injectFragment(WFAqiFragment wFAqiFragment) {
    }

    @Override
    public void inject(IconStyleFragment iconStyleFragment) {
    }

    @Override
    public void inject(WFFeatureRadarFragment wFFeatureRadarFragment) {
    }

    @Override
    public void injectFragment(AllergyDetailFragment wFDetailAllergyFragment) {
    }

    @Override
    public void inject(WeatherFragment fFWeatherFragment) {
    }

    @Override
    public void inject(WidgetStyleFragment widgetStyleFragment) {
    }

    @Override
    public void injectFragment(LocationManagerFragment wFLocalManagerFragment) {
    }

    @Override
    public void inject(ThemeParentFragment themeParentFragment) {
    }

    @Override
    public void inject(SettingOptionDialog wFPremiumRemoveDialog) {
    }

    @Override
    public void inject(HourlyPageFragment wFHourlyDetailFragment) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment container as well, so a view inside a fragment reaches fragment-level
      // state, unlike ViewCBuilder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void inject(FFWidgetTipDialogFragment fFWidgetTipDialogFragment) {
    }

    @Override
    public void injectFragment(DailyForecastFragment lGDailyForecastFragment) {
    }

    @Override
    public void inject(WFFeatureRadarParentFragment wFFeatureRadarParentFragment) {
      // Delegates to the helper that sets the cached config repository.
      injectWFFeatureRadarParentFragmentInstance(wFFeatureRadarParentFragment);
    }

    @Override
    public void injectFragment(DailyDetailFragment dailyDetailFragment) {
    }

    @Override
    public void injectLGSearchCityFragment(LGSearchCityFragment lGSearchCityFragment) {
    }
  }

  /**
   * view(...) is required; build() throws IllegalStateException without it, and a null view fails
   * at once.
   */
  private static final class ViewWithFragmentCBuilder implements HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Container for a view hosted by a fragment; it declares no bindings and no inject methods, only
   * references up the chain.
   */
  private static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is not kept; nothing in this container reads it.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builds containers for views attached directly to an activity; no fragment container is
   * involved.
   */
  private static final class ViewCBuilder implements HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewC build() {
      // Throws IllegalStateException when no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Container for an activity-level view; like the fragment-view container it holds ancestor
   * references only.
   */
  private static final class ViewCImpl extends HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Both savedStateHandle(...) and viewModelLifecycle(...) must be called before build(); a null
   * in either setter throws at once.
   */
  private static final class ViewModelCBuilder implements HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelC build() {
      // The handle is checked first, so when both are missing the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One container per view model; its providers construct view models and pull repositories from
   * the root.
   */
  private static final class ViewModelCImpl extends HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<FFDailyForecastViewModel> ffDailyForecastViewModelProvider;

    private Provider<LGMapSearchViewModel> lgMapSearchViewModelProvider;

    private Provider<LGSearchViewModel> lgSearchViewModelProvider;

    private Provider<StyleViewModel> styleViewModelProvider;

    private Provider<WFAqiViewModel> wfAqiViewModelProvider;

    private Provider<WFHomeViewModel> wfHomeViewModelProvider;

    private Provider<WFHourlyForecastViewModel> wfHourlyForecastViewModelProvider;

    private Provider<WFLocaltionViewModel> wfLocaltionViewModelProvider;

    private Provider<WFRadarViewModel> wfRadarViewModelProvider;

    private Provider<WFSettingViewModel> wfSettingViewModelProvider;

    private Provider<WFWeatherPagerViewModel> wfWeatherPagerViewModelProvider;

    private Provider<WFWidgetCityViewModel> wfWidgetCityViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Assigns providers only; no view model exists until a provider's get() runs.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Unlike the root, these providers are not wrapped in a cache: each get() constructs a new
     * view model, so reuse depends on the caller keeping it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.ffDailyForecastViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.lgMapSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.lgSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.styleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.wfAqiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.wfHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.wfHourlyForecastViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.wfLocaltionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.wfRadarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.wfSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.wfWeatherPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.wfWidgetCityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
    }

    /**
     * Maps fully qualified class names to providers; builderWithExpectedSize(12) only presizes,
     * and build() throws IllegalArgumentException on a duplicate key. A new map is built each
     * call, but its values are the providers set once in initialize(), each widened by a raw cast
     * to Provider<ViewModel>.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(12).put("com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModel", ((Provider) ffDailyForecastViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchViewModel", ((Provider) lgMapSearchViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModel", ((Provider) lgSearchViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.theme.StyleViewModel", ((Provider) styleViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiViewModel", ((Provider) wfAqiViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.home.WFHomeViewModel", ((Provider) wfHomeViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastViewModel", ((Provider) wfHourlyForecastViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel", ((Provider) wfLocaltionViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarViewModel", ((Provider) wfRadarViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModel", ((Provider) wfSettingViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel", ((Provider) wfWeatherPagerViewModelProvider)).put("com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFWidgetCityViewModel", ((Provider) wfWidgetCityViewModelProvider)).build();
    }

    /**
     * Each case passes the Application from the application context module first, then cached root
     * objects; an id without a case throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModel 
          // Besides the application, needs only the weather repository; creating it may trigger
          // the whole repository chain on first use.
          return (T) new FFDailyForecastViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.weatherRepositoryProvider.get());

          case 1: // com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchViewModel 
          // Needs both repositories; the same two instances every other view model here receives.
          return (T) new LGMapSearchViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 2: // com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModel 
          return (T) new LGSearchViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 3: // com.jalreren.lightweather.advanced.weather.ui.theme.StyleViewModel 
          // Needs only the application, so creating it touches none of the root's providers.
          return (T) new StyleViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiViewModel 
          return (T) new WFAqiViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.weatherRepositoryProvider.get());

          case 5: // com.jalreren.lightweather.advanced.weather.ui.home.WFHomeViewModel 
          // Takes the most dependencies: config repository, both repositories and the preference
          // helper, so the first one created forces all four to exist.
          return (T) new WFHomeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.preferencesRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get(), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.appCommonUtilProvider.get());

          case 6: // com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastViewModel 
          return (T) new WFHourlyForecastViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.weatherRepositoryProvider.get());

          case 7: // com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel 
          // The location repository comes first here, unlike cases 1, 2, 9 and 10.
          return (T) new WFLocaltionViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.locationRepositoryProvider.get(), singletonCImpl.weatherRepositoryProvider.get());

          case 8: // com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarViewModel 
          // Uses the preference helper rather than a repository, so creating it never builds the
          // database or network service.
          return (T) new WFRadarViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appCommonUtilProvider.get());

          case 9: // com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModel 
          return (T) new WFSettingViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 10: // com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel 
          return (T) new WFWeatherPagerViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 11: // com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFWidgetCityViewModel 
          // Takes only WeatherRepository2 besides the application.
          return (T) new WFWidgetCityViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.locationRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * service(...) is required before build(); a null service fails at once with
   * NullPointerException.
   */
  private static final class ServiceCBuilder implements HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceC build() {
      // Throws IllegalStateException when no service was supplied.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service container; two of its three inject methods set the shared weather repository, the
   * third sets nothing.
   */
  private static final class ServiceCImpl extends HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service argument is not kept; nothing in this container reads it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void inject(WFDailyBriefWeatherService arg0) {
      injectBriefServiceInstance(arg0);
    }

    /**
     * Empty body: the notification service receives no fields from this container.
     */
    @Override
    public void inject(WFNotificationService arg0) {
      
    }

    /**
     * Sets the cached weather repository on the brief service; if nothing asked for it earlier,
     * this builds the repository, API service, DAO and database chain.
     */
    @CanIgnoreReturnValue
    private WFDailyBriefWeatherService injectBriefServiceInstance(WFDailyBriefWeatherService instance) {
      DailyBriefWeatherServiceMembersInjector.injectRepository(instance, singletonCImpl.weatherRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(WFDailyWeatherJobService arg0) {
      injectJobServiceInstance(arg0);
    }

    /**
     * Same as the brief service: the job service gets the one shared weather repository.
     */
    @CanIgnoreReturnValue
    private WFDailyWeatherJobService injectJobServiceInstance(WFDailyWeatherJobService instance) {
      DailyWeatherJobServiceMembersInjector.injectRepository(instance, singletonCImpl.weatherRepositoryProvider.get());
      return instance;
    }
  }
}
