/*
 * Wraps Firebase Analytics in one singleton. initialize stores the context, starts FirebaseApp and
 * keeps the analytics instance, and logEvent then sends named events with at most one string
 * parameter. initialize must run before logEvent; otherwise the lateinit field is unset, reading
 * it throws, and the catch only prints the stack trace, so the event is dropped.
 */
package com.jalreren.lightweather.advanced.weather.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsHelper {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var appContext: Context? = null

    /**
     * 页面开始（空实现）
     */
    fun onPageStart(tag: String) {
    }

    /**
     * 记录事件（空实现）
     */
    fun trackEvent(tag: String, key: String?, value: Any?) {
    }

    /**
     * 初始化 Firebase Analytics
     */
    fun initialize(context: Context) {
        try {
            appContext = context
            FirebaseApp.initializeApp(context)
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 记录事件
     */
    fun logEvent(tag: String, key: String? = null, value: Any? = null) {
        try {
            // The value is sent as its toString text, or as a null string when value is null; with
            // no key the event goes out with an empty parameter bundle.
            firebaseAnalytics.logEvent(tag, Bundle().apply {
                if (key != null) {
                    putString(key, value?.toString())
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 页面恢复（空实现）
     */
    fun onResume(context: Context) {
    }

    /**
     * 页面暂停（空实现）
     */
    fun onPause(context: Context) {
    }

    /**
     * 页面结束（空实现）
     */
    fun onPageEnd(tag: String) {
    }

    /**
     * 仅组装参数，不做上报
     */
    fun onEventValue(tag: String, key: String, value: Any) {
        try {
            HashMap<String, String>().put(key, value.toString())
        } catch (e: Exception) {
        }
    }
}
