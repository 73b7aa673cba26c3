/*
 * Gives typed access to the wf_item_holder_ad3 layout. Under its LinearLayout root are a
 * NativeAdView, text and image views named for ad title, content, action, icon, privacy icon and
 * sponsored text, a remove-ad text view and a FrameLayout container. inflate builds the layout and
 * passes the root to bind. bind resolves nine ids in order and either returns a fully populated
 * binding or throws for the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

public final class ItemHolderAd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView admobAction;

  @NonNull
  public final AppCompatTextView admobContent;

  @NonNull
  public final ImageView admobIcon;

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
   * Takes ten references, the root first and the rest in the order bind resolves them; none may be
   * null.
   */
  private ItemHolderAd3Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView admobAction, @NonNull AppCompatTextView admobContent,
      @NonNull ImageView admobIcon, @NonNull NativeAdView admobNativeAdView,
      @NonNull ImageView admobPrivacyIcon, @NonNull AppCompatTextView admobSponsoredText,
      @NonNull AppCompatTextView admobTitle, @NonNull WFUnderlineTextView btnRemoveAd,
      @NonNull FrameLayout lyAdContainer) {
    this.rootView = rootView;
    this.admobAction = admobAction;
    this.admobContent = admobContent;
    this.admobIcon = admobIcon;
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
  public static ItemHolderAd3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root belongs to no hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderAd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand means bind always receives the
    // layout's own LinearLayout root, not the parent. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.wf_item_holder_ad3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderAd3Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.admobAction;
      AppCompatTextView admobAction = ViewBindings.findChildViewById(rootView, id);
      if (admobAction == null) {
        break missingId;
      }

      id = R.id.admobContent;
      AppCompatTextView admobContent = ViewBindings.findChildViewById(rootView, id);
      if (admobContent == null) {
        break missingId;
      }

      id = R.id.admobIcon;
      ImageView admobIcon = ViewBindings.findChildViewById(rootView, id);
      if (admobIcon == null) {
        break missingId;
      }

      // Every id is looked up from the root, so the ad view and the views named for it are found
      // anywhere below the root, whether or not they are nested inside one another.
      id = R.id.admobNativeAdView;
      NativeAdView admobNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdView == null) {
        break missingId;
      }

      id = R.id.admobPrivacyIcon;
      ImageView admobPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (admobPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.admobSponsoredText;
      AppCompatTextView admobSponsoredText = ViewBindings.findChildViewById(rootView, id);
      if (admobSponsoredText == null) {
        break missingId;
      }

      id = R.id.admobTitle;
      AppCompatTextView admobTitle = ViewBindings.findChildViewById(rootView, id);
      if (admobTitle == null) {
        break missingId;
      }

      id = R.id.btnRemoveAd;
      // The assignment fixes the lookup's type, so a view with this id of an unrelated class
      // throws ClassCastException instead of the missing-view error.
      WFUnderlineTextView btnRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAd == null) {
        break missingId;
      }

      id = R.id.lyAdContainer;
      FrameLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ItemHolderAd3Binding((LinearLayout) rootView, admobAction, admobContent,
          admobIcon, admobNativeAdView, admobPrivacyIcon, admobSponsoredText, admobTitle,
          btnRemoveAd, lyAdContainer);
    }
    // Example: if admobIcon is absent, the first two lookups pass and the third breaks out with id
    // equal to R.id.admobIcon. The exception then names that id's full resource name, and later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
