/*
 * Binds the dialog_common_select layout, a CoordinatorLayout root holding a dialog
 * ConstraintLayout, a title, a select list and two plain views. Both inflate overloads inflate the
 * layout and end in bind. Bind finds the five children one by one and builds the binding only if
 * every one exists, otherwise it throws naming the first missing id. The root is exposed through
 * getRoot and getRootLayout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.common.NRRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class DialogCommonSelectBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout clDialog;

    /**
     * Typed as plain View, so any view class under the line id satisfies the lookup.
     */
    @NonNull
    public final View line;

    /**
     * List view of type NRRecyclerView; the view under R.id.rcSelect must be of that type for the
     * assignment to succeed.
     */
    @NonNull
    public final NRRecyclerView rcSelect;

    @NonNull
    public final TextView title;

    /**
     * Also a plain View, like line.
     */
    @NonNull
    public final View viewBar;

    private DialogCommonSelectBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clDialog, @NonNull View line, @NonNull NRRecyclerView rcSelect, @NonNull TextView title, @NonNull View viewBar) {
        this.rootView = rootView;
        this.clDialog = clDialog;
        this.line = line;
        this.rcSelect = rcSelect;
        this.title = title;
        this.viewBar = viewBar;
    }

    @NonNull
    public static DialogCommonSelectBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.cl_dialog;
        ConstraintLayout clDialog = ViewBindings.findChildViewById(view, id);
        if (clDialog != null) {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(view, R.id.line);
            if (line != null) {
                id = R.id.rcSelect;
                NRRecyclerView rcSelect = ViewBindings.findChildViewById(view, R.id.rcSelect);
                if (rcSelect != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        id = R.id.viewBar;
                        View viewBar = ViewBindings.findChildViewById(view, R.id.viewBar);
                        if (viewBar != null) {
                            // The given view must be a CoordinatorLayout, else this cast throws
                            // ClassCastException once all five children have been found.
                            return new DialogCommonSelectBinding((CoordinatorLayout) view, clDialog, line, rcSelect, title, viewBar);
                        }
                    }
                }
            }
        }
        // For example, if title is absent, id was last set to R.id.title, and its resource name
        // ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        // Returns the CoordinatorLayout typed as View.
        return getRootLayout();
    }

    @NonNull
    public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout params here; attaching happens in the addView call below
        // and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.dialog_common_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public CoordinatorLayout getRootLayout() {
        return this.rootView;
    }
}
