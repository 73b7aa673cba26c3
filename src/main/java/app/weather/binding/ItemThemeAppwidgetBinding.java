package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFRatioImageView;

/**
 * View binding for the {@code wf_item_theme_appwidget} layout.
 *
 * @see #inflate
 * @see #bind
 * @see #getRoot
 */
public final class ItemThemeAppwidgetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final WFRatioImageView preview;

  @NonNull
  public final TextView title;

  /**
   * Only bind creates instances, after both lookups succeeded, so neither field is null.
   */
  private ItemThemeAppwidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull WFRatioImageView imgPreview, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.preview = imgPreview;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true).
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *        the {@code parent} view. If false, the {@code parent} view is only used to
   *        create the correct subclass of LayoutParams for the root view in the XML.
   * @return The new view hierarchy.
   */
  @NonNull
  public static ItemThemeAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the MaterialCardView root; the parent only sets
    // LayoutParams until the add below.
    View root = inflater.inflate(R.layout.wf_item_theme_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new view hierarchy from the layout resource without a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The new view hierarchy.
   */
  @NonNull
  public static ItemThemeAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided views to a new instance of {@link ViewBinding}.
   *
   * @param rootView the root view of the hierarchy containing the views to bind to.
   * @return A new instance of the binding class.
   * @throws NullPointerException if any required views are {@code null}. The exception message will
   *        indicate which view is {@code null} by its fully qualified resource name.
   */
  @NonNull
  public static ItemThemeAppwidgetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. The first missing view ends the block, and that view is
    // the one named.
    missingId: {
      id = R.id.imgPreview;
      WFRatioImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // The same tvTitle id appears in other item layouts. The lookup here searches only under
      // this rootView.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new ItemThemeAppwidgetBinding((MaterialCardView) rootView, imgPreview, tvTitle);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
