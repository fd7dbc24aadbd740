/*
 * Declares the genre item's three views, a count text, a name text and an image, with no bindable
 * variable. Callers therefore set their contents directly through the public fields. The inflate
 * and bind overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated ones. Those overloads resolve R.layout.view_item_genres through
 * ViewDataBinding.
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

public abstract class ViewItemGenresBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookCount;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final ImageView ivGenresImage;

    /**
     * Receives the views the subclass has already located. Each is stored as a final field, and
     * the local field count is passed to the base class unchanged.
     */
    protected ViewItemGenresBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookCount, TextView bookName, ImageView ivGenresImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCount = bookCount;
        this.bookName = bookName;
        this.ivGenresImage = ivGenresImage;
    }

    @NonNull
    public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the returned binding to this class. attachToRoot decides
        // whether the views join the given parent.
        return (ViewItemGenresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_genres, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated views are not attached and the caller
        // must add them.
        return (ViewItemGenresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_genres, null, false, bindingComponent);
    }

    public static ViewItemGenresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemGenresBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an already inflated view by this layout's resource id and casts
        // it to this class.
        return (ViewItemGenresBinding)bind(bindingComponent, view, R.layout.view_item_genres);
    }
}
