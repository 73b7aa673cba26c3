package com.jalreren.tool.apps.commonutil

import android.content.Context
import android.content.SharedPreferences
import com.jalreren.lightweather.advanced.weather.App

/**
 * Typed reads and writes on one SharedPreferences file. Writes use apply, so they reach the file
 * in the background while later reads already see them.
 */
class PreferenceHelper private constructor(private val preferences: SharedPreferences) {

    fun getInt(key: String, defValue: Int) = preferences.getInt(key, defValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getLong(key: String, defValue: Long) = preferences.getLong(key, defValue)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean) = preferences.getBoolean(key, defValue)

    /**
     * commit writes the file before returning instead of in the background.
     */
    fun putBoolean(key: String, value: Boolean, commit: Boolean = false) {
        val editor = preferences.edit().putBoolean(key, value)
        if (commit) editor.commit() else editor.apply()
    }

    fun getString(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()

    companion object {
        private val helpers = HashMap<String, PreferenceHelper>()

        /**
         * One helper per file name; without a name, the app's default preference file is used.
         */
        @Synchronized
        fun getInstance(name: String? = null): PreferenceHelper {
            val context = App.instance
            val fileName = name ?: (context.packageName + "_preferences")
            return helpers.getOrPut(fileName) {
                PreferenceHelper(context.getSharedPreferences(fileName, Context.MODE_PRIVATE))
            }
        }

        /** The helper of the default preference file. */
        @JvmStatic
        val instance: PreferenceHelper
            get() = getInstance()
    }
}
