/*
 * Binds the city search screen to a floating action button, a floating search view and a recycler
 * list under a RelativeLayout root. inflate builds the tree and calls bind, which looks up those
 * three children by id and throws on the first missing one. searchCityLayout is not a looked-up
 * child: it is the same object as the root, so the root is stored in two fields.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code R.layout.wf_fragment_search_city} layout.
 */
public final class SearchCityFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Holds the child with id floatingSearchView. cityList holds the one with id recyclerView.
   */
  @NonNull
  public final FloatingSearchView searchView;

  /** The root layout itself. */
  @NonNull
  public final RelativeLayout searchCityLayout;

  @NonNull
  public final RecyclerView cityList;

  private SearchCityFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull FloatingSearchView floatingSearchView, @NonNull RelativeLayout lySearchCity,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.searchView = floatingSearchView;
    this.searchCityLayout = lySearchCity;
    this.cityList = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_fragment_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up floatingActionButton, floatingSearchView and recyclerView in that order. If
   * floatingSearchView and recyclerView are both missing, the error names only floatingSearchView.
   */
  @NonNull
  public static SearchCityFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.floatingSearchView;
      FloatingSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself fills this field and id is left unchanged.
      // A root that is not a RelativeLayout throws a ClassCastException at this point, before the
      // recycler lookup.
      RelativeLayout searchCityLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      return new SearchCityFragmentBinding((RelativeLayout) rootView, floatingActionButton,
          searchView, searchCityLayout, cityList);
    }
    // Turns the recorded id into its resource name and throws a NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
