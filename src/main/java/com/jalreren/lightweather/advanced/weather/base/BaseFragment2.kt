package com.jalreren.lightweather.advanced.weather.base

/** Base of the radar fragments. */
abstract class BaseFragment2 : WFBaseFragment()
