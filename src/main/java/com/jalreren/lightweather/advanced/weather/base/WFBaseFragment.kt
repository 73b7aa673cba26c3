package com.jalreren.lightweather.advanced.weather.base

import androidx.fragment.app.Fragment

/** Base of the screens' fragments; [tag] names the fragment in its container's transactions. */
abstract class WFBaseFragment : Fragment() {
    open fun tag(): String = javaClass.name

    /** Asked by the hosting activity on back; true when the fragment handled it. */
    open fun handleBackPress(): Boolean = false

    /** Leaves the screen: pops the fragment when it was stacked, else ends its activity. */
    fun closeSelf() {
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else activity?.finish()
    }
}
