package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import com.jalreren.lightweather.advanced.weather.base.LifecycleViewHolder
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel

/**
 * Base for weather card holders. Keeps pageIndex in step with settings and the view model, and
 * re-renders through renderIfVisible().
 */
abstract class WeatherHolderBase(view: View, protected var viewModel: WFWeatherPagerViewModel) :
    LifecycleViewHolder(view) {
    private var pendingRender = false
    private var active = false

    protected var pageIndex: Int
        private set

    init {
        this.pageIndex = AppSettings.getTempUnit()

        val ownern: LifecycleOwner? = this.viewModel.getLifecycleOwner()

        if (ownern != null) this.viewModel.getPageIndexLive().observe(ownern) { integer: Int ->
            if (!this.isActive() || this.pageIndex == integer) return@observe

            this.pageIndex = integer
            this.renderIfVisible()
        }
    }

    @CallSuper
    override fun start() {
        super.start()
        // A render flagged as pending is replayed when the holder starts.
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

    val isFirstPage: Boolean
        get() = this.pageIndex == 0

    protected fun renderIfVisible() {
        if (this.canRender()) {
            this.render()
        } else {
            this.pendingRender = true
        }
    }

    /**
     * The base always allows rendering, so renderIfVisible() renders unless a subclass overrides
     * this.
     */
    open fun canRender(): Boolean {
        return true
    }

    protected abstract fun render()

    protected fun refresh() = renderIfVisible()

    protected fun requestRender() = renderIfVisible()
}
