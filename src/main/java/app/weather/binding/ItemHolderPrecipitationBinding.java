/*
 * Binds a precipitation list holder: a title row, an underlined type label, and separate daily and
 * hourly RecyclerViews under a LinearLayout root. inflate delegates to bind, which resolves five
 * children by ID and exposes the root twice, both through getRoot() and as rlHoldBg. Any absent
 * child stops bind with an exception naming its ID, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

public final class ItemHolderPrecipitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llTopTitleMore;

  @NonNull
  public final RecyclerView recyclerViewDaily;

  @NonNull
  public final RecyclerView recyclerViewHourly;

  /**
   * Always the same object as rootView, taken by casting the root rather than by a lookup, so a
   * change made through either field shows in both.
   */
  @NonNull
  public final LinearLayout rlHoldBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WFUnderlineTextView tvTypePrecipitation;

  private ItemHolderPrecipitationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llTopTitleMore, @NonNull RecyclerView recyclerViewDaily,
      @NonNull RecyclerView recyclerViewHourly, @NonNull LinearLayout rlHoldBg,
      @NonNull TextView tvTitle, @NonNull WFUnderlineTextView tvTypePrecipitation) {
    this.rootView = rootView;
    this.llTopTitleMore = llTopTitleMore;
    this.recyclerViewDaily = recyclerViewDaily;
    this.recyclerViewHourly = recyclerViewHourly;
    this.rlHoldBg = rlHoldBg;
    this.tvTitle = tvTitle;
    this.tvTypePrecipitation = tvTypePrecipitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderPrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_holder_precipitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderPrecipitationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTopTitleMore;
      RelativeLayout llTopTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitleMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewDaily;
      RecyclerView recyclerViewDaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDaily == null) {
        break missingId;
      }

      id = R.id.recyclerViewHourly;
      RecyclerView recyclerViewHourly = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHourly == null) {
        break missingId;
      }

      // The root layout itself is the rlHoldBg view.
      LinearLayout rlHoldBg = (LinearLayout) rootView;

      // The rlHoldBg step does not touch id, so id keeps the value R.id.recyclerViewHourly until
      // this assignment. No missing-ID error can name rlHoldBg; a root that is not a LinearLayout
      // fails with ClassCastException at its cast instead.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypePrecipitation;
      WFUnderlineTextView tvTypePrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePrecipitation == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlHoldBg, so both fields point to
      // one view.
      return new ItemHolderPrecipitationBinding((LinearLayout) rootView, llTopTitleMore,
          recyclerViewDaily, recyclerViewHourly, rlHoldBg, tvTitle, tvTypePrecipitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
