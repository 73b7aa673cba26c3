package com.jalreren.lightweather.advanced.weather

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.service.brief.WFDailyWeatherJobService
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
    private val server = StubServer.start()
    private lateinit var main: MainActivity

    @After
    fun stop() = server.close()

    private fun startApp() {
        AppStart.allowLocationAt(51.51, -0.13)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.waitForTexts(main.window.decorView, 3000)
        AppStart.clickText(main.window.decorView, "Continue")
        texts(main, "home")
        assertEquals("London", main.requireViewById<TextView>(R.id.tvLocation).text.toString())
        assertTrue(main.requireViewById<TextView>(R.id.tvTemp).text.matches(Regex("-?\\d+")))
    }

    private fun texts(activity: Activity, name: String): List<String> =
        AppStart.waitForTexts(activity.window.decorView, 10000).also { println("$name: " + it.joinToString(" | ").take(300)) }

    /** The home page's card at an adapter position. */
    private fun card(position: Int): View =
        row(main.requireViewById<View>(R.id.swipeRefreshLayout).requireViewById(R.id.recyclerView), position)

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Builds the screen of the intent that the last tap started. */
    private fun opened(): Activity {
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
        PreferenceHelper.getInstance().putBoolean("key_curent_conditon_minuteNew", true)
        startApp()
        card(0).requireViewById<View>(R.id.lyAlertClick).performClick()
        assertTrue("Orange Wind Warning" in texts(opened(), "alert"))
        card(0).requireViewById<View>(R.id.llAqiCurrentContent).performClick()
        assertTrue("PM2.5" in texts(opened(), "aqi"))

        card(1).requireViewById<View>(R.id.btnMore).performClick()
        val hourly = opened()
        texts(hourly, "hourly")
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
        radar.requireViewById<View>(R.id.ivFilterBtn).performClick()
        assertTrue("Temperature" in texts(radar, "radar layers"))
        row(card(11).requireViewById(R.id.recyclerView), 1).performClick()
        assertTrue("Grass pollen index" in texts(opened(), "allergy"))

        // The card asks for the minute-cast 1.5 s after it binds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        texts(main, "home")
        val minuteLine = card(0).requireViewById<TextView>(R.id.tvAMinuteUnderline)
        minuteLine.performClick()
        assertTrue(minuteLine.text.toString() in texts(opened(), "minute cast"))

        Robolectric.buildService(WFDailyWeatherJobService::class.java).create().get().loadBriefData()
        assertTrue("London" in texts(opened(), "brief"))
    }

    @Test
    fun searchDrawerAndItsScreens() {
        startApp()
        main.requireViewById<View>(R.id.btnAddCity).performClick()
        val search = opened()
        (search.requireViewById<ViewGroup>(R.id.floatingSearchView).getChildAt(0) as EditText).setText("lon")
        assertTrue("London/United Kingdom" in texts(search, "search"))
        row(search.requireViewById(R.id.recyclerView), 0).performClick()
        assertTrue(search.isFinishing)

        // The drawer slides in as frames are drawn.
        main.requireViewById<View>(R.id.btnMenu).performClick()
        val frame = Canvas(Bitmap.createBitmap(360, 100, Bitmap.Config.ARGB_8888))
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); main.window.decorView.draw(frame) }
        val drawer = main.requireViewById<View>(R.id.containerDrawer)
        assertTrue(BuildConfig.VERSION_NAME in AppStart.visibleTexts(drawer))

        row(drawer.requireViewById(R.id.recyclerView), 0).performClick()
        assertTrue("London" in texts(opened(), "location manager"))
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
        assertFalse(premium.isShowing || VipStateHolder.isVipFeature || VipStateHolder.isRemoveAds)
    }
}
