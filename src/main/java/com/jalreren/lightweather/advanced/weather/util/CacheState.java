/*
 * Process-wide store for one int and one long, read and written through accessors on the single
 * INSTANCE object.
 */
package com.jalreren.lightweather.advanced.weather.util;

public final class CacheState {

    private CacheState() {

    }

    @org.jetbrains.annotations.NotNull
    public static final CacheState INSTANCE = new CacheState();

    /**
     * Static rather than per-instance, so every caller shares both values; each reads zero until
     * first set.
     */
    private static long cachedLong;

    private static int cachedInt;

    public final int getCachedInt() {
        return cachedInt;
    }

    public final long getCachedLong() {
        return cachedLong;
    }

    public final void setCachedInt(int value) {
        cachedInt = value;
    }

    public final void setCachedLong(long value) {
        cachedLong = value;
    }
}
