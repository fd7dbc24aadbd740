/*
 * Binds the dialog_common_center layout, a LinearLayout root holding a button text and a
 * description text. Both inflate overloads inflate the layout and hand the root to bind. Bind
 * looks up the two views and returns a binding only if both exist.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCommonCenterBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDesc;

    private DialogCommonCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
    }

    /**
     * Checks tvBtn first, then tvDesc; the constructor is reached only when both are found.
     */
    @NonNull
    public static DialogCommonCenterBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.tvBtn;
        TextView tvBtn = ViewBindings.findChildViewById(view, id);
        if (tvBtn != null) {
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tvDesc);
            if (tvDesc != null) {
                // The given view must be a LinearLayout, or this cast throws ClassCastException.
                return new DialogCommonCenterBinding((LinearLayout) view, tvBtn, tvDesc);
            }
        }
        // Reports whichever of the two ids was being looked up when the search stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogCommonCenterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogCommonCenterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null or addView throws; otherwise the
        // parent only supplies layout params.
        View root = layoutInflater.inflate(R.layout.dialog_common_center, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
