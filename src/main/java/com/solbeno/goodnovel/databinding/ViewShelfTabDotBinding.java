/*
 * View binding for the view_shelf_tab_dot layout, whose root is a ConstraintLayout holding a
 * SuperButton dot, a plain line View and a name TextView. The inflate overloads inflate the layout
 * without attaching it, add it to the parent if asked, and then call bind. bind looks up each
 * child by id and builds the holder. If a child is missing, bind throws with the resource name of
 * the first id not found, so the layout and this class must keep the same three ids.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;

import androidx.viewbinding.ViewBindings;

public final class ViewShelfTabDotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperButton tabShelfDot;

    @NonNull
    public final View tabShelfLine;

    @NonNull
    public final TextView tabShelfName;

    private ViewShelfTabDotBinding(@NonNull ConstraintLayout rootView,
            @NonNull SuperButton tabShelfDot, @NonNull View tabShelfLine,
            @NonNull TextView tabShelfName) {
        this.rootView = rootView;
        this.tabShelfDot = tabShelfDot;
        this.tabShelfLine = tabShelfLine;
        this.tabShelfName = tabShelfName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShelfTabDotBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to one shared error path, and id still
        // holds the id that was just tried.
        missingId: {
            id = R.id.tab_shelf_dot;
            SuperButton tabShelfDot = ViewBindings.findChildViewById(rootView, id);
            if (tabShelfDot == null) {
                break missingId;
            }

            id = R.id.tab_shelf_line;
            View tabShelfLine = ViewBindings.findChildViewById(rootView, id);
            if (tabShelfLine == null) {
                break missingId;
            }

            id = R.id.tab_shelf_name;
            TextView tabShelfName = ViewBindings.findChildViewById(rootView, id);
            if (tabShelfName == null) {
                break missingId;
            }

            // The cast assumes the given view is the ConstraintLayout root, and any other root
            // type throws ClassCastException.
            return new ViewShelfTabDotBinding((ConstraintLayout) rootView, tabShelfDot,
                    tabShelfLine, tabShelfName);
        }
        // For example, if tab_shelf_line is absent, id holds R.id.tab_shelf_line here and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewShelfTabDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShelfTabDotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still uses the parent for layout params, and addView attaches the
        // view separately, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_shelf_tab_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
