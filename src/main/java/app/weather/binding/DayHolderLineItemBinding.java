/*
 * Gives typed access to the views of the item_day_holder_line_item layout, whose root is a
 * LinearLayout. Inflation goes through the three-argument inflate and then bind, which finds nine
 * required children by id in order and throws at the first one that is absent. The private
 * constructor stores the found views in final fields, so every binding is complete and fixed to
 * one view tree.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFPrecipView;

public final class DayHolderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDayIcon;

  @NonNull
  public final ImageView ivNightIcon;

  /**
   * Despite its name, this field is typed as WFPrecipView, and bind looks it up under
   * R.id.progressBar with that type.
   */
  @NonNull
  public final WFPrecipView progressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDayIconDesc;

  @NonNull
  public final AppCompatTextView tvNightIconDesc;

  @NonNull
  public final TextView tvTempMaxProgress;

  @NonNull
  public final TextView tvTempMinProgress;

  @NonNull
  public final TextView tvWeek;

  /**
   * Reached only from bind once every child is known to be non-null. The adjacent TextView
   * parameters (tvTempMaxProgress, tvTempMinProgress, tvWeek) must keep bind's argument order,
   * because a swap would compile unnoticed.
   */
  private DayHolderLineItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDayIcon,
      @NonNull ImageView ivNightIcon, @NonNull WFPrecipView progressBar, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvDayIconDesc, @NonNull AppCompatTextView tvNightIconDesc,
      @NonNull TextView tvTempMaxProgress, @NonNull TextView tvTempMinProgress,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivDayIcon = ivDayIcon;
    this.ivNightIcon = ivNightIcon;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvDayIconDesc = tvDayIconDesc;
    this.tvNightIconDesc = tvNightIconDesc;
    this.tvTempMaxProgress = tvTempMaxProgress;
    this.tvTempMinProgress = tvTempMinProgress;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayHolderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The root's layout_ attributes then have no
    // parent to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayHolderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater generate matching layout params. false keeps the inflater
    // from attaching and makes it return the item root for bind.
    View root = inflater.inflate(R.layout.item_day_holder_line_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each id in a fixed order and builds the binding only if all nine
   * are found.
   */
  @NonNull
  public static DayHolderLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Worked case: if tvWeek, the last id, is missing, all eight earlier lookups still run
      // first. The error then names tvWeek.
      id = R.id.ivDayIcon;
      ImageView ivDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDayIcon == null) {
        break missingId;
      }

      id = R.id.ivNightIcon;
      ImageView ivNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNightIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      WFPrecipView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayIconDesc;
      AppCompatTextView tvDayIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIconDesc == null) {
        break missingId;
      }

      id = R.id.tvNightIconDesc;
      AppCompatTextView tvNightIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNightIconDesc == null) {
        break missingId;
      }

      id = R.id.tvTempMaxProgress;
      TextView tvTempMaxProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxProgress == null) {
        break missingId;
      }

      id = R.id.tvTempMinProgress;
      TextView tvTempMinProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMinProgress == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the bound view to be the LinearLayout root of this item layout.
      return new DayHolderLineItemBinding((LinearLayout) rootView, ivDayIcon, ivNightIcon,
          progressBar, tvDate, tvDayIconDesc, tvNightIconDesc, tvTempMaxProgress, tvTempMinProgress,
          tvWeek);
    }
    // Resolves the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
