/*
 * Maps the wf_fragment_alert layout, whose root is a RelativeLayout, to typed fields: an icon, an
 * app bar and a toolbar, four text views and a line view. The inflate overloads build the layout
 * and call bind, which also accepts a root inflated elsewhere. bind checks eight ids in a fixed
 * order and either returns a binding with all of them set or throws a NullPointerException naming
 * the first missing id.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalreren.lightweather.advanced.weather.R;

public final class FragmentAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlertDesc;

  @NonNull
  public final TextView tvAlertSummary;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View viewLine;

  /**
   * Arguments arrive in the same order that bind looks them up, and each is stored once in a final
   * field.
   */
  private FragmentAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alertIcon,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAlertDesc,
      @NonNull TextView tvAlertSummary, @NonNull TextView tvAlertTitle,
      @NonNull TextView tvLocation, @NonNull View viewLine) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertSummary = tvAlertSummary;
    this.tvAlertTitle = tvAlertTitle;
    this.tvLocation = tvLocation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's RelativeLayout and not the parent.
    // Attaching is done next by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wf_fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id already
    // set, with no separate flag and no nested if for every view.
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // toolbar is searched from the root, not from appBarLayout, so it is found wherever it sits
      // below the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlertDesc;
      TextView tvAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      id = R.id.tvAlertSummary;
      TextView tvAlertSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSummary == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentAlertBinding((RelativeLayout) rootView, alertIcon, appBarLayout, toolbar,
          tvAlertDesc, tvAlertSummary, tvAlertTitle, tvLocation, viewLine);
    }
    // Example: with alertIcon through tvAlertTitle present but tvLocation missing, id is
    // R.id.tvLocation. The message then ends with its full resource name, the package followed by
    // :id/tvLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
