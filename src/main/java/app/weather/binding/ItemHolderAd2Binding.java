/*
 * Binds the ad item layout, whose LinearLayout root holds a remove-ad underline text view, an ad
 * container frame and an inner parentView. inflate builds the tree and bind finds the three
 * children by ID, constructing the binding only if all are present and throwing otherwise.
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

public final class ItemHolderAd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WFUnderlineTextView btnRemoveAd;

  @NonNull
  public final FrameLayout lyAdContainer;

  @NonNull
  public final LinearLayout parentView;

  private ItemHolderAd2Binding(@NonNull LinearLayout rootView,
      @NonNull WFUnderlineTextView btnRemoveAd, @NonNull FrameLayout lyAdContainer,
      @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.btnRemoveAd = btnRemoveAd;
    this.lyAdContainer = lyAdContainer;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderAd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.wf_item_holder_ad2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderAd2Binding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its lookup, so breaking out leaves id on the first view that is
    // missing.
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

      // The root is cast only after all three lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemHolderAd2Binding((LinearLayout) rootView, btnRemoveAd, lyAdContainer,
          parentView);
    }
    // The missing ID's resource name is resolved for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
