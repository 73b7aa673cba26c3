/*
 * Returns the app's first-install time in epoch milliseconds. It reads a cached preference first;
 * when that holds 0, it asks PackageManager and caches any positive answer.
 */
package com.jalreren.lightweather.advanced.weather.util

import android.content.Context
import com.jalreren.tool.apps.commonutil.PreferenceHelper

object InstallTimeUtils {

    private const val KEY_INSTALL_TIME = "key_install_time"

    fun getInstallTime(context: Context): Long {
        val prefs = PreferenceHelper.instance
        var installTime = prefs.getLong(KEY_INSTALL_TIME, 0)
        // 0 doubles as "not stored", so if the lookup fails, 0 is returned and the lookup runs
        // again on the next call.
        if (installTime == 0L) {
            try {
                installTime = context.packageManager
                    .getPackageInfo(context.packageName, 0).firstInstallTime
                // 存一次即可
                if (installTime > 0L) prefs.putLong(KEY_INSTALL_TIME, installTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return installTime
    }
}
