/*
 * Binds the wf_item_holder_sun_and_moon layout, with an outer LinearLayout, to six typed fields,
 * including a SunRiseSetView and a WFUnderlineTextView from the app's own views package. inflate
 * creates the tree and passes it to bind. bind resolves the six views in declaration order, throws
 * on the first one missing, and otherwise builds the binding. getRoot returns the LinearLayout
 * that bind received.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.SunRiseSetView;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SunAndMoonHolderBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind to WFUnderlineTextView means the layout must declare btnMore as that class or
   * a subclass, not a plain TextView.
   */
  @androidx.annotation.NonNull
  public final WFUnderlineTextView btnMore;

  @androidx.annotation.NonNull
  public final ImageView imgMoonPhase;

  @androidx.annotation.NonNull
  public final LinearLayout lyTitle;

  /**
   * Typed as SunRiseSetView so callers reach that view's own methods without casting.
   */
  @androidx.annotation.NonNull
  public final SunRiseSetView sunMoonView;

  @androidx.annotation.NonNull
  public final TextView tvMoonPhase;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all six views are found; it only stores them.
   */
  private SunAndMoonHolderBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull WFUnderlineTextView btnMore, @androidx.annotation.NonNull ImageView imgMoonPhase,
      @androidx.annotation.NonNull LinearLayout lyTitle, @androidx.annotation.NonNull SunRiseSetView sunMoonView,
      @androidx.annotation.NonNull TextView tvMoonPhase, @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgMoonPhase = imgMoonPhase;
    this.lyTitle = lyTitle;
    this.sunMoonView = sunMoonView;
    this.tvMoonPhase = tvMoonPhase;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SunAndMoonHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SunAndMoonHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on only through addView below, never by the inflater, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.wf_item_holder_sun_and_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SunAndMoonHolderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnMore;
      WFUnderlineTextView btnMore = (WFUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.imgMoonPhase;
      ImageView imgMoonPhase = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMoonPhase == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.sunMoonView;
      SunRiseSetView sunMoonView = (SunRiseSetView) ViewBindings.findChildViewById(rootView, id);
      if (sunMoonView == null) {
        break missingId;
      }

      id = R.id.tvMoonPhase;
      TextView tvMoonPhase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhase == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // six children were found.
      return new SunAndMoonHolderBinding((LinearLayout) rootView, btnMore, imgMoonPhase, lyTitle,
          sunMoonView, tvMoonPhase, tvTitle);
    }
    // If btnMore and imgMoonPhase resolve but lyTitle does not, the message reports lyTitle's
    // resource name and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
