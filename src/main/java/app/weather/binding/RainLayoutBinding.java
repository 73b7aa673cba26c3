/*
 * Binds a layout whose ConstraintLayout root holds a single required FrameLayout, exposed as
 * frameLayoutContainer. inflate builds the tree and passes it to bind, which looks up that one
 * child and throws if it is absent.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class RainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  private RainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContainer) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is this layout's root, which bind casts.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.wf_fragment_rain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.frame_layout_container;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      // Reached only when the container exists. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new RainLayoutBinding((ConstraintLayout) rootView, frameLayoutContainer);
    }
    // id still holds R.id.frame_layout_container, the only id tried, so the message can name only
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
