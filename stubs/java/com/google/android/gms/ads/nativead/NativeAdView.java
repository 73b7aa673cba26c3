// Stand-in for com.google.android.gms:play-services-ads (not served by the registry): NativeAdView,
// a plain frame usable from XML that only remembers the asset views and the ad given to it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(@Nullable View view) {
        headlineView = view;
    }

    @Nullable
    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(@Nullable View view) {
        bodyView = view;
    }

    @Nullable
    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(@Nullable View view) {
        callToActionView = view;
    }

    @Nullable
    public View getIconView() {
        return iconView;
    }

    public void setIconView(@Nullable View view) {
        iconView = view;
    }

    /** The app never registers an advertiser view, so there is none. */
    @Nullable
    public View getAdvertiserView() {
        return null;
    }

    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(@Nullable MediaView view) {
        mediaView = view;
    }

    @Nullable
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(@Nullable NativeAd ad) {
        nativeAd = ad;
    }
}
