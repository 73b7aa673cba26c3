/*
 * Deletes the app's cache directories and everything in them depth-first: the internal cache
 * always, the external cache only while external storage reports mounted. Any throwable is printed
 * and swallowed.
 */
package com.jalreren.lightweather.advanced.weather.util

import android.content.Context
import android.os.Environment
import java.io.File

object CacheCleaner {
    private fun deleteRecursively(file: File?): Boolean {
        if (file != null && file.isDirectory) {
            val children = file.list()
            for (child in children) {
                // Children go first because File.delete cannot remove a non-empty directory, and
                // one failure stops the walk.
                if (!deleteRecursively(File(file, child))) {
                    return false
                }
            }
        }
        return file!!.delete()
    }

    fun clearCache(context: Context) {
        try {
            // Internal cache
            deleteRecursively(context.cacheDir)
            // External cache
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                deleteRecursively(context.externalCacheDir)
            }
        }catch (t:Throwable){
            t.printStackTrace()
        }
    }
}
