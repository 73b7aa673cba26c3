// Stand-in for com.google.android.gms:play-services-ads (not served by the registry): AdRequest.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
