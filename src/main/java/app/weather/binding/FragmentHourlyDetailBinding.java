/*
 * Holds typed references to the views of an hourly-detail screen: a scrolling root with a header,
 * an icon area, temperature, feels-like, description and date texts, and a RecyclerView. Callers
 * get an instance from either inflate overload or from bind on an already inflated view; inflate
 * only creates the view tree and hands it to bind. bind checks eight children in a fixed order and
 * stops at the first one that is absent, so a returned instance always has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalreren.lightweather.advanced.weather.R;

public final class FragmentHourlyDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final RelativeLayout lyHeader;

  @NonNull
  public final LinearLayout lyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final TextView tvFeelTemp;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final AppCompatTextView tvWeatherDesc;

  private FragmentHourlyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgWeatherIcon, @NonNull RelativeLayout lyHeader,
      @NonNull LinearLayout lyIcon, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView tvDate, @NonNull TextView tvFeelTemp, @NonNull TextView tvTemp,
      @NonNull AppCompatTextView tvWeatherDesc) {
    this.rootView = rootView;
    this.imgWeatherIcon = imgWeatherIcon;
    this.lyHeader = lyHeader;
    this.lyIcon = lyIcon;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvFeelTemp = tvFeelTemp;
    this.tvTemp = tvTemp;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHourlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to resolve the root's XML layout
    // params against, and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes the layout params. Attachment
    // happens separately below, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.wf_fragment_hourly_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHourlyDetailBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up. Each failed lookup breaks out before the next assignment,
    // so the code after the block reports exactly the first absent view; for example, it reports
    // tvDate when imgWeatherIcon, lyHeader, lyIcon and recyclerView were all found.
    int id;
    missingId: {
      id = R.id.imgWeatherIcon;
      ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.lyIcon;
      LinearLayout lyIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // The lookup's result type is taken from this assignment, so a view with this ID that is not
      // a MaterialTextView throws ClassCastException here rather than producing the missing-ID
      // error.
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFeelTemp;
      TextView tvFeelTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelTemp == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvWeatherDesc;
      AppCompatTextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose top view is not a NestedScrollView throws
      // ClassCastException after all eight lookups succeed.
      return new FragmentHourlyDetailBinding((NestedScrollView) rootView, imgWeatherIcon, lyHeader,
          lyIcon, recyclerView, tvDate, tvFeelTemp, tvTemp, tvWeatherDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
