/*
 * Holds typed references to the views of the wf_activity_appwidget_img layout. Either inflate
 * method builds the layout and hands its root to bind. bind finds each required descendant in a
 * fixed order and passes them all to the private constructor. A missing child stops the lookups
 * and raises a NullPointerException naming that view's resource id.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppWidgetImgBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * a root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgPreview;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final MaterialButton btnLocation;

  /**
   * The same object as rootView: bind assigns it by casting the root instead of searching, because
   * the root itself is this view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final AppCompatSeekBar seekBarAlpha;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlphaPercent;

  @NonNull
  public final TextView tvAlphaTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every required view has
   * been found non-null.
   */
  private AppWidgetImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgPreview,
      @NonNull ImageView btnDone, @NonNull MaterialButton btnLocation,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideLine,
      @NonNull ImageView imgPreview, @NonNull AppCompatSeekBar seekBarAlpha,
      @NonNull Toolbar toolbar, @NonNull TextView tvAlphaPercent, @NonNull TextView tvAlphaTitle) {
    this.rootView = rootView;
    this.bgPreview = bgPreview;
    this.btnDone = btnDone;
    this.btnLocation = btnLocation;
    this.constraintLayout = constraintLayout;
    this.guideLine = guideLine;
    this.imgPreview = imgPreview;
    this.seekBarAlpha = seekBarAlpha;
    this.toolbar = toolbar;
    this.tvAlphaPercent = tvAlphaPercent;
    this.tvAlphaTitle = tvAlphaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and any attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wf_activity_appwidget_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetImgBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, skipping the
    // constructor call; because lookups run in field order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.bgPreview;
      // findChildViewById searches below the root, not the root itself; a view with this id but
      // another class throws ClassCastException here instead of breaking out.
      ImageView bgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      MaterialButton btnLocation = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      // Cast from the root with no lookup and no change to id: a non-ConstraintLayout root throws
      // here, before guideLine is searched, and this field can never be named as missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideLine;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.seekBarAlpha;
      AppCompatSeekBar seekBarAlpha = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarAlpha == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlphaPercent;
      TextView tvAlphaPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaPercent == null) {
        break missingId;
      }

      id = R.id.tvAlphaTitle;
      TextView tvAlphaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaTitle == null) {
        break missingId;
      }

      return new AppWidgetImgBinding((ConstraintLayout) rootView, bgPreview, btnDone, btnLocation,
          constraintLayout, guideLine, imgPreview, seekBarAlpha, toolbar, tvAlphaPercent,
          tvAlphaTitle);
    }
    // Reached only by a break. For example, if every view up to tvAlphaPercent is found but
    // tvAlphaTitle is not, id is R.id.tvAlphaTitle and the message ends with its full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
