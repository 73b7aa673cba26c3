/*
 * Binds the wf_fragment_daily_detail layout, whose root is a FrameLayout, to typed fields for its
 * day and night sections, lists, scroll container and toolbar shadow. inflate builds the tree and
 * forwards its root to bind. bind resolves each child by id in a fixed order and throws on the
 * first one absent. One lookup takes its id from the immersionbar library's R class rather than
 * the app's. getRoot hands back the same root, which the caller attaches or shows.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardViewDay;

  @NonNull
  public final ImageView imgDayIcon;

  @NonNull
  public final ImageView imgNightIcon;

  @NonNull
  public final RelativeLayout lyDayHeader;

  @NonNull
  public final LinearLayout lyDayIcon;

  @NonNull
  public final RelativeLayout lyNightHeader;

  @NonNull
  public final LinearLayout lyNightIcon;

  @NonNull
  public final RecyclerView recyclerViewDay;

  @NonNull
  public final RecyclerView recyclerViewNight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvDayFeelTemp;

  @NonNull
  public final TextView tvDayTemp;

  @NonNull
  public final AppCompatTextView tvDayWeatherDesc;

  @NonNull
  public final TextView tvNightFeelTemp;

  @NonNull
  public final TextView tvNightTemp;

  @NonNull
  public final AppCompatTextView tvNightWeatherDesc;

  /**
   * Private, so every instance comes through bind's checks. Several parameters share a type, such
   * as the day and night TextViews, so a swapped argument compiles but binds the wrong view.
   */
  private DailyDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardViewDay,
      @NonNull ImageView imgDayIcon, @NonNull ImageView imgNightIcon,
      @NonNull RelativeLayout lyDayHeader, @NonNull LinearLayout lyDayIcon,
      @NonNull RelativeLayout lyNightHeader, @NonNull LinearLayout lyNightIcon,
      @NonNull RecyclerView recyclerViewDay, @NonNull RecyclerView recyclerViewNight,
      @NonNull NestedScrollView scrollView, @NonNull View toolbarShadow,
      @NonNull TextView tvDayFeelTemp, @NonNull TextView tvDayTemp,
      @NonNull AppCompatTextView tvDayWeatherDesc, @NonNull TextView tvNightFeelTemp,
      @NonNull TextView tvNightTemp, @NonNull AppCompatTextView tvNightWeatherDesc) {
    this.rootView = rootView;
    this.cardViewDay = cardViewDay;
    this.imgDayIcon = imgDayIcon;
    this.imgNightIcon = imgNightIcon;
    this.lyDayHeader = lyDayHeader;
    this.lyDayIcon = lyDayIcon;
    this.lyNightHeader = lyNightHeader;
    this.lyNightIcon = lyNightIcon;
    this.recyclerViewDay = recyclerViewDay;
    this.recyclerViewNight = recyclerViewNight;
    this.scrollView = scrollView;
    this.toolbarShadow = toolbarShadow;
    this.tvDayFeelTemp = tvDayFeelTemp;
    this.tvDayTemp = tvDayTemp;
    this.tvDayWeatherDesc = tvDayWeatherDesc;
    this.tvNightFeelTemp = tvNightFeelTemp;
    this.tvNightTemp = tvNightTemp;
    this.tvNightWeatherDesc = tvNightWeatherDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.wf_fragment_daily_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyDetailBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    // A break out of this block skips the return and leaves id naming the first child not found.
    missingId: {
      id = R.id.cardViewDay;
      // findChildViewById searches only rootView's descendants, so a root that is not a ViewGroup
      // ends the block here with cardViewDay reported.
      FrameLayout cardViewDay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardViewDay == null) {
        break missingId;
      }

      id = R.id.imgDayIcon;
      ImageView imgDayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDayIcon == null) {
        break missingId;
      }

      id = R.id.imgNightIcon;
      ImageView imgNightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNightIcon == null) {
        break missingId;
      }

      id = R.id.lyDayHeader;
      RelativeLayout lyDayHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDayHeader == null) {
        break missingId;
      }

      id = R.id.lyDayIcon;
      LinearLayout lyDayIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDayIcon == null) {
        break missingId;
      }

      id = R.id.lyNightHeader;
      RelativeLayout lyNightHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyNightHeader == null) {
        break missingId;
      }

      id = R.id.lyNightIcon;
      LinearLayout lyNightIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyNightIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewDay;
      RecyclerView recyclerViewDay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDay == null) {
        break missingId;
      }

      id = R.id.recyclerViewNight;
      RecyclerView recyclerViewNight = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNight == null) {
        break missingId;
      }

      // The id is read from com.gyf.immersionbar.R, so the lookup finds the view only when that
      // constant equals the id the layout gives its scroll view.
      id = com.gyf.immersionbar.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      // No cast here, so any view type at this id is accepted.
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.tvDayFeelTemp;
      TextView tvDayFeelTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayFeelTemp == null) {
        break missingId;
      }

      id = R.id.tvDayTemp;
      TextView tvDayTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp == null) {
        break missingId;
      }

      id = R.id.tvDayWeatherDesc;
      AppCompatTextView tvDayWeatherDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tvNightFeelTemp;
      TextView tvNightFeelTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightFeelTemp == null) {
        break missingId;
      }

      id = R.id.tvNightTemp;
      TextView tvNightTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightTemp == null) {
        break missingId;
      }

      id = R.id.tvNightWeatherDesc;
      AppCompatTextView tvNightWeatherDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeatherDesc == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DailyDetailBinding((FrameLayout) rootView, cardViewDay, imgDayIcon, imgNightIcon,
          lyDayHeader, lyDayIcon, lyNightHeader, lyNightIcon, recyclerViewDay, recyclerViewNight,
          scrollView, toolbarShadow, tvDayFeelTemp, tvDayTemp, tvDayWeatherDesc, tvNightFeelTemp,
          tvNightTemp, tvNightWeatherDesc);
    }
    // For example, if recyclerViewNight is absent, id holds R.id.recyclerViewNight and the eight
    // views found earlier are dropped. getResourceName gives its package:type/entry name for the
    // message, or throws Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
