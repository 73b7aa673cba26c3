/*
 * Stateless singleton whose isValid accepts a latitude and longitude only when both lie within
 * their geographic ranges and neither matches one of the rejected special values. The checks run
 * in order, and the first failing one returns false.
 */
package com.jalreren.lightweather.advanced.weather.util;

public final class CoordinateValidator {

    private CoordinateValidator() {

    }

    @org.jetbrains.annotations.NotNull
    public static final CoordinateValidator INSTANCE = new CoordinateValidator();

    // Rejects out-of-range values, the (0, 0) point and the extreme double values
    public final boolean isValid(double latitude, double longitude) {

        // Bounds are inclusive, so exactly 90.0 or -90.0 passes this step, while 90.5 fails.
        if (latitude > 90.0 || latitude < -90.0) {
            return false;
        }

        if (longitude > 180.0 || longitude < -180.0) {
            return false;
        }

        if (latitude == 0.0 && longitude == 0.0) {
            return false;
        }

        // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not a large negative
        // number, so only that exact value is caught here.
        if (latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
            return false;
        }

        if (latitude == Double.MAX_VALUE || longitude == Double.MAX_VALUE) {
            return false;
        }
        return true;
    }

}
