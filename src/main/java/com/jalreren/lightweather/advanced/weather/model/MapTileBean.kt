package com.jalreren.lightweather.advanced.weather.model

/**
 * Answer of the map tile series request: per layer, the run time (ts) and its forecast frame
 * times (fts), in seconds.
 */
class MapTileBean {
    var seriesInfo: SeriesInfo? = null

    class SeriesInfo {
        var radarFcst: Layer? = null
        var tempFcst: Layer? = null
        var windSpeedFcst: Layer? = null
        var cloudsFcst: Layer? = null
        var dewpointFcst: Layer? = null
        var uvFcst: Layer? = null
    }

    class Layer {
        var series: List<Series?>? = null
    }

    class Series {
        var ts: Int = 0
        var fts: List<Int>? = null
    }
}
