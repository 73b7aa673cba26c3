/*
 * Creates fragments through their no-argument constructor, passing one value under a single shared
 * bundle key, and reads that key back out of fragment.arguments with typed getters. Each
 * newFragmentWith builder pairs with the getter of the same value type. The String, parcelable and
 * string-list builders fall back to a bare fragment when given null. showFragment builds and shows
 * a dialog in one call, and dismissDialog closes one found by tag.
 */
package com.jalreren.lightweather.advanced.weather.util

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.ArrayList

object FragmentArgs {

    fun dismissDialog(manager: FragmentManager?, tag: String?) {
        if (manager == null || tag == null) return
        try {
            // A tag with no fragment leaves dialog null, so nothing happens. A tagged fragment
            // that is not a DialogFragment fails the cast, which is caught and printed. State-loss
            // dismissal still works after the host has saved its state.
            val dialog = manager.findFragmentByTag(tag) as DialogFragment?
            dialog?.dismissAllowingStateLoss()
        }catch (t:Exception){
            t.printStackTrace()
        }
    }


    // ---------- 工具方法 ----------

    fun <T : Parcelable> getParcelableArg(fragment: Fragment): T? =
        fragment.arguments?.getParcelable<T>(ARGS_KEY)

    fun <T : Parcelable> getParcelableListArg(fragment: Fragment, tClass: Class<T>): ArrayList<T>? {
        val arguments = fragment.arguments
        // A fragment with no arguments bundle gives an empty list, but a bundle without the key
        // gives null, so callers must handle both.
        return if (arguments != null) arguments.getParcelableArrayList<T>(ARGS_KEY) else ArrayList()
    }

    fun getStringArg(fragment: Fragment): String? =
        fragment.arguments?.getString(ARGS_KEY)

    fun getBooleanArg(fragment: Fragment): Boolean =
        fragment.arguments?.getBoolean(ARGS_KEY) ?: false

    /**
     * Bundle.getInt returns 0 for a missing key, so -1 comes back only when the fragment has no
     * arguments bundle at all.
     */
    fun getIntArg(fragment: Fragment): Int =
        fragment.arguments?.getInt(ARGS_KEY) ?: -1

    fun getStringListArg(fragment: Fragment): ArrayList<String>? {
        val arguments = fragment.arguments
        return if (arguments != null) arguments.getStringArrayList(ARGS_KEY) else ArrayList()
    }


    // ---------- 泛型创建 ----------
    fun <T : Fragment> newFragment(tClass: Class<T>): T {
        return try {
            tClass.newInstance()
        } catch (e: Exception) {
            e.printStackTrace()
            null!!
        }
    }

    fun <T : Fragment> newFragmentWithInt(tClass: Class<T>, value: Int): T {
        var fragment: T? = null
        try {
            fragment = tClass.newInstance()
            val bundle = Bundle()
            bundle.putInt(ARGS_KEY, value)
            fragment!!.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fragment!!
    }

    fun <T : Fragment> newFragmentWithBundle(tClass: Class<T>, args: Bundle): T {
        var fragment: T? = null
        try {
            fragment = tClass.newInstance()
            // The caller's bundle is attached as is; the getters here read only the shared key, so
            // values under other keys need direct Bundle access.
            fragment!!.arguments = args
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return fragment!!
    }

    fun <T : Fragment> newFragmentWithParcelable(tClass: Class<T>, parcelable: Parcelable?): T {
        if (parcelable == null) {
            return newFragment(tClass)
        }
        var fragment: T? = null
        try {
            fragment = tClass.newInstance()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_KEY, parcelable)
            fragment!!.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fragment!!
    }

    fun <T : Fragment> newFragmentWithString(tClass: Class<T>, value: String?): T {
        if (value == null) {
            return newFragment(tClass)
        }
        var fragment: T? = null
        try {
            fragment = tClass.newInstance()
            val bundle = Bundle()
            bundle.putString(ARGS_KEY, value)
            fragment!!.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fragment!!
    }

    fun <T : Fragment> newFragmentWithStringList(tClass: Class<T>, value: ArrayList<String>?): T {
        if (value == null) {
            return newFragment(tClass)
        }
        var fragment: T? = null
        try {
            fragment = tClass.newInstance()
            val bundle = Bundle()
            bundle.putStringArrayList(ARGS_KEY, value)
            fragment!!.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fragment!!
    }

    fun <T : Fragment> newFragmentWithParcelableList(tClass: Class<T>, args: List<Parcelable>): T {
        var fragment: T? = null
        try {
            fragment = tClass.newInstance()
            val bundle = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // that type; read it back with getParcelableListArg.
            bundle.putParcelableArrayList(ARGS_KEY, ArrayList(args))
            fragment!!.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fragment!!
    }

    fun <T : Fragment> newFragmentWithBoolean(tClass: Class<T>, value: Boolean): T {
        var fragment: T? = null
        try {
            fragment = tClass.newInstance()
            val bundle = Bundle()
            bundle.putBoolean(ARGS_KEY, value)
            fragment!!.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fragment!!
    }

    /**
     * Every builder writes this one key and every getter reads it, so each fragment carries at
     * most one value under it.
     */
    private const val ARGS_KEY = "K_ARGS"

    fun <T : DialogFragment> showFragment(
        tClass: Class<T>,
        manager: FragmentManager,
        tag: String? = null,
        args: Parcelable? = null,
        arguments: Bundle? = null
    ): T {
        var dialog: T? = null
        try {
            dialog = tClass.newInstance()
            if (args != null) {
                val bundle = Bundle()
                bundle.putParcelable(ARGS_KEY, args)
                dialog.arguments = bundle
            }
            // When both args and arguments are given, this replaces the bundle built from args, so
            // only the explicit Bundle reaches the dialog.
            if (arguments != null) {
                dialog.arguments = arguments
            }
            // If the manager has already saved its state, show throws IllegalStateException, which
            // is caught and printed.
            dialog.show(manager, tag)
        }catch (t:Exception){
            t.printStackTrace()
        }
        return dialog!!
    }


}
