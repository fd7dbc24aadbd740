/*
 * Gives typed access to the view_no_more_data_footer_view layout, which exposes one TextView,
 * tvNoMoreData. The bind and inflate forms without a component use DataBindingUtil's default
 * component and delegate to the deprecated forms. Those forms give
 * R.layout.view_no_more_data_footer_view to the runtime and cast the resulting binding. The
 * subclass provides the TextView and the rebind bookkeeping.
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

public abstract class ViewNoMoreDataFooterViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNoMoreData;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; tvNoMoreData is the view that the
     * subclass mapped from the layout.
     */
    public ViewNoMoreDataFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNoMoreData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoMoreData = tvNoMoreData;
    }

    public static ViewNoMoreDataFooterViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNoMoreDataFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoMoreDataFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime built the binding class for
        // R.layout.view_no_more_data_footer_view from this view.
        return (ViewNoMoreDataFooterViewBinding)bind(component, view, R.layout.view_no_more_data_footer_view);
    }

    @Deprecated
    @NonNull
    public static ViewNoMoreDataFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the footer is added to root; if false, root only supplies
        // layout parameters and may be null.
        return (ViewNoMoreDataFooterViewBinding)inflateInternal(inflater, R.layout.view_no_more_data_footer_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNoMoreDataFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNoMoreDataFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the footer's root has no layout parameters until a caller adds it
        // to a container.
        return (ViewNoMoreDataFooterViewBinding)inflateInternal(inflater, R.layout.view_no_more_data_footer_view, null, false, component);
    }
}
