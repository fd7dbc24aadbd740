/*
 * Wraps view_rank_tab_dot, a ConstraintLayout root that holds two SuperButton views, tab_dot and
 * tab_line, plus a TextView tab_name. bind checks the three ids in that order and builds the
 * binding only once all of them are found. A caller therefore gets either every view or a
 * NullPointerException naming the first missing id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;

import androidx.viewbinding.ViewBindings;

public final class ViewRankTabDotBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperButton tabDot;

    @NonNull
    public final SuperButton tabLine;

    @NonNull
    public final TextView tabName;

    private ViewRankTabDotBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton tabDot,
                                  @NonNull SuperButton tabLine, @NonNull TextView tabName) {
        this.rootView = rootView;
        this.tabDot = tabDot;
        this.tabLine = tabLine;
        this.tabName = tabName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRankTabDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRankTabDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is used only for layout params; adding to it happens below and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_rank_tab_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRankTabDotBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block jumps past the return to the error path, with id left
        // on the lookup that failed.
        missingId: {
            id = R.id.tab_dot;
            SuperButton tabDot = ViewBindings.findChildViewById(rootView, id);
            if (tabDot == null) {
                break missingId;
            }

            id = R.id.tab_line;
            SuperButton tabLine = ViewBindings.findChildViewById(rootView, id);
            if (tabLine == null) {
                break missingId;
            }

            // tab_name is the same id that ViewRankTabBinding resolves, so both layouts expose a
            // tabName field.
            id = R.id.tab_name;
            TextView tabName = ViewBindings.findChildViewById(rootView, id);
            if (tabName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ViewRankTabDotBinding((ConstraintLayout) rootView, tabDot, tabLine,
                    tabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
