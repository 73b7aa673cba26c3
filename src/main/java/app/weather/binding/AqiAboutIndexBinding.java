/*
 * Binds the views of layout wf_item_aqi_about_index to typed fields. inflate builds the view tree
 * from that layout, adds it to a parent only on request, and hands it to bind. bind finds each
 * required child by id and either returns a binding holding them all or throws. The instance never
 * changes once built, and getRoot returns the same LinearLayout that bind received.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class AqiAboutIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorCircle;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView aqiText;

  @NonNull
  public final AppCompatTextView implicationsText;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView statementText;

  @NonNull
  public final View line;

  /**
   * Parameter names follow the layout ids while the fields are renamed, so tvAqi feeds aqiText,
   * tvImplications feeds implicationsText and vLine feeds line; keep both sides in step when an id
   * changes.
   */
  private AqiAboutIndexBinding(@NonNull LinearLayout rootView, @NonNull View colorCircle,
      @NonNull ImageView ivEmoji, @NonNull TextView tvAqi,
      @NonNull AppCompatTextView tvImplications, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvStatement, @NonNull View vLine) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.ivEmoji = ivEmoji;
    this.aqiText = tvAqi;
    this.implicationsText = tvImplications;
    this.levelText = tvLevel;
    this.statementText = tvStatement;
    this.line = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiAboutIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiAboutIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here.
    // The explicit addView below does the attaching, and a null parent with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.wf_item_aqi_about_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiAboutIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the exception names the
    // earliest one: colorCircle before ivEmoji, ivEmoji before tvAqi, and so on.
    missingId: {
      id = R.id.colorCircle;
      View colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tvAqi;
      TextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tvImplications;
      AppCompatTextView tvImplications = ViewBindings.findChildViewById(rootView, id);
      if (tvImplications == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvStatement;
      AppCompatTextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new AqiAboutIndexBinding((LinearLayout) rootView, colorCircle, ivEmoji, tvAqi,
          tvImplications, tvLevel, tvStatement, vLine);
    }
    // getResourceName turns the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
