// Stand-in for com.google.android.gms:play-services-ads (not served by the registry): AdError.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
    private final int code;
    private final String message;

    /**
     * Unlike the real AdError, this takes and keeps no domain.
     */
    public AdError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
