/*
 * Hosts WFBaseFragment screens in the container view of a fixed layout, either adding a fragment
 * once per tag or replacing whatever the container holds.
 */
package com.jalreren.lightweather.advanced.weather.base

import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.R

abstract class WFContainerActivity : WFBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wf_activity_container)
    }

    protected fun addFragment(fragment: WFBaseFragment?){
        if (fragment == null) return
        // A fragment already registered under the same tag, such as one restored after recreation,
        // is not added twice.
        if (supportFragmentManager.findFragmentByTag(fragment.tag()) != null) return
        val trans = supportFragmentManager.beginTransaction()
        trans.add(R.id.container,fragment,fragment.tag())
        trans.commit()
    }

    protected fun replaceFragment(fragment: WFBaseFragment?){
        if (fragment == null) return
        val trans = supportFragmentManager.beginTransaction()
        trans.replace(R.id.container,fragment,fragment.tag())
        trans.commit()
    }
}
