/*
 * Takes the first alert from a list and wraps it in Resource.success, dropping the others.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.WFAlertBean
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object FirstAlertSuccessMapper: (List<WFAlertBean>) -> Resource<WFAlertBean> {
    override fun invoke(alertModels: List<WFAlertBean>): Resource<WFAlertBean> {
        // An empty list makes index 0 throw IndexOutOfBoundsException.
        return Resource.success(alertModels[0])
    }
}
