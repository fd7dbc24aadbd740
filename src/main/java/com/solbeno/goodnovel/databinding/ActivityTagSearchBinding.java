/*
 * Exposes six id-bearing views of the tag search layout as final fields and declares no bindable
 * variable. Instances come from the inflate overloads, which inflate R.layout.activity_tag_search,
 * or from bind on a view already inflated from that layout. Each path hands the layout id to the
 * base class, and the abstract return type means a concrete subclass comes back.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.activity_tag_search. Each public field is set once in the constructor.
 */
public abstract class ActivityTagSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView more;

    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final android.widget.LinearLayout tipFlowLayout;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Views arrive in a fixed parameter order that a subclass must match when it passes its
     * bindings-array entries. For example, two TextView parameters sit in different positions, so
     * swapping them would compile but put the wrong view in more and title.
     */
    protected ActivityTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.TextView more,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView,
            com.solbeno.goodnovel.view.StatusView statusView,
            android.widget.LinearLayout tipFlowLayout,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.more = more;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.tipFlowLayout = tipFlowLayout;
        this.title = title;
    }

    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the hierarchy is added to root; with false, root only supplies
        // layout params for the new root view.
        return ViewDataBinding.<ActivityTagSearchBinding>inflateInternal(inflater, R.layout.activity_tag_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the hierarchy detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityTagSearchBinding>inflateInternal(inflater, R.layout.activity_tag_search, null, false, component);
    }

    public static ActivityTagSearchBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form states what view it expects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_tag_search.
        return (ActivityTagSearchBinding)bind(component, view, R.layout.activity_tag_search);
    }
}
