/*
 * Gives typed access to the single BookImageView in item_store_secondary_feature and provides the
 * entry points that create or attach that binding. The inflate overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * inflateInternal with this layout's resource id. bind wraps a hierarchy that is already inflated.
 * A subclass finds the view in the hierarchy and hands it to the protected constructor, which only
 * stores it.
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
 * Typed holder for the views of R.layout.item_store_secondary_feature. Each public field is set once in the constructor.
 */
public abstract class ItemStoreSecondaryFeatureBinding extends ViewDataBinding {
    /**
     * The BookImageView found in the inflated layout; non-null and fixed for the life of the
     * binding.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView image;

    protected ItemStoreSecondaryFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.BookImageView image) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ItemStoreSecondaryFeatureBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component on each call and forwards it, so callers never pass one
        // themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStoreSecondaryFeatureBinding>inflateInternal(inflater, R.layout.item_store_secondary_feature, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // resolved against a parent and the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ItemStoreSecondaryFeatureBinding>inflateInternal(inflater, R.layout.item_store_secondary_feature, null, false, component);
    }

    public static ItemStoreSecondaryFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoreSecondaryFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_store_secondary_feature.
        return (ItemStoreSecondaryFeatureBinding)bind(component, view, R.layout.item_store_secondary_feature);
    }
}
