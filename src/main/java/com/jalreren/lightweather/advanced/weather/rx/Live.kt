/*
 * Makes an upstream Observable emit only while the given LifecycleOwner is at least STARTED, and
 * disposes the upstream once the owner reaches DESTROYED. apply subscribes to the upstream right
 * away and returns a PublishSubject. onNext keeps only the latest value and bumps version, and
 * dispatchValue forwards that value if the transformer is active, started and has not yet sent it.
 * Lifecycle events switch active through setActive, which dispatches again, so the newest value
 * that arrived while stopped is delivered once on restart. All callbacks must run on the main
 * thread.
 */
package com.jalreren.lightweather.advanced.weather.rx

import android.os.Looper
import androidx.annotation.CheckResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class Live<T : Any> private constructor(private val lifecycleOwner: LifecycleOwner) : ObservableTransformer<T, T>, LifecycleObserver {

  private val subject: PublishSubject<T> = PublishSubject.create()

  private var disposable: Disposable? = null

  /**
   * version counts received values and lastVersion the last one sent; both start at -1, so nothing
   * is sent before a first value. For example, two values while stopped give version 1, so on
   * start only the second goes out and lastVersion becomes 1.
   */
  private var version = -1

  private var lastVersion = -1

  // Data from the stream
  private var data: T? = null

  // Observing flag
  // If true, it can dispatch the value from the stream
  private var active = false

  private fun setActive(newActive: Boolean) {
    // Only a real change dispatches, so repeated events with the same activeness do nothing.
    if (newActive != active) {
      active = newActive
      dispatchValue()
    }
  }

  private fun assertMainThread() {
    check(isMainThread()) { "You should not use the Live Transformer at a background thread." }
  }

  @CheckResult
  override fun apply(upstream: Observable<T>): ObservableSource<T> {
    assertMainThread()

    // In this case the upstream is never subscribed.
    if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
      // Don't listen if the LifecycleOwner is already destroyed,
      // return empty directly.
      return Observable.empty()
    }

    // Listen to the lifecycle
    lifecycleOwner.lifecycle.addObserver(this)

    // Collect the data from the stream
    upstream.subscribe(object : Observer<T> {
      override fun onSubscribe(d: Disposable) {
        assertMainThread()
        this@Live.disposable = d
      }

      override fun onNext(value: T) {
        assertMainThread()
        version++
        data = value
        dispatchValue()
      }

      override fun onError(e: Throwable) {
        assertMainThread()
        if (!disposable!!.isDisposed) {
          subject.onError(e)
        }
      }

      override fun onComplete() {
        assertMainThread()
        if (!disposable!!.isDisposed) {
          subject.onComplete()
        }
      }
    })

    // Only `subject` can trigger the downstream
    return subject
  }

  fun dispatchValue() {
    if (!active) return
    if (!isAtLeastStarted(lifecycleOwner.lifecycle.currentState)) {
      return
    }
    // Stops a value from being sent twice when the owner restarts without new data.
    if (lastVersion >= version) {
      return
    }
    lastVersion = version
    if (disposable?.isDisposed == false) {
      subject.onNext(data!!)
    }
  }

  /**
   * Runs for every lifecycle event. On DESTROYED it disposes the upstream and stops observing, and
   * otherwise it recomputes active.
   */
  @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
  internal fun onStateChange() {
    if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
      if (disposable?.isDisposed == false) {
        disposable?.dispose()
      }
      lifecycleOwner.lifecycle.removeObserver(this)
    } else {
      setActive(isAtLeastStarted(lifecycleOwner.lifecycle.currentState))
    }
  }

  companion object {

    /**
     * @param owner A [LifecycleOwner] allowed to be Activity, Fragment, or other LifecycleOwners.
     */
    fun <T : Any> create(owner: LifecycleOwner): ObservableTransformer<T, T> {
      return Live(owner)
    }

    /**
     * True for STARTED and RESUMED.
     */
    fun isAtLeastStarted(state: Lifecycle.State): Boolean {
      return state.isAtLeast(Lifecycle.State.STARTED)
    }

    fun isMainThread(): Boolean {
      return Looper.getMainLooper().thread == Thread.currentThread()
    }
  }
}
