/*
 * Holds typed references to the views of the activity_main layout, so callers reach them as fields
 * instead of by id lookups. Both inflate methods build the layout and hand its root to bind. bind
 * can also wrap a view inflated elsewhere: it finds each required child, casts the root to
 * DrawerLayout and returns a binding whose final fields are set once.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalreren.lightweather.advanced.weather.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout containerDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout containerDrawer, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout navHostFragment, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.containerDrawer = containerDrawer;
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps root equal to the
    // layout's own DrawerLayout rather than the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.containerDrawer;
      FrameLayout containerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (containerDrawer == null) {
        break missingId;
      }

      // The drawer layout is the root itself, so drawerLayout and getRoot() return the same
      // object. A root of any other type throws ClassCastException here, after containerDrawer has
      // already been checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navHostFragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, containerDrawer, drawerLayout,
          navHostFragment, navView);
    }
    // Example: if containerDrawer and navHostFragment are found but navView is not, id still holds
    // R.id.navView, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
