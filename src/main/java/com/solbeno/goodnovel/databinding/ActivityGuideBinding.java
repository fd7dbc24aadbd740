/*
 * Gives activity code typed access to the GuideView in the activity_guide layout, plus a slot for
 * a GuideViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_guide, and bind wraps a root that is already inflated. Both paths leave it to
 * the concrete subclass to fill guideView and to implement setGuideViewModel.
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
 * Typed holder for the views of R.layout.activity_guide. Each public field is set once in the constructor.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.GuideView guideView;

    @Bindable
    protected com.solbeno.goodnovel.viewmodels.GuideViewModel mGuideViewModel;

    /**
     * The view arrives already cast by the subclass, which passes 0 as _localFieldCount.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.GuideView guideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideView = guideView;
    }

    public abstract void setGuideViewModel(@Nullable com.solbeno.goodnovel.viewmodels.GuideViewModel guideViewModel);

    /**
     * Null until setGuideViewModel is given a model, and null again if it is later given null.
     */
    @Nullable
    public com.solbeno.goodnovel.viewmodels.GuideViewModel getGuideViewModel() {
        return mGuideViewModel;
    }

    /**
     * Fetches the default component and hands off to the four-argument overload. With attachToRoot
     * false, root only lends layout parameters to the inflated view.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the new root stays detached for the
     * caller to place.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_guide.
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
