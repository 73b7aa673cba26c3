/*
 * Defines off and on as 0 and 1 on a runtime-retained annotation, and repeats them as literals in
 * the nested FLAGS singleton.
 */
package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FlagSetting {
    int FLAG_OFF = 0;
    int FLAG_ON = 1;

    final class FlagSettingValues {
        public static final int OFF = 0;
        public static final int ON = 1;

        /**
         * Sole instance; the private constructor prevents any others.
         */
        static final FlagSettingValues INSTANCE = new FlagSettingValues();

        private FlagSettingValues() {}
    }

    @org.jetbrains.annotations.NotNull
    FlagSettingValues FLAGS = FlagSettingValues.INSTANCE;
}
