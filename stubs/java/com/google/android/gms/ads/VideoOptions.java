// Stand-in for com.google.android.gms:play-services-ads (not served by the registry): VideoOptions.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * The flag is ignored here; the real builder stores it.
         */
        @NonNull
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        @NonNull
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
