/*
 * Wraps view_rank_tab, a ConstraintLayout root that holds an ImageView img_desc and a TextView
 * tab_name. inflate creates the layout and passes it to bind. bind resolves both children by id
 * and either returns the binding or throws, naming the first id it could not find.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewRankTabBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgDesc;

    @NonNull
    public final TextView tabName;

    private ViewRankTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDesc,
                               @NonNull TextView tabName) {
        this.rootView = rootView;
        this.imgDesc = imgDesc;
        this.tabName = tabName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRankTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false here keeps the parent's layout params and leaves attaching to the explicit
        // addView; a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.view_rank_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRankTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_desc;
            // findChildViewById looks inside rootView's children. A view of the wrong type raises
            // ClassCastException rather than the missing-id error.
            ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
            if (imgDesc == null) {
                break missingId;
            }

            id = R.id.tab_name;
            TextView tabName = ViewBindings.findChildViewById(rootView, id);
            if (tabName == null) {
                break missingId;
            }

            return new ViewRankTabBinding((ConstraintLayout) rootView, imgDesc, tabName);
        }
        // With img_desc missing, id still equals R.id.img_desc, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
