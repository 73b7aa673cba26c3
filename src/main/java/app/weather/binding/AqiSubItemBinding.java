/*
 * Wraps one inflated air-quality sub-item row so callers reach its title text, value text and
 * colour-bar view through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves every child by ID once and either returns a fully populated instance or
 * throws, so no field of a returned instance is null.
 */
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

public final class AqiSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleItem;

  @NonNull
  public final TextView tvValueItem;

  @NonNull
  public final View viewItemColorBar;

  private AqiSubItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleItem,
      @NonNull TextView tvValueItem, @NonNull View viewItemColorBar) {
    this.rootView = rootView;
    this.tvTitleItem = tvTitleItem;
    this.tvValueItem = tvValueItem;
    this.viewItemColorBar = viewItemColorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by hand afterwards, and passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.wf_aqi_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiSubItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the first ID that was
    // not found. For example, if tvTitleItem is found but tvValueItem is not, the message carries
    // the resource name of tvValueItem.
    missingId: {
      id = R.id.tvTitleItem;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.id.tvValueItem;
      TextView tvValueItem = ViewBindings.findChildViewById(rootView, id);
      if (tvValueItem == null) {
        break missingId;
      }

      id = R.id.viewItemColorBar;
      View viewItemColorBar = ViewBindings.findChildViewById(rootView, id);
      if (viewItemColorBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout throws
      // ClassCastException even when all three children were found.
      return new AqiSubItemBinding((LinearLayout) rootView, tvTitleItem, tvValueItem,
          viewItemColorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
