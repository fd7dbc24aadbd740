/*
 * Gives typed access to nine views of the view_short_store_select_editor_recommend layout, eight
 * TextViews and one RoundRectImageView, and creates instances of the binding. Callers either
 * inflate the layout through one of the inflate overloads or wrap an existing root with bind. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call into ViewDataBinding with the layout id. A concrete subclass looks
 * up the views and passes them to the protected constructor in the parameter order listed there.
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
 * Typed holder for the views of R.layout.view_short_store_select_editor_recommend. Each public field is set once in the constructor.
 */
public abstract class ViewShortStoreSelectEditorRecommendBinding extends ViewDataBinding {
    /**
     * This is the only field here that is not a plain TextView; the layout must declare the view
     * with this class, or the cast in the subclass throws ClassCastException.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.RoundRectImageView imgTopBg;

    @NonNull
    public final android.widget.TextView tvAllListing;

    @NonNull
    public final android.widget.TextView tvBookDesc;

    @NonNull
    public final android.widget.TextView tvBookName;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvNoMoreData;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvViews;

    @NonNull
    public final android.widget.TextView tvViewsNum;

    /**
     * Parameters follow field name order, not slot order. The subclass must pass views in exactly
     * this order: every parameter after imgTopBg is a TextView, so a swap would still compile but
     * bind the wrong view.
     */
    protected ViewShortStoreSelectEditorRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.RoundRectImageView imgTopBg,
            android.widget.TextView tvAllListing,
            android.widget.TextView tvBookDesc,
            android.widget.TextView tvBookName,
            android.widget.TextView tvDesc,
            android.widget.TextView tvNoMoreData,
            android.widget.TextView tvTitle,
            android.widget.TextView tvViews,
            android.widget.TextView tvViewsNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTopBg = imgTopBg;
        this.tvAllListing = tvAllListing;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvDesc = tvDesc;
        this.tvNoMoreData = tvNoMoreData;
        this.tvTitle = tvTitle;
        this.tvViews = tvViews;
        this.tvViewsNum = tvViewsNum;
    }

    @NonNull
    public static ViewShortStoreSelectEditorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortStoreSelectEditorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShortStoreSelectEditorRecommendBinding>inflateInternal(inflater, R.layout.view_short_store_select_editor_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShortStoreSelectEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortStoreSelectEditorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller places the returned root view itself.
        return ViewDataBinding.<ViewShortStoreSelectEditorRecommendBinding>inflateInternal(inflater, R.layout.view_short_store_select_editor_recommend, null, false, component);
    }

    public static ViewShortStoreSelectEditorRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShortStoreSelectEditorRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_short_store_select_editor_recommend.
        return (ViewShortStoreSelectEditorRecommendBinding)bind(component, view, R.layout.view_short_store_select_editor_recommend);
    }
}
