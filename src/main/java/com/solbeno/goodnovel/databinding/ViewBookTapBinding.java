/*
 * Holds the back ImageView, a right-hand LinearLayout and a title TextView of
 * R.layout.view_book_tap, which a subclass supplies through the protected constructor. The inflate
 * overloads create the tree from that layout, and the bind overloads wrap an existing root. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which do the work.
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
 * Typed holder for the views of R.layout.view_book_tap. Each public field is set once in the constructor.
 */
public abstract class ViewBookTapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;

    /**
     * llRightLayout is a LinearLayout container that callers can add views to at runtime.
     */
    @NonNull
    public final android.widget.LinearLayout llRightLayout;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * A subclass must pass the views in the order imgBack, llRightLayout, tvTitle.
     */
    protected ViewBookTapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgBack,
            android.widget.LinearLayout llRightLayout,
            android.widget.TextView tvTitle) {
        // The base is set up with the root and observable count before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.llRightLayout = llRightLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewBookTapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is added; parent and attach flag are passed through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBookTapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_book_tap and returns the binding made for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<ViewBookTapBinding>inflateInternal(inflater, R.layout.view_book_tap, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBookTapBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBookTapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root itself.
        return ViewDataBinding.<ViewBookTapBinding>inflateInternal(inflater, R.layout.view_book_tap, null, false, component);
    }

    public static ViewBookTapBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBookTapBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_book_tap.
        return (ViewBookTapBinding)bind(component, view, R.layout.view_book_tap);
    }
}
