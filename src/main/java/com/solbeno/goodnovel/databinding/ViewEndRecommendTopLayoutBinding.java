/*
 * Declares the abstract binding for the end-recommend top layout, which exposes the back image,
 * title image and tips text as public final fields. The inflate overloads pass
 * view_end_recommend_top_layout to inflateInternal. The bind overloads wrap a view that is already
 * inflated. The overloads with no component argument use the default binding component, and the
 * data binding library chooses the concrete class that is returned.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEndRecommendTopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBack;

    @NonNull
    public final android.widget.ImageView imgTitle;

    @NonNull
    public final android.widget.TextView tvTips;

    public ViewEndRecommendTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgTitle
        , android.widget.TextView tvTips
    ) {
        // The base constructor gets the binding component, the root and the local field count
        // before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgTitle = imgTitle;
        this.tvTips = tvTips;
    }


    @NonNull
    public static ViewEndRecommendTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root. Even when it is false, root
        // still supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEndRecommendTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent and never attaches, so the caller must add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewEndRecommendTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast works only if this layout resource maps to a subclass of this type.
        return (ViewEndRecommendTopLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.solbeno.goodnovel.R.layout.view_end_recommend_top_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewEndRecommendTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewEndRecommendTopLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.solbeno.goodnovel.R.layout.view_end_recommend_top_layout, root, attachToRoot, bindingComponent);
    }
    public static ViewEndRecommendTopLayoutBinding bind(@NonNull android.view.View view) {
        // Use this on a view that was already inflated from view_end_recommend_top_layout, such as
        // one found inside a larger layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEndRecommendTopLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ViewEndRecommendTopLayoutBinding)bind(bindingComponent, view, com.solbeno.goodnovel.R.layout.view_end_recommend_top_layout);
    }

}
