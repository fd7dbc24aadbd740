/*
 * Exposes the five named views of the view_unlock_short_recharge_sub_item layout, one ImageView
 * and four TextViews, as final typed fields set once in the constructor. The static inflate
 * overloads create the hierarchy from that layout through inflateInternal, and bind wraps a
 * hierarchy that already exists. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and hands them to the
 * constructor.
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
 * Typed holder for the views of R.layout.view_unlock_short_recharge_sub_item. Each public field is set once in the constructor.
 */
public abstract class ViewUnlockShortRechargeSubItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBottomRightIcon;

    @NonNull
    public final android.widget.TextView rechargeMoneyOriginal;

    @NonNull
    public final android.widget.TextView tvExtraInfo1;

    @NonNull
    public final android.widget.TextView tvExtraInfo2;

    @NonNull
    public final android.widget.TextView tvExtraInfo2SecondLine;

    /**
     * Parameters follow alphabetical field order: ivBottomRightIcon, rechargeMoneyOriginal, then
     * tvExtraInfo1, tvExtraInfo2 and tvExtraInfo2SecondLine. The four TextViews share a type, so
     * passing two of them swapped still compiles.
     */
    protected ViewUnlockShortRechargeSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBottomRightIcon,
            android.widget.TextView rechargeMoneyOriginal,
            android.widget.TextView tvExtraInfo1,
            android.widget.TextView tvExtraInfo2,
            android.widget.TextView tvExtraInfo2SecondLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomRightIcon = ivBottomRightIcon;
        this.rechargeMoneyOriginal = rechargeMoneyOriginal;
        this.tvExtraInfo1 = tvExtraInfo1;
        this.tvExtraInfo2 = tvExtraInfo2;
        this.tvExtraInfo2SecondLine = tvExtraInfo2SecondLine;
    }

    /**
     * root may be null; then there is nothing to attach to or take layout parameters from, and the
     * hierarchy comes back detached whatever attachToRoot says.
     */
    @NonNull
    public static ViewUnlockShortRechargeSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUnlockShortRechargeSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewUnlockShortRechargeSubItemBinding>inflateInternal(inflater, R.layout.view_unlock_short_recharge_sub_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root carries no layout parameters from a container.
     */
    @NonNull
    public static ViewUnlockShortRechargeSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUnlockShortRechargeSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewUnlockShortRechargeSubItemBinding>inflateInternal(inflater, R.layout.view_unlock_short_recharge_sub_item, null, false, component);
    }

    /**
     * Delegates with the default component, so the binding for view uses whatever component the
     * app registered, or null.
     */
    public static ViewUnlockShortRechargeSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the layout id resolves to a subclass of this type.
     */
    @Deprecated
    public static ViewUnlockShortRechargeSubItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_unlock_short_recharge_sub_item.
        return (ViewUnlockShortRechargeSubItemBinding)bind(component, view, R.layout.view_unlock_short_recharge_sub_item);
    }
}
