package com.jalreren.lightweather.advanced.weather.rx

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ThreadSchedulers {

  /**
   * Subscribes on the io scheduler and delivers on the main thread.
   */
  fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Delivers on the main thread; the thread that subscribes is left as it is.
   */
  fun <T> mainThread(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.observeOn(AndroidSchedulers.mainThread())
  }
}
