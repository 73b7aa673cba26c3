/*
 * Binds the views of layout wf_widget_item_daily. inflate creates the tree, adds it to a parent
 * only on request, and passes it to bind. bind resolves an icon and two text children by id into
 * final fields, or throws naming the first missing id.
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

public final class DailyWidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView weekDayText;

  /**
   * Field names differ from the ids: imgWeatherItemIcon becomes weatherIcon, tvItemTemp becomes
   * tempText, and tvWeekDay becomes weekDayText.
   */
  private DailyWidgetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgWeatherItemIcon, @NonNull TextView tvItemTemp,
      @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.weatherIcon = imgWeatherItemIcon;
    this.tempText = tvItemTemp;
    this.weekDayText = tvWeekDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wf_widget_item_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyWidgetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that was not
    // found. For a root lacking only tvWeekDay, the first two checks pass and the message names
    // tvWeekDay.
    missingId: {
      id = R.id.imgWeatherItemIcon;
      ImageView imgWeatherItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemTemp;
      TextView tvItemTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTemp == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DailyWidgetItemBinding((RelativeLayout) rootView, imgWeatherItemIcon, tvItemTemp,
          tvWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
