/*
 * Defines choice values 0 through 4 on a runtime-retained annotation, plus a nested singleton,
 * CHOICES, that holds the same numbers under shorter names.
 */
package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ChoiceSetting {
    int CHOICE_ZERO = 0;
    int CHOICE_ONE = 1;
    int CHOICE_TWO = 2;
    int CHOICE_THREE = 3;
    int CHOICE_FOUR = 4;

    /**
     * These are separate literals, not references to the constants above, so any change must be
     * made in both places.
     */
    final class ChoiceSettingValues {
        public static final int ZERO = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;

        static final ChoiceSettingValues INSTANCE = new ChoiceSettingValues();

        private ChoiceSettingValues() {}
    }

    @org.jetbrains.annotations.NotNull
    ChoiceSettingValues CHOICES = ChoiceSettingValues.INSTANCE;
}
