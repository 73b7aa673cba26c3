package com.jalreren.lightweather.advanced.weather.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide event bus. Events reach only the subscribers present when they are posted; nothing is
 * replayed.
 */
object RxBus {

  private val bus = PublishSubject.create<Any>().toSerialized()

  fun post(event: Any) {
    bus.onNext(event)
  }

  /** The events of the given type posted from now on, on the posting thread. */
  fun <T : Any> observe(type: Class<T>): Observable<T> = bus.ofType(type)
}
