/*
 * Gives typed access to the views of the wf_aqi_fragment layout, whose root is a RelativeLayout.
 * The two inflate overloads both run through the three-argument form, which inflates the layout
 * and passes its root to bind. bind finds each required child by id and calls the private
 * constructor only when all fifteen are present. Every binding therefore holds non-null final
 * references, which callers read directly. getRoot returns the root so it can be placed on screen.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

public final class AqiFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to RelativeLayout,
   * so a layout with a different root type fails with a ClassCastException before any field is
   * set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final AppBarLayout idAppbarLayout;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final LinearLayout lyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCurrent;

  @NonNull
  public final RelativeLayout rlAqiContent;

  @NonNull
  public final FrameLayout stickyContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAqi;

  @NonNull
  public final MaterialTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDesLong;

  @NonNull
  public final WFUnderlineTextView tvShowMore;

  @NonNull
  public final MaterialTextView tvToday;

  @NonNull
  public final View viewThemeDark;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * checked. The constructor itself only stores the references and checks nothing.
   */
  private AqiFragmentBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnRefresh,
      @NonNull AppBarLayout idAppbarLayout, @NonNull SpinKitView loadingView,
      @NonNull LinearLayout lyIcon, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCurrent, @NonNull RelativeLayout rlAqiContent,
      @NonNull FrameLayout stickyContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAqi,
      @NonNull MaterialTextView tvDes, @NonNull AppCompatTextView tvDesLong,
      @NonNull WFUnderlineTextView tvShowMore, @NonNull MaterialTextView tvToday,
      @NonNull View viewThemeDark) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.idAppbarLayout = idAppbarLayout;
    this.loadingView = loadingView;
    this.lyIcon = lyIcon;
    this.recyclerView = recyclerView;
    this.recyclerViewCurrent = recyclerViewCurrent;
    this.rlAqiContent = rlAqiContent;
    this.stickyContainer = stickyContainer;
    this.toolbar = toolbar;
    this.tvAqi = tvAqi;
    this.tvDes = tvDes;
    this.tvDesLong = tvDesLong;
    this.tvShowMore = tvShowMore;
    this.tvToday = tvToday;
    this.viewThemeDark = viewThemeDark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no container to build
    // params from, and nothing is attached. Use the three-argument overload when the destination
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // stops the inflater from attaching, so it returns the layout root itself rather than parent.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.wf_aqi_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views beneath rootView and
   * does not match rootView itself. The checks run in a fixed order, and the method either returns
   * a complete binding or throws, so callers never receive a binding with a null field.
   */
  @NonNull
  public static AqiFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Worked case: if the layout lacks tvDes, the checks from btnRefresh through tvAqi pass. id
      // is left at R.id.tvDes when the break fires, so the thrown message names tvDes and not any
      // view checked later.
      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.idAppbarLayout;
      AppBarLayout idAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAppbarLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      SpinKitView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lyIcon;
      LinearLayout lyIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCurrent;
      RecyclerView recyclerViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCurrent == null) {
        break missingId;
      }

      id = R.id.rlAqiContent;
      RelativeLayout rlAqiContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAqiContent == null) {
        break missingId;
      }

      // The field is stickyContainer while the layout id is sticky_container, so this lookup is
      // the link between the two names.
      id = R.id.sticky_container;
      FrameLayout stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAqi;
      AppCompatTextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tvDes;
      MaterialTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesLong;
      AppCompatTextView tvDesLong = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLong == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      WFUnderlineTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tvToday;
      MaterialTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.viewThemeDark;
      View viewThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (viewThemeDark == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast assumes rootView is this
      // layout's RelativeLayout root.
      return new AqiFragmentBinding((RelativeLayout) rootView, btnRefresh, idAppbarLayout,
          loadingView, lyIcon, recyclerView, recyclerViewCurrent, rlAqiContent, stickyContainer,
          toolbar, tvAqi, tvDes, tvDesLong, tvShowMore, tvToday, viewThemeDark);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // with something like id/tvDes rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
