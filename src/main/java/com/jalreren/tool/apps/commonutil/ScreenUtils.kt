package com.jalreren.tool.apps.commonutil

import android.content.res.Resources

object ScreenUtils {

    /** Width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** The same width for callers that read it as a property. */
    val screenWidth: Int
        @JvmName("screenWidth") get() = getScreenWidth()
}
