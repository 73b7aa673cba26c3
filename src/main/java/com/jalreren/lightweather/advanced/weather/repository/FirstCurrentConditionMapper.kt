/*
 * Reduces a list of WFCurrentConditionBean to its first element and drops the rest.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean

internal object FirstCurrentConditionMapper: (List<WFCurrentConditionBean>) -> WFCurrentConditionBean {
    override fun invoke(models: List<WFCurrentConditionBean>): WFCurrentConditionBean {
        // first() throws NoSuchElementException when the list is empty.
        return models.first()
    }
}
