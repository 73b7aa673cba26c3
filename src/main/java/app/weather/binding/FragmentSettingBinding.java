/*
 * Binds a settings screen's layout to typed view fields, so callers use fields instead of repeated
 * findViewById calls. Either inflate method creates the layout, optionally adds it to a parent,
 * and then hands the root view to bind. bind looks up each required child by resource id in a
 * fixed order and stops at the first one it cannot find. If every lookup succeeds, it passes them
 * all to the private constructor, which stores them in public final fields. If one is missing,
 * bind throws instead, so a returned binding never has a null view field.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalreren.lightweather.advanced.weather.R;

/**
 * As a ViewBinding, the instance's contract to the caller is getRoot; the child views are reached
 * through the public fields below, which are fixed once construction finishes.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the passed root to this type, so the
   * layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each field is bound from the resource id of the same spelling unless a later comment notes a
   * different id.
   */
  @NonNull
  public final RelativeLayout lyDateUnit;

  @NonNull
  public final RelativeLayout lyLocation;

  @NonNull
  public final RelativeLayout lyLocationInBackSet;

  @NonNull
  public final RelativeLayout lyPrecipUnit;

  @NonNull
  public final RelativeLayout lyPressureUnit;

  /**
   * Bound from the snake_case id ly_refresh_hide, not a camel-case id; the four FrameLayout fields
   * after it are likewise bound from ly_switch_animation_bg, ly_switch_notification,
   * ly_switch_premium_pro_btn_visible and ly_switch_weather_daily, so renaming a field does not
   * rename the id it reads.
   */
  @NonNull
  public final FrameLayout lyRefreshHide;

  @NonNull
  public final FrameLayout lySwitchAnimationBg;

  @NonNull
  public final FrameLayout lySwitchNotification;

  @NonNull
  public final FrameLayout lySwitchPremiumProBtnVisible;

  @NonNull
  public final FrameLayout lySwitchWeatherDaily;

  @NonNull
  public final RelativeLayout lyTempUnit;

  @NonNull
  public final RelativeLayout lyTimeUnit;

  @NonNull
  public final RelativeLayout lyVisibilityUnit;

  @NonNull
  public final RelativeLayout lyWindUnit;

  /**
   * Bound from the id rl_premium_btn_visible.
   */
  @NonNull
  public final RelativeLayout rlPremiumBtnVisible;

  /**
   * switchAnimationBg and switchRefreshHide read camel-case ids, while switchNotification,
   * switchPremiumProBtnVisible and switchWeatherDaily read switch_notification,
   * switch_premium_pro_btn_visible and switch_weather_daily.
   */
  @NonNull
  public final SwitchMaterial switchAnimationBg;

  @NonNull
  public final SwitchMaterial switchNotification;

  @NonNull
  public final SwitchMaterial switchPremiumProBtnVisible;

  @NonNull
  public final SwitchMaterial switchRefreshHide;

  @NonNull
  public final SwitchMaterial switchWeatherDaily;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The lowercase "unit" here and in tvTimeunit matches the ids tvDateunit and tvTimeunit, so
   * fixing the spelling in one place alone would break the lookup.
   */
  @NonNull
  public final TextView tvDateunit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvPrecipUnit;

  /**
   * Bound from the id tv_premium_title.
   */
  @NonNull
  public final TextView tvPremiumTitle;

  @NonNull
  public final TextView tvPressureUnit;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvTimeunit;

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
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVisibilityUnit;

  /**
   * Bound from the id tv_widget.
   */
  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final TextView tvWindUnit;

  /**
   * Only bind calls this, and only after every lookup returned non-null. The parameter order must
   * match the argument list at the construction call in bind, because many parameters share a type
   * and swapping two of them would still compile.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout lyDateUnit, @NonNull RelativeLayout lyLocation,
      @NonNull RelativeLayout lyLocationInBackSet, @NonNull RelativeLayout lyPrecipUnit,
      @NonNull RelativeLayout lyPressureUnit, @NonNull FrameLayout lyRefreshHide,
      @NonNull FrameLayout lySwitchAnimationBg, @NonNull FrameLayout lySwitchNotification,
      @NonNull FrameLayout lySwitchPremiumProBtnVisible,
      @NonNull FrameLayout lySwitchWeatherDaily, @NonNull RelativeLayout lyTempUnit,
      @NonNull RelativeLayout lyTimeUnit, @NonNull RelativeLayout lyVisibilityUnit,
      @NonNull RelativeLayout lyWindUnit, @NonNull RelativeLayout rlPremiumBtnVisible,
      @NonNull SwitchMaterial switchAnimationBg, @NonNull SwitchMaterial switchNotification,
      @NonNull SwitchMaterial switchPremiumProBtnVisible,
      @NonNull SwitchMaterial switchRefreshHide, @NonNull SwitchMaterial switchWeatherDaily,
      @NonNull Toolbar toolbar, @NonNull TextView tvDateunit, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationName, @NonNull TextView tvPrecipUnit,
      @NonNull TextView tvPremiumTitle, @NonNull TextView tvPressureUnit,
      @NonNull TextView tvTempUnit, @NonNull TextView tvTimeunit,
      @NonNull TextView tvTitleDateUnit, @NonNull TextView tvTitlePrecipUnit,
      @NonNull TextView tvTitlePressureUnit, @NonNull TextView tvTitleTempUnit,
      @NonNull TextView tvTitleTimeUnit, @NonNull TextView tvTitleVisibilityUnit,
      @NonNull TextView tvTitleWindUnit, @NonNull TextView tvVersion,
      @NonNull TextView tvVisibilityUnit, @NonNull TextView tvWidget, @NonNull TextView tvWindUnit) {
    // Plain reference assignment with no checks; null-safety rests entirely on bind having checked
    // each view first.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.lyDateUnit = lyDateUnit;
    this.lyLocation = lyLocation;
    this.lyLocationInBackSet = lyLocationInBackSet;
    this.lyPrecipUnit = lyPrecipUnit;
    this.lyPressureUnit = lyPressureUnit;
    this.lyRefreshHide = lyRefreshHide;
    this.lySwitchAnimationBg = lySwitchAnimationBg;
    this.lySwitchNotification = lySwitchNotification;
    this.lySwitchPremiumProBtnVisible = lySwitchPremiumProBtnVisible;
    this.lySwitchWeatherDaily = lySwitchWeatherDaily;
    this.lyTempUnit = lyTempUnit;
    this.lyTimeUnit = lyTimeUnit;
    this.lyVisibilityUnit = lyVisibilityUnit;
    this.lyWindUnit = lyWindUnit;
    this.rlPremiumBtnVisible = rlPremiumBtnVisible;
    this.switchAnimationBg = switchAnimationBg;
    this.switchNotification = switchNotification;
    this.switchPremiumProBtnVisible = switchPremiumProBtnVisible;
    this.switchRefreshHide = switchRefreshHide;
    this.switchWeatherDaily = switchWeatherDaily;
    this.toolbar = toolbar;
    this.tvDateunit = tvDateunit;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvPrecipUnit = tvPrecipUnit;
    this.tvPremiumTitle = tvPremiumTitle;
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
    this.tvVersion = tvVersion;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvWidget = tvWidget;
    this.tvWindUnit = tvWindUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; it is the view a fragment or parent should
    // display.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent LayoutParams are applied to the root and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. The parent is still passed so its LayoutParams are generated for that root.
    View root = inflater.inflate(R.layout.wf_fragment_setting, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands off to bind, so an inflated layout missing any required id fails here with an
    // exception rather than producing a partial binding.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only on one from inflate, but rootView must be a
   * RelativeLayout or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code after it, with id
    // still holding the id that failed. Only the successful path returns from inside the block.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, only the earliest
      // one in this sequence is reported.
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the declared variable type, so a view that has the id but is of another class throws
      // ClassCastException here instead of returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.lyDateUnit;
      RelativeLayout lyDateUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyDateUnit == null) {
        break missingId;
      }

      id = R.id.lyLocation;
      RelativeLayout lyLocation = ViewBindings.findChildViewById(rootView, id);
      if (lyLocation == null) {
        break missingId;
      }

      id = R.id.lyLocationInBackSet;
      RelativeLayout lyLocationInBackSet = ViewBindings.findChildViewById(rootView, id);
      if (lyLocationInBackSet == null) {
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

      // First lookup that uses a snake_case id; the field name is camel-case, so search for the id
      // spelling, not the field name, when editing the layout.
      id = R.id.ly_refresh_hide;
      FrameLayout lyRefreshHide = ViewBindings.findChildViewById(rootView, id);
      if (lyRefreshHide == null) {
        break missingId;
      }

      id = R.id.ly_switch_animation_bg;
      FrameLayout lySwitchAnimationBg = ViewBindings.findChildViewById(rootView, id);
      if (lySwitchAnimationBg == null) {
        break missingId;
      }

      id = R.id.ly_switch_notification;
      FrameLayout lySwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (lySwitchNotification == null) {
        break missingId;
      }

      id = R.id.ly_switch_premium_pro_btn_visible;
      FrameLayout lySwitchPremiumProBtnVisible = ViewBindings.findChildViewById(rootView, id);
      if (lySwitchPremiumProBtnVisible == null) {
        break missingId;
      }

      id = R.id.ly_switch_weather_daily;
      FrameLayout lySwitchWeatherDaily = ViewBindings.findChildViewById(rootView, id);
      if (lySwitchWeatherDaily == null) {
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

      id = R.id.rl_premium_btn_visible;
      RelativeLayout rlPremiumBtnVisible = ViewBindings.findChildViewById(rootView, id);
      if (rlPremiumBtnVisible == null) {
        break missingId;
      }

      id = R.id.switchAnimationBg;
      SwitchMaterial switchAnimationBg = ViewBindings.findChildViewById(rootView, id);
      if (switchAnimationBg == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchMaterial switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_premium_pro_btn_visible;
      SwitchMaterial switchPremiumProBtnVisible = ViewBindings.findChildViewById(rootView, id);
      if (switchPremiumProBtnVisible == null) {
        break missingId;
      }

      id = R.id.switchRefreshHide;
      SwitchMaterial switchRefreshHide = ViewBindings.findChildViewById(rootView, id);
      if (switchRefreshHide == null) {
        break missingId;
      }

      id = R.id.switch_weather_daily;
      SwitchMaterial switchWeatherDaily = ViewBindings.findChildViewById(rootView, id);
      if (switchWeatherDaily == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateunit;
      TextView tvDateunit = ViewBindings.findChildViewById(rootView, id);
      if (tvDateunit == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvPrecipUnit;
      TextView tvPrecipUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipUnit == null) {
        break missingId;
      }

      id = R.id.tv_premium_title;
      TextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      id = R.id.tvPressureUnit;
      TextView tvPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureUnit == null) {
        break missingId;
      }

      id = R.id.tvTempUnit;
      TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.id.tvTimeunit;
      TextView tvTimeunit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeunit == null) {
        break missingId;
      }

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

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVisibilityUnit;
      TextView tvVisibilityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityUnit == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      id = R.id.tvWindUnit;
      TextView tvWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWindUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, which is what lets all constructor
      // parameters be non-null.
      return new FragmentSettingBinding((RelativeLayout) rootView, appBarLayout, lyDateUnit,
          lyLocation, lyLocationInBackSet, lyPrecipUnit, lyPressureUnit, lyRefreshHide,
          lySwitchAnimationBg, lySwitchNotification, lySwitchPremiumProBtnVisible,
          lySwitchWeatherDaily, lyTempUnit, lyTimeUnit, lyVisibilityUnit, lyWindUnit,
          rlPremiumBtnVisible, switchAnimationBg, switchNotification, switchPremiumProBtnVisible,
          switchRefreshHide, switchWeatherDaily, toolbar, tvDateunit, tvLocation, tvLocationName,
          tvPrecipUnit, tvPremiumTitle, tvPressureUnit, tvTempUnit, tvTimeunit, tvTitleDateUnit,
          tvTitlePrecipUnit, tvTitlePressureUnit, tvTitleTempUnit, tvTitleTimeUnit,
          tvTitleVisibilityUnit, tvTitleWindUnit, tvVersion, tvVisibilityUnit, tvWidget,
          tvWindUnit);
    }
    // Turns the failing id back into its resource name for the message; for example, if tvVersion
    // were absent while all earlier views exist, id holds R.id.tvVersion and the name takes the
    // form package:id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing NullPointerException rather than returning null, so callers
    // of bind and inflate get either a full binding or an exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
