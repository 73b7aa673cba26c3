/*
 * Inflates one layout with a LinearLayout root and binds three children to final fields: an
 * app-defined WFUnderlineTextView, a LinearLayout and a TextView. Both inflate paths finish in
 * bind, which checks the three ids in order and throws for the first absent one instead of
 * building a partial binding.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

public final class RadarHolderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Bind casts the view found under this id to WFUnderlineTextView, so the layout must declare
     * that class for it.
     */
    @androidx.annotation.NonNull
    public final WFUnderlineTextView btnMore;

    @androidx.annotation.NonNull
    public final LinearLayout lyTitle;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    private RadarHolderBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull WFUnderlineTextView btnMore,
            @androidx.annotation.NonNull LinearLayout lyTitle, @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.lyTitle = lyTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RadarHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RadarHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attach off, the inflater returns the LinearLayout root rather than the parent.
        // Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.wf_item_holder_radar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A tree with btnMore but neither lyTitle nor tvTitle stops at the second lookup. The message
     * names lyTitle, and tvTitle is never searched.
     */
    @androidx.annotation.NonNull
    public static RadarHolderBinding bind(@androidx.annotation.NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.btnMore;
            WFUnderlineTextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.lyTitle;
            LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
            if (lyTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. Once all three views are found, this
            // is the only exit that does not throw.
            return new RadarHolderBinding((LinearLayout) rootView, btnMore, lyTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
