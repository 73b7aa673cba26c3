/*
 * Lets the user pick which city a home-screen widget shows. The widget id arrives in the "data"
 * extra, and the choice is saved per widget and returned as this activity's result. A choice comes
 * from one of three paths, and all of them end in finishWithAppWidget: the lyFindMe row (key
 * "-1"), a tapped cached city from the view model's LiveData shown through CityListAdapter, or a
 * city returned by LGSearchCityActivity to onActivityResult. When the launching intent carries a
 * widget class under WidgetStyleFragment.widgetClassKey, finishing also asks the launcher to pin
 * that widget.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherPinAppWidgetReceiver
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchCityActivity
import com.jalreren.lightweather.advanced.weather.ui.theme.widget.WidgetStyleFragment
import com.jalreren.lightweather.advanced.weather.util.setClickDelay
import dagger.hilt.android.AndroidEntryPoint
import app.weather.binding.WidgetSelectLocationBinding

/**
 * - 桌面小部件添加城市位置页
 */
@AndroidEntryPoint
class WidgetAddLocationActivity : Hilt_WidgetAddLocationActivity() {

    companion object {
        /**
         * The caller gets the result under START_REQUEST_CODE. The result intent holds the chosen
         * location key as a string under "appWidgetId", not the widget id.
         */
        fun start(activity: FragmentActivity, appWidgetId: Int) {
            val intent = Intent(activity, WidgetAddLocationActivity::class.java)
            intent.putExtra("data", appWidgetId)
            activity.startActivityForResult(intent, START_REQUEST_CODE)
        }

        const val START_REQUEST_CODE = 2
    }

    lateinit var viewModel: WFWidgetCityViewModel
    val cityAdapter = CityListAdapter()
    var widget = -1

    val REQUEST_CODE = 1001

    private val binding: WidgetSelectLocationBinding by lazy {
        WidgetSelectLocationBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result that carries a "data" string finishes with that key. requestCode is not
        // checked, so REQUEST_CODE only tags the search launch.
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("data")?.let {
                finishWithAppWidget(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(WFWidgetCityViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        widget = intent.getIntExtra("data", -1)
        // -1 doubles as the default for a missing extra. Launching without an id therefore closes
        // the screen before any listeners or observers are set.
        if (widget == -1) {
            finish()
            return
        }

        binding.lyFindMe.setClickDelay {
            finishWithAppWidget("-1")
        }

        binding.btnAddCity.setClickDelay {
            LGSearchCityActivity.startForResultFromActivity(this, REQUEST_CODE)
        }

        binding.run {
            cityAdapter.onItemClick = {
                finishWithAppWidget(it.key)
            }
            recyclerView.adapter = cityAdapter
        }
        // Each emission replaces the adapter list, and the adapter's setter skips the redraw when
        // the list is unchanged.
        viewModel.citiesLiveData.observe(this) {
            cityAdapter.cities = it
        }
    }

    /**
     * Saves the key for this widget id in AppSettings, sets the OK result, and runs the optional
     * pin request before finish closes the screen.
     */
    fun finishWithAppWidget(key: String) {
        AppSettings.setWidgetLocationKey(widget, key)
        setResult(Activity.RESULT_OK, Intent().putExtra("appWidgetId", key))
        // When a widget provider class was passed in, also request pinning that widget
        intent.getSerializableExtra(WidgetStyleFragment.widgetClassKey).also {
            if (it != null) {
                val appWidgetManager = AppWidgetManager.getInstance(this)
                val componentName = ComponentName(this, it as Class<*>)
                // The success callback carries the same key, along with 0f and null.
                // requestPinAppWidget exists only from API 26, so on older devices only the saved
                // setting and the result take effect.
                val successCallback = WFWeatherPinAppWidgetReceiver.createPendingIntent(this, 0f, null, key)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    appWidgetManager.requestPinAppWidget(componentName, null, successCallback)
                }
            }
        }
        finish()
    }
}
