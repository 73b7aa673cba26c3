package com.jalreren.tool.apps.weather.util

import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Cache policy for the shared OkHttp client. Online, answers are marked cacheable for
 * MAX_AGE_SECONDS, so repeats within that time, offline too, come from the disk cache. Offline,
 * the request is asked of the cache only.
 */
class NetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isNetworkAvailable(App.instance)) {
            return chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
        }
        return chain.proceed(chain.request()).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=$MAX_AGE_SECONDS")
            .build()
    }

    companion object {
        const val MAX_AGE_SECONDS = 60
    }
}
