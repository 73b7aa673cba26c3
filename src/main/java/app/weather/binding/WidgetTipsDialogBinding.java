/*
 * Binds the widget tips dialog layout to seven children (two text views, two relative layouts, two
 * images and a plain view) under a RelativeLayout root. inflate builds the tree and calls bind.
 * bind requires each child, leaves a labelled block on the first one not found and throws with its
 * resource name; otherwise it hands everything to the constructor. Field names differ from the
 * layout ids, so the lookups in bind are what tie each field to the layout.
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

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code R.layout.wf_dialog_widget_tips} layout.
 */
public final class WidgetTipsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the child with id btnOk. It is typed TextView, so the layout must hold a text view
   * under that id.
   */
  @NonNull
  public final TextView okButton;

  /**
   * Set from lyDesc120Hour. removeAdDescLayout comes from lyDescRemoveAd, and radarVipTip and
   * removeAdTip come from widgetTipsRadarVip and widgetTipsRemoveAd.
   */
  @NonNull
  public final RelativeLayout desc120HourLayout;

  @NonNull
  public final RelativeLayout removeAdDescLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView radarVipTip;

  @NonNull
  public final ImageView removeAdTip;

  /**
   * Typed as a plain View, so any view type under the id widgetVideo passes the lookup.
   */
  @NonNull
  public final View videoWidget;

  /**
   * Several parameters share a type (two TextViews, two RelativeLayouts, two ImageViews), so the
   * order must match the call in bind. A swap would still compile.
   */
  private WidgetTipsDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull RelativeLayout lyDesc120Hour, @NonNull RelativeLayout lyDescRemoveAd,
      @NonNull TextView tvTitle, @NonNull ImageView widgetTipsRadarVip,
      @NonNull ImageView widgetTipsRemoveAd, @NonNull View widgetVideo) {
    this.rootView = rootView;
    this.okButton = btnOk;
    this.desc120HourLayout = lyDesc120Hour;
    this.removeAdDescLayout = lyDescRemoveAd;
    this.title = tvTitle;
    this.radarVipTip = widgetTipsRadarVip;
    this.removeAdTip = widgetTipsRemoveAd;
    this.videoWidget = widgetVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_dialog_widget_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries btnOk first and widgetVideo last, and id keeps the last id tried. If tvTitle and
   * widgetVideo are both missing, only tvTitle is reported.
   */
  @NonNull
  public static WidgetTipsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.lyDesc120Hour;
      RelativeLayout desc120HourLayout = ViewBindings.findChildViewById(rootView, id);
      if (desc120HourLayout == null) {
        break missingId;
      }

      id = R.id.lyDescRemoveAd;
      RelativeLayout removeAdDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeAdDescLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widgetTipsRadarVip;
      ImageView radarVipTip = ViewBindings.findChildViewById(rootView, id);
      if (radarVipTip == null) {
        break missingId;
      }

      id = R.id.widgetTipsRemoveAd;
      ImageView removeAdTip = ViewBindings.findChildViewById(rootView, id);
      if (removeAdTip == null) {
        break missingId;
      }

      id = R.id.widgetVideo;
      View videoWidget = ViewBindings.findChildViewById(rootView, id);
      if (videoWidget == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root is cast to RelativeLayout here.
      return new WidgetTipsDialogBinding((RelativeLayout) rootView, okButton, desc120HourLayout,
          removeAdDescLayout, title, radarVipTip, removeAdTip, videoWidget);
    }
    // Turns the recorded id into its resource name and throws a NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
