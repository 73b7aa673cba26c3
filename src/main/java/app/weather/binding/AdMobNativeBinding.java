/*
 * Turns an inflated native ad layout into typed references to six named children and its
 * RelativeLayout root. inflate builds the layout and then calls bind; bind can also be called on a
 * view inflated elsewhere. bind looks up the children in a fixed order and calls the private
 * constructor only after all six are found. A returned binding therefore never holds a null field,
 * and any missing child ends in a NullPointerException.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdMobNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final AppCompatTextView nativeSponsoredTextView;

  @NonNull
  public final AppCompatTextView nativeText;

  @NonNull
  public final AppCompatTextView nativeTitle;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check.
   */
  private AdMobNativeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull ImageView nativePrivacyInformationIconImage,
      @NonNull AppCompatTextView nativeSponsoredTextView, @NonNull AppCompatTextView nativeText,
      @NonNull AppCompatTextView nativeTitle) {
    this.rootView = rootView;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeSponsoredTextView = nativeSponsoredTextView;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdMobNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the call returns the layout
    // root rather than the parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.wf_ad_admob, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMobNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block can name it. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.nativeCta;
      // A view found under this id but of another class makes this cast throw ClassCastException
      // instead of taking the missing-view path.
      AppCompatTextView nativeCta = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.nativeIconImage;
      ImageView nativeIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.nativePrivacyInformationIconImage;
      ImageView nativePrivacyInformationIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.nativeSponsoredTextView;
      AppCompatTextView nativeSponsoredTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeSponsoredTextView == null) {
        break missingId;
      }

      id = R.id.nativeText;
      AppCompatTextView nativeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.nativeTitle;
      AppCompatTextView nativeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout, or this cast throws.
      return new AdMobNativeBinding((RelativeLayout) rootView, nativeCta, nativeIconImage,
          nativePrivacyInformationIconImage, nativeSponsoredTextView, nativeText, nativeTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing nativeTitle gives a
    // message ending in id/nativeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
