/*
 * Binds the views of the drawer settings footer layout to typed final fields, so callers can reach
 * each row, icon, switch and label without repeated lookups. An instance comes from one of two
 * inflate methods, which inflate the layout and may attach it to a parent before delegating, or
 * from bind, which takes an already inflated root. bind finds every required child by id in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that
 * id's resource. Only when every lookup succeeds does it call the private constructor. The
 * instance then holds only the references it was given.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot. The private
 * constructor means every instance comes through bind, so each field has already passed a null
 * check.
 */
public final class WfDrawerSettingFooterBinding implements ViewBinding {
  /**
   * Holds the same object as lyRoot, because bind passes rootView both as the root and, cast, as
   * lyRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each view field below is assigned once in the constructor and never reassigned, so the
   * references stay fixed for the life of the binding.
   */
  @NonNull
  public final ImageView icCacheClear;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ImageView iconDailyWeather;

  @NonNull
  public final ImageView iconFeedback;

  @NonNull
  public final ImageView iconNightInfo;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconPrecipUnit;

  @NonNull
  public final ImageView iconPressureUnit;

  @NonNull
  public final ImageView iconPrivacyPolicy;

  @NonNull
  public final ImageView iconRate;

  @NonNull
  public final ImageView iconRemoveAd;

  @NonNull
  public final ImageView iconTempUnit;

  @NonNull
  public final ImageView iconVisibilityUnit;

  @NonNull
  public final ImageView iconWindUnit;

  @NonNull
  public final RelativeLayout lyBackground;

  @NonNull
  public final RelativeLayout lyCacheClear;

  @NonNull
  public final RelativeLayout lyDailyWeather;

  @NonNull
  public final RelativeLayout lyFeedback;

  @NonNull
  public final RelativeLayout lyNightInfo;

  /**
   * Filled from the view whose id is R.id.lyNotiicationSwitch, spelled differently from this
   * field. A text search for the field name will not find the id in the layout, so an id rename
   * must be matched in bind.
   */
  @NonNull
  public final RelativeLayout lyNotificationSwitch;

  @NonNull
  public final RelativeLayout lyPrecipUnit;

  @NonNull
  public final RelativeLayout lyPressureUnit;

  @NonNull
  public final RelativeLayout lyPrivacyPolicy;

  @NonNull
  public final RelativeLayout lyRate;

  @NonNull
  public final RelativeLayout lyRemoveAd;

  /**
   * Not a child lookup: this is rootView itself cast to LinearLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RelativeLayout lySetting;

  @NonNull
  public final RelativeLayout lyTempUnit;

  @NonNull
  public final RelativeLayout lyVisibilityUnit;

  @NonNull
  public final RelativeLayout lyWinUnit;

  @NonNull
  public final SwitchMaterial switchBackground;

  @NonNull
  public final SwitchMaterial switchDailyWeather;

  @NonNull
  public final SwitchMaterial switchNight;

  @NonNull
  public final SwitchMaterial switchNotification;

  @NonNull
  public final WFUnderlineTextView tvPrecipUnit;

  @NonNull
  public final WFUnderlineTextView tvPressureUnit;

  @NonNull
  public final WFUnderlineTextView tvTempUnit;

  @NonNull
  public final AppCompatTextView tvVersionDrawer;

  @NonNull
  public final WFUnderlineTextView tvVisibilityUnit;

  @NonNull
  public final WFUnderlineTextView tvWindUnit;

  /**
   * Arguments must come in the exact order bind passes them. Many adjacent parameters share a
   * type, so swapping two positions still compiles but wires a field to the wrong view.
   */
  private WfDrawerSettingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icCacheClear, @NonNull ImageView icSettings,
      @NonNull ImageView iconBackground, @NonNull ImageView iconDailyWeather,
      @NonNull ImageView iconFeedback, @NonNull ImageView iconNightInfo,
      @NonNull ImageView iconNotification, @NonNull ImageView iconPrecipUnit,
      @NonNull ImageView iconPressureUnit, @NonNull ImageView iconPrivacyPolicy,
      @NonNull ImageView iconRate, @NonNull ImageView iconRemoveAd, @NonNull ImageView iconTempUnit,
      @NonNull ImageView iconVisibilityUnit, @NonNull ImageView iconWindUnit,
      @NonNull RelativeLayout lyBackground, @NonNull RelativeLayout lyCacheClear,
      @NonNull RelativeLayout lyDailyWeather, @NonNull RelativeLayout lyFeedback,
      @NonNull RelativeLayout lyNightInfo, @NonNull RelativeLayout lyNotiicationSwitch,
      @NonNull RelativeLayout lyPrecipUnit, @NonNull RelativeLayout lyPressureUnit,
      @NonNull RelativeLayout lyPrivacyPolicy, @NonNull RelativeLayout lyRate,
      @NonNull RelativeLayout lyRemoveAd, @NonNull LinearLayout lyRoot,
      @NonNull RelativeLayout lySetting, @NonNull RelativeLayout lyTempUnit,
      @NonNull RelativeLayout lyVisibilityUnit, @NonNull RelativeLayout lyWinUnit,
      @NonNull SwitchMaterial switchBackground, @NonNull SwitchMaterial switchDailyWeather,
      @NonNull SwitchMaterial switchNight, @NonNull SwitchMaterial switchNotification,
      @NonNull WFUnderlineTextView tvPrecipUnit, @NonNull WFUnderlineTextView tvPressureUnit,
      @NonNull WFUnderlineTextView tvTempUnit, @NonNull AppCompatTextView tvVersionDrawer,
      @NonNull WFUnderlineTextView tvVisibilityUnit, @NonNull WFUnderlineTextView tvWindUnit) {
    // rootView goes to the private root field, which getRoot exposes, while the public lyRoot
    // field receives the same object through its own parameter.
    this.root = rootView;
    this.icCacheClear = icCacheClear;
    this.icSettings = icSettings;
    this.iconBackground = iconBackground;
    this.iconDailyWeather = iconDailyWeather;
    this.iconFeedback = iconFeedback;
    this.iconNightInfo = iconNightInfo;
    this.iconNotification = iconNotification;
    this.iconPrecipUnit = iconPrecipUnit;
    this.iconPressureUnit = iconPressureUnit;
    this.iconPrivacyPolicy = iconPrivacyPolicy;
    this.iconRate = iconRate;
    this.iconRemoveAd = iconRemoveAd;
    this.iconTempUnit = iconTempUnit;
    this.iconVisibilityUnit = iconVisibilityUnit;
    this.iconWindUnit = iconWindUnit;
    this.lyBackground = lyBackground;
    this.lyCacheClear = lyCacheClear;
    this.lyDailyWeather = lyDailyWeather;
    this.lyFeedback = lyFeedback;
    this.lyNightInfo = lyNightInfo;
    // The parameter carries the id's spelling, but the public field uses the other spelling, so
    // callers see only lyNotificationSwitch.
    this.lyNotificationSwitch = lyNotiicationSwitch;
    this.lyPrecipUnit = lyPrecipUnit;
    this.lyPressureUnit = lyPressureUnit;
    this.lyPrivacyPolicy = lyPrivacyPolicy;
    this.lyRate = lyRate;
    this.lyRemoveAd = lyRemoveAd;
    this.lyRoot = lyRoot;
    this.lySetting = lySetting;
    this.lyTempUnit = lyTempUnit;
    this.lyVisibilityUnit = lyVisibilityUnit;
    this.lyWinUnit = lyWinUnit;
    this.switchBackground = switchBackground;
    this.switchDailyWeather = switchDailyWeather;
    this.switchNight = switchNight;
    this.switchNotification = switchNotification;
    this.tvPrecipUnit = tvPrecipUnit;
    this.tvPressureUnit = tvPressureUnit;
    this.tvTempUnit = tvTempUnit;
    this.tvVersionDrawer = tvVersionDrawer;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvWindUnit = tvWindUnit;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root element against a
   * container, so its layout attributes are dropped and the result stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static WfDrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfDrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, LayoutInflater
    // would return the parent instead of the new layout root, which bind needs. The parent is
    // still passed so it can build layout params for the root.
    View root = inflater.inflate(R.layout.wf_drawer_setting_footer, parent, false);
    // When attachToParent is true, the parent must be non-null, or this call runs addView on null.
    // Attaching happens before bind, so a missing child still leaves the new view added to the
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partly bound instance.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because it is cast later in this method. Every id below must
   * resolve to a view of the declared type under rootView; findChildViewById is generic, so a view
   * of the wrong type fails with ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public static WfDrawerSettingFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block acts as a forward jump without a loop: break skips the constructor call
    // and lands on the throw, and id still holds the failing id. For example, if everything up to
    // lyFeedback exists but lyFeedback does not, id equals R.id.lyFeedback at the break and the
    // views after it are never looked up.
    missingId: {
      // Lookups run in the same order as the constructor arguments. When several views are
      // missing, this order decides which one the exception names.
      id = R.id.icCacheClear;
      ImageView icCacheClear = ViewBindings.findChildViewById(rootView, id);
      if (icCacheClear == null) {
        break missingId;
      }

      id = R.id.icSettings;
      ImageView icSettings = ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.iconDailyWeather;
      ImageView iconDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyWeather == null) {
        break missingId;
      }

      id = R.id.iconFeedback;
      ImageView iconFeedback = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedback == null) {
        break missingId;
      }

      id = R.id.iconNightInfo;
      ImageView iconNightInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconNightInfo == null) {
        break missingId;
      }

      id = R.id.iconNotification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.iconPrecipUnit;
      ImageView iconPrecipUnit = ViewBindings.findChildViewById(rootView, id);
      if (iconPrecipUnit == null) {
        break missingId;
      }

      id = R.id.iconPressureUnit;
      ImageView iconPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (iconPressureUnit == null) {
        break missingId;
      }

      id = R.id.iconPrivacyPolicy;
      ImageView iconPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iconRate;
      ImageView iconRate = ViewBindings.findChildViewById(rootView, id);
      if (iconRate == null) {
        break missingId;
      }

      id = R.id.iconRemoveAd;
      ImageView iconRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (iconRemoveAd == null) {
        break missingId;
      }

      id = R.id.iconTempUnit;
      ImageView iconTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (iconTempUnit == null) {
        break missingId;
      }

      id = R.id.iconVisibilityUnit;
      ImageView iconVisibilityUnit = ViewBindings.findChildViewById(rootView, id);
      if (iconVisibilityUnit == null) {
        break missingId;
      }

      id = R.id.iconWindUnit;
      ImageView iconWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (iconWindUnit == null) {
        break missingId;
      }

      id = R.id.lyBackground;
      RelativeLayout lyBackground = ViewBindings.findChildViewById(rootView, id);
      if (lyBackground == null) {
        break missingId;
      }

      id = R.id.lyCacheClear;
      RelativeLayout lyCacheClear = ViewBindings.findChildViewById(rootView, id);
      if (lyCacheClear == null) {
        break missingId;
      }

      id = R.id.lyDailyWeather;
      RelativeLayout lyDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (lyDailyWeather == null) {
        break missingId;
      }

      id = R.id.lyFeedback;
      RelativeLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedback == null) {
        break missingId;
      }

      id = R.id.lyNightInfo;
      RelativeLayout lyNightInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyNightInfo == null) {
        break missingId;
      }

      // The id keeps its own spelling while the local takes the field's spelling, so both names
      // need updating if either changes.
      id = R.id.lyNotiicationSwitch;
      RelativeLayout lyNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lyNotificationSwitch == null) {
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

      id = R.id.lyPrivacyPolicy;
      RelativeLayout lyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lyRate;
      RelativeLayout lyRate = ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }

      id = R.id.lyRemoveAd;
      RelativeLayout lyRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (lyRemoveAd == null) {
        break missingId;
      }

      // No findChildViewById call and no id update here. If rootView is not a LinearLayout, this
      // cast throws ClassCastException after all the earlier lookups have already succeeded.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.lySetting;
      RelativeLayout lySetting = ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.lyTempUnit;
      RelativeLayout lyTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyTempUnit == null) {
        break missingId;
      }

      id = R.id.lyVisibilityUnit;
      RelativeLayout lyVisibilityUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyVisibilityUnit == null) {
        break missingId;
      }

      id = R.id.lyWinUnit;
      RelativeLayout lyWinUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyWinUnit == null) {
        break missingId;
      }

      id = R.id.switchBackground;
      SwitchMaterial switchBackground = ViewBindings.findChildViewById(rootView, id);
      if (switchBackground == null) {
        break missingId;
      }

      id = R.id.switchDailyWeather;
      SwitchMaterial switchDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (switchDailyWeather == null) {
        break missingId;
      }

      id = R.id.switchNight;
      SwitchMaterial switchNight = ViewBindings.findChildViewById(rootView, id);
      if (switchNight == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchMaterial switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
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

      // Unlike the other text views, this one is typed as AppCompatTextView, so the view with this
      // id must be an AppCompatTextView or a subclass of it.
      id = R.id.tvVersionDrawer;
      AppCompatTextView tvVersionDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDrawer == null) {
        break missingId;
      }

      // The last two lookups follow the same pattern. If either is missing, the exception names it
      // only when every earlier view was found.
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

      // Every local here has passed its null check. rootView is cast again here, although lyRoot
      // already holds the same cast reference.
      return new WfDrawerSettingFooterBinding((LinearLayout) rootView, icCacheClear, icSettings,
          iconBackground, iconDailyWeather, iconFeedback, iconNightInfo, iconNotification,
          iconPrecipUnit, iconPressureUnit, iconPrivacyPolicy, iconRate, iconRemoveAd, iconTempUnit, iconVisibilityUnit,
          iconWindUnit, lyBackground, lyCacheClear, lyDailyWeather, lyFeedback, lyNightInfo,
          lyNotificationSwitch, lyPrecipUnit, lyPressureUnit, lyPrivacyPolicy, lyRate, lyRemoveAd,
          lyRoot, lySetting, lyTempUnit, lyVisibilityUnit, lyWinUnit, switchBackground,
          switchDailyWeather, switchNight, switchNotification, tvPrecipUnit, tvPressureUnit,
          tvTempUnit, tvVersionDrawer, tvVisibilityUnit, tvWindUnit);
    }
    // Reached only through a break. getResourceName returns the full form package:type/entry, so
    // the message names the id exactly, and it throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing. A layout that lacks
    // any one of the required ids fails on the first bind rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
