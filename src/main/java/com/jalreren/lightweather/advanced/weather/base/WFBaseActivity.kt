package com.jalreren.lightweather.advanced.weather.base

import androidx.appcompat.app.AppCompatActivity

/** Base of every screen's activity (the Hilt_* activity bases extend it). */
abstract class WFBaseActivity : AppCompatActivity()
