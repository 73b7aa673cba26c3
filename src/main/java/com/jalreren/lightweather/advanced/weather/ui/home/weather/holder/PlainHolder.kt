/*
 * Holder whose children start hidden. destroy() runs an empty reset hook before the base cleanup,
 * and @CallSuper makes overriding subclasses call it.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.view.View
import androidx.annotation.CallSuper
import com.jalreren.lightweather.advanced.weather.base.LifecycleViewHolder

open class PlainHolder(view: View) : LifecycleViewHolder(view) {

    init {
        hideChildren()
    }

    private fun reset() {}

    @CallSuper
    override fun destroy() {
        reset()
        super.destroy()
    }
}
