/*
 * Answers connectivity questions through ConnectivityManager and WifiManager and sends the user to
 * system settings screens. Both open methods catch failures such as a missing settings activity
 * and print them.
 */
package com.jalreren.lightweather.advanced.weather.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings

object NetworkUtils {
    /**
     * Returns true if the active network is available
     */
    fun isNetworkAvailable(context: Context): Boolean {
        var isAvailable = false
        try {
            val manager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when no network is active, so the result stays false; any
            // failure during the lookup also yields false.
            if(manager.activeNetworkInfo!=null) {
                isAvailable = manager.activeNetworkInfo!!.isAvailable
            }
        }catch (t:Throwable){
            t.printStackTrace()
        }
        return isAvailable
    }


    fun isWifiEnabled(context: Context?): Boolean {
        if (context == null) return false
        // Unlike isNetworkAvailable, this has no catch, so a missing service or failed cast
        // reaches the caller.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    /**
     * Open network settings: Wi-Fi settings if Wi-Fi is off, otherwise wireless settings
     */
    fun openNetworkSettings(context: Context) {
        if (isWifiEnabled(context)) {
            openWirelessSettings(context)
        }else {
            openWifiSettings(context)
        }
    }
    /**
     * Open wireless settings
     */
    fun openWirelessSettings(context: Context) {
        try {
            // The intent carries no NEW_TASK flag, so a non-Activity context can make
            // startActivity throw; that is caught and printed here.
            context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }catch (t:Throwable){
            t.printStackTrace()
        }
    }
    /**
     * Open Wi-Fi settings
     */
    fun openWifiSettings(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }catch (t:Throwable){
            t.printStackTrace()
        }
    }
}
