/*
 * Typed access to the view_add_book layout, which has a small and a large variant. Each variant is
 * a RelativeLayoutShape container with an ImageView and a TextView. The static inflate and bind
 * methods resolve to inflateInternal or the inherited bind with R.layout.view_add_book. The
 * two-argument bind and the component-taking inflate overloads accept an explicit component, and
 * the others fall back to DataBindingUtil.getDefaultComponent(). The root view itself is not
 * exposed here. Only the six child views are available through final fields, set once by the
 * protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RelativeLayoutShape;

public abstract class ViewAddBookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddBookLarge;

    @NonNull
    public final ImageView ivAddBookSmall;

    /**
     * Large-variant container, a RelativeLayoutShape from the app's own view package that holds
     * ivAddBookLarge and tvAddBookLarge.
     */
    @NonNull
    public final RelativeLayoutShape relativeLayoutShapeLarge;

    /**
     * Small-variant container that holds ivAddBookSmall and tvAddBookSmall.
     */
    @NonNull
    public final RelativeLayoutShape relativeLayoutShapeSmall;

    @NonNull
    public final TextView tvAddBookLarge;

    @NonNull
    public final TextView tvAddBookSmall;

    /**
     * Parameters come in pairs, large before small: images, then containers, then texts. The
     * subclass must follow this order.
     */
    protected ViewAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAddBookLarge, ImageView ivAddBookSmall,
            RelativeLayoutShape relativeLayoutShapeLarge,
            RelativeLayoutShape relativeLayoutShapeSmall, TextView tvAddBookLarge,
            TextView tvAddBookSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddBookLarge = ivAddBookLarge;
        this.ivAddBookSmall = ivAddBookSmall;
        this.relativeLayoutShapeLarge = relativeLayoutShapeLarge;
        this.relativeLayoutShapeSmall = relativeLayoutShapeSmall;
        this.tvAddBookLarge = tvAddBookLarge;
        this.tvAddBookSmall = tvAddBookSmall;
    }

    /**
     * The parent is used for layout params; with attachToRoot false the caller adds the view
     * later.
     */
    @NonNull
    public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
             @Nullable Object component) {
        return ViewDataBinding.<ViewAddBookBinding>inflateInternal(inflater, R.layout.view_add_book, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so layout params on the XML root are not applied.
     */
    @NonNull
    public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        return ViewDataBinding.<ViewAddBookBinding>inflateInternal(inflater, R.layout.view_add_book, null, false, component);
    }
    /**
     * Expects a view inflated from view_add_book, since the result is cast to ViewAddBookBinding.
     */
    public static ViewAddBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAddBookBinding bind(@NonNull View view,
             @Nullable Object component) {
        return (ViewAddBookBinding)bind(component, view, R.layout.view_add_book);
    }
}
