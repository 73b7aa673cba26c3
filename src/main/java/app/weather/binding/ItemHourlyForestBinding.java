/*
 * Binds a list-row layout for hourly data to typed views: two ImageViews and four TextViews under
 * a FrameLayout root. inflate builds the row and optionally attaches it, then hands the root to
 * bind. bind checks each id in turn and throws on the first missing one, so a returned binding
 * never holds a null view.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class ItemHourlyForestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPrecipIcon;

  /**
   * Bound from the id tvA.
   */
  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDate;

  /**
   * Called only from bind once all six child lookups succeeded; keep its parameter order in step
   * with the call there.
   */
  private ItemHourlyForestBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgPrecipIcon, @NonNull TextView tvA, @NonNull TextView tvRain,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDate) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgPrecipIcon = imgPrecipIcon;
    this.tvA = tvA;
    this.tvRain = tvRain;
    this.tvTime = tvTime;
    this.tvTimeDate = tvTimeDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; parent, if given, only
    // supplies LayoutParams, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_item_hourly_forest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since it is cast to one when the binding is built.
   */
  @NonNull
  public static ItemHourlyForestBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null; if imgPrecipIcon were missing, id would hold
    // R.id.imgPrecipIcon, the four TextView lookups would not run, and the message would end with
    // id/imgPrecipIcon.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgPrecipIcon;
      ImageView imgPrecipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPrecipIcon == null) {
        break missingId;
      }

      id = R.id.tvA;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvRain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDate;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      return new ItemHourlyForestBinding((FrameLayout) rootView, imgIcon, imgPrecipIcon, tvA, tvRain,
          tvTime, tvTimeDate);
    }
    // Runs only after a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
