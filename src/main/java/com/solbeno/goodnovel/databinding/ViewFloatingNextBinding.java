/*
 * Gives typed access to the floating next layout, a ConstraintLayout root exposed both through
 * getRoot and as clFloatingNext, with an ImageView, a LinearLayout and a TextView as children.
 * bind checks the children in the order ivFloatingNext, llFloatingNext, tvFloatingNextVer and
 * throws a NullPointerException naming the first missing id. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and forward the root to bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewFloatingNextBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clFloatingNext;
    @NonNull
    public final ImageView ivFloatingNext;
    @NonNull
    public final LinearLayout llFloatingNext;
    @NonNull
    public final TextView tvFloatingNextVer;

    /**
     * Private, so every instance has passed the checks in bind.
     */
    private ViewFloatingNextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFloatingNext, @NonNull ImageView ivFloatingNext,
            @NonNull LinearLayout llFloatingNext, @NonNull TextView tvFloatingNextVer) {
        this.rootView = rootView;
        this.clFloatingNext = clFloatingNext;
        this.ivFloatingNext = ivFloatingNext;
        this.llFloatingNext = llFloatingNext;
        this.tvFloatingNextVer = tvFloatingNextVer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatingNextBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
        // ClassCastException even when every child exists.
        ConstraintLayout clFloatingNext = (ConstraintLayout) rootView;

        // id tracks the current lookup. If llFloatingNext is missing, the shared throw reports
        // R.id.llFloatingNext and tvFloatingNextVer is never searched.
        int id = R.id.ivFloatingNext;
        ImageView ivFloatingNext = ViewBindings.findChildViewById(rootView, id);
        if (ivFloatingNext != null) {
            id = R.id.llFloatingNext;
            LinearLayout llFloatingNext = ViewBindings.findChildViewById(rootView, id);
            if (llFloatingNext != null) {
                id = R.id.tvFloatingNextVer;
                TextView tvFloatingNextVer = ViewBindings.findChildViewById(rootView, id);
                if (tvFloatingNextVer != null) {
                    return new ViewFloatingNextBinding((ConstraintLayout) rootView, clFloatingNext,
                            ivFloatingNext, llFloatingNext, tvFloatingNextVer);
                }
            }
        }
        // Reached when a required child view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewFloatingNextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatingNextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is this layout's own root; addView attaches it when
        // asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_floating_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
