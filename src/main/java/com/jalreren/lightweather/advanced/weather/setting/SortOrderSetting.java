/*
 * Defines the sort order values -1, 0 and 1 on a runtime-retained annotation, with the same
 * literals repeated in the nested OPTIONS singleton.
 */
package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SortOrderSetting {
    int ZERO = 0;
    int ONE = 1;
    int NEGATIVE = -1;

    /**
     * These values are copied literals, so they must be kept in step with the top-level constants
     * by hand.
     */
    final class SortOrderSettingValues {
        public static final int NEGATIVE = -1;
        public static final int ZERO = 0;
        public static final int ONE = 1;

        static final SortOrderSettingValues INSTANCE = new SortOrderSettingValues();

        private SortOrderSettingValues() {}
    }

    @org.jetbrains.annotations.NotNull
    SortOrderSettingValues OPTIONS = SortOrderSettingValues.INSTANCE;
}
