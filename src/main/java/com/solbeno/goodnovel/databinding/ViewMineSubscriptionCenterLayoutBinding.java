/*
 * Gives typed, non-null access to ten views of the view_mine_subscription_center_layout resource:
 * two images, a top RelativeLayout, a ConstraintLayout holding two text views, and five other
 * TextView instances. Instances come from inflating the layout or from binding a view already
 * inflated from it. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_mine_subscription_center_layout. Overloads without a component argument use
 * DataBindingUtil's default component. The concrete subclass finds the views, and the constructor
 * here only stores them.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewMineSubscriptionCenterLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView ivDurationMemberBg;
    @NonNull
    public final ConstraintLayout layoutDisc;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final TextView tvArrow1;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDisc;
    @NonNull
    public final TextView tvDiscBonus;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in alphabetical field order, imgIcon first and tvTitle last; the subclass
     * must pass them in exactly this order, as most share the TextView type and a mix-up would not
     * fail to compile.
     */
    public ViewMineSubscriptionCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, ImageView ivDurationMemberBg, ConstraintLayout layoutDisc, RelativeLayout relTop, TextView tvArrow1, TextView tvDesc, TextView tvDisc, TextView tvDiscBonus, TextView tvGo, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.ivDurationMemberBg = ivDurationMemberBg;
        this.layoutDisc = layoutDisc;
        this.relTop = relTop;
        this.tvArrow1 = tvArrow1;
        this.tvDesc = tvDesc;
        this.tvDisc = tvDisc;
        this.tvDiscBonus = tvDiscBonus;
        this.tvGo = tvGo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewMineSubscriptionCenterLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the views are left unattached and no parent layout params apply.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMineSubscriptionCenterLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params; attachToRoot true also adds the inflated views to root.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMineSubscriptionCenterLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewMineSubscriptionCenterLayoutBinding>inflateInternal(layoutInflater, R.layout.view_mine_subscription_center_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewMineSubscriptionCenterLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ViewMineSubscriptionCenterLayoutBinding>inflateInternal(layoutInflater, R.layout.view_mine_subscription_center_layout, (ViewGroup)null, false, bindingComponent);
    }

    public static ViewMineSubscriptionCenterLayoutBinding bind(@NonNull View view) {
        // Binds an existing hierarchy instead of inflating a fresh one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMineSubscriptionCenterLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a view_mine_subscription_center_layout
        // inflation, the id given to the lookup.
        return (ViewMineSubscriptionCenterLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_mine_subscription_center_layout);
    }
}
