package com.jalreren.lightweather.advanced.weather.model

/**
 * A value with its load state: fresh ([Status.SUCCESS]), from the cache while loading
 * ([Status.LOADING]) or failed ([Status.ERROR]).
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String? = null, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
