/*
 * Declares handles for an icon-and-message item, an ImageView and a TextView, plus static
 * factories that inflate or wrap the view_icon_item layout. Overloads without a component add
 * DataBindingUtil's default and pass through to the deprecated ones. Those hand the layout id to
 * the base class. The subclass fills both fields through the protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewIconItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvMsg;

    /**
     * Receives the two views already located and cast; the subclass passes 0 for _localFieldCount.
     */
    protected ViewIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root, when given, supplies layout parameters even if
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation always uses view_icon_item, so the result matches these two fields.
        return ViewDataBinding.<ViewIconItemBinding>inflateInternal(inflater, R.layout.view_icon_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Null parent and false: the caller places the returned root.
        return ViewDataBinding.<ViewIconItemBinding>inflateInternal(inflater, R.layout.view_icon_item, null, false, component);
    }

    public static ViewIconItemBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from view_icon_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIconItemBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The cast depends on the view being the root of view_icon_item.
        return (ViewIconItemBinding)bind(component, view, R.layout.view_icon_item);
    }
}
