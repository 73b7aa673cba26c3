/*
 * Immutable holder pairing a timestamp with non-null host and path strings.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar

import androidx.annotation.NonNull

class RadarFrame(
    val timestamp: Long,
    @NonNull val host: String,
    @NonNull val path: String
) {
}
