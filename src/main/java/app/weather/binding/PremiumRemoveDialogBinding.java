/*
 * Binds the wf_dialog_premium_remove_layout layout, whose outer view is a NestedScrollView, to
 * twenty-five typed fields made up of image views, relative layouts and text views. Callers create
 * it through either inflate overload or by passing an existing tree to bind. bind resolves every
 * field by id in declaration order and stops at the first miss with a NullPointerException naming
 * that id. Only a complete set reaches the private constructor, which copies each reference into
 * its final field. Because every lookup runs before construction, a partly bound object is never
 * returned.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PremiumRemoveDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type matches the cast in bind, so the layout's outer view
   * must stay a NestedScrollView.
   */
  @androidx.annotation.NonNull
  private final NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final ImageView flagDes120Hour;

  @androidx.annotation.NonNull
  public final ImageView flagDes45Day;

  @androidx.annotation.NonNull
  public final ImageView flagDesRadarVip;

  @androidx.annotation.NonNull
  public final ImageView flagDesRemoveAd;

  @androidx.annotation.NonNull
  public final ImageView flagPremiumPro;

  @androidx.annotation.NonNull
  public final ImageView flagPremiumProAndRemoveAd;

  @androidx.annotation.NonNull
  public final ImageView flagRemoveAd;

  @androidx.annotation.NonNull
  public final ImageView ivCloseFeatureDialog;

  @androidx.annotation.NonNull
  public final RelativeLayout lyDesc120Hour;

  @androidx.annotation.NonNull
  public final RelativeLayout lyDesc45Day;

  @androidx.annotation.NonNull
  public final RelativeLayout lyDescRadarVip;

  @androidx.annotation.NonNull
  public final RelativeLayout lyDescRemoveAd;

  @androidx.annotation.NonNull
  public final TextView tvPricePremiumNoAd;

  /**
   * Resolved from R.id.tv_price_premium_vip rather than an id spelled like this field, so renaming
   * that id in the layout means changing bind too.
   */
  @androidx.annotation.NonNull
  public final TextView tvPricePremiumVip;

  /**
   * Looked up through R.id.tv_price_remove_ad, another id whose spelling differs from its field
   * name.
   */
  @androidx.annotation.NonNull
  public final TextView tvPriceRemoveAd;

  @androidx.annotation.NonNull
  public final TextView tvRadarVip;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final RelativeLayout wfRlIap;

  @androidx.annotation.NonNull
  public final RelativeLayout wfRlPremiumPro;

  /**
   * Looked up through R.id.wf_rlPremiumProAndRemoveAd, which mixes underscore and camel case,
   * unlike the other wfRl ids.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout wfRlPremiumProAndRemoveAd;

  @androidx.annotation.NonNull
  public final RelativeLayout wfRlRemoveAd;

  /**
   * Singular widgetTip, while the other three tip fields use widgetTips; the id constant in bind
   * follows the same spelling.
   */
  @androidx.annotation.NonNull
  public final ImageView widgetTip120Hour;

  @androidx.annotation.NonNull
  public final ImageView widgetTips45Day;

  @androidx.annotation.NonNull
  public final ImageView widgetTipsRadarVip;

  @androidx.annotation.NonNull
  public final ImageView widgetTipsRemoveAd;

  /**
   * Takes the twenty-five views in field declaration order. bind must pass them in exactly this
   * order, because many neighbouring parameters share a type and a swap would still compile.
   */
  private PremiumRemoveDialogBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull ImageView flagDes120Hour, @androidx.annotation.NonNull ImageView flagDes45Day,
      @androidx.annotation.NonNull ImageView flagDesRadarVip, @androidx.annotation.NonNull ImageView flagDesRemoveAd,
      @androidx.annotation.NonNull ImageView flagPremiumPro, @androidx.annotation.NonNull ImageView flagPremiumProAndRemoveAd,
      @androidx.annotation.NonNull ImageView flagRemoveAd, @androidx.annotation.NonNull ImageView ivCloseFeatureDialog,
      @androidx.annotation.NonNull RelativeLayout lyDesc120Hour, @androidx.annotation.NonNull RelativeLayout lyDesc45Day,
      @androidx.annotation.NonNull RelativeLayout lyDescRadarVip, @androidx.annotation.NonNull RelativeLayout lyDescRemoveAd,
      @androidx.annotation.NonNull TextView tvPricePremiumNoAd, @androidx.annotation.NonNull TextView tvPricePremiumVip,
      @androidx.annotation.NonNull TextView tvPriceRemoveAd, @androidx.annotation.NonNull TextView tvRadarVip,
      @androidx.annotation.NonNull TextView tvTitle, @androidx.annotation.NonNull RelativeLayout wfRlIap,
      @androidx.annotation.NonNull RelativeLayout wfRlPremiumPro,
      @androidx.annotation.NonNull RelativeLayout wfRlPremiumProAndRemoveAd,
      @androidx.annotation.NonNull RelativeLayout wfRlRemoveAd, @androidx.annotation.NonNull ImageView widgetTip120Hour,
      @androidx.annotation.NonNull ImageView widgetTips45Day, @androidx.annotation.NonNull ImageView widgetTipsRadarVip,
      @androidx.annotation.NonNull ImageView widgetTipsRemoveAd) {
    // Each assignment copies one argument into the same-named public field; the fields are final,
    // so a binding never points at another tree.
    this.rootView = rootView;
    this.flagDes120Hour = flagDes120Hour;
    this.flagDes45Day = flagDes45Day;
    this.flagDesRadarVip = flagDesRadarVip;
    this.flagDesRemoveAd = flagDesRemoveAd;
    this.flagPremiumPro = flagPremiumPro;
    this.flagPremiumProAndRemoveAd = flagPremiumProAndRemoveAd;
    this.flagRemoveAd = flagRemoveAd;
    this.ivCloseFeatureDialog = ivCloseFeatureDialog;
    this.lyDesc120Hour = lyDesc120Hour;
    this.lyDesc45Day = lyDesc45Day;
    this.lyDescRadarVip = lyDescRadarVip;
    this.lyDescRemoveAd = lyDescRemoveAd;
    this.tvPricePremiumNoAd = tvPricePremiumNoAd;
    this.tvPricePremiumVip = tvPricePremiumVip;
    this.tvPriceRemoveAd = tvPriceRemoveAd;
    this.tvRadarVip = tvRadarVip;
    this.tvTitle = tvTitle;
    this.wfRlIap = wfRlIap;
    this.wfRlPremiumPro = wfRlPremiumPro;
    this.wfRlPremiumProAndRemoveAd = wfRlPremiumProAndRemoveAd;
    this.wfRlRemoveAd = wfRlRemoveAd;
    this.widgetTip120Hour = widgetTip120Hour;
    this.widgetTips45Day = widgetTips45Day;
    this.widgetTipsRadarVip = widgetTipsRadarVip;
    this.widgetTipsRemoveAd = widgetTipsRemoveAd;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView stored at construction, which is the same view bind was given.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PremiumRemoveDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PremiumRemoveDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attaching is a separate addView step, so
    // it happens once and only on request.
    View root = inflater.inflate(R.layout.wf_dialog_premium_remove_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PremiumRemoveDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this block on a null result, skipping construction
    // entirely.
    missingId: {
      id = R.id.flagDes120Hour;
      // This is the first of twenty-five lookups; their order decides which id the exception names
      // when several are absent.
      ImageView flagDes120Hour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagDes120Hour == null) {
        break missingId;
      }

      id = R.id.flagDes45Day;
      ImageView flagDes45Day = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagDes45Day == null) {
        break missingId;
      }

      id = R.id.flagDesRadarVip;
      ImageView flagDesRadarVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagDesRadarVip == null) {
        break missingId;
      }

      id = R.id.flagDesRemoveAd;
      ImageView flagDesRemoveAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagDesRemoveAd == null) {
        break missingId;
      }

      id = R.id.flagPremiumPro;
      ImageView flagPremiumPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagPremiumPro == null) {
        break missingId;
      }

      id = R.id.flagPremiumProAndRemoveAd;
      ImageView flagPremiumProAndRemoveAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagPremiumProAndRemoveAd == null) {
        break missingId;
      }

      id = R.id.flagRemoveAd;
      ImageView flagRemoveAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagRemoveAd == null) {
        break missingId;
      }

      id = R.id.ivCloseFeatureDialog;
      ImageView ivCloseFeatureDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFeatureDialog == null) {
        break missingId;
      }

      id = R.id.lyDesc120Hour;
      RelativeLayout lyDesc120Hour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDesc120Hour == null) {
        break missingId;
      }

      id = R.id.lyDesc45Day;
      RelativeLayout lyDesc45Day = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDesc45Day == null) {
        break missingId;
      }

      id = R.id.lyDescRadarVip;
      RelativeLayout lyDescRadarVip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDescRadarVip == null) {
        break missingId;
      }

      id = R.id.lyDescRemoveAd;
      RelativeLayout lyDescRemoveAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDescRemoveAd == null) {
        break missingId;
      }

      id = R.id.tvPricePremiumNoAd;
      TextView tvPricePremiumNoAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricePremiumNoAd == null) {
        break missingId;
      }

      // The id constant here is snake case while the field is camel case, so searching the layout
      // for the field name will not find it.
      id = R.id.tv_price_premium_vip;
      TextView tvPricePremiumVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricePremiumVip == null) {
        break missingId;
      }

      id = R.id.tv_price_remove_ad;
      TextView tvPriceRemoveAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRemoveAd == null) {
        break missingId;
      }

      id = R.id.tvRadarVip;
      TextView tvRadarVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadarVip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wfRlIap;
      RelativeLayout wfRlIap = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wfRlIap == null) {
        break missingId;
      }

      id = R.id.wfRlPremiumPro;
      RelativeLayout wfRlPremiumPro = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wfRlPremiumPro == null) {
        break missingId;
      }

      id = R.id.wf_rlPremiumProAndRemoveAd;
      RelativeLayout wfRlPremiumProAndRemoveAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wfRlPremiumProAndRemoveAd == null) {
        break missingId;
      }

      id = R.id.wfRlRemoveAd;
      RelativeLayout wfRlRemoveAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wfRlRemoveAd == null) {
        break missingId;
      }

      id = R.id.widgetTip120Hour;
      ImageView widgetTip120Hour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTip120Hour == null) {
        break missingId;
      }

      id = R.id.widgetTips45Day;
      ImageView widgetTips45Day = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTips45Day == null) {
        break missingId;
      }

      id = R.id.widgetTipsRadarVip;
      ImageView widgetTipsRadarVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTipsRadarVip == null) {
        break missingId;
      }

      id = R.id.widgetTipsRemoveAd;
      ImageView widgetTipsRemoveAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTipsRemoveAd == null) {
        break missingId;
      }

      // All twenty-five references are non-null here. Their order must line up with the
      // constructor's parameters, where runs of ImageViews, RelativeLayouts and TextViews sit next
      // to each other, so a swap inside a run would compile unnoticed.
      return new PremiumRemoveDialogBinding((NestedScrollView) rootView, flagDes120Hour, flagDes45Day,
          flagDesRadarVip, flagDesRemoveAd, flagPremiumPro, flagPremiumProAndRemoveAd, flagRemoveAd,
          ivCloseFeatureDialog, lyDesc120Hour, lyDesc45Day, lyDescRadarVip, lyDescRemoveAd, tvPricePremiumNoAd,
          tvPricePremiumVip, tvPriceRemoveAd, tvRadarVip, tvTitle, wfRlIap, wfRlPremiumPro,
          wfRlPremiumProAndRemoveAd, wfRlRemoveAd, widgetTip120Hour, widgetTips45Day, widgetTipsRadarVip,
          widgetTipsRemoveAd);
    }
    // For example, if every view through lyDescRemoveAd resolves but tvPricePremiumNoAd does not,
    // id holds R.id.tvPricePremiumNoAd. Its full resource name, ending in id/tvPricePremiumNoAd,
    // then becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
