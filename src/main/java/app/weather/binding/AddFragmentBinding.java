/*
 * Holds typed references to the views of the add-fragment layout so callers can reach them without
 * repeating ID lookups. The inflate overloads build the view tree and hand it to bind, which finds
 * each required view by ID and passes them all to the private constructor. Every instance
 * therefore comes from bind with no null fields. A layout lacking any required ID makes bind throw
 * instead of returning a partial binding.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class AddFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar appbarToolbar;

  @NonNull
  public final ImageView btnAddCity;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llAddFragmentContent;

  @NonNull
  public final FrameLayout lyAdContainer;

  private AddFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialToolbar appbarToolbar, @NonNull ImageView btnAddCity,
      @NonNull ImageView btnBack, @NonNull RelativeLayout cardView, @NonNull FrameLayout container,
      @NonNull LinearLayout llAddFragmentContent, @NonNull FrameLayout lyAdContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appbarToolbar = appbarToolbar;
    this.btnAddCity = btnAddCity;
    this.btnBack = btnBack;
    this.cardView = cardView;
    this.container = container;
    this.llAddFragmentContent = llAddFragmentContent;
    this.lyAdContainer = lyAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, while
    // attaching is a separate step below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wf_fragment_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view in the order listed here.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appbarToolbar;
      MaterialToolbar appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      id = R.id.btnAddCity;
      ImageView btnAddCity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCity == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The container ID belongs to the root itself, so the root is cast rather than searched for
      // among its children; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.llAddFragmentContent;
      LinearLayout llAddFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (llAddFragmentContent == null) {
        break missingId;
      }

      id = R.id.lyAdContainer;
      FrameLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      return new AddFragmentBinding((FrameLayout) rootView, appBarLayout, appbarToolbar, btnAddCity,
          btnBack, cardView, container, llAddFragmentContent, lyAdContainer);
    }
    // Reached only through a break; the resource name of the failing ID goes into the message so
    // the absent view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
