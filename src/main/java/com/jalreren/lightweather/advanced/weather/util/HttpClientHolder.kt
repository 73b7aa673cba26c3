/*
 * Builds on first request one OkHttpClient with 10-second read and connect timeouts, redirect
 * following, connection retry, a 52428800-byte (50 MiB) disk cache in the "okhttp3" folder of the
 * app cache directory, and a NetworkInterceptor. It then hands that same client to every later
 * caller through a single holder instance.
 */
package com.jalreren.lightweather.advanced.weather.util

import android.annotation.SuppressLint
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.tool.apps.weather.util.NetworkInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

class HttpClientHolder private constructor() {

    private var client: OkHttpClient? = null

    fun getClient(): OkHttpClient {
        // The client is built only while the field is null, so later calls reuse the same client
        // and its cache directory.
        if (this.client == null) {
            this.client = OkHttpClient.Builder()
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .followRedirects(true)
                .retryOnConnectionFailure(true)
                .cache(
                    Cache(
                        File(App.getInstance().applicationContext.cacheDir, "okhttp3"),
                        52428800L
                    )
                )
                .addNetworkInterceptor(NetworkInterceptor())
                .build()
        }

        return this.client!!
    }

    companion object {
        const val CONNECT_TIMEOUT_MS: Int = 10000
        const val READ_TIMEOUT_MS: Int = 10000


        @SuppressLint("StaticFieldLeak")
        private var instance: HttpClientHolder? = null

        @JvmStatic
        fun getOrCreateInstance(): HttpClientHolder {
            // The holder is created on the first call and returned unchanged after that.
            if (instance == null) {
                instance = HttpClientHolder()
            }

            return instance!!
        }

    }
}
