/*
 * Gives typed access to the horizontal floating next layout, whose FrameLayout root is exposed
 * both through getRoot and as flNextHor. bind looks up four children in a fixed order:
 * flBtnNextHor, ivFloatingNextHor, llFloatingNextHor, then tvFloatingNextHor. It stops at the
 * first missing one and throws a NullPointerException naming its id. The inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and then pass the root to bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewFloatingHorBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flBtnNextHor;
    @NonNull
    public final FrameLayout flNextHor;
    @NonNull
    public final ImageView ivFloatingNextHor;
    @NonNull
    public final LinearLayout llFloatingNextHor;
    @NonNull
    public final TextView tvFloatingNextHor;

    /**
     * Private; bind is the only caller, and only after every lookup has succeeded.
     */
    private ViewFloatingHorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBtnNextHor,
            @NonNull FrameLayout flNextHor, @NonNull ImageView ivFloatingNextHor,
            @NonNull LinearLayout llFloatingNextHor, @NonNull TextView tvFloatingNextHor) {
        this.rootView = rootView;
        this.flBtnNextHor = flBtnNextHor;
        this.flNextHor = flNextHor;
        this.ivFloatingNextHor = ivFloatingNextHor;
        this.llFloatingNextHor = llFloatingNextHor;
        this.tvFloatingNextHor = tvFloatingNextHor;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatingHorBinding bind(@NonNull View rootView) {
        // Example: if ivFloatingNextHor is absent, id was last set to R.id.ivFloatingNextHor, so
        // the message names that resource, and llFloatingNextHor and tvFloatingNextHor are never
        // looked up.
        int id = R.id.flBtnNextHor;
        FrameLayout flBtnNextHor = ViewBindings.findChildViewById(rootView, id);
        if (flBtnNextHor != null) {
            // The root is cast only after flBtnNextHor is found. A missing flBtnNextHor is
            // therefore reported before a wrong root type could surface as a ClassCastException.
            FrameLayout flNextHor = (FrameLayout) rootView;

            id = R.id.ivFloatingNextHor;
            ImageView ivFloatingNextHor = ViewBindings.findChildViewById(rootView, id);
            if (ivFloatingNextHor != null) {
                id = R.id.llFloatingNextHor;
                LinearLayout llFloatingNextHor = ViewBindings.findChildViewById(rootView, id);
                if (llFloatingNextHor != null) {
                    id = R.id.tvFloatingNextHor;
                    TextView tvFloatingNextHor = ViewBindings.findChildViewById(rootView, id);
                    if (tvFloatingNextHor != null) {
                        return new ViewFloatingHorBinding((FrameLayout) rootView, flBtnNextHor, flNextHor,
                                ivFloatingNextHor, llFloatingNextHor, tvFloatingNextHor);
                    }
                }
            }
        }
        // Reached when a required child view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewFloatingHorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatingHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so root is the inflated layout and not parent; addView does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_floating_hor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
