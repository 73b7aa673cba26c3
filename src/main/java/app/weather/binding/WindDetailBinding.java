/*
 * Gives typed access to five child views of a wind detail row under a RelativeLayout root: an
 * icon, a LinearLayout date-time container, and date, percent and week texts. inflate creates the
 * tree and hands it to bind. bind resolves the ids in order and either constructs the binding or
 * throws naming the first id it cannot find. Unlike the hourly binding, which types llDateTime as
 * a RelativeLayout, this one needs that id to be a LinearLayout.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class WindDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final LinearLayout dateTimeLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView weekText;

  private WindDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTypeIcon,
      @NonNull LinearLayout llDateTime, @NonNull TextView tvDate, @NonNull TextView tvPercent,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.typeIcon = ivTypeIcon;
    this.dateTimeLayout = llDateTime;
    this.dateText = tvDate;
    this.percentText = tvPercent;
    this.weekText = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the row itself, not the parent. That is the root bind casts
    // and stores.
    View root = inflater.inflate(R.layout.wf_filter_winddetail_holder, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.ivTypeIcon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      // The generic lookup casts to LinearLayout here. A RelativeLayout under this id throws
      // ClassCastException at this assignment rather than reporting a missing view.
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Last lookup. If tvDate and tvWeek are both absent, the break at tvDate leaves that id set,
      // so the message names it and tvWeek is never searched.
      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot returns; any other type throws
      // ClassCastException after all five lookups have succeeded.
      return new WindDetailBinding((RelativeLayout) rootView, ivTypeIcon, llDateTime, tvDate,
          tvPercent, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
