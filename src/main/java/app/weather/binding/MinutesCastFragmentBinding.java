/*
 * Gives typed access to the twenty-two child views of the minutes cast fragment layout, which has
 * a RelativeLayout root. Among them are an AppBarLayout, an AppCompat Toolbar, a RecyclerView,
 * three ImageViews and two WFDashLineView instances. Inflation and binding are split: inflate
 * produces the view tree, and bind resolves each child id in constructor order, throwing on the
 * first that is absent. As a result, any binding that exists has every field set. The root stays
 * private behind getRoot.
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

import com.google.android.material.appbar.AppBarLayout;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFDashLineView;

public final class MinutesCastFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final LinearLayout llIntroduceContainer;

  @NonNull
  public final LinearLayout llViewLeftDes;

  @NonNull
  public final RecyclerView recyclerViewMinute;

  @NonNull
  public final LinearLayout rlImageAndInfo;

  /**
   * Written with its full package name so the type is the AppCompat Toolbar, not
   * android.widget.Toolbar. A platform Toolbar under this id would fail the cast in bind.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvMinuteLocation;

  @NonNull
  public final AppCompatTextView tvMinuteShort;

  @NonNull
  public final AppCompatTextView tvMinuteTemp;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTimeThree;

  @NonNull
  public final TextView tvTimeTwo;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Both dash line fields hold the imported WFDashLineView class, so the layout must declare that
   * class for these two ids.
   */
  @NonNull
  public final WFDashLineView viewDashLine;

  @NonNull
  public final WFDashLineView viewDashLine2;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private MinutesCastFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivIconOne,
      @NonNull ImageView ivIconThree, @NonNull ImageView ivIconTwo,
      @NonNull LinearLayout llIntroduceContainer, @NonNull LinearLayout llViewLeftDes,
      @NonNull RecyclerView recyclerViewMinute, @NonNull LinearLayout rlImageAndInfo,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull AppCompatTextView tvMinuteLocation, @NonNull AppCompatTextView tvMinuteShort,
      @NonNull AppCompatTextView tvMinuteTemp, @NonNull TextView tvTimeOne,
      @NonNull TextView tvTimeThree, @NonNull TextView tvTimeTwo, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo,
      @NonNull WFDashLineView viewDashLine, @NonNull WFDashLineView viewDashLine2,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivIconOne = ivIconOne;
    this.ivIconThree = ivIconThree;
    this.ivIconTwo = ivIconTwo;
    this.llIntroduceContainer = llIntroduceContainer;
    this.llViewLeftDes = llViewLeftDes;
    this.recyclerViewMinute = recyclerViewMinute;
    this.rlImageAndInfo = rlImageAndInfo;
    this.toolbar = toolbar;
    this.tvMinuteLocation = tvMinuteLocation;
    this.tvMinuteShort = tvMinuteShort;
    this.tvMinuteTemp = tvMinuteTemp;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeThree = tvTimeThree;
    this.tvTimeTwo = tvTimeTwo;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.viewDashLine = viewDashLine;
    this.viewDashLine2 = viewDashLine2;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Narrows ViewBinding's View return to RelativeLayout, so callers can use the root as that
   * layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, giving a detached tree whose root has no layout params from a
   * container.
   */
  @NonNull
  public static MinutesCastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When present, parent only lets the inflater build layout params for the root. It becomes the
   * root's parent only when attachToParent is true, and in that case a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static MinutesCastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; with true it would
    // return parent, which is not the root bind expects.
    View root = inflater.inflate(R.layout.wf_fragment_minutes_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by other means as long as its root is a RelativeLayout; otherwise the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static MinutesCastFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each assignment also casts the found view to the declared type. A view with the right id
      // but an unrelated class therefore throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivIconOne;
      ImageView ivIconOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOne == null) {
        break missingId;
      }

      id = R.id.ivIconThree;
      ImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThree == null) {
        break missingId;
      }

      id = R.id.ivIconTwo;
      ImageView ivIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTwo == null) {
        break missingId;
      }

      id = R.id.llIntroduceContainer;
      LinearLayout llIntroduceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduceContainer == null) {
        break missingId;
      }

      id = R.id.llViewLeftDes;
      LinearLayout llViewLeftDes = ViewBindings.findChildViewById(rootView, id);
      if (llViewLeftDes == null) {
        break missingId;
      }

      id = R.id.recyclerViewMinute;
      RecyclerView recyclerViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMinute == null) {
        break missingId;
      }

      id = R.id.rlImageAndInfo;
      LinearLayout rlImageAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlImageAndInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMinuteLocation;
      AppCompatTextView tvMinuteLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLocation == null) {
        break missingId;
      }

      id = R.id.tvMinuteShort;
      AppCompatTextView tvMinuteShort = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteShort == null) {
        break missingId;
      }

      id = R.id.tvMinuteTemp;
      AppCompatTextView tvMinuteTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteTemp == null) {
        break missingId;
      }

      id = R.id.tvTimeOne;
      TextView tvTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.tvTimeThree;
      TextView tvTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThree == null) {
        break missingId;
      }

      id = R.id.tvTimeTwo;
      TextView tvTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTwo == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The two dash lines are checked separately: if viewDashLine is found but viewDashLine2 is
      // not, id ends as R.id.viewDashLine2 and the message names only that one.
      id = R.id.viewDashLine;
      WFDashLineView viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.viewDashLine2;
      WFDashLineView viewDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine2 == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // This is the last check, so a missing viewLineTop is reported only after all twenty-one
      // earlier views were found.
      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the binding keeps references and does
      // not alter the tree.
      return new MinutesCastFragmentBinding((RelativeLayout) rootView, appBarLayout, ivIconOne,
          ivIconThree, ivIconTwo, llIntroduceContainer, llViewLeftDes, recyclerViewMinute,
          rlImageAndInfo, toolbar, tvMinuteLocation, tvMinuteShort, tvMinuteTemp, tvTimeOne,
          tvTimeThree, tvTimeTwo, tvTitleOne, tvTitleThree, tvTitleTwo, viewDashLine, viewDashLine2,
          viewLineBottom, viewLineTop);
    }
    // Resources come from the root view, and getResourceName gives the id as package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of every field and of the return value, since no
    // partial binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
