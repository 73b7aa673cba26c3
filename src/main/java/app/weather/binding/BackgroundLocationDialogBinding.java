/*
 * Gives typed access to the four text views of the R.layout.wf_dialog_background_loc layout, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind, which checks the
 * children in a fixed order and returns a binding, or throws with the resource name of the first
 * missing id.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class BackgroundLocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btnCancle; okButton, summaryText and titleText come from R.id.btnOk,
   * R.id.dialogBackgroundLocationSummary and R.id.tvTitle.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  private BackgroundLocationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancle, @NonNull TextView btnOk,
      @NonNull TextView dialogBackgroundLocationSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = btnCancle;
    this.okButton = btnOk;
    this.summaryText = dialogBackgroundLocationSummary;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens afterwards
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wf_dialog_background_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundLocationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run cancel, ok, summary, title, and the first null ends the search, so if both
      // btnOk and tvTitle were absent only btnOk would be reported.
      id = R.id.btnCancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundLocationSummary;
      TextView dialogBackgroundLocationSummary = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundLocationSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // LinearLayout passes every lookup and then fails with ClassCastException.
      return new BackgroundLocationDialogBinding((LinearLayout) rootView, btnCancle, btnOk,
          dialogBackgroundLocationSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
