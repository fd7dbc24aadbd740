/*
 * Wraps the single image view of the resource item layout. It offers static factories that inflate
 * R.layout.new_view_item_resource or bind to an already inflated root. The overloads without a
 * component pass the default one along. The component-taking forms hand the layout id to the data
 * binding library, which constructs the concrete subclass and fills the image field.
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
 * Typed holder for the views of R.layout.new_view_item_resource. Each public field is set once in the constructor.
 */
public abstract class NewViewItemResourceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivResourceImage;

    /**
     * The one view parameter is stored as ivResourceImage, and the local field count passed up
     * tells the base class how many observable fields to track.
     */
    protected NewViewItemResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivResourceImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResourceImage = ivResourceImage;
    }

    @NonNull
    public static NewViewItemResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewViewItemResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewViewItemResourceBinding>inflateInternal(inflater, R.layout.new_view_item_resource, root, attachToRoot, component);
    }

    @NonNull
    public static NewViewItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewViewItemResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewViewItemResourceBinding>inflateInternal(inflater, R.layout.new_view_item_resource, null, false, component);
    }

    public static NewViewItemResourceBinding bind(@NonNull View view) {
        // Returns the view's existing binding if it has one; otherwise it binds the view to this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewViewItemResourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from new_view_item_resource.
        return (NewViewItemResourceBinding)bind(component, view, R.layout.new_view_item_resource);
    }
}
