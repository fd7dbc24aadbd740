/*
 * Typed access to the view_animate_gem layout: a gem image, an add-sign image and three digit
 * images inside a number container. The static inflate and bind overloads resolve to
 * inflateInternal or the inherited bind with R.layout.view_animate_gem, using the default binding
 * component unless one is passed. A concrete subclass for that layout locates the six views and
 * passes them to the protected constructor, which stores them in final public fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewAnimateGemBinding extends ViewDataBinding {

    /**
     * Container that holds the ivNum images.
     */
    @NonNull
    public final LinearLayout gemNumLayout;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivGem;

    /**
     * ivNum1, ivNum2 and ivNum3 are three separate ImageViews, one per digit position, not a text
     * field; callers set each image on its own.
     */
    @NonNull
    public final ImageView ivNum1;

    @NonNull
    public final ImageView ivNum2;

    @NonNull
    public final ImageView ivNum3;

    /**
     * Parameter order is the container, ivAdd, ivGem, then the three digit images. A subclass must
     * keep this order or views land in the wrong fields.
     */
    protected ViewAnimateGemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout gemNumLayout, ImageView ivAdd, ImageView ivGem, ImageView ivNum1,
            ImageView ivNum2, ImageView ivNum3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gemNumLayout = gemNumLayout;
        this.ivAdd = ivAdd;
        this.ivGem = ivGem;
        this.ivNum1 = ivNum1;
        this.ivNum2 = ivNum2;
        this.ivNum3 = ivNum3;
    }

    /**
     * The parent gives the root its layout params; the view is added to it only if attachToRoot is
     * true.
     */
    @NonNull
    public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
             @Nullable Object component) {
        return ViewDataBinding.<ViewAnimateGemBinding>inflateInternal(inflater, R.layout.view_animate_gem, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so root layout params from the XML are not applied until the view
     * is added.
     */
    @NonNull
    public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        return ViewDataBinding.<ViewAnimateGemBinding>inflateInternal(inflater, R.layout.view_animate_gem, null, false, component);
    }
    /**
     * The view must have been inflated from view_animate_gem, because the result is cast to this
     * binding type.
     */
    public static ViewAnimateGemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAnimateGemBinding bind(@NonNull View view,
             @Nullable Object component) {
        return (ViewAnimateGemBinding)bind(component, view, R.layout.view_animate_gem);
    }
}
