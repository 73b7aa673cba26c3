package com.jalreren.lightweather.advanced.weather.util

import android.app.Activity
import android.graphics.Point
import android.view.View

object NavigationBarHelper {

    /**
     * 获取虚拟导航栏高度（无导航栏返回 0）
     */
    fun getNavigationBarHeight(activity: Activity): Int {
        if (!hasNavigationBar(activity)) return 0
        val resources = activity.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 判断设备是否有虚拟导航栏
     */
    fun hasNavigationBar(activity: Activity): Boolean {
        val display = activity.windowManager.defaultDisplay
        val screenSize = Point()
        val realSize = Point()
        display.getSize(screenSize)
        display.getRealSize(realSize)
        // Any gap between the real display size and the usable size, in height or width, is treated
        // as a navigation bar.
        return realSize.y != screenSize.y || realSize.x != screenSize.x
    }

    /**
     * 将 [visibility] 应用到窗口（[View.GONE]=8 时隐藏导航栏）
     */
    fun applyUiVisibility(activity: Activity, visibility: Int) {
        activity.window.decorView.also { decorView ->
            if (View.GONE.run { toInt() } == visibility) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }
}
