/*
 * Defines the three states -1, 0 and 1 as constants of a runtime-retained annotation, mirrored by
 * literals in the nested OPTIONS singleton.
 */
package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TriStateSetting {
    int NEGATIVE = -1;
    int ZERO = 0;
    int POSITIVE = 1;

    /**
     * These are copied values, not references, so a change to one set does not reach the other.
     */
    final class TriStateSettingValues {
        public static final int NEGATIVE = -1;
        public static final int ZERO = 0;
        public static final int POSITIVE = 1;

        static final TriStateSettingValues INSTANCE = new TriStateSettingValues();

        private TriStateSettingValues() {}
    }

    @org.jetbrains.annotations.NotNull
    TriStateSettingValues OPTIONS = TriStateSettingValues.INSTANCE;
}
