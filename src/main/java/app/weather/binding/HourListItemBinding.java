/*
 * Gives typed access to the eleven child views of the hour list item layout. Both inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up each
 * child by id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. The root stays private behind getRoot, and every field is set once at construction
 * and never reassigned.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalreren.lightweather.advanced.weather.R;

public final class HourListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRainRate;

  @NonNull
  public final AppCompatImageView ivResDrawable;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final MaterialTextView mtvDate;

  @NonNull
  public final MaterialTextView mtvDesContent;

  @NonNull
  public final MaterialTextView mtvPrecipValue;

  @NonNull
  public final MaterialTextView mtvTemp;

  @NonNull
  public final MaterialTextView mtvTime;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final MaterialTextView mtvWindValue;

  @NonNull
  public final View viewDivider;

  private HourListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivRainRate,
      @NonNull AppCompatImageView ivResDrawable, @NonNull LinearLayout llDate,
      @NonNull MaterialTextView mtvDate, @NonNull MaterialTextView mtvDesContent,
      @NonNull MaterialTextView mtvPrecipValue, @NonNull MaterialTextView mtvTemp,
      @NonNull MaterialTextView mtvTime, @NonNull MaterialTextView mtvTitle,
      @NonNull MaterialTextView mtvWindValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivRainRate = ivRainRate;
    this.ivResDrawable = ivResDrawable;
    this.llDate = llDate;
    this.mtvDate = mtvDate;
    this.mtvDesContent = mtvDesContent;
    this.mtvPrecipValue = mtvPrecipValue;
    this.mtvTemp = mtvTemp;
    this.mtvTime = mtvTime;
    this.mtvTitle = mtvTitle;
    this.mtvWindValue = mtvWindValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lets the inflater build fitting layout params for the root, and
   * attaching is done separately. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static HourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of parent,
    // and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_item_hour_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a LinearLayout; any other root
   * type fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static HourListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each search, so after a break it still holds the view that failed. For
      // example, with iv_rain_rate and iv_res_drawable found but ll_date absent, the third check
      // breaks with id equal to R.id.ll_date, and later views are never searched.
      id = R.id.iv_rain_rate;
      AppCompatImageView ivRainRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRainRate == null) {
        break missingId;
      }

      id = R.id.iv_res_drawable;
      AppCompatImageView ivResDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivResDrawable == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.mtv_date;
      MaterialTextView mtvDate = ViewBindings.findChildViewById(rootView, id);
      if (mtvDate == null) {
        break missingId;
      }

      id = R.id.mtv_des_content;
      MaterialTextView mtvDesContent = ViewBindings.findChildViewById(rootView, id);
      if (mtvDesContent == null) {
        break missingId;
      }

      id = R.id.mtv_precip_value;
      MaterialTextView mtvPrecipValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvPrecipValue == null) {
        break missingId;
      }

      id = R.id.mtv_temp;
      MaterialTextView mtvTemp = ViewBindings.findChildViewById(rootView, id);
      if (mtvTemp == null) {
        break missingId;
      }

      id = R.id.mtv_time;
      MaterialTextView mtvTime = ViewBindings.findChildViewById(rootView, id);
      if (mtvTime == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.mtv_wind_value;
      MaterialTextView mtvWindValue = ViewBindings.findChildViewById(rootView, id);
      if (mtvWindValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null.
      return new HourListItemBinding((LinearLayout) rootView, ivRainRate, ivResDrawable, llDate,
          mtvDate, mtvDesContent, mtvPrecipValue, mtvTemp, mtvTime, mtvTitle, mtvWindValue,
          viewDivider);
    }
    // getResourceName turns the int id into package:type/entry text, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every @NonNull field and the @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
