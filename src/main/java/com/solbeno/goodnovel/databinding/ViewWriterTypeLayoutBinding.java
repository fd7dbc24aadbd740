/*
 * Holds the three views of view_writer_type_layout, an image, a linear layout and a text view, as
 * typed final fields and provides static ways to get an instance. Each inflate overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload, which
 * calls ViewDataBinding.inflateInternal with this layout id. The bind overloads follow the same
 * split for a tree that already exists. The views arrive from a subclass through the protected
 * constructor.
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
 * Typed holder for the views of R.layout.view_writer_type_layout. Each public field is set once in the constructor.
 */
public abstract class ViewWriterTypeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBookTips;

    @NonNull
    public final android.widget.LinearLayout llBookTitle;

    @NonNull
    public final android.widget.TextView tvRightDesc;

    /**
     * Receives views already looked up and cast by a subclass; ViewDataBinding gets the root and
     * the count of observed fields.
     */
    protected ViewWriterTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgBookTips,
            android.widget.LinearLayout llBookTitle,
            android.widget.TextView tvRightDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookTips = imgBookTips;
        this.llBookTitle = llBookTitle;
        this.tvRightDesc = tvRightDesc;
    }

    /**
     * attachToRoot true adds the new tree to root; false only uses root, if non-null, for layout
     * parameters.
     */
    @NonNull
    public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWriterTypeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_type_layout, root, attachToRoot, component);
    }

    /**
     * Creates a detached tree with no parent layout parameters.
     */
    @NonNull
    public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWriterTypeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_type_layout, null, false, component);
    }

    /**
     * Uses the default component to wrap a tree inflated earlier from this layout.
     */
    public static ViewWriterTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_writer_type_layout.
        return (ViewWriterTypeLayoutBinding)bind(component, view, R.layout.view_writer_type_layout);
    }
}
