/*
 * Declares typed handles for the views of the grid book item layout, plus factory methods that
 * inflate or attach that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal; the bind overloads do the same
 * through ViewDataBinding.bind. A concrete subclass supplies the view instances through the
 * protected constructor, so each field is set once and never changes.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewGridItemBookBinding extends ViewDataBinding {
    @NonNull
    public final BookImageView bookViewCover;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final FrameLayout fraBookViewCover;

    @NonNull
    public final ImageView recommendTag;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView tvBookName;

    /**
     * Views arrive already found and cast by the subclass; _localFieldCount tells the base class
     * how many observable fields to track, and the subclass shown passes 0.
     */
    protected ViewGridItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount, BookImageView bookViewCover, CheckBox checkbox, FrameLayout fraBookViewCover, ImageView recommendTag, ShadowLayout shadowLayout, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookViewCover = bookViewCover;
        this.checkbox = checkbox;
        this.fraBookViewCover = fraBookViewCover;
        this.recommendTag = recommendTag;
        this.shadowLayout = shadowLayout;
        this.tvBookName = tvBookName;
    }

    @NonNull
    public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers without a custom DataBindingComponent take this path, which adds the default
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated item is
        // not added to it, as a RecyclerView-style adapter needs.
        return ViewDataBinding.<ViewGridItemBookBinding>inflateInternal(inflater, R.layout.view_grid_item_book, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // A null parent and false mean the inflated view gets no layout parameters from any
        // parent.
        return ViewDataBinding.<ViewGridItemBookBinding>inflateInternal(inflater, R.layout.view_grid_item_book, null, false, component);
    }

    public static ViewGridItemBookBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGridItemBookBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The cast holds only when the view is the root of view_grid_item_book, since the base
        // bind picks the binding class by that layout id.
        return (ViewGridItemBookBinding)bind(component, view, R.layout.view_grid_item_book);
    }
}
