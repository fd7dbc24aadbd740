/*
 * Abstract data-binding holder for the view_series_select_book_item_layout layout. It exposes the
 * cover image, the check and line images, an inner RelativeLayout, and the language and name
 * TextViews as final fields. Callers get an instance either by binding an already inflated root
 * view or by inflating the layout, with or without a parent. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to a deprecated overload.
 * That overload passes the layout id to ViewDataBinding and casts the returned binding to this
 * type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RoundRectImageView;

public abstract class ViewSeriesSelectBookItemLayoutBinding extends ViewDataBinding {
    /**
     * This field is typed as the app's RoundRectImageView, so the cover view in the layout must be
     * that class for the subclass's cast to succeed.
     */
    @NonNull
    public final RoundRectImageView bookCover;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgLine;

    /**
     * The subclass reads rel_all from slot 1 and keeps the root from slot 0 separately, so this is
     * a child layout, not the root.
     */
    @NonNull
    public final RelativeLayout relAll;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvName;

    public ViewSeriesSelectBookItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundRectImageView bookCover, ImageView imgCheck, ImageView imgLine, RelativeLayout relAll,
            TextView tvLanguage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.imgCheck = imgCheck;
        this.imgLine = imgLine;
        this.relAll = relAll;
        this.tvLanguage = tvLanguage;
        this.tvName = tvName;
    }

    public static ViewSeriesSelectBookItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSeriesSelectBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root, so root must not be null
        // in that case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSeriesSelectBookItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewSeriesSelectBookItemLayoutBinding)bind(component, view, R.layout.view_series_select_book_item_layout);
    }

    @Deprecated
    @NonNull
    public static ViewSeriesSelectBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewSeriesSelectBookItemLayoutBinding)inflateInternal(inflater, R.layout.view_series_select_book_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSeriesSelectBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSeriesSelectBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewSeriesSelectBookItemLayoutBinding)inflateInternal(inflater, R.layout.view_series_select_book_item_layout, null, false, component);
    }
}
