package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalreren.lightweather.advanced.weather.R;

/**
 * View binding for the {@code wf_activity_minute_cast} layout.
 *
 * @see #inflate
 * @see #bind
 * @see #getRoot
 */
public final class ActivityMinuteCastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as the root. This layout exposes its root as container and has no child lookups.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityMinuteCastBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true).
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *        the {@code parent} view. If false, the {@code parent} view is only used to
   *        create the correct subclass of LayoutParams for the root view in the XML.
   * @return The new view hierarchy.
   */
  @NonNull
  public static ActivityMinuteCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root, not the parent, reaches bind; the add to the parent
    // happens by hand below.
    View root = inflater.inflate(R.layout.wf_activity_minute_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new view hierarchy from the layout resource without a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The new view hierarchy.
   */
  @NonNull
  public static ActivityMinuteCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided views to a new instance of {@link ViewBinding}.
   *
   * @param rootView the root view of the hierarchy containing the views to bind to.
   * @return A new instance of the binding class.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ActivityMinuteCastBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored in both fields with
    // no error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityMinuteCastBinding((FrameLayout) rootView, container);
  }
}
