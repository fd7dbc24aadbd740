/*
 * Gives callers typed access to the nine named views of the view_store_footer_view layout, four
 * ImageViews and five TextViews, through final fields. Every inflate overload funnels into
 * inflateInternal with R.layout.view_store_footer_view. The overloads that take no component fill
 * it from DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated and
 * casts the result to this type, while a subclass supplies the concrete views and the count of
 * observed local fields.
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
 * Typed holder for the views of R.layout.view_store_footer_view. Each public field is set once in the constructor.
 */
public abstract class ViewStoreFooterViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgCopy;

    @NonNull
    public final android.widget.ImageView imgFb;

    @NonNull
    public final android.widget.ImageView imgIns;

    @NonNull
    public final android.widget.ImageView imgWap;

    @NonNull
    public final android.widget.TextView tvGenres;

    @NonNull
    public final android.widget.TextView tvLibrary;

    @NonNull
    public final android.widget.TextView tvProfile;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.TextView tvShare;

    /**
     * Parameters run in alphabetical order of field name, and the subclass must pass each view in
     * that order. The nine views share only two types, so a swapped pair of ImageViews or
     * TextViews would still compile.
     */
    protected ViewStoreFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgCopy,
            android.widget.ImageView imgFb,
            android.widget.ImageView imgIns,
            android.widget.ImageView imgWap,
            android.widget.TextView tvGenres,
            android.widget.TextView tvLibrary,
            android.widget.TextView tvProfile,
            android.widget.TextView tvRank,
            android.widget.TextView tvShare) {
        // The parent constructor runs before the assignments below, so none of these fields is set
        // yet while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCopy = imgCopy;
        this.imgFb = imgFb;
        this.imgIns = imgIns;
        this.imgWap = imgWap;
        this.tvGenres = tvGenres;
        this.tvLibrary = tvLibrary;
        this.tvProfile = tvProfile;
        this.tvRank = tvRank;
        this.tvShare = tvShare;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * left unattached; with true it is also added to root.
     */
    @NonNull
    public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewStoreFooterViewBinding>inflateInternal(inflater, R.layout.view_store_footer_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * the caller adds it to one.
     */
    @NonNull
    public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewStoreFooterViewBinding>inflateInternal(inflater, R.layout.view_store_footer_view, null, false, component);
    }

    /**
     * Uses the default component, which stays null unless the app has installed one through
     * DataBindingUtil.
     */
    public static ViewStoreFooterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the layout id must resolve to a subclass of it.
     */
    @Deprecated
    public static ViewStoreFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_store_footer_view.
        return (ViewStoreFooterViewBinding)bind(component, view, R.layout.view_store_footer_view);
    }
}
