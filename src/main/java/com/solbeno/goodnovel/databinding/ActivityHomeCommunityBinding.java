/*
 * Wraps the activity_home_community layout, exposing its back image, TabLayout and ViewPager as
 * typed fields and holding a CommunityHomeViewModel. Instances come from the inflate overloads,
 * which call ViewDataBinding.inflateInternal with R.layout.activity_home_community, or from bind
 * on an inflated root. The concrete subclass supplies the three views and implements
 * setCommunityHomeViewModel.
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
 * Typed holder for the views of R.layout.activity_home_community. Each public field is set once in the constructor.
 */
public abstract class ActivityHomeCommunityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView communityBack;

    /**
     * Typed as the Material Components TabLayout, so tab APIs are usable directly.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * The ViewPager from androidx.viewpager, held as that type.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    @Bindable
    protected com.solbeno.goodnovel.viewmodels.CommunityHomeViewModel mCommunityHomeViewModel;

    /**
     * Views must come in field order, communityBack, tabLayout and then viewpager, already cast by
     * the caller.
     */
    protected ActivityHomeCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView communityBack,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityBack = communityBack;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * Each concrete binding decides how the model is stored.
     */
    public abstract void setCommunityHomeViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CommunityHomeViewModel communityHomeViewModel);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public com.solbeno.goodnovel.viewmodels.CommunityHomeViewModel getCommunityHomeViewModel() {
        return mCommunityHomeViewModel;
    }

    /**
     * Falls back to the default component. attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ActivityHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the given component to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeCommunityBinding>inflateInternal(inflater, R.layout.activity_home_community, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached.
     */
    @NonNull
    public static ActivityHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeCommunityBinding>inflateInternal(inflater, R.layout.activity_home_community, null, false, component);
    }

    /**
     * Uses the default component to wrap an already inflated root.
     */
    public static ActivityHomeCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_home_community.
        return (ActivityHomeCommunityBinding)bind(component, view, R.layout.activity_home_community);
    }
}
