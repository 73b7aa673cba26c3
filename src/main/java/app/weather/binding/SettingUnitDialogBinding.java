/*
 * Holds typed references to the views of a layout rooted at a NestedScrollView. These are an OK
 * TextView, a close ImageView, a SwitchMaterial and a buttons row, plus, for each of seven groups
 * (date, precipitation, pressure, temperature, time, visibility, wind), a RelativeLayout row, a
 * title TextView and a WFUnderlineTextView. inflate creates the tree and hands it to bind. bind
 * resolves all 25 children in a fixed order and passes them to the private constructor. The first
 * child not found aborts the bind with an exception that names it, and all fields are final and
 * set once.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

public final class SettingUnitDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RelativeLayout lyDateUnit;

  @NonNull
  public final RelativeLayout lyPrecipUnit;

  @NonNull
  public final RelativeLayout lyPressureUnit;

  @NonNull
  public final RelativeLayout lyTempUnit;

  @NonNull
  public final RelativeLayout lyTimeUnit;

  @NonNull
  public final RelativeLayout lyVisibilityUnit;

  @NonNull
  public final RelativeLayout lyWindUnit;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final SwitchMaterial switchRefreshHide;

  @NonNull
  public final ImageView tvCloseUnitDialog;

  /**
   * Named with a lowercase u, as tvTimeunit is, to match the ids R.id.tvDateunit and
   * R.id.tvTimeunit that bind looks up.
   */
  @NonNull
  public final WFUnderlineTextView tvDateunit;

  @NonNull
  public final WFUnderlineTextView tvPrecipUnit;

  @NonNull
  public final WFUnderlineTextView tvPressureUnit;

  @NonNull
  public final WFUnderlineTextView tvTempUnit;

  @NonNull
  public final WFUnderlineTextView tvTimeunit;

  @NonNull
  public final TextView tvTitleDateUnit;

  @NonNull
  public final TextView tvTitlePrecipUnit;

  @NonNull
  public final TextView tvTitlePressureUnit;

  @NonNull
  public final TextView tvTitleTempUnit;

  @NonNull
  public final TextView tvTitleTimeUnit;

  @NonNull
  public final TextView tvTitleVisibilityUnit;

  @NonNull
  public final TextView tvTitleWindUnit;

  @NonNull
  public final WFUnderlineTextView tvVisibilityUnit;

  @NonNull
  public final WFUnderlineTextView tvWindUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters follow the same order in which bind resolves the views.
   */
  private SettingUnitDialogBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnOk,
      @NonNull RelativeLayout lyDateUnit, @NonNull RelativeLayout lyPrecipUnit,
      @NonNull RelativeLayout lyPressureUnit, @NonNull RelativeLayout lyTempUnit,
      @NonNull RelativeLayout lyTimeUnit, @NonNull RelativeLayout lyVisibilityUnit,
      @NonNull RelativeLayout lyWindUnit, @NonNull RelativeLayout rlButtons,
      @NonNull SwitchMaterial switchRefreshHide, @NonNull ImageView tvCloseUnitDialog,
      @NonNull WFUnderlineTextView tvDateunit, @NonNull WFUnderlineTextView tvPrecipUnit,
      @NonNull WFUnderlineTextView tvPressureUnit, @NonNull WFUnderlineTextView tvTempUnit,
      @NonNull WFUnderlineTextView tvTimeunit, @NonNull TextView tvTitleDateUnit,
      @NonNull TextView tvTitlePrecipUnit, @NonNull TextView tvTitlePressureUnit,
      @NonNull TextView tvTitleTempUnit, @NonNull TextView tvTitleTimeUnit,
      @NonNull TextView tvTitleVisibilityUnit, @NonNull TextView tvTitleWindUnit,
      @NonNull WFUnderlineTextView tvVisibilityUnit, @NonNull WFUnderlineTextView tvWindUnit) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lyDateUnit = lyDateUnit;
    this.lyPrecipUnit = lyPrecipUnit;
    this.lyPressureUnit = lyPressureUnit;
    this.lyTempUnit = lyTempUnit;
    this.lyTimeUnit = lyTimeUnit;
    this.lyVisibilityUnit = lyVisibilityUnit;
    this.lyWindUnit = lyWindUnit;
    this.rlButtons = rlButtons;
    this.switchRefreshHide = switchRefreshHide;
    this.tvCloseUnitDialog = tvCloseUnitDialog;
    this.tvDateunit = tvDateunit;
    this.tvPrecipUnit = tvPrecipUnit;
    this.tvPressureUnit = tvPressureUnit;
    this.tvTempUnit = tvTempUnit;
    this.tvTimeunit = tvTimeunit;
    this.tvTitleDateUnit = tvTitleDateUnit;
    this.tvTitlePrecipUnit = tvTitlePrecipUnit;
    this.tvTitlePressureUnit = tvTitlePressureUnit;
    this.tvTitleTempUnit = tvTitleTempUnit;
    this.tvTitleTimeUnit = tvTitleTimeUnit;
    this.tvTitleVisibilityUnit = tvTitleVisibilityUnit;
    this.tvTitleWindUnit = tvTitleWindUnit;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvWindUnit = tvWindUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingUnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned and bound. parent only
    // supplies layout params here unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.wf_dialog_setting_unit, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingUnitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. Code
    // after the block runs only after a break, because the block's last statement returns.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lyDateUnit;
      RelativeLayout lyDateUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyDateUnit == null) {
        break missingId;
      }

      id = R.id.lyPrecipUnit;
      RelativeLayout lyPrecipUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyPrecipUnit == null) {
        break missingId;
      }

      id = R.id.lyPressureUnit;
      RelativeLayout lyPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyPressureUnit == null) {
        break missingId;
      }

      id = R.id.lyTempUnit;
      RelativeLayout lyTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyTempUnit == null) {
        break missingId;
      }

      id = R.id.lyTimeUnit;
      RelativeLayout lyTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyTimeUnit == null) {
        break missingId;
      }

      id = R.id.lyVisibilityUnit;
      RelativeLayout lyVisibilityUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyVisibilityUnit == null) {
        break missingId;
      }

      id = R.id.lyWindUnit;
      RelativeLayout lyWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyWindUnit == null) {
        break missingId;
      }

      id = R.id.rlButtons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.switchRefreshHide;
      // The layout must declare a SwitchMaterial, or a subclass, for this id. findChildViewById
      // returns the variable's type, so a different view class fails with ClassCastException at
      // this assignment rather than through the missing-view path.
      SwitchMaterial switchRefreshHide = ViewBindings.findChildViewById(rootView, id);
      if (switchRefreshHide == null) {
        break missingId;
      }

      id = R.id.tvCloseUnitDialog;
      ImageView tvCloseUnitDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseUnitDialog == null) {
        break missingId;
      }

      id = R.id.tvDateunit;
      WFUnderlineTextView tvDateunit = ViewBindings.findChildViewById(rootView, id);
      if (tvDateunit == null) {
        break missingId;
      }

      id = R.id.tvPrecipUnit;
      WFUnderlineTextView tvPrecipUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipUnit == null) {
        break missingId;
      }

      id = R.id.tvPressureUnit;
      WFUnderlineTextView tvPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureUnit == null) {
        break missingId;
      }

      id = R.id.tvTempUnit;
      WFUnderlineTextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.id.tvTimeunit;
      WFUnderlineTextView tvTimeunit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeunit == null) {
        break missingId;
      }

      // The titles are searched after all five underline views. When several views are missing,
      // the exception names the earliest one in this sequence, not the first one in the layout.
      id = R.id.tvTitleDateUnit;
      TextView tvTitleDateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDateUnit == null) {
        break missingId;
      }

      id = R.id.tvTitlePrecipUnit;
      TextView tvTitlePrecipUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrecipUnit == null) {
        break missingId;
      }

      id = R.id.tvTitlePressureUnit;
      TextView tvTitlePressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePressureUnit == null) {
        break missingId;
      }

      id = R.id.tvTitleTempUnit;
      TextView tvTitleTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTempUnit == null) {
        break missingId;
      }

      id = R.id.tvTitleTimeUnit;
      TextView tvTitleTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimeUnit == null) {
        break missingId;
      }

      id = R.id.tvTitleVisibilityUnit;
      TextView tvTitleVisibilityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVisibilityUnit == null) {
        break missingId;
      }

      id = R.id.tvTitleWindUnit;
      TextView tvTitleWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWindUnit == null) {
        break missingId;
      }

      id = R.id.tvVisibilityUnit;
      WFUnderlineTextView tvVisibilityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityUnit == null) {
        break missingId;
      }

      id = R.id.tvWindUnit;
      WFUnderlineTextView tvWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWindUnit == null) {
        break missingId;
      }

      // Runs only when all 25 lookups succeed. The NestedScrollView cast is the final check and
      // throws ClassCastException for any other root type.
      return new SettingUnitDialogBinding((NestedScrollView) rootView, btnOk, lyDateUnit,
          lyPrecipUnit, lyPressureUnit, lyTempUnit, lyTimeUnit, lyVisibilityUnit, lyWindUnit,
          rlButtons, switchRefreshHide, tvCloseUnitDialog, tvDateunit, tvPrecipUnit, tvPressureUnit,
          tvTempUnit, tvTimeunit, tvTitleDateUnit, tvTitlePrecipUnit, tvTitlePressureUnit,
          tvTitleTempUnit, tvTitleTimeUnit, tvTitleVisibilityUnit, tvTitleWindUnit, tvVisibilityUnit,
          tvWindUnit);
    }
    // Example: if every view up to tvTempUnit is found but tvTimeunit is not, id here is
    // R.id.tvTimeunit and the message names that resource. The title and remaining views after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
