/*
 * Subclasses supply render() and call renderIfVisible(). When canRender() returns false, the
 * render is deferred and replayed on the next start().
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import com.jalreren.lightweather.advanced.weather.base.LifecycleViewHolder
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel

/**
 * Base for weather card holders. Keeps tempUnit in step with settings and the view model, and
 * re-renders through renderIfVisible().
 */
abstract class WeatherHolderBase(view: View, protected var viewModel: WFWeatherPagerViewModel) :
    LifecycleViewHolder(view) {
    /**
     * Set when a render was asked for while canRender() was false; cleared and replayed in
     * start().
     */
    private var pendingRender = false
    /**
     * Never assigned in this class, so isActive() returns false unless a subclass overrides it.
     */
    private var active = false

    protected var tempUnit: Int
        private set

    init {
        this.tempUnit = AppSettings.getTempUnit()

        val owner: LifecycleOwner? = this.viewModel.getLifecycleOwner()

        // Updates are dropped while the holder is inactive or the unit is unchanged; a new unit
        // triggers a render.
        if (owner != null) this.viewModel.getTempUnitLive().observe(owner) { integer: Int ->
            if (!this.isActive() || this.tempUnit == integer) return@observe

            this.tempUnit = integer
            this.renderIfVisible()
        }
    }

    @CallSuper
    override fun start() {
        super.start()
        if (this.pendingRender) {
            this.pendingRender = false
            this.renderIfVisible()
        }
    }

    @CallSuper
    override fun destroy() {
        super.destroy()
    }

    open fun isActive(): Boolean {
        return this.active
    }

    /**
     * tempUnit 0 counts as Celsius.
     */
    val isCelsius: Boolean
        get() = this.tempUnit == 0

    protected fun renderIfVisible() {
        if (this.canRender()) {
            this.render()
        } else {
            this.pendingRender = true
        }
    }

    /**
     * Returns true here, so renderIfVisible renders at once unless a subclass overrides this.
     */
    open fun canRender(): Boolean {
        return true
    }

    protected abstract fun render()

    /**
     * refresh and requestRender are both plain aliases of renderIfVisible.
     */
    protected fun refresh() = renderIfVisible()

    protected fun requestRender() = renderIfVisible()
}
