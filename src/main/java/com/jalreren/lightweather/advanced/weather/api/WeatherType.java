/*
 * Defines weather condition codes as int constants on an annotation kept only in source. It can
 * mark int fields and parameters that take these codes during compilation and is absent at
 * runtime. The codes run from -1 for unknown through 21 with no gaps. A nested Companion repeats
 * every value and is exposed through the interface's Companion field, so both copies must be
 * edited together.
 */
package com.jalreren.lightweather.advanced.weather.api;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


/**
 * Defined weather-forecast types
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
public @interface WeatherType {
    /**
     * -1 lies outside the 0 to 21 range, so it stands for a condition that matches no other code.
     */
    int WEATHER_TYPE_UNKNOWN = -1;
    /**
     * Day and night variants form adjacent pairs, with the even code for day and the next code for
     * night, for example FOG_DAY 8 and FOG_NIGHT 9. Conditions without a variant take single
     * codes, 10 to 13 and 16 to 17.
     */
    int WEATHER_TYPE_CLEAR_DAY = 0;
    int WEATHER_TYPE_CLEAR_NIGHT = 1;
    int WEATHER_TYPE_FEW_CLOUDS_DAY = 2;
    int WEATHER_TYPE_FEW_CLOUDS_NIGHT = 3;
    int WEATHER_TYPE_SCATTERED_CLOUDS_DAY = 4;
    int WEATHER_TYPE_SCATTERED_CLOUDS_NIGHT = 5;
    int WEATHER_TYPE_BROKEN_CLOUDS_DAY = 6;
    int WEATHER_TYPE_BROKEN_CLOUDS_NIGHT = 7;
    int WEATHER_TYPE_FOG_DAY = 8;
    int WEATHER_TYPE_FOG_NIGHT = 9;
    int WEATHER_TYPE_BROKEN_HAZY = 10;
    int WEATHER_TYPE_RAIN = 11;
    int WEATHER_TYPE_SNOW = 12;
    int WEATHER_TYPE_TSTORM = 13;
    int WEATHER_TYPE_SHOWER_DAY = 14;
    int WEATHER_TYPE_SHOWER_NIGHT = 15;
    int WEATHER_TYPE_SLEET = 16;
    int WEATHER_TYPE_FLURRIES = 17;
    int WEATHER_TYPE_CLOUD_FLURRIES_DAY = 18;
    int WEATHER_TYPE_CLOUD_FLURRIES_NIGHT = 19;
    int WEATHER_TYPE_CLOUD_SNOW_DAY = 20;
    int WEATHER_TYPE_CLOUD_SNOW_NIGHT = 21;

    // Qualified so that it resolves to the nested class's field rather than this one
    @NotNull
    Companion Companion = WeatherType.Companion.INSTANCE;

    final class Companion {
        /**
         * Mirrors the outer constants one for one. If a value changes on only one side, the two
         * names for the same condition disagree.
         */
        public static final int WEATHER_TYPE_UNKNOWN = -1;
        public static final int WEATHER_TYPE_CLEAR_DAY = 0;
        public static final int WEATHER_TYPE_CLEAR_NIGHT = 1;
        public static final int WEATHER_TYPE_FEW_CLOUDS_DAY = 2;
        public static final int WEATHER_TYPE_FEW_CLOUDS_NIGHT = 3;
        public static final int WEATHER_TYPE_SCATTERED_CLOUDS_DAY = 4;
        public static final int WEATHER_TYPE_SCATTERED_CLOUDS_NIGHT = 5;
        public static final int WEATHER_TYPE_BROKEN_CLOUDS_DAY = 6;
        public static final int WEATHER_TYPE_BROKEN_CLOUDS_NIGHT = 7;
        public static final int WEATHER_TYPE_FOG_DAY = 8;
        public static final int WEATHER_TYPE_FOG_NIGHT = 9;
        public static final int WEATHER_TYPE_BROKEN_HAZY = 10;
        public static final int WEATHER_TYPE_RAIN = 11;
        public static final int WEATHER_TYPE_SNOW = 12;
        public static final int WEATHER_TYPE_TSTORM = 13;
        public static final int WEATHER_TYPE_SHOWER_DAY = 14;
        public static final int WEATHER_TYPE_SHOWER_NIGHT = 15;
        public static final int WEATHER_TYPE_SLEET = 16;
        public static final int WEATHER_TYPE_FLURRIES = 17;
        public static final int WEATHER_TYPE_CLOUD_FLURRIES_DAY = 18;
        public static final int WEATHER_TYPE_CLOUD_FLURRIES_NIGHT = 19;
        public static final int WEATHER_TYPE_CLOUD_SNOW_DAY = 20;
        public static final int WEATHER_TYPE_CLOUD_SNOW_NIGHT = 21;

        /**
         * Package-private and assigned once in the static block, which runs when Companion is
         * first loaded, so the interface's Companion field reads it already set.
         */
        static final Companion INSTANCE;

        private Companion() {
        }

        static {
            Companion instance = new Companion();
            INSTANCE = instance;
        }
    }
}
