package com.jalreren.lightweather.advanced.weather.base

/** Base of the home weather page and the settings fragments. */
abstract class BaseFragment : WFBaseFragment()
