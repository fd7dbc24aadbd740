/*
 * Exposes four id-bearing views of the tag gather layout as final fields and declares no bindable
 * variable. Instances come from the inflate overloads, which inflate R.layout.activity_tag_gather,
 * or from bind on a view already inflated from that layout. Each path hands the layout id to the
 * base class and returns a concrete subclass.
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
 * Typed holder for the views of R.layout.activity_tag_gather. Each public field is set once in the constructor.
 */
public abstract class ActivityTagGatherBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameter order fixes which view goes into which field, and a subclass must pass its
     * bindings-array entries in this order.
     */
    protected ActivityTagGatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solbeno.goodnovel.view.StatusView statusView,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.title = title;
    }

    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the hierarchy is added to root; with false, root only supplies
        // layout params for the new root view.
        return ViewDataBinding.<ActivityTagGatherBinding>inflateInternal(inflater, R.layout.activity_tag_gather, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the hierarchy detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityTagGatherBinding>inflateInternal(inflater, R.layout.activity_tag_gather, null, false, component);
    }

    public static ActivityTagGatherBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form states what view it expects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagGatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_tag_gather.
        return (ActivityTagGatherBinding)bind(component, view, R.layout.activity_tag_gather);
    }
}
