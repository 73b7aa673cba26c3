// Stand-in for com.google.android.gms:play-services-ads (not served by the registry): LoadAdError.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
