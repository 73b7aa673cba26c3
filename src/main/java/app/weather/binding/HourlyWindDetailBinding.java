/*
 * Gives typed access to the five child views of an hourly wind detail row under a RelativeLayout
 * root: an icon, a date-time container and three texts. inflate creates the tree, optionally adds
 * it to a parent and passes it to bind. bind resolves the ids in a fixed order and either builds
 * the binding or throws for the first id it cannot find. The view with id tvA is exposed as
 * labelText.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class HourlyWindDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final RelativeLayout dateTimeLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView timeText;

  private HourlyWindDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTypeIcon,
      @NonNull RelativeLayout llDateTime, @NonNull TextView tvA, @NonNull TextView tvPercent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.typeIcon = ivTypeIcon;
    this.dateTimeLayout = llDateTime;
    this.labelText = tvA;
    this.percentText = tvPercent;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyWindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyWindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the row itself rather than the parent, which is what bind
    // expects as its root.
    View root = inflater.inflate(R.layout.wf_filter_winddetail_holder_hourly, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyWindDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.ivTypeIcon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      // The result type comes from the variable, so a view with this id that is not a
      // RelativeLayout fails with ClassCastException at this assignment, not with the missing-view
      // exception.
      RelativeLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.tvA;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Last lookup. For example, if tvPercent and tvTime are both missing, the break at tvPercent
      // leaves id set to that id, and tvTime is never searched.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new HourlyWindDetailBinding((RelativeLayout) rootView, ivTypeIcon, llDateTime, tvA,
          tvPercent, tvTime);
    }
    // getResourceName returns the full package:id/name form. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
