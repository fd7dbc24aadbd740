/*
 * Declares a data-binding holder for the reader's name-and-author layout, exposing its root
 * LinearLayout and two TextViews as final fields. Every static entry point ends in one of two
 * ViewDataBinding calls: inflateInternal creates the views from
 * layout_reader_name_and_author_view, and ViewDataBinding.bind wraps views that already exist. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which are the only places that name the layout id.
 * Whatever concrete binding object the library builds for that id is cast to this abstract type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class LayoutReaderNameAndAuthorViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAll;
    @NonNull
    public final TextView tvAuthorName;
    @NonNull
    public final TextView tvBookName;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the three views arrive already
     * located, so the constructor only stores them.
     */
    public LayoutReaderNameAndAuthorViewBinding(Object component, View view, int localFieldCount, LinearLayout layoutAll, TextView tvAuthorName, TextView tvBookName) {
        super(component, view, localFieldCount);
        this.layoutAll = layoutAll;
        this.tvAuthorName = tvAuthorName;
        this.tvBookName = tvBookName;
    }

    @NonNull
    public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // getDefaultComponent returns the component set globally through DataBindingUtil, which
        // may be null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passing a null parent and false for attach returns a root that has no parent and no
        // container layout params; the caller must add getRoot() to a container itself.
        return (LayoutReaderNameAndAuthorViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_reader_name_and_author_view, null, false, component);
    }

    public static LayoutReaderNameAndAuthorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReaderNameAndAuthorViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutReaderNameAndAuthorViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_reader_name_and_author_view);
    }

    @NonNull
    public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated root is attached to viewGroup. When false, viewGroup only
        // supplies layout params.
        return (LayoutReaderNameAndAuthorViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_reader_name_and_author_view, viewGroup, attachToParent, component);
    }
}
