/*
 * Turns Base64 text into a String, decoding the bytes with the platform default charset.
 */
package com.jalreren.lightweather.advanced.weather.api;

import android.util.Base64;

public final class ApiKeyStore {
    private ApiKeyStore() {
    }

    public static String decodeCode(String encStr) {
        return new String(Base64.decode(encStr, Base64.DEFAULT));
    }

}
