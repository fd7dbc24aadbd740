/*
 * Holds the list, status and top-container views of fragment_short_native as final fields, plus
 * the bindable ShortNativeViewModel field. The static factories pass the fragment_short_native
 * layout id to ViewDataBinding, which builds the concrete binding and fills the views before
 * returning it as this abstract type. A view model only reaches the field through the subclass
 * setter or setVariable.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ShortNativeViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

/**
 * Binding for R.layout.fragment_short_native. It exposes the pull-to-load list, the status view
 * and the two top containers, and carries a ShortNativeViewModel.
 */
public abstract class FragmentShortNativeBinding extends ViewDataBinding {
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ConstraintLayout topToRefresh;

    /**
     * Typed ShortNativeViewModel despite the accessor name. It is null until set through the setter
     * or setVariable.
     */
    @Bindable
    protected ShortNativeViewModel mShortNativeViewModel;

    /**
     * The subclass supplies the four views already cast from its mapped array, together with the
     * observed-field count, which is forwarded to ViewDataBinding as is.
     */
    public FragmentShortNativeBinding(Object _bindingComponent, View _root, int _localFieldCount, PullLoadMoreRecyclerView recyclerView, StatusView statusView, LinearLayout topLayout, ConstraintLayout topToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.topLayout = topLayout;
        this.topToRefresh = topToRefresh;
    }

    public abstract void setShortNativeViewModel(@Nullable ShortNativeViewModel shortNativeViewModel);

    @Nullable
    public ShortNativeViewModel getShortNativeViewModel() {
        // Plain read of the field. It does not trigger a rebind.
        return mShortNativeViewModel;
    }

    @NonNull
    public static FragmentShortNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(). Pass attachToRoot false when a fragment or
        // container adds the view later, or the view is added twice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_* attributes on the XML root are dropped until the caller
        // adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShortNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form that takes any component object. The non-deprecated overloads route here
        // or to the next method.
        return ViewDataBinding.<FragmentShortNativeBinding>inflateInternal(inflater, R.layout.fragment_short_native, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShortNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShortNativeBinding>inflateInternal(inflater, R.layout.fragment_short_native, null, false, component);
    }

    public static FragmentShortNativeBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortNativeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind to this binding type.
        return (FragmentShortNativeBinding)bind(component, view, R.layout.fragment_short_native);
    }
}
