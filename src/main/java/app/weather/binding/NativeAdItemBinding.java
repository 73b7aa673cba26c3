/*
 * Binds an ad item layout rooted in a LinearLayout to ten child views: text views, images, a
 * MediaView, a NativeAdView, a WFUnderlineTextView and a FrameLayout. inflate loads
 * wf_item_holder_ad4 and forwards the root to bind, which looks the children up by id in
 * declaration order and constructs the holder only when every one exists. Any missing child stops
 * binding with a NullPointerException carrying that id's resource name. The class only holds
 * references; it does not fill the ad views or register them with the NativeAdView.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdItemBinding implements ViewBinding {
  /**
   * Held privately for getRoot. bind casts the incoming view to LinearLayout, so any other root
   * type throws ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView admobAction;

  @NonNull
  public final AppCompatTextView admobContent;

  @NonNull
  public final ImageView admobIcon;

  @NonNull
  public final MediaView admobMediaView;

  @NonNull
  public final NativeAdView admobNativeAdView;

  @NonNull
  public final ImageView admobPrivacyIcon;

  @NonNull
  public final AppCompatTextView admobSponsoredText;

  @NonNull
  public final AppCompatTextView admobTitle;

  @NonNull
  public final WFUnderlineTextView btnRemoveAd;

  @NonNull
  public final FrameLayout lyAdContainer;

  /**
   * Private so that instances exist only after bind has confirmed all ten children. Every field is
   * final and never reassigned.
   */
  private NativeAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView admobAction, @NonNull AppCompatTextView admobContent,
      @NonNull ImageView admobIcon, @NonNull MediaView admobMediaView,
      @NonNull NativeAdView admobNativeAdView, @NonNull ImageView admobPrivacyIcon,
      @NonNull AppCompatTextView admobSponsoredText, @NonNull AppCompatTextView admobTitle,
      @NonNull WFUnderlineTextView btnRemoveAd, @NonNull FrameLayout lyAdContainer) {
    this.rootView = rootView;
    this.admobAction = admobAction;
    this.admobContent = admobContent;
    this.admobIcon = admobIcon;
    this.admobMediaView = admobMediaView;
    this.admobNativeAdView = admobNativeAdView;
    this.admobPrivacyIcon = admobPrivacyIcon;
    this.admobSponsoredText = admobSponsoredText;
    this.admobTitle = admobTitle;
    this.btnRemoveAd = btnRemoveAd;
    this.lyAdContainer = lyAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    // A non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.wf_item_holder_ad4, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, since it runs only when attachToParent is true and
      // calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks run top to bottom, and a break skips everything left. For example, if the first three
    // lookups succeed but admobMediaView is absent, id is R.id.admobMediaView, the message names
    // it, and the six later ids are never searched.
    missingId: {
      id = R.id.admobAction;
      AppCompatTextView admobAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (admobAction == null) {
        break missingId;
      }

      id = R.id.admobContent;
      AppCompatTextView admobContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (admobContent == null) {
        break missingId;
      }

      id = R.id.admobIcon;
      ImageView admobIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (admobIcon == null) {
        break missingId;
      }

      id = R.id.admobMediaView;
      MediaView admobMediaView = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (admobMediaView == null) {
        break missingId;
      }

      id = R.id.admobNativeAdView;
      NativeAdView admobNativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdView == null) {
        break missingId;
      }

      id = R.id.admobPrivacyIcon;
      ImageView admobPrivacyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (admobPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.admobSponsoredText;
      AppCompatTextView admobSponsoredText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (admobSponsoredText == null) {
        break missingId;
      }

      id = R.id.admobTitle;
      AppCompatTextView admobTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (admobTitle == null) {
        break missingId;
      }

      id = R.id.btnRemoveAd;
      // The cast expects WFUnderlineTextView at this id; a plain TextView there would throw
      // ClassCastException.
      WFUnderlineTextView btnRemoveAd = (WFUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAd == null) {
        break missingId;
      }

      id = R.id.lyAdContainer;
      FrameLayout lyAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      // All ten references are non-null here, and the root is cast to LinearLayout as it is passed
      // in.
      return new NativeAdItemBinding((LinearLayout) rootView, admobAction, admobContent, admobIcon,
          admobMediaView, admobNativeAdView, admobPrivacyIcon, admobSponsoredText, admobTitle,
          btnRemoveAd, lyAdContainer);
    }
    // Reached only through a break, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
