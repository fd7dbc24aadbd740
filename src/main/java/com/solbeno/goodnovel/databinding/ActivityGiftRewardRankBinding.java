/*
 * Holds the views of the gift reward rank layout as public final fields and offers inflate and
 * bind factories that all resolve to that one layout resource. There is no bindable variable, so a
 * binding only exposes views, and its subclass fills the fields from the inflated tree. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * do the work.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ActivityGiftRewardRankBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout customTabLayout;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final RelativeLayout llViewsTipsLayout;
    @NonNull
    public final RelativeLayout relTitle;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final TextView tvViewsTipsText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    public ActivityGiftRewardRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout customTabLayout, android.widget.ImageView imgArrow, android.widget.ImageView imgClose
        , RelativeLayout layoutRoot, RelativeLayout llViewsTipsLayout, RelativeLayout relTitle
        , TextView tvRestore, TextView tvViewsTipsText, androidx.viewpager.widget.ViewPager viewpager
    ) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabLayout = customTabLayout;
        this.imgArrow = imgArrow;
        this.imgClose = imgClose;
        this.layoutRoot = layoutRoot;
        this.llViewsTipsLayout = llViewsTipsLayout;
        this.relTitle = relTitle;
        this.tvRestore = tvRestore;
        this.tvViewsTipsText = tvViewsTipsText;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActivityGiftRewardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot are passed through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGiftRewardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftRewardRankBinding>inflateInternal(inflater, R.layout.activity_gift_reward_rank, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityGiftRewardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_gift_reward_rank and returns the binding
        // created for it, attached to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityGiftRewardRankBinding>inflateInternal(inflater, R.layout.activity_gift_reward_rank, root, attachToRoot, component);
    }
    public static ActivityGiftRewardRankBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGiftRewardRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; another layout yields a different
        // binding type and the cast fails.
        return (ActivityGiftRewardRankBinding)bind(component, view, R.layout.activity_gift_reward_rank);
    }
}
