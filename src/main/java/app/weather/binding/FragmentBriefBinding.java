/*
 * Wraps one inflated screen layout whose root is a RelativeLayout, giving typed final fields for
 * thirty descendant views plus the root itself. Either inflate overload builds the view tree and
 * hands it to bind. bind fetches each descendant by id in a fixed alphabetical sequence and stops
 * at the first one absent. Only when every lookup succeeds does bind call the private constructor,
 * which stores the references unchanged. The root is exposed twice: as the private rootView behind
 * getRoot and as the public lyRoot, both pointing at the same object.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalreren.lightweather.advanced.weather.R;

public final class FragmentBriefBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It is the same object as the public lyRoot field, because bind
   * passes the one root view into both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTomorromIcon;

  @NonNull
  public final LinearLayout lyCheckout;

  @NonNull
  public final LinearLayout lyDetail;

  @NonNull
  public final LinearLayout lyLin1;

  /**
   * Not looked up by id. bind fills this by casting the root itself, since findChildViewById only
   * searches below the root and would not return it.
   */
  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final LinearLayout lyTempMaxMin;

  @NonNull
  public final LinearLayout lyTomorrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextClock tvMinTemp;

  @NonNull
  public final TextView tvPrecipitation;

  @NonNull
  public final TextView tvRealTemp;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTomorromDesc;

  @NonNull
  public final TextView tvTomorromMaxTemp;

  @NonNull
  public final TextView tvTomorromMinTemp;

  @NonNull
  public final TextView tvTomorromPrecip;

  @NonNull
  public final TextView tvTomorromUv;

  @NonNull
  public final TextView tvTomorromWind;

  @NonNull
  public final TextView tvTomorromWindFrom;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWindFrom;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final RelativeLayout viewPager;

  /**
   * Private, so the only path to an instance runs through bind and its checks.
   */
  private FragmentBriefBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView imgIcon, @NonNull ImageView imgSetting,
      @NonNull ImageView imgTomorromIcon, @NonNull LinearLayout lyCheckout,
      @NonNull LinearLayout lyDetail, @NonNull LinearLayout lyLin1,
      @NonNull RelativeLayout lyRoot, @NonNull LinearLayout lyTempMaxMin,
      @NonNull LinearLayout lyTomorrow, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvHumidity,
      @NonNull TextView tvLocation, @NonNull TextView tvMaxTemp, @NonNull TextClock tvMinTemp,
      @NonNull TextView tvPrecipitation, @NonNull TextView tvRealTemp, @NonNull TextView tvTemp,
      @NonNull TextView tvTomorromDesc, @NonNull TextView tvTomorromMaxTemp,
      @NonNull TextView tvTomorromMinTemp, @NonNull TextView tvTomorromPrecip,
      @NonNull TextView tvTomorromUv, @NonNull TextView tvTomorromWind,
      @NonNull TextView tvTomorromWindFrom, @NonNull TextView tvVisibility,
      @NonNull TextView tvWindFrom, @NonNull TextView tvWindSpeed,
      @NonNull RelativeLayout viewPager) {
    // Assignments mirror the parameter list one to one. With thirty-two parameters, most of them
    // TextView, swapping two arguments in bind would still compile but wire a field to the wrong
    // view.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgIcon = imgIcon;
    this.imgSetting = imgSetting;
    this.imgTomorromIcon = imgTomorromIcon;
    this.lyCheckout = lyCheckout;
    this.lyDetail = lyDetail;
    this.lyLin1 = lyLin1;
    this.lyRoot = lyRoot;
    this.lyTempMaxMin = lyTempMaxMin;
    this.lyTomorrow = lyTomorrow;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvHumidity = tvHumidity;
    this.tvLocation = tvLocation;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvPrecipitation = tvPrecipitation;
    this.tvRealTemp = tvRealTemp;
    this.tvTemp = tvTemp;
    this.tvTomorromDesc = tvTomorromDesc;
    this.tvTomorromMaxTemp = tvTomorromMaxTemp;
    this.tvTomorromMinTemp = tvTomorromMinTemp;
    this.tvTomorromPrecip = tvTomorromPrecip;
    this.tvTomorromUv = tvTomorromUv;
    this.tvTomorromWind = tvTomorromWind;
    this.tvTomorromWindFrom = tvTomorromWindFrom;
    this.tvVisibility = tvVisibility;
    this.tvWindFrom = tvWindFrom;
    this.tvWindSpeed = tvWindSpeed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers can use layout-specific methods
    // on the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the layout file are not applied, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent.
    // Passing true would hand bind the parent, and every lookup would then run against the wrong
    // tree.
    View root = inflater.inflate(R.layout.wf_fragment_brief, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The declared variable type fixes the cast inside the lookup. A view with this id but a
      // different class throws ClassCastException at this assignment instead of taking the
      // missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgTomorromIcon;
      ImageView imgTomorromIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTomorromIcon == null) {
        break missingId;
      }

      id = R.id.lyCheckout;
      LinearLayout lyCheckout = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckout == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      LinearLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.lyLin1;
      LinearLayout lyLin1 = ViewBindings.findChildViewById(rootView, id);
      if (lyLin1 == null) {
        break missingId;
      }

      // This cast runs after the first seven lookups and before the rest. A root that is not a
      // RelativeLayout throws ClassCastException here, unless an earlier missing id has already
      // broken out. id is not updated, so the root never appears in the missing-view message.
      RelativeLayout lyRoot = (RelativeLayout) rootView;

      id = R.id.lyTempMaxMin;
      LinearLayout lyTempMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (lyTempMaxMin == null) {
        break missingId;
      }

      id = R.id.lyTomorrow;
      LinearLayout lyTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (lyTomorrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMaxTemp;
      TextView tvMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tvMinTemp;
      // The id must resolve to a TextClock in the inflated layout; a plain TextView under this id
      // would throw ClassCastException on this line.
      TextClock tvMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tvPrecipitation;
      TextView tvPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitation == null) {
        break missingId;
      }

      id = R.id.tvRealTemp;
      TextView tvRealTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTemp == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTomorromDesc;
      TextView tvTomorromDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorromDesc == null) {
        break missingId;
      }

      id = R.id.tvTomorromMaxTemp;
      TextView tvTomorromMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorromMaxTemp == null) {
        break missingId;
      }

      id = R.id.tvTomorromMinTemp;
      TextView tvTomorromMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorromMinTemp == null) {
        break missingId;
      }

      id = R.id.tvTomorromPrecip;
      TextView tvTomorromPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorromPrecip == null) {
        break missingId;
      }

      id = R.id.tvTomorromUv;
      TextView tvTomorromUv = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorromUv == null) {
        break missingId;
      }

      id = R.id.tvTomorromWind;
      TextView tvTomorromWind = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorromWind == null) {
        break missingId;
      }

      id = R.id.tvTomorromWindFrom;
      TextView tvTomorromWindFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorromWindFrom == null) {
        break missingId;
      }

      id = R.id.tvVisibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.tvWindFrom;
      TextView tvWindFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvWindFrom == null) {
        break missingId;
      }

      id = R.id.tvWindSpeed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last of the thirty lookups; falling through this check means every id resolved.
      RelativeLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root was already cast to RelativeLayout for lyRoot above, so this second cast cannot
      // fail once execution gets here.
      return new FragmentBriefBinding((RelativeLayout) rootView, appBarLayout, imgIcon, imgSetting,
          imgTomorromIcon, lyCheckout, lyDetail, lyLin1, lyRoot, lyTempMaxMin, lyTomorrow,
          recyclerView, toolbar, tvDesc, tvHumidity, tvLocation, tvMaxTemp, tvMinTemp,
          tvPrecipitation, tvRealTemp, tvTemp, tvTomorromDesc, tvTomorromMaxTemp, tvTomorromMinTemp,
          tvTomorromPrecip, tvTomorromUv, tvTomorromWind, tvTomorromWindFrom, tvVisibility,
          tvWindFrom, tvWindSpeed, viewPager);
    }
    // Worked case: if tvHumidity is absent, the twelve earlier lookups and the root cast succeed,
    // and the break leaves id at R.id.tvHumidity. getResourceName turns that into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
