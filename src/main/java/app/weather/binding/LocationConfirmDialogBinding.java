/*
 * Inflates one layout and binds its RelativeLayout root plus five child views (one ImageView, two
 * LinearLayouts and two TextViews) into final fields. Both inflate overloads lead into bind, which
 * also works on a view inflated elsewhere. If any child is missing, bind throws before any object
 * is created.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

/**
 * Holds no state beyond the six references set once in the constructor. Each new inflate call
 * produces a separate view tree and a separate binding.
 */
public final class LocationConfirmDialogBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView btnClose;

    @androidx.annotation.NonNull
    public final LinearLayout lyBtnOk;

    @androidx.annotation.NonNull
    public final LinearLayout lyNo;

    @androidx.annotation.NonNull
    public final TextView tvDesc;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    private LocationConfirmDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView btnClose,
            @androidx.annotation.NonNull LinearLayout lyBtnOk, @androidx.annotation.NonNull LinearLayout lyNo,
            @androidx.annotation.NonNull TextView tvDesc, @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.lyBtnOk = lyBtnOk;
        this.lyNo = lyNo;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LocationConfirmDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LocationConfirmDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off makes the returned view the layout's root, which is what bind
        // casts and searches. The optional parent only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.wf_dialog_location_confirm, parent, false);
        // Attaching is done by hand afterwards, so calling with attachToParent true and a null
        // parent reaches addView on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btnClose, lyBtnOk, lyNo, tvDesc and tvTitle in that order. For a root that contains
     * everything except tvDesc and tvTitle, id ends as tvDesc's id and the message names tvDesc.
     */
    @androidx.annotation.NonNull
    public static LocationConfirmDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.lyBtnOk;
            LinearLayout lyBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (lyBtnOk == null) {
                break missingId;
            }

            id = R.id.lyNo;
            LinearLayout lyNo = ViewBindings.findChildViewById(rootView, id);
            if (lyNo == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The cast requires a
            // RelativeLayout root.
            return new LocationConfirmDialogBinding((RelativeLayout) rootView, btnClose, lyBtnOk,
                    lyNo, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
