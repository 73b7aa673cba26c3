package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

/**
 * View binding for the {@code wf_item_aqi} layout.
 *
 * @see #inflate
 * @see #bind
 * @see #getRoot
 */
public final class ItemAqiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ItemAqiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.root = rootView;
    this.title = tvTitle;
    this.value = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static ItemAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because the inflater would
    // otherwise return the parent and bind needs this layout's own root.
    View root = inflater.inflate(R.layout.wf_item_aqi, parent, false);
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
  public static ItemAqiBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAqiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, the cast throws ClassCastException instead of
      // the missing-view message below.
      return new ItemAqiBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
