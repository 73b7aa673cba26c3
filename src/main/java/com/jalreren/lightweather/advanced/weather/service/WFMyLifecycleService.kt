package com.jalreren.lightweather.advanced.weather.service

import androidx.lifecycle.LifecycleService

/**
 * Base of the app's started services (the ongoing notification and the daily brief): a Service
 * with a lifecycle that observers can follow.
 */
abstract class WFMyLifecycleService : LifecycleService()
