/*
 * Maps an AqiResponse to a Resource<AqiModel>, choosing success or error from response.isSuccess.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.model.AqiModel
import com.jalreren.lightweather.advanced.weather.model.AqiResponse
import com.jalreren.lightweather.advanced.weather.model.Resource

internal object AqiResponseToResourceMapper: (AqiResponse) -> Resource<AqiModel> {
    override fun invoke(response: AqiResponse): Resource<AqiModel> {
        return if (response.isSuccess)
            // The !! throws NullPointerException if isSuccess is true while data is null. A failed
            // response becomes Resource.error() with no payload.
            Resource.success(response.data!!)
        else
            Resource.error()
    }
}
