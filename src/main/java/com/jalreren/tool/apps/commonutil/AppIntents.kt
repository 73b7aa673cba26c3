package com.jalreren.tool.apps.commonutil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.AlarmClock
import android.provider.Settings

object AppIntents {

    /** Intent that opens the system clock (its alarm list). */
    @JvmStatic
    fun clockIntent(): Intent = Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun interface IntentFactory {
        fun createIntent(): Intent
    }

    /** Builds the clock intent, for callers that take it from a factory. */
    val factory = IntentFactory(::clockIntent)

    /**
     * Opens this app's page in the system settings, where permissions can be granted. A null
     * context does nothing.
     */
    @JvmStatic
    fun openAppSettings(context: Context?) {
        if (context == null) return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
