/*
 * Gives typed access to the seventeen child views of the wf_item_holder_premium_tip layout: ten
 * images, five RelativeLayouts and two text views. The inflate overloads build that layout and
 * pass its root to bind, which looks the children up one by one in declaration order. The first
 * lookup that returns null jumps out of the labelled block with id still set to that view, and
 * that id's resource name goes into a NullPointerException. Only when all seventeen are found does
 * bind call the private constructor, so every public field of a built binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class PremiumTipItemBinding implements ViewBinding {
  /**
   * The root is held privately and reached through getRoot, which returns the inflated
   * LinearLayout itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flagDes120Hour;

  @NonNull
  public final ImageView flagDes45Day;

  @NonNull
  public final ImageView flagDesRadarVip;

  @NonNull
  public final ImageView flagDesRemoveAd;

  @NonNull
  public final ImageView ivCloseFeatureDialog;

  @NonNull
  public final ImageView ivPremiumLog;

  @NonNull
  public final RelativeLayout lyDesc120Hour;

  @NonNull
  public final RelativeLayout lyDesc45Day;

  @NonNull
  public final RelativeLayout lyDescRadarVip;

  @NonNull
  public final RelativeLayout lyDescRemoveAd;

  @NonNull
  public final TextView tvRadarVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout wfRlIap;

  @NonNull
  public final ImageView widgetTip120Hour;

  @NonNull
  public final ImageView widgetTips45Day;

  @NonNull
  public final ImageView widgetTipsRadarVip;

  @NonNull
  public final ImageView widgetTipsRemoveAd;

  /**
   * Only bind calls this, after each of the seventeen lookups returned a view, so the fields are
   * never null for a binding made there.
   */
  private PremiumTipItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView flagDes120Hour,
      @NonNull ImageView flagDes45Day, @NonNull ImageView flagDesRadarVip,
      @NonNull ImageView flagDesRemoveAd, @NonNull ImageView ivCloseFeatureDialog,
      @NonNull ImageView ivPremiumLog, @NonNull RelativeLayout lyDesc120Hour,
      @NonNull RelativeLayout lyDesc45Day, @NonNull RelativeLayout lyDescRadarVip,
      @NonNull RelativeLayout lyDescRemoveAd, @NonNull TextView tvRadarVip, @NonNull TextView tvTitle,
      @NonNull RelativeLayout wfRlIap, @NonNull ImageView widgetTip120Hour,
      @NonNull ImageView widgetTips45Day, @NonNull ImageView widgetTipsRadarVip,
      @NonNull ImageView widgetTipsRemoveAd) {
    this.rootView = rootView;
    this.flagDes120Hour = flagDes120Hour;
    this.flagDes45Day = flagDes45Day;
    this.flagDesRadarVip = flagDesRadarVip;
    this.flagDesRemoveAd = flagDesRemoveAd;
    this.ivCloseFeatureDialog = ivCloseFeatureDialog;
    this.ivPremiumLog = ivPremiumLog;
    this.lyDesc120Hour = lyDesc120Hour;
    this.lyDesc45Day = lyDesc45Day;
    this.lyDescRadarVip = lyDescRadarVip;
    this.lyDescRemoveAd = lyDescRemoveAd;
    this.tvRadarVip = tvRadarVip;
    this.tvTitle = tvTitle;
    this.wfRlIap = wfRlIap;
    this.widgetTip120Hour = widgetTip120Hour;
    this.widgetTips45Day = widgetTips45Day;
    this.widgetTipsRadarVip = widgetTipsRadarVip;
    this.widgetTipsRemoveAd = widgetTipsRemoveAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so the returned view is the layout root, not the
    // parent; attaching happens by hand after, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.wf_item_holder_premium_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PremiumTipItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, so if both ivPremiumLog and wfRlIap are absent, only
    // ivPremiumLog is reported; fixing one missing id can reveal the next on the following run.
    missingId: {
      id = R.id.flagDes120Hour;
      ImageView flagDes120Hour = ViewBindings.findChildViewById(rootView, id);
      if (flagDes120Hour == null) {
        break missingId;
      }

      id = R.id.flagDes45Day;
      ImageView flagDes45Day = ViewBindings.findChildViewById(rootView, id);
      if (flagDes45Day == null) {
        break missingId;
      }

      id = R.id.flagDesRadarVip;
      ImageView flagDesRadarVip = ViewBindings.findChildViewById(rootView, id);
      if (flagDesRadarVip == null) {
        break missingId;
      }

      id = R.id.flagDesRemoveAd;
      ImageView flagDesRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (flagDesRemoveAd == null) {
        break missingId;
      }

      id = R.id.ivCloseFeatureDialog;
      ImageView ivCloseFeatureDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFeatureDialog == null) {
        break missingId;
      }

      id = R.id.ivPremiumLog;
      ImageView ivPremiumLog = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumLog == null) {
        break missingId;
      }

      id = R.id.lyDesc120Hour;
      // Each lookup is typed by its local variable, so an id that exists but names a view of
      // another class fails with ClassCastException instead of the missing-view message.
      RelativeLayout lyDesc120Hour = ViewBindings.findChildViewById(rootView, id);
      if (lyDesc120Hour == null) {
        break missingId;
      }

      id = R.id.lyDesc45Day;
      RelativeLayout lyDesc45Day = ViewBindings.findChildViewById(rootView, id);
      if (lyDesc45Day == null) {
        break missingId;
      }

      id = R.id.lyDescRadarVip;
      RelativeLayout lyDescRadarVip = ViewBindings.findChildViewById(rootView, id);
      if (lyDescRadarVip == null) {
        break missingId;
      }

      id = R.id.lyDescRemoveAd;
      RelativeLayout lyDescRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (lyDescRemoveAd == null) {
        break missingId;
      }

      id = R.id.tvRadarVip;
      TextView tvRadarVip = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarVip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // wfRlIap is the only RelativeLayout outside the four lyDesc rows; like them, it must be a
      // RelativeLayout or subclass in the layout for this typed lookup.
      id = R.id.wfRlIap;
      RelativeLayout wfRlIap = ViewBindings.findChildViewById(rootView, id);
      if (wfRlIap == null) {
        break missingId;
      }

      id = R.id.widgetTip120Hour;
      ImageView widgetTip120Hour = ViewBindings.findChildViewById(rootView, id);
      if (widgetTip120Hour == null) {
        break missingId;
      }

      id = R.id.widgetTips45Day;
      ImageView widgetTips45Day = ViewBindings.findChildViewById(rootView, id);
      if (widgetTips45Day == null) {
        break missingId;
      }

      id = R.id.widgetTipsRadarVip;
      ImageView widgetTipsRadarVip = ViewBindings.findChildViewById(rootView, id);
      if (widgetTipsRadarVip == null) {
        break missingId;
      }

      id = R.id.widgetTipsRemoveAd;
      ImageView widgetTipsRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (widgetTipsRemoveAd == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; the child views were
      // found beneath it, not on it.
      return new PremiumTipItemBinding((LinearLayout) rootView, flagDes120Hour, flagDes45Day,
          flagDesRadarVip, flagDesRemoveAd, ivCloseFeatureDialog, ivPremiumLog, lyDesc120Hour,
          lyDesc45Day, lyDescRadarVip, lyDescRemoveAd, tvRadarVip, tvTitle, wfRlIap,
          widgetTip120Hour, widgetTips45Day, widgetTipsRadarVip, widgetTipsRemoveAd);
    }
    // getResourceName turns the int id into a package:id/name string so the message shows which
    // layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
