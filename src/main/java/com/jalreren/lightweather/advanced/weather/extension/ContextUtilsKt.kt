package com.jalreren.lightweather.advanced.weather.extension

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.accessibility.AccessibilityManager

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Only services enabled with generic feedback are checked; a service reporting just other feedback
 * types never matches, even if enabled.
 */
fun Context.isAccessibilityServiceEnabled(serivceId: String): Boolean {
    val accessibilityManager =
        getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return accessibilityManager
        .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC)
        .any { it.id == serivceId }
}

@ColorInt
fun Context.resolveThemeColor(@AttrRes colorAttribute: Int, @ColorRes fallbackColor: Int): Int {
    val typedValue = TypedValue()

    // With resolveRefs true, data holds the final color after following references; if the theme
    // lacks the attribute, the fallback color resource is used.
    return if (theme.resolveAttribute(colorAttribute, typedValue, true)) {
        typedValue.data
    } else {
        ContextCompat.getColor(this, fallbackColor)
    }
}

/**
 * Returns false instead of throwing when no app can handle the intent, e.g. no Play Store
 * installed.
 */
fun Context.openInPlayStore(pkg: String): Boolean {
    var result = false
    try {
        Intent(Intent.ACTION_VIEW).apply {
            setPackage("com.android.vending") //设置包名
            // NEW_TASK lets this start from a non-activity context such as the application
            // context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("$MARKET_DETAILS_PREFIX$pkg") //地址
            startActivity(this)
        }
        result = true
    } catch (e: Exception) {
    }
    return result
}

fun Context.openInPlayStoreWithReferrer(pkg: String, utm: String): Boolean {
    var result = false
    try {
        Intent(Intent.ACTION_VIEW).apply {
            setPackage("com.android.vending") //设置包名
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // utm is inserted as is, so it must already be URL-encoded; the "=" inside the
            // referrer is sent as %3D so it stays part of the referrer value.
            data = Uri.parse("$MARKET_DETAILS_PREFIX$pkg&referrer=utm_source%3D$utm") //地址
            startActivity(this)
        }
        result = true
    } catch (e: Exception) {
    }
    return result
}

/**
 * No package is set, so any installed app that handles market: URIs may open it; returns false if
 * none does.
 */
fun Context.openMarketAnyApp(pkg: String): Boolean {
    var ok = false
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$MARKET_DETAILS_PREFIX$pkg"))
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        startActivity(intent)
        ok = true
    } catch (e: Exception) {
    }
    return ok
}

private const val MARKET_DETAILS_PREFIX = "market://details?id="
