/*
 * Holds typed references to the views of the layout_item_aqi_list_item layout so callers need not
 * look each one up by id. Either inflate overload creates the view tree and hands it to bind. bind
 * resolves nine child views by id in a fixed order and only then builds the object through the
 * private constructor. getRoot returns the outer LinearLayout. Instances come only from inflate or
 * bind, so every public field is non-null once one exists.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AqiListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is how ViewBinding exposes the top
   * view.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llDate;

  @androidx.annotation.NonNull
  public final MaterialTextView mtvDate;

  @androidx.annotation.NonNull
  public final MaterialTextView mtvTitle;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final RelativeLayout rlHoldBg;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvAqi;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvDes;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvDesLong;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores its arguments.
   */
  private AqiListItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llDate, @androidx.annotation.NonNull MaterialTextView mtvDate,
      @androidx.annotation.NonNull MaterialTextView mtvTitle, @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull RelativeLayout rlHoldBg, @androidx.annotation.NonNull AppCompatTextView tvAqi,
      @androidx.annotation.NonNull AppCompatTextView tvDes, @androidx.annotation.NonNull AppCompatTextView tvDesLong,
      @androidx.annotation.NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.mtvDate = mtvDate;
    this.mtvTitle = mtvTitle;
    this.recyclerView = recyclerView;
    this.rlHoldBg = rlHoldBg;
    this.tvAqi = tvAqi;
    this.tvDes = tvDes;
    this.tvDesLong = tvDesLong;
    this.tvTime = tvTime;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AqiListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and false keeps it
    // unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AqiListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is
    // always left false here and done by addView below only when asked; the binding is returned
    // for the detached or attached tree alike.
    View root = inflater.inflate(R.layout.layout_item_aqi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AqiListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id being resolved; after a break out of the block it still names the first id that
    // was not found.
    int id;
    // Each lookup breaks out of this block on a miss, so the code after the block runs only when a
    // view is absent.
    missingId: {
      id = R.id.ll_date;
      // findChildViewById searches beneath rootView; the cast throws ClassCastException if a view
      // with this id exists but is not a LinearLayout.
      LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.mtv_date;
      MaterialTextView mtvDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvDate == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MaterialTextView mtvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHoldBg;
      RelativeLayout rlHoldBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHoldBg == null) {
        break missingId;
      }

      id = R.id.tvAqi;
      AppCompatTextView tvAqi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesLong;
      AppCompatTextView tvDesLong = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesLong == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's outer view to
      // be a LinearLayout.
      return new AqiListItemBinding((LinearLayout) rootView, llDate, mtvDate, mtvTitle, recyclerView,
          rlHoldBg, tvAqi, tvDes, tvDesLong, tvTime);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if ll_date is found but mtv_date is not, the exception names mtv_date, because the checks
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
