/*
 * Holds the ImageView and ViewPager of R.layout.view_book_details_top, which a subclass supplies
 * through the protected constructor. The inflate overloads build the tree from that layout, either
 * under a given parent or detached. The bind overloads wrap an existing root. Calls without a
 * component use DataBindingUtil's default component and pass it to the deprecated overloads.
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
 * Typed holder for the views of R.layout.view_book_details_top. Each public field is set once in the constructor.
 */
public abstract class ViewBookDetailsTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBg;

    /**
     * The field type comes from the androidx ViewPager library, so that library must be on the
     * classpath.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpSlide;

    /**
     * A subclass must pass the views in the order imgBg, vpSlide.
     */
    protected ViewBookDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgBg,
            androidx.viewpager.widget.ViewPager vpSlide) {
        // The root and the observable-field count are set in the base before the view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBg = imgBg;
        this.vpSlide = vpSlide;
    }

    @NonNull
    public static ViewBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; root and attachToRoot are forwarded as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_book_details_top and returns the binding made for it, typed by
        // the explicit type argument.
        return ViewDataBinding.<ViewBookDetailsTopBinding>inflateInternal(inflater, R.layout.view_book_details_top, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag leave the returned root unattached.
        return ViewDataBinding.<ViewBookDetailsTopBinding>inflateInternal(inflater, R.layout.view_book_details_top, null, false, component);
    }

    public static ViewBookDetailsTopBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBookDetailsTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_book_details_top.
        return (ViewBookDetailsTopBinding)bind(component, view, R.layout.view_book_details_top);
    }
}
