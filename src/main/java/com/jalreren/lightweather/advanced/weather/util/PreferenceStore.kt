/*
 * Stores objects as Gson JSON strings in one private SharedPreferences file, always through
 * App.instance rather than a passed context. The put methods serialize and write asynchronously
 * with apply. The get methods parse the string back into the requested class and return null when
 * the key is absent.
 */
package com.jalreren.lightweather.advanced.weather.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jalreren.lightweather.advanced.weather.App
import java.util.Arrays

object PreferenceStore {
    private const val PREFS_NAME = "SaveUtils"

    private fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun getEditor(context: Context): SharedPreferences.Editor = getPreferences(context).edit()

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val jsonData = getPreferences(App.instance).getString(key, null)
        return if (jsonData != null) Gson().fromJson(jsonData, clazz) else null
    }

    /**
     * 如果数据不兼容返回null，避免应用崩溃
     */
    fun <T> getObjectList(key: String, clazz: Class<Array<T>>): List<T>? {
        val jsonData = getPreferences(App.instance).getString(key, null)
        return if (jsonData != null) {
            try {
                // Only JsonSyntaxException is caught, so stored data of the wrong shape yields
                // null; getObject has no such guard and lets parse errors reach the caller.
                val any: Array<T> = Gson().fromJson(jsonData, clazz)
                Arrays.asList(*any)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else null
    }


    fun <T> putObject(key: String, `object`: T) {
        getEditor(App.instance).putString(key, Gson().toJson(`object`)).apply()
    }

    fun <T> putList(key: String, data: List<T>) {
        getEditor(App.instance).putString(key, Gson().toJson(data)).apply()
    }
}
