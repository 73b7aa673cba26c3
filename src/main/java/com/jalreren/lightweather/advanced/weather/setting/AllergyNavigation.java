/*
 * Holds the four allergy navigation destination strings as constants of a runtime-retained
 * annotation type. It mirrors them in a nested holder class that is reachable as ALLERGY_KEYS.
 */
package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllergyNavigation {
    @org.jetbrains.annotations.NotNull
    String GRASS_DESTINATION = "navigation_allergy_grass";
    @org.jetbrains.annotations.NotNull
    String MOLD_DESTINATION = "navigation_allergy_mold";
    @org.jetbrains.annotations.NotNull
    String TREE_DESTINATION = "navigation_allergy_tree";
    @org.jetbrains.annotations.NotNull
    String RAGWEED_DESTINATION = "navigation_allergy_ragweed";

    /**
     * Each field here points at the matching top-level constant, so changing a destination string
     * changes both names at once.
     */
    final class AllergyNavigationKeys {
        @org.jetbrains.annotations.NotNull
        public static final String GRASS = GRASS_DESTINATION;
        @org.jetbrains.annotations.NotNull
        public static final String MOLD = MOLD_DESTINATION;
        @org.jetbrains.annotations.NotNull
        public static final String TREE = TREE_DESTINATION;
        @org.jetbrains.annotations.NotNull
        public static final String RAGWEED = RAGWEED_DESTINATION;

        /**
         * This is the only instance, since the private constructor blocks any others, and
         * ALLERGY_KEYS below exposes it.
         */
        static final AllergyNavigationKeys INSTANCE = new AllergyNavigationKeys();

        private AllergyNavigationKeys() {}
    }

    @org.jetbrains.annotations.NotNull
    AllergyNavigationKeys ALLERGY_KEYS = AllergyNavigationKeys.INSTANCE;
}
