/*
 * Gives typed access to the vertical floating layout: a FrameLayout root, exposed both through
 * getRoot and as flNextVer, that contains one FloatingNextView. bind needs only that single child
 * and throws a NullPointerException naming its id as soon as it is missing. The inflate overloads
 * inflate the layout without attaching it before binding it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.FloatingNextView;

import androidx.viewbinding.ViewBindings;

public final class ViewFloatingVerBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flNextVer;
    @NonNull
    public final FloatingNextView floatingNextViewVer;

    private ViewFloatingVerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNextVer,
            @NonNull FloatingNextView floatingNextViewVer) {
        this.rootView = rootView;
        this.flNextVer = flNextVer;
        this.floatingNextViewVer = floatingNextViewVer;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatingVerBinding bind(@NonNull View rootView) {
        // A root of any other type fails here with a ClassCastException, before the child lookup
        // runs.
        FrameLayout flNextVer = (FrameLayout) rootView;

        int id = R.id.floatingNextViewVer;
        // The explicit cast also throws a ClassCastException if the view with this id is not a
        // FloatingNextView.
        FloatingNextView floatingNextViewVer = (FloatingNextView) ViewBindings.findChildViewById(rootView, id);
        if (floatingNextViewVer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ViewFloatingVerBinding((FrameLayout) rootView, flNextVer, floatingNextViewVer);
    }

    @NonNull
    public static ViewFloatingVerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatingVerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives this layout's root; with attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.view_floating_ver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
