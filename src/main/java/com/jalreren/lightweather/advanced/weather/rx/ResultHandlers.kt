package com.jalreren.lightweather.advanced.weather.rx

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ResultHandlers {

  /**
   * Items pass unchanged. An error is printed and ends the stream as a plain completion, so
   * subscribers without an error callback are safe.
   */
  fun <T> handleResult(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.doOnError { it.printStackTrace() }.onErrorResumeNext(Observable.empty())
  }
}
