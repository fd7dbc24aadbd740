/*
 * Gives typed access to the eight views of view_new_add_book, including the root FrameLayout
 * fraAll, and static factories that either inflate the layout or wrap an existing view of it. The
 * factories delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.view_new_add_book. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass does the view lookup and passes the results
 * to the constructor, which stores them in final fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RelativeLayoutShape;

public abstract class ViewNewAddBookBinding extends ViewDataBinding {

    /**
     * This is the layout root itself, the same view that is passed as _root.
     */
    @NonNull
    public final FrameLayout fraAll;

    @NonNull
    public final ImageView ivAddBookLarge;

    @NonNull
    public final ImageView ivAddBookSmall;

    @NonNull
    public final ConstraintLayout relativeLayoutShapeLarge;

    /**
     * RelativeLayoutShape is a project view type; this field and relativeLayoutShapeSmall are two
     * separate instances of it.
     */
    @NonNull
    public final RelativeLayoutShape relativeLayoutShapeLargeBg;

    @NonNull
    public final RelativeLayoutShape relativeLayoutShapeSmall;

    @NonNull
    public final TextView tvAddBookLarge;

    @NonNull
    public final TextView tvAddBookSmall;

    /**
     * View arguments follow the field order; _localFieldCount is passed through to the base class,
     * and the subclass passes 0.
     */
    public ViewNewAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fraAll, ImageView ivAddBookLarge, ImageView ivAddBookSmall, ConstraintLayout relativeLayoutShapeLarge, RelativeLayoutShape relativeLayoutShapeLargeBg, RelativeLayoutShape relativeLayoutShapeSmall, TextView tvAddBookLarge, TextView tvAddBookSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fraAll = fraAll;
        this.ivAddBookLarge = ivAddBookLarge;
        this.ivAddBookSmall = ivAddBookSmall;
        this.relativeLayoutShapeLarge = relativeLayoutShapeLarge;
        this.relativeLayoutShapeLargeBg = relativeLayoutShapeLargeBg;
        this.relativeLayoutShapeSmall = relativeLayoutShapeSmall;
        this.tvAddBookLarge = tvAddBookLarge;
        this.tvAddBookSmall = tvAddBookSmall;
    }

    @NonNull
    public static ViewNewAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater, attachToRoot has an effect only when root is non-null.
        return ViewDataBinding.<ViewNewAddBookBinding>inflateInternal(inflater, R.layout.view_new_add_book, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNewAddBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root FrameLayout receives no parent-derived layout params until
        // the caller adds it to a container.
        return ViewDataBinding.<ViewNewAddBookBinding>inflateInternal(inflater, R.layout.view_new_add_book, null, false, component);
    }

    public static ViewNewAddBookBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_new_add_book, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewAddBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding for this layout id.
        return (ViewNewAddBookBinding)bind(component, view, R.layout.view_new_add_book);
    }
}
