/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its eight child views as final
 * fields, so callers do not repeat lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, and bind finds each child by id, stopping at the
 * first one that is absent. The binding is built only when all eight are found, and it holds no
 * other state.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class NativeMaxAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adOptionsView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  private NativeMaxAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adOptionsView, @NonNull TextView advertiserTextView,
      @NonNull TextView bodyTextView, @NonNull Button ctaButton,
      @NonNull ImageView iconImageView, @NonNull FrameLayout mediaViewContainer,
      @NonNull TextView textView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMaxAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached. Without a parent, the
    // inflater has no ViewGroup from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMaxAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root rather than the parent,
    // and bind casts that root. parent is still passed so the root gets layout params that suit
    // it. When attachToParent is true, parent must be non-null, or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_native_max_biding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMaxAdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each lookup writes its id into id before the null check, so a break leaves id naming the
    // view that was not found. The block ends in a return, so reaching the code after it means a
    // break happened.
    missingId: {
      id = R.id.adOptionsView;
      FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.advertiserTextView;
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      // Example: if the four earlier lookups succeed and ctaButton is absent, id stays
      // R.id.ctaButton. The thrown message then ends with that resource's full name, in the form
      // package:id/ctaButton.
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new NativeMaxAdBinding((ConstraintLayout) rootView, adOptionsView, advertiserTextView,
          bodyTextView, ctaButton, iconImageView, mediaViewContainer, textView, titleTextView);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
