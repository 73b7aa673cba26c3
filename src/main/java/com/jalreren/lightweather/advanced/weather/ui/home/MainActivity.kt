/*
 * Hosts the home screen. On a fresh start, one transaction places the pager, the drawer and the
 * splash; the splash stays until SplashFragment calls onEndSplash. Intents from widgets and
 * notifications pass through handleAction both at creation and in onNewIntent, and navViewToFirst
 * finds the pager by MAIN_TAG. DrawerFragment closes the drawer through onCloseDrawer.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import app.weather.binding.ActivityMainBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: the pager of weather pages ([WFMainFragment]) in navHostFragment, the side drawer
 * ([DrawerFragment]) in containerDrawer, and the splash over both while the app starts.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), CloseDrawerListener, SplashEndListener {

    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // navView is hidden every time the activity is created.
        binding.navView.visibility = View.GONE
        // Only on a fresh start: after recreation the fragment manager restores the three
        // fragments itself, and the open count is not incremented again.
        if (savedInstanceState == null) {
            AppSettings.UsageSettings.incrementOpenAppTimes()
            // commitNow runs the transaction synchronously, so the MAIN_TAG fragment is already in
            // the manager when handleAction runs just below.
            supportFragmentManager.beginTransaction()
                .replace(R.id.navHostFragment, FragmentArgs.newFragment(WFMainFragment::class.java), MAIN_TAG)
                .replace(R.id.containerDrawer, FragmentArgs.newFragment(DrawerFragment::class.java))
                .add(android.R.id.content, FragmentArgs.newFragment(SplashFragment::class.java), SPLASH_TAG)
                .commitNow()
        }
        // This runs on every onCreate, including recreation, with the intent the activity was
        // started with.
        handleAction(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAction(intent)
    }

    /** A tap on a widget, the daily push or an alert notification opens the first page. */
    private fun handleAction(intent: Intent?) {
        val action = intent?.action ?: return
        // Any other action, such as the launcher's MAIN, is ignored.
        if (action == ACTION_WIDGET || action == ACTION_PUSH_NOTIFICATION || action == ACTION_ALERT_NOTIFCATION) {
            FirebaseAnalyticsHelper.logEvent(action)
            navViewToFirst()
        }
    }

    fun switchDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Called from DrawerFragment's close() before it runs each drawer action.
     */
    override fun onCloseDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /** Closes the drawer and shows the pager at the page that AppSettings' pager position names. */
    fun navViewToFirst() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        (supportFragmentManager.findFragmentByTag(MAIN_TAG) as? WFMainFragment)?.showPagerPosition()
    }

    override fun onEndSplash() {
        // If the splash is not found (already removed), nothing happens. commitAllowingStateLoss
        // keeps a late, delayed end from throwing after state has been saved.
        val splash = supportFragmentManager.findFragmentByTag(SPLASH_TAG) ?: return
        supportFragmentManager.beginTransaction().remove(splash).commitAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first and only otherwise goes to the default handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * createLaunchPendingIntent uses action.hashCode() as the request code, so each action gets
     * its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes only the one for the same action.
     */
    companion object {
        const val ACTION_WIDGET = "ACTION_WIDGET"
        const val ACTION_PUSH_NOTIFICATION = "ACTION_PUSH_NOTIFICATION"
        /**
         * The constant's value matches its spelling exactly; senders must use this constant, not a
         * corrected spelling.
         */
        const val ACTION_ALERT_NOTIFCATION = "ACTION_ALERT_NOTIFCATION"
        private const val MAIN_TAG = "main"
        private const val SPLASH_TAG = "splash"

        /** Opens the home screen with [action]; an open MainActivity on top gets it in onNewIntent. */
        @JvmStatic
        fun createLaunchIntent(context: Context, action: String): Intent =
            Intent(context, MainActivity::class.java).setAction(action)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        /** The tap target of the widgets and notifications. */
        @JvmStatic
        fun createLaunchPendingIntent(context: Context, action: String): PendingIntent =
            PendingIntent.getActivity(
                context, action.hashCode(), createLaunchIntent(context, action),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}
