/*
 * Makes each RecyclerView holder a LifecycleOwner whose state the adapter moves through start,
 * resume, pause, stop and destroy, all forwarded to a LifecycleDispatcher. Because events are
 * posted, getCurrentState can lag behind a call until the Handler runs or the next event flushes
 * it.
 */
package com.jalreren.lightweather.advanced.weather.base

import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class LifecycleViewHolder(itemView: View) : VisibilityViewHolder(itemView), LifecycleOwner {

    private var started = false
    private var dispatcher = LifecycleDispatcher(this)

    override val lifecycle: Lifecycle
        get() = dispatcher.getLifecycle()

    fun getCurrentState(): Lifecycle.State {
        return lifecycle.currentState
    }

    fun isStarted():Boolean{
        return started
    }

    fun isVisible():Boolean{
        return itemView.visibility == View.VISIBLE
    }

    @CallSuper
    open fun start() {
        dispatcher.start()
        started = true
    }

    @CallSuper
    open fun create() {
        dispatcher.create()
    }

    @CallSuper
    open fun destroy() {
        dispatcher.destroy()
    }

    @CallSuper
    open fun stop() {
        started = false
        // Pausing first makes ON_PAUSE reach observers before ON_STOP.
        pause()
        dispatcher.stop()
    }

    @CallSuper
    open fun pause(){
        dispatcher.pause()
    }

    @CallSuper
    open fun resume(){
        dispatcher.resume()
    }
}
