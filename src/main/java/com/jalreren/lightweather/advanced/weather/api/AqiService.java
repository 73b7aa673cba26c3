package com.jalreren.lightweather.advanced.weather.api;

import com.jalreren.lightweather.advanced.weather.model.AqiResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Latitude and longitude fill one path segment, joined by ';'. For example, 51.5 and -0.12 give
 * "feed/geo:51.5;-0.12/", relative to BASE_API_URL.
 */
public interface AqiService {

    /**
     * Get air quality data
     *
     * @param latitude  location latitude
     * @param longitude location longitude
     * @param token     access token
     * @return air quality response
     */
    @NotNull
    @GET("feed/geo:{lat};{lng}/")
    Observable<AqiResponse> requestAqiBy(@Path(value = "lat") float latitude,
                                   @Path(value = "lng") float longitude,
                                   @NotNull @Query("token") String token);

    // Qualified so that it resolves to the nested class's field rather than this one
    @NotNull
    Companion Companion = AqiService.Companion.INSTANCE;

    /**
     * The class is containing the service info
     */
    final class Companion {

        public static final Companion INSTANCE;

        @NotNull
        private static final String BASE_API_URL;

        private Companion() {
        }

        @NotNull
        public final String getBASE_API_URL() {
            return BASE_API_URL;
        }

        static {
            // The interface's Companion field reads INSTANCE, so it is set here during class
            // initialisation.
            Companion instance = new Companion();
            INSTANCE = instance;
            // Keep the trailing '/', because Retrofit requires the base URL to end with a slash.
            BASE_API_URL = "https://api.waqi.info/";
        }
    }
}
