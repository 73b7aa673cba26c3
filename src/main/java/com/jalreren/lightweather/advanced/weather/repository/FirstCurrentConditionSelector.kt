/*
 * Picks the first WFCurrentConditionBean from a list and discards the others.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean

internal object FirstCurrentConditionSelector: (List<WFCurrentConditionBean>) -> WFCurrentConditionBean {
    override fun invoke(models: List<WFCurrentConditionBean>): WFCurrentConditionBean {
        // On an empty list, first() throws NoSuchElementException instead of returning null.
        return models.first()
    }
}
