/*
 * Gives typed access to the views of the wf_fragment_splash layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the root to bind, which looks up eleven
 * required descendants in a fixed order and builds the object only if all are found. A missing
 * view is reported by resource name in a NullPointerException; a view of the wrong class fails its
 * cast.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * A descendant ConstraintLayout distinct from rootView, found by lookup rather than aliased to
   * the root, so the layout must contain it below the top view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAppName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogoCloud;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final RelativeLayout lyFirstAllow;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPolicy;

  /**
   * Typed only as View, so bind accepts any view class carrying this id and no cast can fail for
   * it.
   */
  @NonNull
  public final View vGuide;

  @NonNull
  public final View vGuideParent;

  /**
   * Private; instances exist only once bind has found every required view.
   */
  private SplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout container,
      @NonNull ImageView ivAppName, @NonNull ImageView ivBg, @NonNull ImageView ivLogoCloud,
      @NonNull ImageView ivSun, @NonNull RelativeLayout lyFirstAllow,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPolicy, @NonNull View vGuide,
      @NonNull View vGuideParent) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.container = container;
    this.ivAppName = ivAppName;
    this.ivBg = ivBg;
    this.ivLogoCloud = ivLogoCloud;
    this.ivSun = ivSun;
    this.lyFirstAllow = lyFirstAllow;
    this.tvDesc = tvDesc;
    this.tvPolicy = tvPolicy;
    this.vGuide = vGuide;
    this.vGuideParent = vGuideParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added by addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wf_fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; the first null breaks out of this block with id naming that view,
    // so later lookups never run.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The container is looked up with the Material library's id
      id = com.google.android.material.R.id.container;
      // If no descendant carries this id, id stays at the Material library's id, so the error
      // message names a resource outside this app's own package.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivAppName;
      ImageView ivAppName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLogoCloud;
      ImageView ivLogoCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCloud == null) {
        break missingId;
      }

      id = R.id.ivSun;
      ImageView ivSun = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.lyFirstAllow;
      RelativeLayout lyFirstAllow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyFirstAllow == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.vGuide;
      // No cast: any view class is accepted, and only absence breaks out.
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      id = R.id.vGuideParent;
      View vGuideParent = ViewBindings.findChildViewById(rootView, id);
      if (vGuideParent == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup succeeds.
      return new SplashFragmentBinding((ConstraintLayout) rootView, btnContinue, container,
          ivAppName, ivBg, ivLogoCloud, ivSun, lyFirstAllow, tvDesc, tvPolicy, vGuide, vGuideParent);
    }
    // Example: if tvPolicy is missing, the lookups through tvDesc succeed, id is R.id.tvPolicy,
    // and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
