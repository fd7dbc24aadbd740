/*
 * Exposes the three views of the activity_web layout as final fields and holds a WebViewModel
 * variable whose setter is left to a subclass. The inflate overloads build the hierarchy from
 * R.layout.activity_web, and the bind overloads wrap one that already exists. Both paths go
 * through ViewDataBinding, which creates the concrete subclass and passes the located views into
 * the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.activity_web. Each public field is set once in the constructor.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView commonWeb;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.solbeno.goodnovel.view.common.TitleCommonView reViewed;

    /**
     * Holds the model set through setWebViewModel and returned by getWebViewModel; it stays null
     * until a model is set.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.WebViewModel mWebViewModel;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.webkit.WebView commonWeb,
            android.widget.ProgressBar progressBar,
            com.solbeno.goodnovel.view.common.TitleCommonView reViewed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonWeb = commonWeb;
        this.progressBar = progressBar;
        this.reViewed = reViewed;
    }

    /**
     * Abstract so the subclass decides what a new model triggers; the subclass shown only stores
     * it in mWebViewModel.
     */
    public abstract void setWebViewModel(@Nullable com.solbeno.goodnovel.viewmodels.WebViewModel webViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.WebViewModel getWebViewModel() {
        return mWebViewModel;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated hierarchy is added to root.
        // Otherwise root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_web and returns the binding that belongs to
        // the new root view.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_web.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
