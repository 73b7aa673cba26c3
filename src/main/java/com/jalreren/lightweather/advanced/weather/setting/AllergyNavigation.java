package com.jalreren.lightweather.advanced.weather.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllergyNavigation {
    @i5.l_2
    String GRASS_DESTINATION = "navigation_allergy_grass";
    @i5.l_2
    String MOLD_DESTINATION = "navigation_allergy_mold";
    @i5.l_2
    String TREE_DESTINATION = "navigation_allergy_tree";
    @i5.l_2
    String RAGWEED_DESTINATION = "navigation_allergy_ragweed";

    /**
     * Each key is assigned from its destination constant, so both always hold the same string.
     * Rename routes by changing only the outer constant.
     */
    final class AllergyNavigationKeys {
        @i5.l_2
        public static final String GRASS = GRASS_DESTINATION;
        @i5.l_2
        public static final String MOLD = MOLD_DESTINATION;
        @i5.l_2
        public static final String TREE = TREE_DESTINATION;
        @i5.l_2
        public static final String RAGWEED = RAGWEED_DESTINATION;

        static final AllergyNavigationKeys INSTANCE = new AllergyNavigationKeys();

        private AllergyNavigationKeys() {}
    }

    /**
     * One shared holder, so callers can write ALLERGY_KEYS.GRASS instead of the destination
     * constant.
     */
    @i5.l_2
    AllergyNavigationKeys ALLERGY_KEYS = AllergyNavigationKeys.INSTANCE;
}
