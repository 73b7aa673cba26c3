/*
 * Binds a top-city row, a city text and a country text under a LinearLayout root, into one object.
 * The inflate overloads create the tree and pass it to bind, which throws for the first of the two
 * ids it cannot find.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class TopCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countryText;

  private TopCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.cityText = tvCity;
    this.countryText = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself, which bind then uses as its root. A
    // supplied parent still provides layout parameters.
    View root = inflater.inflate(R.layout.wf_item_top_city, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // The city id is checked first, so a row missing both views reports the city id in the
      // message.
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new TopCityBinding((LinearLayout) rootView, tvCity, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
