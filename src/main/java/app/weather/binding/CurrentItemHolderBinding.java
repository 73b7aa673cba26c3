/*
 * Binds the wf_item_holder_current layout to twenty-one typed child fields plus its RelativeLayout
 * root. Callers either inflate the layout, optionally under a parent, or hand an existing tree to
 * bind. bind resolves the children one id at a time and stops at the first one that is absent.
 * Because every field is final and checked before construction, code holding an instance can use
 * any field without null checks. Each field refers to a view inside the tree returned by getRoot.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrentItemHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final ImageView ivAqiIcon;

  @NonNull
  public final LinearLayout llAqiCurrentContent;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout lyAlert;

  @NonNull
  public final RelativeLayout lyAlertClick;

  @NonNull
  public final LinearLayout lyTempMaxMin;

  @NonNull
  public final RelativeLayout rlDes;

  @NonNull
  public final RelativeLayout rlRealFeelMaxMin;

  @NonNull
  public final WFUnderlineTextView tvAMinuteUnderline;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAqiDes;

  @NonNull
  public final TextView tvAqiScore;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvRealFeel;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvWeatherDesc;

  /**
   * Private, so bind is the only way to build one. Many parameters share the TextView type, so
   * swapping two of them in a call compiles but binds the wrong view to a field.
   */
  private CurrentItemHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgAlert, @NonNull ImageView imgWeatherIcon,
      @NonNull ImageView ivAqiIcon, @NonNull LinearLayout llAqiCurrentContent,
      @NonNull LinearLayout llCenter, @NonNull RelativeLayout lyAlert,
      @NonNull RelativeLayout lyAlertClick, @NonNull LinearLayout lyTempMaxMin,
      @NonNull RelativeLayout rlDes, @NonNull RelativeLayout rlRealFeelMaxMin,
      @NonNull WFUnderlineTextView tvAMinuteUnderline, @NonNull TextView tvAlert,
      @NonNull TextView tvAqiDes, @NonNull TextView tvAqiScore, @NonNull TextView tvHumidity,
      @NonNull TextView tvMaxTemp, @NonNull TextView tvMinTemp, @NonNull TextView tvRealFeel,
      @NonNull AppCompatTextView tvTemp, @NonNull TextView tvTempUnit,
      @NonNull TextView tvWeatherDesc) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.imgWeatherIcon = imgWeatherIcon;
    this.ivAqiIcon = ivAqiIcon;
    this.llAqiCurrentContent = llAqiCurrentContent;
    this.llCenter = llCenter;
    this.lyAlert = lyAlert;
    this.lyAlertClick = lyAlertClick;
    this.lyTempMaxMin = lyTempMaxMin;
    this.rlDes = rlDes;
    this.rlRealFeelMaxMin = rlRealFeelMaxMin;
    this.tvAMinuteUnderline = tvAMinuteUnderline;
    this.tvAlert = tvAlert;
    this.tvAqiDes = tvAqiDes;
    this.tvAqiScore = tvAqiScore;
    this.tvHumidity = tvHumidity;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvRealFeel = tvRealFeel;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, so the root is built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.wf_item_holder_current, parent, false);
    // Requires a non-null parent when true, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentItemHolderBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    // Leaving this block by break skips the return, so control reaches the error code with id
    // naming the child that was not found.
    missingId: {
      id = R.id.imgAlert;
      // findChildViewById searches rootView's descendants only; if rootView is not a ViewGroup,
      // this first lookup returns null and bind reports imgAlert as missing.
      AppCompatImageView imgAlert = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.imgWeatherIcon;
      ImageView imgWeatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.ivAqiIcon;
      ImageView ivAqiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAqiIcon == null) {
        break missingId;
      }

      id = R.id.llAqiCurrentContent;
      LinearLayout llAqiCurrentContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAqiCurrentContent == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.lyAlert;
      RelativeLayout lyAlert = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAlert == null) {
        break missingId;
      }

      id = R.id.lyAlertClick;
      RelativeLayout lyAlertClick = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAlertClick == null) {
        break missingId;
      }

      id = R.id.lyTempMaxMin;
      LinearLayout lyTempMaxMin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTempMaxMin == null) {
        break missingId;
      }

      id = R.id.rlDes;
      RelativeLayout rlDes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDes == null) {
        break missingId;
      }

      id = R.id.rlRealFeelMaxMin;
      RelativeLayout rlRealFeelMaxMin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRealFeelMaxMin == null) {
        break missingId;
      }

      id = R.id.tvAMinuteUnderline;
      // Besides the null check, this cast throws ClassCastException when the view at this id is
      // some other TextView.
      WFUnderlineTextView tvAMinuteUnderline = (WFUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAMinuteUnderline == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAqiDes;
      TextView tvAqiDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAqiDes == null) {
        break missingId;
      }

      id = R.id.tvAqiScore;
      TextView tvAqiScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAqiScore == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvMaxTemp;
      TextView tvMaxTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tvMinTemp;
      TextView tvMinTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tvRealFeel;
      TextView tvRealFeel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealFeel == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      // A plain TextView at this id passes the null check but fails this cast.
      AppCompatTextView tvTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempUnit;
      TextView tvTempUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.id.tvWeatherDesc;
      TextView tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameter order. The root is cast
      // only here, after all twenty-one children were found.
      return new CurrentItemHolderBinding((RelativeLayout) rootView, imgAlert, imgWeatherIcon,
          ivAqiIcon, llAqiCurrentContent, llCenter, lyAlert, lyAlertClick, lyTempMaxMin, rlDes,
          rlRealFeelMaxMin, tvAMinuteUnderline, tvAlert, tvAqiDes, tvAqiScore, tvHumidity,
          tvMaxTemp, tvMinTemp, tvRealFeel, tvTemp, tvTempUnit, tvWeatherDesc);
    }
    // For example, if tvHumidity is absent, id still holds R.id.tvHumidity, the fourteen views
    // found before it are dropped, and the message carries its name in package:type/entry form. An
    // id with no resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
