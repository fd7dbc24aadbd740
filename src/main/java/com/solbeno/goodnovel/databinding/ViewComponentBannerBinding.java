/*
 * Gives typed access to the view_component_banner layout and its one AdapterImageView, and
 * provides static factories that produce it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default one is
 * supplied. The object returned is a subclass that fills storeBannerImg while it is being built.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.AdapterImageView;

public abstract class ViewComponentBannerBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never reassigned, so callers can hold on to it for the
     * binding's lifetime.
     */
    @NonNull
    public final AdapterImageView storeBannerImg;

    /**
     * _localFieldCount tells the base class how many observed fields to track. The banner subclass
     * passes 0.
     */
    protected ViewComponentBannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AdapterImageView storeBannerImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeBannerImg = storeBannerImg;
    }

    @NonNull
    public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's rules. root supplies the layout
        // parameters, and the view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewComponentBannerBinding>inflateInternal(inflater, R.layout.view_component_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout parameters from a container. The caller
        // must add binding.getRoot() to a parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewComponentBannerBinding>inflateInternal(inflater, R.layout.view_component_banner, null, false, component);
    }

    public static ViewComponentBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewComponentBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a view_component_banner layout, because the
        // base bind looks up the binding type by that layout id.
        return (ViewComponentBannerBinding)bind(component, view, R.layout.view_component_banner);
    }
}
