/*
 * Gives typed access to six TextViews of the view_short_store_select_editor_recommend_item layout
 * and creates instances of the binding. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.inflateInternal. bind wraps a root that is already inflated in the
 * same way. A concrete subclass supplies the views once, through the protected constructor.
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
 * Typed holder for the views of R.layout.view_short_store_select_editor_recommend_item. Each public field is set once in the constructor.
 */
public abstract class ViewShortStoreSelectEditorRecommendItemBinding extends ViewDataBinding {
    /**
     * Each field is a TextView, so the layout must use TextView or a subclass of it for every one
     * of these ids.
     */
    @NonNull
    public final android.widget.TextView tvAllListing;

    @NonNull
    public final android.widget.TextView tvBookName;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvNoMoreData;

    @NonNull
    public final android.widget.TextView tvViews;

    @NonNull
    public final android.widget.TextView tvViewsNum;

    /**
     * All six view parameters share the type TextView, so only their position tells them apart; a
     * caller that reorders them still compiles but fills the wrong fields.
     */
    protected ViewShortStoreSelectEditorRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvAllListing,
            android.widget.TextView tvBookName,
            android.widget.TextView tvDesc,
            android.widget.TextView tvNoMoreData,
            android.widget.TextView tvViews,
            android.widget.TextView tvViewsNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllListing = tvAllListing;
        this.tvBookName = tvBookName;
        this.tvDesc = tvDesc;
        this.tvNoMoreData = tvNoMoreData;
        this.tvViews = tvViews;
        this.tvViewsNum = tvViewsNum;
    }

    @NonNull
    public static ViewShortStoreSelectEditorRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortStoreSelectEditorRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShortStoreSelectEditorRecommendItemBinding>inflateInternal(inflater, R.layout.view_short_store_select_editor_recommend_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShortStoreSelectEditorRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortStoreSelectEditorRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<ViewShortStoreSelectEditorRecommendItemBinding>inflateInternal(inflater, R.layout.view_short_store_select_editor_recommend_item, null, false, component);
    }

    /**
     * Works on an existing hierarchy instead of inflating one, for callers that already hold the
     * root view.
     */
    public static ViewShortStoreSelectEditorRecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShortStoreSelectEditorRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_short_store_select_editor_recommend_item.
        return (ViewShortStoreSelectEditorRecommendItemBinding)bind(component, view, R.layout.view_short_store_select_editor_recommend_item);
    }
}
