/*
 * Hosts LGSearchCityFragment in a Hilt entry-point activity and gives callers three ways to open
 * it: plain, or for a result from a fragment or from an activity. When a result comes back with
 * request code 30, it reads a name and coordinates from the returned extras. It then asks
 * LGMapSearchViewModel to load a location for them. Success is ignored; a failure is printed and
 * shown as a toast.
 */
package com.jalreren.lightweather.advanced.weather.ui.city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.rx.Live
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LGSearchCityActivity : Hilt_LGSearchCityActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LGSearchCityActivity::class.java))
        }

        /**
         * The result goes back to the fragment's own onActivityResult. Launch failures are caught
         * and printed, so the caller is not told about them.
         */
        fun startForResultFromFragment(fragment: Fragment, requestCode: Int) {
            try {
                fragment.startActivityForResult(Intent(fragment.activity, LGSearchCityActivity::class.java), requestCode)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        fun startForResultFromActivity(activity: FragmentActivity, requestCode: Int) {
            try {
                activity.startActivityForResult(Intent(activity, LGSearchCityActivity::class.java), requestCode)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Assigned only in onActivityResult, so it must not be read before a result has arrived.
     */
    private lateinit var viewModel: LGMapSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(FragmentArgs.newFragment(LGSearchCityFragment::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ViewModelProvider returns the same activity-scoped instance each time, so fetching it
        // again on each result does not create a new view model.
        viewModel = ViewModelProvider(this)[LGMapSearchViewModel::class.java]
        // Only a successful result for request code 30 that carries data is handled. Cancelled or
        // unrelated results fall through without any effect.
        if (requestCode == 30 && resultCode == RESULT_OK && data != null) {
            val resultStr = data.getStringExtra("mapshownamestr")
            if (resultStr != null) {
                // A missing coordinate defaults to 0.0. The coordinates are passed as strings, so
                // a latitude of 31.2 is sent as "31.2".
                val lat = data.getDoubleExtra("maplatfloat", 0.0)
                val lon = data.getDoubleExtra("maplonfloat", 0.0)
                // The loaded location is not used here; errors are printed and shown to the user.
                viewModel.loadLocation(lat.toString(),
                    lon.toString(), resultStr)
                    .compose(Live.create(this))
                    .subscribe({ _: WFLocationBean -> }, { throwable ->
                        throwable.printStackTrace()
                        // The toast uses this activity as its context. The subscription is
                        // composed with Live.create(this).
                        Toast.makeText(this, R.string.wearing_network_connect_error, Toast.LENGTH_SHORT).show()
                    })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
