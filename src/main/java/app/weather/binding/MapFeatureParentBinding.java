/*
 * Binds the map feature parent layout, which has a RelativeLayout root, to its app bar, toolbar, a
 * FrameLayout container, an ImageView and two TextViews. Callers either inflate, which loads
 * fragment_map_feature_parent and forwards the root to bind, or call bind directly on a view they
 * already hold. bind resolves the six children by id one after another and stops at the first one
 * absent, throwing with that id's resource name. A returned binding therefore always has every
 * field non-null.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapFeatureParentBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind casts the given view to RelativeLayout, so a layout
   * with a different root fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar appbarToolbar;

  @NonNull
  public final FrameLayout frameLayoutMapFeatureParent;

  @NonNull
  public final ImageView ivMenButton;

  @NonNull
  public final TextView tvMapFeatureChildOne;

  @NonNull
  public final TextView tvMapFeatureChildTwo;

  /**
   * Only bind calls this constructor, and only after all six lookups have returned non-null views.
   */
  private MapFeatureParentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar appbarToolbar,
      @NonNull FrameLayout frameLayoutMapFeatureParent, @NonNull ImageView ivMenButton,
      @NonNull TextView tvMapFeatureChildOne, @NonNull TextView tvMapFeatureChildTwo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appbarToolbar = appbarToolbar;
    this.frameLayoutMapFeatureParent = frameLayoutMapFeatureParent;
    this.ivMenButton = ivMenButton;
    this.tvMapFeatureChildOne = tvMapFeatureChildOne;
    this.tvMapFeatureChildTwo = tvMapFeatureChildTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFeatureParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFeatureParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the layout root. A parent argument only
    // informs layout params, and attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_map_feature_parent, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFeatureParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed check breaks to the throw after the block. For example, if appBarLayout,
    // appbarToolbar and frameLayoutMapFeatureParent are present but ivMenButton is absent, id
    // equals R.id.ivMenButton at the break. The message then names it, and the two TextViews are
    // never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appbarToolbar;
      MaterialToolbar appbarToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      id = R.id.frameLayoutMapFeatureParent;
      FrameLayout frameLayoutMapFeatureParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMapFeatureParent == null) {
        break missingId;
      }

      id = R.id.ivMenButton;
      ImageView ivMenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenButton == null) {
        break missingId;
      }

      id = R.id.tvMapFeatureChildOne;
      TextView tvMapFeatureChildOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMapFeatureChildOne == null) {
        break missingId;
      }

      id = R.id.tvMapFeatureChildTwo;
      TextView tvMapFeatureChildTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMapFeatureChildTwo == null) {
        break missingId;
      }

      return new MapFeatureParentBinding((RelativeLayout) rootView, appBarLayout, appbarToolbar,
          frameLayoutMapFeatureParent, ivMenButton, tvMapFeatureChildOne, tvMapFeatureChildTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
