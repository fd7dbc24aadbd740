/*
 * Binds the list view and the SmartRefreshLayout of layout_pull_more to typed fields. inflate adds
 * the layout's views into the caller's parent and then binds that parent, so getRoot returns the
 * parent. bind throws if either view is missing.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutPullMoreBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final GnRecyclerView recyclerViewL;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private LayoutPullMoreBinding(@NonNull View rootView, @NonNull GnRecyclerView recyclerViewL, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerViewL = recyclerViewL;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPullMoreBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because the annotation alone does not stop a null parent from
        // reaching the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, and bind then searches inside parent for both
        // ids.
        inflater.inflate(R.layout.layout_pull_more, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPullMoreBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.recycler_view_l;
            GnRecyclerView recyclerViewL = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewL == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Reached only when both views were found, so both fields are non-null.
            return new LayoutPullMoreBinding(rootView, recyclerViewL, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
