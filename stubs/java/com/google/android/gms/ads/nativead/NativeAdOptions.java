// Stand-in for com.google.android.gms:play-services-ads (not served by the registry): NativeAdOptions.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * Dropped here; the real builder keeps these video options.
         */
        @NonNull
        public Builder setVideoOptions(@NonNull VideoOptions videoOptions) {
            return this;
        }

        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
