/*
 * Binds the views of the wf_search_city_map_activity layout, rooted at a RelativeLayout, into
 * final public fields. inflate builds the layout and calls bind. bind finds nine descendants in a
 * fixed order, aliases the root as container, and only then constructs the object, so a returned
 * instance never holds a null view. When a lookup fails, that view's id is turned into a resource
 * name and thrown in a NullPointerException.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablLayout;

  @NonNull
  public final MaterialButton btnAddThisPlace;

  /**
   * Not searched for: bind sets it to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout flToSearchFragment;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final AppCompatTextView tvMapLocationChangeName;

  @NonNull
  public final AppCompatTextView tvMapLocationName;

  @NonNull
  public final AppCompatTextView tvMapLocationShowName;

  @NonNull
  public final AppCompatTextView tvShowName;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * container.
   */
  private SearchCityMapBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout ablLayout,
      @NonNull MaterialButton btnAddThisPlace, @NonNull RelativeLayout container,
      @NonNull FrameLayout flToSearchFragment, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivPoint, @NonNull AppCompatTextView tvMapLocationChangeName,
      @NonNull AppCompatTextView tvMapLocationName, @NonNull AppCompatTextView tvMapLocationShowName,
      @NonNull AppCompatTextView tvShowName) {
    this.rootView = rootView;
    this.ablLayout = ablLayout;
    this.btnAddThisPlace = btnAddThisPlace;
    this.container = container;
    this.flToSearchFragment = flToSearchFragment;
    this.ivClose = ivClose;
    this.ivPoint = ivPoint;
    this.tvMapLocationChangeName = tvMapLocationChangeName;
    this.tvMapLocationName = tvMapLocationName;
    this.tvMapLocationShowName = tvMapLocationShowName;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root has no
    // container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the root is then added with addView, which
    // throws when parent is null.
    View root = inflater.inflate(R.layout.wf_search_city_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCityMapBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ablLayout;
      // findChildViewById returns null when nothing below the root has this id, which breaks out
      // of the block; a match of a different class throws ClassCastException instead.
      AppBarLayout ablLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ablLayout == null) {
        break missingId;
      }

      id = R.id.btnAddThisPlace;
      MaterialButton btnAddThisPlace = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddThisPlace == null) {
        break missingId;
      }

      // Cast from the root with no lookup and id unchanged: a non-RelativeLayout root throws here,
      // before flToSearchFragment is searched, and container can never be reported missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.flToSearchFragment;
      FrameLayout flToSearchFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flToSearchFragment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tvMapLocationChangeName;
      AppCompatTextView tvMapLocationChangeName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMapLocationChangeName == null) {
        break missingId;
      }

      id = R.id.tvMapLocationName;
      AppCompatTextView tvMapLocationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMapLocationName == null) {
        break missingId;
      }

      id = R.id.tvMapLocationShowName;
      AppCompatTextView tvMapLocationShowName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMapLocationShowName == null) {
        break missingId;
      }

      id = R.id.tvShowName;
      AppCompatTextView tvShowName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      return new SearchCityMapBinding((RelativeLayout) rootView, ablLayout, btnAddThisPlace,
          container, flToSearchFragment, ivClose, ivPoint, tvMapLocationChangeName,
          tvMapLocationName, tvMapLocationShowName, tvShowName);
    }
    // Only reached by a break. For example, if ivPoint is absent, the four lookups after it are
    // skipped, id is R.id.ivPoint, and the message is the prefix plus that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
