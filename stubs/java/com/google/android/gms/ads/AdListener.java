// Stand-in for com.google.android.gms:play-services-ads (not served by the registry): AdListener.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
