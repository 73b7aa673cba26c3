package com.jalreren.lightweather.advanced.weather.base

import androidx.fragment.app.Fragment

/** Base of the screens' fragments; [tag] names the fragment in its container's transactions. */
abstract class WFBaseFragment : Fragment() {
    open fun tag(): String = javaClass.name
}
