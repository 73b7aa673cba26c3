/*
 * Binds an ad layout of seven required child views, three ImageViews and four AppCompatTextViews,
 * under a RelativeLayout root, and exposes them as final public fields. The inflate overloads
 * build the tree from the layout and hand it to bind. bind looks the ids up in the same order as
 * the constructor parameters. It constructs the binding only if all seven resolve; otherwise it
 * throws a NullPointerException naming the first unresolved id.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class MopubAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ctaText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final AppCompatTextView sponsoredText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null, so each
   * field is set exactly once to a found view.
   */
  private MopubAdBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull ImageView nativeMainImage,
      @NonNull ImageView nativePrivacyInformationIconImage,
      @NonNull AppCompatTextView nativeSponsoredTextView, @NonNull AppCompatTextView nativeText,
      @NonNull AppCompatTextView nativeTitle) {
    this.rootView = rootView;
    this.ctaText = nativeCta;
    this.iconImage = nativeIconImage;
    this.mainImage = nativeMainImage;
    this.privacyIcon = nativePrivacyInformationIconImage;
    this.sponsoredText = nativeSponsoredTextView;
    this.bodyText = nativeText;
    this.titleText = nativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopubAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MopubAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is decided by the flag below, so
    // the returned view is always the layout's root.
    View root = inflater.inflate(R.layout.wf_ad_mopub, parent, false);
    // When the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopubAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. If nativeMainImage and nativeTitle are both absent, id
      // still holds R.id.nativeMainImage when the block exits, and the title is never searched.
      id = R.id.nativeCta;
      AppCompatTextView nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.nativeIconImage;
      ImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.nativeMainImage;
      ImageView nativeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeMainImage == null) {
        break missingId;
      }

      // The variable's type drives the generic lookup's cast. A view under this id that is not an
      // ImageView throws ClassCastException here rather than reporting a missing view.
      id = R.id.nativePrivacyInformationIconImage;
      ImageView nativePrivacyInformationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.nativeSponsoredTextView;
      AppCompatTextView nativeSponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSponsoredTextView == null) {
        break missingId;
      }

      id = R.id.nativeText;
      AppCompatTextView nativeText = ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.nativeTitle;
      AppCompatTextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new MopubAdBinding((RelativeLayout) rootView, nativeCta, nativeIconImage,
          nativeMainImage, nativePrivacyInformationIconImage, nativeSponsoredTextView, nativeText,
          nativeTitle);
    }
    // Builds the message from the id left set at the break, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
