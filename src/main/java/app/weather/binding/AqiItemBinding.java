/*
 * Gives typed access to the views of one list-item layout. Both inflate overloads build the tree
 * from R.layout.item_list_aqi and pass its root to bind. bind looks up five required children in a
 * fixed order, then either returns a new binding or throws naming the first id it could not find.
 * The root is stored twice, as rootView and as holdBackground.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class AqiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by a child lookup: bind stores the root RelativeLayout here, so changes made through
   * this field change the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout holdBackground;

  @NonNull
  public final AppCompatTextView aqiText;

  /**
   * Bound from R.id.tvDes; longDescriptionText below comes from R.id.tvDesLong, and timeText from
   * R.id.tvTime.
   */
  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView longDescriptionText;

  @NonNull
  public final AppCompatTextView timeText;

  private AqiItemBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHoldBg, @NonNull AppCompatTextView tvAqi,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvDesLong,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.holdBackground = rlHoldBg;
    this.aqiText = tvAqi;
    this.descriptionText = tvDes;
    this.longDescriptionText = tvDesLong;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so parent can still supply
    // layout params without being attached to; when attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.item_list_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before the text-view lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      RelativeLayout rlHoldBg = (RelativeLayout) rootView;

      id = R.id.tvAqi;
      AppCompatTextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesLong;
      AppCompatTextView tvDesLong = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLong == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AqiItemBinding((RelativeLayout) rootView, recyclerView, rlHoldBg, tvAqi, tvDes,
          tvDesLong, tvTime);
    }
    // Reached only through a break, with id left at the lookup that failed: if tvAqi is absent,
    // the message ends in id/tvAqi and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
