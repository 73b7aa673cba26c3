/*
 * Binds a row layout rooted in a RelativeLayout to one LinearLayout and three TextViews found by
 * id. inflate loads the wf_allery_item resource and passes its root to bind, which checks the
 * children in a fixed order and throws on the first one absent. The object only holds references
 * and changes none of the views.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateTimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private DateTimeItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDateTime,
      @NonNull TextView tvDate, @NonNull TextView tvPercent, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llDateTime = llDateTime;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root, not parent. Attaching
    // by hand below requires a non-null parent.
    View root = inflater.inflate(R.layout.wf_allery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On a break, control lands after the block with id unchanged. If llDateTime and tvDate exist
    // but tvPercent does not, the message names R.id.tvPercent and tvWeek is never looked up.
    missingId: {
      id = R.id.llDateTime;
      LinearLayout llDateTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new DateTimeItemBinding((RelativeLayout) rootView, llDateTime, tvDate, tvPercent,
          tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
