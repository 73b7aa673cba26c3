package com.jalreren.lightweather.advanced.weather.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat

fun View.setClickDelay(clickDelay: Long = 200L, clickAction: () -> Unit) {
    setOnClickListener {
      performDelayedClick(this,clickAction,clickDelay,it)
    }
}


/**
 *
 *  More than the set interval time is permitted to click, otherwise the click is ignored
 */
private fun performDelayedClick(
    target: View,
    clickAction: () -> Unit,
    clickDelay: Long,
     view: View?
) {
    try {
        // One state is shared by all views. A click on a different view always runs and restarts
        // the timer. A repeat on the same view needs more than clickDelay ms: with 200 ms, a
        // second tap after 150 ms is dropped.
        if(target.hashCode() != ClickState.lastHashCode()) {
            ClickState.setLastHashCode(target.hashCode())
            ClickState.setLastClickTime(System.currentTimeMillis())
            clickAction()
        }else{
            if(System.currentTimeMillis() - ClickState.lastClickTime() > clickDelay){
                ClickState.setLastClickTime(System.currentTimeMillis())
                clickAction()
            }
        }
    }catch (t:Throwable){
        t.printStackTrace()
    }
}


/**
 * Returns true if fine or coarse location permission is granted.
 */
fun Context?.hasLocationPermission(): Boolean {
    if( this == null) return false;
    // Either fine or coarse permission is enough.
    return ContextCompat.checkSelfPermission(this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

}


fun <T> List<T>?.isSameList(list2: List<T>?): Boolean {
    // Two null lists count as equal, but null and an empty list do not. Elements are compared with
    // equals, in order.
    if(this?.size != list2?.size) return false; // 先长度

    // 再内容，用提前返回做优化
    this?.forEachIndexed { index, t ->
        if(t != list2?.get(index)) return false;
    }
    return true;
}

/**
 * setClickDelay with its default delay, under the names some screens use.
 */
fun View.clickWithDebounce(clickAction: () -> Unit) = setClickDelay(clickAction = clickAction)

fun View.setOnSingleClickListener(clickAction: () -> Unit) = setClickDelay(clickAction = clickAction)

/**
 * The helpers of this file for callers that reach them through the class name.
 */
object ViewClickUtils {
    fun setClickDelay(view: View, clickDelay: Long = 200L, clickAction: () -> Unit) = view.setClickDelay(clickDelay, clickAction)

    fun hasLocationPermission(context: Context?) = context.hasLocationPermission()

    fun <T> isSameList(list1: List<T>?, list2: List<T>?) = list1.isSameList(list2)
}
