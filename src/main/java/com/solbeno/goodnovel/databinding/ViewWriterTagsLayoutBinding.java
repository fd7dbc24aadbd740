/*
 * Exposes the four views of the view_writer_tags_layout resource as typed final fields and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * The inflate and bind overloads without a component fetch the default binding component from
 * DataBindingUtil and pass it to their deprecated siblings. Those siblings do the work through
 * ViewDataBinding.inflateInternal or the library bind lookup, using this layout's id. A subclass
 * supplies the views through the protected constructor.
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
 * Typed holder for the views of R.layout.view_writer_tags_layout. Each public field is set once in the constructor.
 */
public abstract class ViewWriterTagsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBookTips;

    @NonNull
    public final android.widget.LinearLayout llBookTitle;

    @NonNull
    public final android.widget.LinearLayout mFlowLayout;

    @NonNull
    public final android.widget.RelativeLayout rlLayout;

    /**
     * Keeps the views a subclass found in the tree; _localFieldCount is the number of observed
     * fields ViewDataBinding should track.
     */
    protected ViewWriterTagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgBookTips,
            android.widget.LinearLayout llBookTitle,
            android.widget.LinearLayout mFlowLayout,
            android.widget.RelativeLayout rlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookTips = imgBookTips;
        this.llBookTitle = llBookTitle;
        this.mFlowLayout = mFlowLayout;
        this.rlLayout = rlLayout;
    }

    /**
     * With attachToRoot false, a non-null root still lends layout parameters but the new tree is
     * not added to it.
     */
    @NonNull
    public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWriterTagsLayoutBinding>inflateInternal(inflater, R.layout.view_writer_tags_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and has no parent layout parameters.
     */
    @NonNull
    public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWriterTagsLayoutBinding>inflateInternal(inflater, R.layout.view_writer_tags_layout, null, false, component);
    }

    /**
     * Wraps an existing tree instead of inflating a new one, using the default component.
     */
    public static ViewWriterTagsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterTagsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_writer_tags_layout.
        return (ViewWriterTagsLayoutBinding)bind(component, view, R.layout.view_writer_tags_layout);
    }
}
