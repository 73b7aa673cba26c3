/*
 * Drives the app through taps on its views and checks the text of each screen a tap starts.
 * startApp brings the app to a loaded home page. After each tap, opened turns the intent it
 * started into a built activity, and texts waits until that activity's visible text stops
 * changing. card and row reach list items by adapter position. stop closes the server and clears
 * the preferences the tests change, since those outlive a single test.
 */
package com.jalreren.lightweather.advanced.weather

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.service.brief.WFDailyWeatherJobService
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.city.LGCityMapActivity
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app from its launcher (the manifest's App, MainActivity, the stub server, location at London), then
 * each screen built from the intent that a tap on the screen before it started, with the app's extras.
 * Native graphics gives the class its own sandbox, so the app's singletons (PreferenceHelper keeps the first
 * Application's preferences) start as in a fresh process, not with other test classes' settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h9000dp")
class AppScreensTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own stub server,
     * which stop closes.
     */
    private val server = StubServer.start()
    /**
     * Set by startApp, or directly by the permission test; every helper that reads the home page
     * goes through it.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() {
        server.close()
        // The preferences outlive a test here: the next one starts with the device page and no chosen city.
        PreferenceHelper.getInstance().remove("sp_loc_manager_myloc_delete")
        AppSettings.setLocationName(null)
        AppSettings.setPagerPosition(null)
    }

    /**
     * Both permissions are granted before the activity is built, so its first permission checks
     * already pass.
     */
    private fun startApp() {
        AppStart.allowLocationAt(51.51, -0.13)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The short first wait lets the first screen settle; clickText returns false without
        // failing when no Continue is shown, so the start works with or without that prompt.
        AppStart.waitForTexts(main.window.decorView, 3000)
        AppStart.clickText(main.window.decorView, "Continue")
        texts(main, "home")
        assertEquals("London", main.requireViewById<TextView>(R.id.tvLocation).text.toString())
        // The temperature must be digits with an optional leading minus, so "-3" and "18" pass
        // while "18°" or an empty text fails.
        assertTrue(main.requireViewById<TextView>(R.id.tvTemp).text.matches(Regex("-?\\d+")))
    }

    /**
     * Waits up to 10 s for the texts to settle and prints them under the given name, cut to 300
     * characters, so a failing run shows what was on screen.
     */
    private fun texts(activity: Activity, name: String): List<String> =
        AppStart.waitForTexts(activity.window.decorView, 10000).also { println("$name: " + it.joinToString(" | ").take(300)) }

    /** The home page's card at an adapter position. */
    private fun card(position: Int): View =
        row(main.requireViewById<View>(R.id.swipeRefreshLayout).requireViewById(R.id.recyclerView), position)

    /**
     * findViewHolderForAdapterPosition finds only laid-out rows, so the !! fails for a row outside
     * the laid-out area; the class's 9000dp screen height gives the home list room for positions
     * up to 11.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Builds the screen of the intent that the last tap started. */
    private fun opened(): Activity {
        // 200 rounds of 50 ms give about 10 s; each round idles the looper first, so a
        // startActivity posted by the tap has run before the check.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            if (intent != null) return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            Thread.sleep(50)
        }
        throw AssertionError("no screen was started")
    }

    @Test
    fun homeCardsOpenTheirScreens() {
        // Set before startApp, so the home page reads it on its first bind.
        PreferenceHelper.getInstance().putBoolean("key_curent_conditon_minuteNew", true)
        startApp()
        card(0).requireViewById<View>(R.id.lyAlertClick).performClick()
        assertTrue("Orange Wind Warning" in texts(opened(), "alert"))
        card(0).requireViewById<View>(R.id.llAqiCurrentContent).performClick()
        assertTrue("PM2.5" in texts(opened(), "aqi"))

        card(1).requireViewById<View>(R.id.btnMore).performClick()
        val hourly = opened()
        texts(hourly, "hourly")
        // itemCount counts every item of the adapter, not only the laid-out rows.
        assertEquals(72, hourly.requireViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        row(hourly.requireViewById(R.id.recyclerView), 3).performClick()
        assertTrue(texts(opened(), "hourly detail").any { it.startsWith("Feels like") })

        card(3).requireViewById<View>(R.id.btnMore).performClick()
        val daily = opened()
        texts(daily, "daily")
        assertEquals(15, daily.requireViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        row(daily.requireViewById(R.id.recyclerView), 2).performClick()
        assertTrue(texts(opened(), "daily detail").any { it.startsWith("Day ") })

        card(10).performClick()
        val radar = opened()
        // The filter choices appear inside the radar screen itself, so its texts are read from
        // radar and not through opened.
        radar.requireViewById<View>(R.id.ivFilterBtn).performClick()
        assertTrue("Temperature" in texts(radar, "radar layers"))
        // The row is taken from the list nested inside card 11, not from the home list.
        row(card(11).requireViewById(R.id.recyclerView), 1).performClick()
        assertTrue("Grass pollen index" in texts(opened(), "allergy"))

        // The card asks for the minute-cast 1.5 s after it binds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        texts(main, "home")
        val minuteLine = card(0).requireViewById<TextView>(R.id.tvAMinuteUnderline)
        minuteLine.performClick()
        // The line's own text must appear on the screen it opens.
        assertTrue(minuteLine.text.toString() in texts(opened(), "minute cast"))

        // loadBriefData is called on a freshly created service, with no job scheduling; the screen
        // it starts is then read through opened.
        Robolectric.buildService(WFDailyWeatherJobService::class.java).create().get().loadBriefData()
        assertTrue("London" in texts(opened(), "brief"))
    }

    /** Drags the list's first row down by [dy] after a long press. */
    private fun drag(list: RecyclerView, dy: Float) {
        // The touch starts at the list's horizontal centre and the vertical centre of row 0.
        val x = list.width / 2f
        val y = row(list, 0).height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // One second on the looper's clock after the down event lets the long-press timer fire,
        // which starts the drag before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Four moves, each a quarter of dy further: dy = 150 gives 37.5, 75, 112.5 and 150.
        for (step in 1..4) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 4, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun drawerHeader(): View = row(main.requireViewById<View>(R.id.containerDrawer).requireViewById(R.id.recyclerView), 0)

    @Test
    fun firstRunWithoutPermissionAsksForItAndMyLocationCanBeDeleted() {
        AppStart.allowLocationAt(51.51, -0.13)
        val app = RuntimeEnvironment.getApplication()
        // allowLocationAt granted these permissions and set the position; denying them afterwards
        // keeps the position but makes the app ask.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The notification request is answered first: an activity asks for one set of permissions at a time.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        AppStart.waitForTexts(main.window.decorView, 3000)
        AppStart.clickText(main.window.decorView, "Continue")
        // Idling lets the permission request issued after Continue run, so lastRequestedPermission
        // is set.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Each zero in the result array is PERMISSION_GRANTED, so every requested permission is
        // reported as granted.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        assertTrue("London" in texts(main, "home after the permission"))

        // With no saved city, deleting my location leaves the add-location page on coming back home.
        drawerHeader().performClick()
        // Pausing before the manager opens and resuming after it finishes gives the home page the
        // same lifecycle as a real return to it.
        controller.pause()
        val manager = opened()
        manager.requireViewById<View>(R.id.btnEdit).performClick()
        manager.requireViewById<View>(R.id.ivDeleteCurrentLocation).performClick()
        manager.finish()
        controller.resume()
        // The add-location content appears only after the resume has been handled, so it is polled
        // for rather than checked once.
        eventually { main.findViewById<View>(R.id.llAddFragmentContent) != null }
    }

    @Test
    fun searchDrawerAndItsScreens() {
        startApp()
        main.requireViewById<View>(R.id.btnAddCity).performClick()
        val search = opened()
        // Map pick: the place centred on Londonderry, renamed, is titled by its nickname on home.
        search.requireViewById<View>(R.id.floatingActionButton).performClick()
        val map = opened() as LGCityMapActivity
        map.moveTo(54.997, -7.309)
        assertTrue("Londonderry" in texts(map, "map"))
        map.requireViewById<View>(R.id.tvMapLocationChangeName).performClick()
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        ((rename.requireViewById<ViewGroup>(androidx.appcompat.R.id.custom)).getChildAt(0) as EditText).setText("Aunt Mary")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        map.requireViewById<View>(R.id.btnAddThisPlace).performClick()
        // The map's result is handed to the search screen by hand, since the two activities were
        // built separately.
        shadowOf(search).receiveResult(map.intent, Activity.RESULT_OK, shadowOf(map).resultIntent)
        eventually { "Aunt Mary" in AppStart.visibleTexts(main.requireViewById(R.id.viewPager)) }
        (search.requireViewById<ViewGroup>(R.id.floatingSearchView).getChildAt(0) as EditText).setText("lon")
        assertTrue("London/United Kingdom" in texts(search, "search"))
        row(search.requireViewById(R.id.recyclerView), 0).performClick()
        // Tapping a result closes the search screen.
        assertTrue(search.isFinishing)

        // The drawer slides in as frames are drawn.
        main.requireViewById<View>(R.id.btnMenu).performClick()
        // 40 rounds of 16 ms, about 640 ms, each followed by a draw; the small bitmap only gives
        // the draw a target.
        val frame = Canvas(Bitmap.createBitmap(360, 100, Bitmap.Config.ARGB_8888))
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); main.window.decorView.draw(frame) }
        val drawer = main.requireViewById<View>(R.id.containerDrawer)
        assertTrue(BuildConfig.VERSION_NAME in AppStart.visibleTexts(drawer))

        row(drawer.requireViewById(R.id.recyclerView), 0).performClick()
        val manager = opened()
        assertTrue("London" in texts(manager, "location manager"))
        // In edit mode a long press drags a row; leaving edit mode saves the order.
        val cities = manager.requireViewById<RecyclerView>(R.id.recyclerView)
        // The first city's name is kept so its new place can be checked after the drag.
        val first = row(cities, 0).requireViewById<TextView>(R.id.tvLocationName).text.toString()
        manager.requireViewById<View>(R.id.btnEdit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Dragging by 1.5 row heights moves row 0 past row 1, so after the order is saved the
        // first city is expected at position 1.
        drag(cities, row(cities, 0).height * 1.5f)
        manager.requireViewById<View>(R.id.btnEdit).performClick()
        drawerHeader().performClick()
        val reopened = opened()
        texts(reopened, "location manager again")
        assertEquals(first, row(reopened.requireViewById(R.id.recyclerView), 1).requireViewById<TextView>(R.id.tvLocationName).text.toString())
        main.requireViewById<View>(R.id.iconSettings).performClick()
        assertTrue("Temperature unit" in texts(opened(), "settings"))
        main.requireViewById<View>(R.id.ivLogoCloud).performClick()
        assertTrue("3D icons" in texts(opened(), "style"))

        main.requireViewById<View>(R.id.ivIapActivity).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val premium = ShadowDialog.getLatestDialog()
        assertTrue(premium.isShowing)
        premium.requireViewById<View>(R.id.wfRlIap).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap closes the dialog without setting either flag.
        assertFalse(premium.isShowing || VipStateHolder.isVipFeature || VipStateHolder.isRemoveAds)
    }
}
