/*
 * Declares the typed view fields of the short recommendation layout and the static ways to get an
 * instance, either by inflating that layout or by binding a view already inflated from it. The
 * public overloads pass the default binding component to the deprecated overloads that take it as
 * Object, and those do the work through the base class's inflate and bind helpers. A subclass
 * supplies the concrete views through the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * This class is a ViewDataBinding wrapper.
 */
@SuppressWarnings("unchecked")
abstract public class ViewComponentShortRecommendBinding extends ViewDataBinding {

    public ViewComponentShortRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solbeno.goodnovel.ui.reader.book.view.ShortRecommendView detail
        , TextView title
    ) {
        // The base class keeps the component, root and field count. The two views are stored once
        // and never replaced, which is why they can be final.
        super( _bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.title = title;
    }
    /**
     * The View Bindings
     */
    @NonNull
    public final com.solbeno.goodnovel.ui.reader.book.view.ShortRecommendView detail;
    @NonNull
    public final TextView title;

    /**
     * Inflates and binds the layout.
     */
    @NonNull
    public static ViewComponentShortRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is currently set as the default, then reaches the four-argument
        // Object overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout.
     */
    @NonNull
    public static ViewComponentShortRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout to an existing view.
     */
    public static ViewComponentShortRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ViewComponentShortRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewComponentShortRecommendBinding>inflateInternal(inflater, R.layout.view_component_short_recommend, root, attachToRoot, component);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ViewComponentShortRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached, and layout
        // attributes that depend on a parent are not applied.
        return ViewDataBinding.<ViewComponentShortRecommendBinding>inflateInternal(inflater, R.layout.view_component_short_recommend, null, false, component);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewComponentShortRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view, and the result
        // is cast back to this type.
        return (ViewComponentShortRecommendBinding)bind(component, view, R.layout.view_component_short_recommend);
    }
}
