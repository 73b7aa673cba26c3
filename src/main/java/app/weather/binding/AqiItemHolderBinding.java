/*
 * Binds the views of one inflated item layout to typed fields, so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, which fetches each of the nine required
 * descendants by id. Only when all nine are found does bind call the constructor, which stores the
 * references. A binding therefore only exists with every field filled, and its final fields keep
 * it tied to the view tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.AqiLineView;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

public final class AqiItemHolderBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. getRoot declares LinearLayout as its return type,
   * so callers get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AqiLineView aqiLineView;

  @NonNull
  public final WFUnderlineTextView btnMore;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAqilLineDes;

  @NonNull
  public final AppCompatTextView tvAqi;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AqiItemHolderBinding(@NonNull LinearLayout rootView, @NonNull AqiLineView aqiLineView,
      @NonNull WFUnderlineTextView btnMore, @NonNull ImageView ivAbout,
      @NonNull LinearLayout lyTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAqilLineDes, @NonNull AppCompatTextView tvAqi,
      @NonNull AppCompatTextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aqiLineView = aqiLineView;
    this.btnMore = btnMore;
    this.ivAbout = ivAbout;
    this.lyTitle = lyTitle;
    this.recyclerView = recyclerView;
    this.rlAqilLineDes = rlAqilLineDes;
    this.tvAqi = tvAqi;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself rather
    // than the parent, which is what bind expects. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.wf_item_holder_aqi, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiItemHolderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.aqiLineView;
      // findChildViewById searches the root's descendants. If a view has this id but is of another
      // class, the assignment throws ClassCastException rather than yielding null.
      AqiLineView aqiLineView = ViewBindings.findChildViewById(rootView, id);
      if (aqiLineView == null) {
        break missingId;
      }

      id = R.id.btnMore;
      WFUnderlineTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAqilLineDes;
      RelativeLayout rlAqilLineDes = ViewBindings.findChildViewById(rootView, id);
      if (rlAqilLineDes == null) {
        break missingId;
      }

      id = R.id.tvAqi;
      AppCompatTextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not the missing-view error.
      return new AqiItemHolderBinding((LinearLayout) rootView, aqiLineView, btnMore, ivAbout,
          lyTitle, recyclerView, rlAqilLineDes, tvAqi, tvDes, tvTitle);
    }
    // id still holds the last id tried. If btnMore is absent, aqiLineView's lookup succeeds, the
    // btnMore check breaks out, and the message names btnMore's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
