/*
 * Binds the views of layout_expand with plain view lookups, without the data binding runtime.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then hands the root to bind. bind looks up each required child by id and either returns a
 * binding holding all of them or throws an exception naming the first id it could not find.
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

/**
 * Final; instances come only from bind, through the private constructor.
 */
public final class LayoutExpandBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView expandContentTv;

    @NonNull
    public final TextView expandHelperTv;

    @NonNull
    public final ImageView expandIv;

    @NonNull
    public final LinearLayout expandLl;

    @NonNull
    public final FrameLayout expandRootFl;

    @NonNull
    public final TextView expandTv;

    private LayoutExpandBinding(@NonNull FrameLayout rootView, @NonNull TextView expandContentTv,
            @NonNull TextView expandHelperTv, @NonNull ImageView expandIv,
            @NonNull LinearLayout expandLl, @NonNull FrameLayout expandRootFl,
            @NonNull TextView expandTv) {
        this.rootView = rootView;
        this.expandContentTv = expandContentTv;
        this.expandHelperTv = expandHelperTv;
        this.expandIv = expandIv;
        this.expandLl = expandLl;
        this.expandRootFl = expandRootFl;
        this.expandTv = expandTv;
    }

    /**
     * Returns the FrameLayout given to bind, the same object held in expandRootFl.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs. A non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_expand, parent, false);
        // Passing attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExpandBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the view that
        // was not found. For example, a missing expand_iv yields a message built from the resource
        // name of R.id.expand_iv.
        missingId: {
            id = R.id.expand_content_tv;
            TextView expandContentTv = ViewBindings.findChildViewById(rootView, id);
            if (expandContentTv == null) {
                break missingId;
            }

            id = R.id.expand_helper_tv;
            TextView expandHelperTv = ViewBindings.findChildViewById(rootView, id);
            if (expandHelperTv == null) {
                break missingId;
            }

            id = R.id.expand_iv;
            ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
            if (expandIv == null) {
                break missingId;
            }

            id = R.id.expand_ll;
            LinearLayout expandLl = ViewBindings.findChildViewById(rootView, id);
            if (expandLl == null) {
                break missingId;
            }

            // The root is used as is, with no lookup; a root that is not a FrameLayout fails this
            // cast with ClassCastException.
            FrameLayout expandRootFl = (FrameLayout) rootView;

            id = R.id.expand_tv;
            TextView expandTv = ViewBindings.findChildViewById(rootView, id);
            if (expandTv == null) {
                break missingId;
            }

            return new LayoutExpandBinding((FrameLayout) rootView, expandContentTv,
                    expandHelperTv, expandIv, expandLl, expandRootFl, expandTv);
        }
        // Reached only through a break; reports the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
