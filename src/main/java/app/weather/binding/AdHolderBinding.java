/*
 * Holds typed references to the three required child views of an ad holder layout, under a
 * LinearLayout root. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each child in a fixed order. bind builds the binding only when every lookup succeeds;
 * otherwise it throws naming the first id it could not find.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

public final class AdHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WFUnderlineTextView removeAdButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout parentLayout;

  private AdHolderBinding(@NonNull LinearLayout rootView, @NonNull WFUnderlineTextView btnRemoveAd,
      @NonNull FrameLayout lyAdContainer, @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.removeAdButton = btnRemoveAd;
    this.adContainer = lyAdContainer;
    this.parentLayout = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it for layout parameters without
    // attaching. Attaching then happens at most once, below.
    View root = inflater.inflate(R.layout.wf_item_holder_ad1, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.btnRemoveAd;
      WFUnderlineTextView btnRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAd == null) {
        break missingId;
      }

      id = R.id.lyAdContainer;
      FrameLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new AdHolderBinding((LinearLayout) rootView, btnRemoveAd, lyAdContainer, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
