/*
 * Runs the app's background workers end to end under Robolectric. HiltWorkerFactory builds each
 * worker through hand-made assisted factories that wrap the WeatherModule repositories over an
 * in-memory Room database. The workers fetch from a StubServer that runs once for the whole class.
 * run() executes a worker on its own thread while the test turns the main looper. The tests then
 * inspect the posted notifications, the started services, the scheduled job and the brief
 * activity. setUp selects Celsius and London; tearDown clears the location name and closes the
 * database.
 */
package com.jalreren.lightweather.advanced.weather.work

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.module.WeatherModule
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.StubServer
import com.jalreren.lightweather.advanced.weather.WeatherStore
import com.jalreren.lightweather.advanced.weather.api.ApiHeaderInterceptor
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb
import com.jalreren.lightweather.advanced.weather.model.WeatherDataSet
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.service.WFNotificationService
import com.jalreren.lightweather.advanced.weather.service.brief.BriefJobScheduler
import com.jalreren.lightweather.advanced.weather.service.brief.WFDailyBriefWeatherService
import com.jalreren.lightweather.advanced.weather.service.brief.WFDailyWeatherJobService
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.brief.LGBriefActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.math.roundToInt

/** The background jobs: workers from their assisted factories through HiltWorkerFactory, the real repositories, the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BackgroundJobsTest {
    /**
     * One stub server is started before all tests and closed after them.
     */
    companion object {
        /**
         * The tests store this key as the location, and the assertions expect the stub server's
         * data for it to name London.
         */
        private const val LONDON = "100001"
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Getters read the current application, notification manager and its shadow each time they are
     * used.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    private val notifications get() = shadowOf(manager)
    private lateinit var db: WeatherDb
    private lateinit var workerFactory: HiltWorkerFactory

    @Before
    fun setUp() {
        // The app's own schedule (App.onCreate) would run these workers beside the test's runs.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        // The graph's bindings, as HiltComponents2's SwitchingProvider makes them (Room in memory).
        val module = WeatherModule()
        db = Room.inMemoryDatabaseBuilder(app, WeatherDb::class.java).build()
        val api = module.provideWeatherApiService(ApiHeaderInterceptor(RemoteConfigRepository()))
        val weather = module.provideForecastRepository(api, module.provideAqiService(), db.weatherDao())
        val locations = module.provideWeatherRepository(api, db.weatherDao(), db)
        // HiltWorkerFactory finds the assisted factory by the worker class name that createWorker
        // receives.
        val factories: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>> = mapOf(
            WFPeriodicTasksWork::class.java.name to Provider { object : PeriodicTasksWorkFactory {
                /**
                 * Each create call returns a new worker, and all the workers share the same
                 * repositories and database.
                 */
                override fun create(c: Context, p: WorkerParameters) = WFPeriodicTasksWork(c, p, weather) } },
            WFLocationPushWork::class.java.name to Provider { object : LocationPushWorkFactory {
                override fun create(c: Context, p: WorkerParameters) = WFLocationPushWork(c, p, weather) } },
            WFRemoteUpdateWork::class.java.name to Provider { object : RemoteUpdateWorkFactory {
                override fun create(c: Context, p: WorkerParameters) = WFRemoteUpdateWork(c, p, weather, locations) } })
        workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories)
        // Unit 0 is the Celsius reading, which the notification test compares with tempC.
        AppSettings.setTempUnit(0)
        AppSettings.setLocationName(LONDON)
    }

    @After
    fun tearDown() {
        // Clearing the location name keeps London from carrying over into later tests.
        AppSettings.setLocationName(null)
        db.close()
    }

    /** Runs the worker as WorkManager would: off the main thread, whose looper the test turns meanwhile. */
    private fun run(worker: Class<out Worker>) {
        // The parameters are built by hand with synchronous executors and zero attempt and
        // generation counts. The progress and foreground updaters both return new unset futures.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            SynchronousExecutor(), WorkManagerTaskExecutor(SynchronousExecutor()), workerFactory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val work = workerFactory.createWorker(app, worker.name, params) as Worker
        val done = CountDownLatch(1)
        // doWork runs on another thread because it may wait on work posted to the main looper. The
        // latch counts down even when doWork throws.
        Thread { try { work.doWork() } finally { done.countDown() } }.start()
        // The loop runs up to 1200 rounds of 25 ms, about 30 seconds, idling the main looper each
        // round. Once the worker finishes, one more idle runs what it posted last.
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done.await(25, TimeUnit.MILLISECONDS)) return shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("${worker.simpleName} did not finish")
    }

    /**
     * nextStartedService removes each intent it returns, so non-matching intents before the match
     * are used up. first() throws if none matches before the queue is empty.
     */
    private fun started(match: (Intent) -> Boolean) = generateSequence { shadowOf(app).nextStartedService }.first(match)

    @Test
    fun notificationOnShowsTheCityTemperature() {
        // With notifications on, the remote update work starts WFNotificationService. The test
        // finds that intent and runs the service itself.
        AppSettings.setNotificationEnabled(true)
        run(WFRemoteUpdateWork::class.java)
        val intent = started { it.component!!.className == WFNotificationService::class.java.name }
        // startCommand gets flags 0 and start id 1, and the service's foreground notification is
        // then read from its shadow.
        val service = Robolectric.buildService(WFNotificationService::class.java, intent).create().startCommand(0, 1).get()
        val shown = shadowOf(service).lastForegroundNotification
        // The expected text is the stored Celsius reading, rounded, followed by a degree sign,
        // because setUp selected unit 0.
        val temp = "${WeatherStore.lastCurrentCondition!!.tempC.roundToInt()}°"
        // RemoteViews.apply inflates the notification layout into a FrameLayout parent, so its
        // TextViews can be read.
        val view = shown.contentView.apply(app, FrameLayout(app))
        assertEquals(temp, view.findViewById<TextView>(R.id.tvTemp).text.toString())
        assertEquals("London", view.findViewById<TextView>(R.id.tvWeatherLocation).text.toString())
    }

    @Test
    fun alertIsPostedOncePerAlert() {
        // Id 51 is the alert notification. cancelAll empties the tray, so a second run over the
        // same alert must post nothing new.
        run(WFPeriodicTasksWork::class.java)
        val alert = notifications.getNotification(51)
        assertNotNull(alert)
        assertEquals("Orange Wind Warning", alert.extras.getString(Notification.EXTRA_TITLE))
        manager.cancelAll()
        run(WFPeriodicTasksWork::class.java)
        assertNull(notifications.getNotification(51))
    }

    @Test
    fun dailyWeatherIsPostedOncePerDay() {
        // Id 34 is the daily weather. A second run on the same day posts nothing. Writing an
        // earlier value to "location_push_time" makes the third run treat the day as new and post
        // again.
        AppSettings.setBriefingEnabled(true)
        run(WFLocationPushWork::class.java)
        assertNotNull(notifications.getNotification(34))
        manager.cancelAll()
        run(WFLocationPushWork::class.java)
        assertNull(notifications.getNotification(34))
        App.instance.prefs.edit().putString("location_push_time", "2000/1/01").apply()
        run(WFLocationPushWork::class.java)
        assertNotNull(notifications.getNotification(34))
    }

    @Test
    fun briefJobStartsTheBriefWithTodayAndTomorrow() {
        AppSettings.setBriefingEnabled(true)
        // Rescheduling should leave pending job 1 bound to WFDailyWeatherJobService.
        BriefJobScheduler.reschedule(app)
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(1)
        assertEquals(WFDailyWeatherJobService::class.java.name, job!!.service.className)
        // The reschedule also starts WFDailyBriefWeatherService with the cancel-schedule action.
        // The test runs that intent through the service.
        val cancel = started { it.action == WFDailyBriefWeatherService.ACTION_CANCEL_SCHEDULE }
        Robolectric.buildService(WFDailyBriefWeatherService::class.java, cancel).create().startCommand(0, 1)

        // loadBriefData finishes off the calling thread, so the test polls up to 400 times, 25 ms
        // apart (about 10 seconds), for the started activity and idles the main looper between
        // polls.
        Robolectric.buildService(WFDailyWeatherJobService::class.java).create().get().loadBriefData()
        var started = shadowOf(app).nextStartedActivity
        repeat(400) {
            if (started != null) return@repeat
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity
        }
        assertEquals(LGBriefActivity::class.java.name, started!!.component!!.className)
        // KEY_DATA has to carry the London location, at least two daily forecasts (today and
        // tomorrow) and a current condition.
        val data = started!!.getParcelableExtra<WeatherDataSet>("KEY_DATA")!!
        assertEquals(LONDON, data.locationBean!!.key)
        assertTrue(data.daily!!.dailyForecasts.size >= 2)
        assertNotNull(data.current)
        // The next day's brief reaches the brief that is still on top, which shows its data.
        val brief = Robolectric.buildActivity(LGBriefActivity::class.java, started).setup()
        // The renamed data goes to the existing activity through newIntent, and its tvLocation has
        // to show the new name.
        data.locationBean!!.localizedName = "Next day"
        brief.newIntent(Intent(started).putExtra("KEY_DATA", data))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Next day", brief.get().findViewById<TextView>(R.id.tvLocation).text.toString())
    }
}
