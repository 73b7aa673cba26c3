/*
 * Wraps the wf_apply_widget_dialog layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id, casts it and stores it. A single absent
 * child makes bind throw instead of returning a partly filled object. getRoot returns the same
 * root that bind received, so the binding and its tree stay paired.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ApplyWidgetDialogBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; the RelativeLayout cast on it runs only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final TextView rateDialogLater;

  @NonNull
  public final TextView rateDialogRate;

  @NonNull
  public final RelativeLayout rateDialogTitleLayout;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvRateGooglePlay;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each view.
   */
  private ApplyWidgetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieSuccess, @NonNull TextView rateDialogLater,
      @NonNull TextView rateDialogRate, @NonNull RelativeLayout rateDialogTitleLayout,
      @NonNull RelativeLayout rlButtons, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlLoading, @NonNull TextView tvRateGooglePlay) {
    this.rootView = rootView;
    this.lottieSuccess = lottieSuccess;
    this.rateDialogLater = rateDialogLater;
    this.rateDialogRate = rateDialogRate;
    this.rateDialogTitleLayout = rateDialogTitleLayout;
    this.rlButtons = rlButtons;
    this.rlLayout = rlLayout;
    this.rlLoading = rlLoading;
    this.tvRateGooglePlay = tvRateGooglePlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyWidgetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyWidgetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // parent instead of the layout's own root; here parent only supplies layout params.
    View root = inflater.inflate(R.layout.wf_apply_widget_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyWidgetDialogBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.lottieSuccess;
      // findChildViewById looks only among rootView's descendants, so a root that is not a
      // ViewGroup yields null here and ends the block at the first id.
      LottieAnimationView lottieSuccess = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.rateDialogLater;
      TextView rateDialogLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateDialogLater == null) {
        break missingId;
      }

      id = R.id.rateDialogRate;
      TextView rateDialogRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateDialogRate == null) {
        break missingId;
      }

      id = R.id.rateDialogTitleLayout;
      RelativeLayout rateDialogTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.rlButtons;
      RelativeLayout rlButtons = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tvRateGooglePlay;
      TextView tvRateGooglePlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateGooglePlay == null) {
        break missingId;
      }

      // Runs only once all eight children were found; a root that is not a RelativeLayout then
      // fails with ClassCastException rather than the missing-view error.
      return new ApplyWidgetDialogBinding((RelativeLayout) rootView, lottieSuccess, rateDialogLater,
          rateDialogRate, rateDialogTitleLayout, rlButtons, rlLayout, rlLoading, tvRateGooglePlay);
    }
    // For example, if rlLoading is absent, id still holds R.id.rlLoading and the three views found
    // before it are dropped. getResourceName renders that id as package:type/entry for the
    // message, and throws Resources.NotFoundException if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
