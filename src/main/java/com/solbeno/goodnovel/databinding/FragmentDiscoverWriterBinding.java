/*
 * Abstract binding for the fragment_discover_writer layout that exposes no view fields, only a
 * bindable DiscoverWriterModel slot and static factories. Each inflate or bind call without a
 * component looks up the default DataBindingComponent and forwards to a deprecated overload. That
 * overload hands R.layout.fragment_discover_writer to inflateInternal or to ViewDataBinding.bind
 * and casts the result. The subclass implements setDiscoverWriterModel, and the getter reads the
 * field that setter writes.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.fragment_discover_writer. Each public field is set once in the constructor.
 */
public abstract class FragmentDiscoverWriterBinding extends ViewDataBinding {
    /**
     * Null until setDiscoverWriterModel runs; the getter returns whatever the subclass last
     * stored.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.DiscoverWriterModel mDiscoverWriterModel;

    /**
     * Takes no views because this class declares no view fields; only the root and the
     * observed-field count reach the superclass.
     */
    protected FragmentDiscoverWriterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDiscoverWriterModel(@Nullable com.solbeno.goodnovel.viewmodels.DiscoverWriterModel discoverWriterModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.DiscoverWriterModel getDiscoverWriterModel() {
        return mDiscoverWriterModel;
    }

    @NonNull
    public static FragmentDiscoverWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null, and then attachToRoot has nothing to attach the hierarchy to.
        return ViewDataBinding.<FragmentDiscoverWriterBinding>inflateInternal(inflater, R.layout.fragment_discover_writer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscoverWriterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentDiscoverWriterBinding>inflateInternal(inflater, R.layout.fragment_discover_writer, null, false, component);
    }

    /**
     * Binds a view that was inflated elsewhere, using the default component.
     */
    public static FragmentDiscoverWriterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoverWriterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_discover_writer.
        return (FragmentDiscoverWriterBinding)bind(component, view, R.layout.fragment_discover_writer);
    }
}
