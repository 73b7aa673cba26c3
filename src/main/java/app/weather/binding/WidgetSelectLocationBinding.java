/*
 * Binds a location-selection screen: a RelativeLayout root with an app bar, a toolbar, a
 * RecyclerView, a floating action button and a FrameLayout. inflate builds the screen and calls
 * bind. bind verifies all five children in order and only then constructs the binding, so each
 * exposed field is non-null. A missing child stops binding with a NullPointerException naming that
 * child's resource.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSelectLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton btnAddCity;

  @NonNull
  public final FrameLayout lyFindMe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, reached only from bind once all five children are confirmed.
   */
  private WidgetSelectLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton btnAddCity,
      @NonNull FrameLayout lyFindMe, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAddCity = btnAddCity;
    this.lyFindMe = lyFindMe;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the screen's own root; the parent, when given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.wf_activity_widget_select_location, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order appBarLayout, btnAddCity, lyFindMe, recyclerView, toolbar, so with
    // both btnAddCity and toolbar absent, only btnAddCity is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAddCity;
      // A view with this id that is not a FloatingActionButton throws ClassCastException here
      // instead of being reported as missing.
      FloatingActionButton btnAddCity = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddCity == null) {
        break missingId;
      }

      id = R.id.lyFindMe;
      FrameLayout lyFindMe = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyFindMe == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise this cast throws.
      return new WidgetSelectLocationBinding((RelativeLayout) rootView, appBarLayout, btnAddCity,
          lyFindMe, recyclerView, toolbar);
    }
    // id still holds the failed lookup's id, turned here into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
