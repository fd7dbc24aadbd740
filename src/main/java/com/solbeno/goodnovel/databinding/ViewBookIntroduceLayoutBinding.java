/*
 * Holds three TextViews of R.layout.view_book_introduce_layout, which a subclass passes in through
 * the protected constructor. The static inflate overloads create the tree from that layout, and
 * the bind overloads attach a binding to an existing root. The component-free overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads.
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
 * Typed holder for the views of R.layout.view_book_introduce_layout. Each public field is set once in the constructor.
 */
public abstract class ViewBookIntroduceLayoutBinding extends ViewDataBinding {
    /**
     * tvArrow, tvIntroduction and tvLess are all TextViews, so passing them in the wrong order
     * compiles but binds the wrong view to each field.
     */
    @NonNull
    public final android.widget.TextView tvArrow;

    @NonNull
    public final android.widget.TextView tvIntroduction;

    @NonNull
    public final android.widget.TextView tvLess;

    /**
     * A subclass must pass the views in the order tvArrow, tvIntroduction, tvLess.
     */
    protected ViewBookIntroduceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvArrow,
            android.widget.TextView tvIntroduction,
            android.widget.TextView tvLess) {
        // The base receives the root and observable-field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArrow = tvArrow;
        this.tvIntroduction = tvIntroduction;
        this.tvLess = tvLess;
    }

    @NonNull
    public static ViewBookIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag as given, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBookIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_book_introduce_layout and returns the binding tied to it, typed
        // by the explicit type argument.
        return ViewDataBinding.<ViewBookIntroduceLayoutBinding>inflateInternal(inflater, R.layout.view_book_introduce_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBookIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBookIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root to a view
        // hierarchy.
        return ViewDataBinding.<ViewBookIntroduceLayoutBinding>inflateInternal(inflater, R.layout.view_book_introduce_layout, null, false, component);
    }

    public static ViewBookIntroduceLayoutBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBookIntroduceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_book_introduce_layout.
        return (ViewBookIntroduceLayoutBinding)bind(component, view, R.layout.view_book_introduce_layout);
    }
}
