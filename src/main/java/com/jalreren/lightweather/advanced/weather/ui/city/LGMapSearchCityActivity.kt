/*
 * Hosts LGMapSearchCityFragment in a Hilt entry-point activity that another activity starts for a
 * result. The fragment sets any result; this activity only creates it and places it.
 */
package com.jalreren.lightweather.advanced.weather.ui.city

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LGMapSearchCityActivity : Hilt_LGMapSearchCityActivity() {
    companion object {
        /**
         * Launches this activity under the caller's request code. Any exception during the launch
         * is caught and only printed, so the caller then gets neither a result nor an error.
         */
        fun startForResult(activity: FragmentActivity, requestCode: Int) {
            try {
                activity.startActivityForResult(Intent(activity, LGMapSearchCityActivity::class.java), requestCode)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is built through FragmentArgs.newFragment and placed with the inherited
        // replaceFragment.
        replaceFragment(FragmentArgs.newFragment(LGMapSearchCityFragment::class.java))
    }
}
