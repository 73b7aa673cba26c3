/*
 * Feeds lifecycle events into a LifecycleRegistry on behalf of the given owner, posting each one
 * at the front of the current thread's Handler queue. Before a new event is queued, the one still
 * pending is run synchronously, so the registry sees events in the order the public methods were
 * called. For example, destroy() delivers ON_STOP at once when ON_DESTROY is queued, and
 * ON_DESTROY follows when the Handler runs.
 */
package com.jalreren.lightweather.advanced.weather.base

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleDispatcher(provider: LifecycleOwner) {

    private var pending:DispatchRunnable? = null
    private val registry:LifecycleRegistry = LifecycleRegistry(provider)
    /**
     * Handler() binds to the looper of the constructing thread, so the dispatcher must be built on
     * a thread that has one.
     */
    private val handler = Handler()

    private fun dispatchEvent(event:Lifecycle.Event){
        // Flush the previously queued event before queueing the next one
        if (pending != null){
            pending!!.run()
        }
        pending = DispatchRunnable(registry,event)
        try {
            handler.postAtFrontOfQueue(pending!!)
        } catch (throwable:Throwable){
            throwable.printStackTrace()
        }
    }

    fun getLifecycle():Lifecycle{
        return registry
    }

    fun start(){
        dispatchEvent(Lifecycle.Event.ON_START)
    }

    fun create(){
        dispatchEvent(Lifecycle.Event.ON_CREATE)
    }

    fun destroy(){
        dispatchEvent(Lifecycle.Event.ON_STOP)
        dispatchEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun stop(){
        dispatchEvent(Lifecycle.Event.ON_STOP)
    }

    fun pause(){
        dispatchEvent(Lifecycle.Event.ON_PAUSE)
    }

    fun resume(){
        dispatchEvent(Lifecycle.Event.ON_RESUME)
    }

    class DispatchRunnable(private val registry:LifecycleRegistry,private val event:Lifecycle.Event):Runnable{
        private var dispatched = false

        fun getEvent():Lifecycle.Event{
            return event
        }

        override fun run() {
            if (!dispatched){
                try {
                    registry.handleLifecycleEvent(event)
                    // Set only after success, so an event that throws stays undelivered and the
                    // next run of this runnable, by flush or by the Handler, tries it again.
                    dispatched = true;
                } catch (throwable:Throwable){
                    throwable.printStackTrace()
                }
            }
        }
    }
}
