/*
 * Checks both outcomes of the rating dialog under Robolectric, on one bare activity. After a
 * two-star touch, the rate text must read the feedback string. Clicking it must then close the
 * dialog, start nothing and leave the five-star setting false. After five stars, the same click
 * must open the market details link for the app's own package and set that setting true.
 */
package com.jalreren.tool.apps.fivestar

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RateImeDialogTest {

    /** Touches the star row just right of the given star. */
    private fun rate(dialog: RateImeDialog, star: Int) {
        // star counts from 1, so star 2 reads stars[1]; the touch lands one pixel past that star's
        // x.
        val x = dialog.findViewById<TextView>(stars[star - 1]).x + 1f
        dialog.findViewById<android.view.View>(R.id.rate_dialog_star_layout)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
    }

    private val stars = intArrayOf(R.id.rate_dialog_star_1, R.id.rate_dialog_star_2, R.id.rate_dialog_star_3,
        R.id.rate_dialog_star_4, R.id.rate_dialog_star_5)

    @Test
    fun fiveStarsOpenTheStoreAndFewerShowTheFeedbackText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val low = RateImeDialog.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        rate(low, 2)
        val feedback = low.findViewById<TextView>(R.id.rate_dialog_rate)
        assertEquals(activity.getString(R.string.five_star_feedback), feedback.text.toString())
        feedback.performClick()
        assertFalse(low.isShowing)
        // Nothing started here, so the next started activity read below can only come from the
        // five-star click.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(AppSettings.RateSettings.isRateFiveStars())

        val high = RateImeDialog.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        rate(high, 5)
        high.findViewById<TextView>(R.id.rate_dialog_rate).performClick()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(AppSettings.RateSettings.isRateFiveStars())
    }
}
