/*
 * Declares the view holders for an icon item: an image and a dot button inside a frame, plus a
 * message text. The constructor stores each view once. Every static inflate and bind method
 * resolves to the same layout resource. The shorter overloads fill in the default component, and
 * inflate without a parent uses a null root that is not attached.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;

/**
 * This class holds the binding target Views from a layout.
 */
public abstract class ViewIconNewItemBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final SuperButton imageDot;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout rootImage;
    @NonNull
    public final TextView tvMsg;

    public ViewIconNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SuperButton imageDot
            , ImageView imageView
            , FrameLayout rootImage
            , TextView tvMsg
    ) {
        // The subclass in this package passes zero here, so no observed fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDot = imageDot;
        this.imageView = imageView;
        this.rootImage = rootImage;
        this.tvMsg = tvMsg;
    }

    // Binding Methods
    @NonNull
    public static ViewIconNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set globally on the utility and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewIconNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout resource must map to this binding class.
        return (ViewIconNewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_icon_new_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewIconNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewIconNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewIconNewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_icon_new_item, null, false, component);
    }
    public static ViewIconNewItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewIconNewItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view rather than inflating one. The view is expected to be the root
        // inflated from this layout.
        return (ViewIconNewItemBinding)bind(component, view, R.layout.view_icon_new_item);
    }

}
