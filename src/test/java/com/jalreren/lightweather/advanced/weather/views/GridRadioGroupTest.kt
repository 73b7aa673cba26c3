/*
 * Checks that GridRadioGroup lays six radio buttons out four to a row and keeps one button checked
 * across rows, reporting the change to its listener.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.view.View
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridRadioGroupTest {

    @Test
    fun buttonsFormRowsOfFourAndOnlyOneStaysChecked() {
        val group = GridRadioGroup(ApplicationProvider.getApplicationContext())
        // Each button gets a generated id, because the group reports the checked button by id.
        val buttons = List(6) { RadioButton(group.context).apply { id = View.generateViewId() } }
        buttons.forEach { group.addView(it) }
        var lastChecked = View.NO_ID
        group.setOnCheckedChangeListener { _, id -> lastChecked = id }

        // The width is exactly 400 and the height is unspecified, so the group sets its own height
        // from its rows.
        group.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        group.layout(0, 0, 400, group.measuredHeight)
        // 400 / 4 = 100 per column, so the second button starts at 100. The fifth button wraps to
        // x 0 on a row below the first.
        assertEquals(100, buttons[1].left)
        assertEquals(buttons[0].top, buttons[3].top)
        assertEquals(0, buttons[4].left)
        assertTrue(buttons[4].top >= buttons[0].bottom)

        // Checking a button on the second row has to uncheck the first-row button and report the
        // new id.
        buttons[1].isChecked = true
        buttons[5].isChecked = true
        assertFalse(buttons[1].isChecked)
        assertEquals(buttons[5].id, group.checkedRadioButtonId)
        assertEquals(buttons[5].id, lastChecked)
    }
}
