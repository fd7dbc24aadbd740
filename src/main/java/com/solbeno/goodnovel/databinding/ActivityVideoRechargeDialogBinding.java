/*
 * Holds typed references to the views of the activity_video_recharge_dialog layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one. That overload casts the result of ViewDataBinding.bind or
 * inflateInternal to this type. The constructor only stores the views a subclass hands it, so the
 * subclass decides which view lands in which field. All fields are final and cannot be swapped
 * after construction.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ActivityVideoRechargeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAlphaBg;
    @NonNull
    public final ImageView imgBalanceLine;
    @NonNull
    public final ImageView ivBigV;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPayNowShare;
    @NonNull
    public final LinearLayout llBalance;
    @NonNull
    public final LinearLayout llBottomThirdPayNow;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llGooglePay;
    @NonNull
    public final LinearLayout llJumpOutPayNow;
    /**
     * Typed as a ConstraintLayout despite the ll prefix the LinearLayout fields share, so casting
     * it to LinearLayout would throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llMemberState;
    @NonNull
    public final LinearLayout llMoreOptionsBtn;
    @NonNull
    public final LinearLayout llMoreOptionsDiscount;
    /**
     * An ImageView, not a layout, even though it carries the ll prefix.
     */
    @NonNull
    public final ImageView llMoreOptionsShareIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rechargeRv;
    /**
     * In the concrete subclass this receives slot 0 of the bindings array, which is the layout's
     * root view.
     */
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final RelativeLayout relPrice;
    @NonNull
    public final RelativeLayout rlMoreOptions;
    /**
     * The scroll container around subRv and the member-state block; the order of ids in the
     * subclass's table places those views after it.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subRv;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBonus;
    @NonNull
    public final TextView tvBonusNum;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvCoinsBonus;
    @NonNull
    public final TextView tvCoinsNum;
    @NonNull
    public final TextView tvMemberStateDesc;
    @NonNull
    public final TextView tvMemberStateExpired;
    @NonNull
    public final TextView tvMemberStateTitle;
    @NonNull
    public final TextView tvPayWithInAppPurchase;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceCoinsOrBonus;
    @NonNull
    public final TextView tvPriceNum;

    /**
     * Parameters arrive in alphabetical field order, not layout order, and each is stored
     * unchanged; _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because it
     * observes nothing.
     */
    public ActivityVideoRechargeDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgAlphaBg, ImageView imgBalanceLine,
            ImageView ivBigV, ImageView ivClose, ImageView ivPayNowShare, LinearLayout llBalance,
            LinearLayout llBottomThirdPayNow, LinearLayout llContent, LinearLayout llGooglePay,
            LinearLayout llJumpOutPayNow, ConstraintLayout llMemberState,
            LinearLayout llMoreOptionsBtn, LinearLayout llMoreOptionsDiscount,
            ImageView llMoreOptionsShareIcon, androidx.recyclerview.widget.RecyclerView rechargeRv,
            RelativeLayout relAll, RelativeLayout relPrice, RelativeLayout rlMoreOptions,
            androidx.core.widget.NestedScrollView scrollLayout, androidx.recyclerview.widget.RecyclerView subRv,
            TextView tvBalance, TextView tvBonus, TextView tvBonusNum, TextView tvCoins,
            TextView tvCoinsBonus, TextView tvCoinsNum, TextView tvMemberStateDesc,
            TextView tvMemberStateExpired, TextView tvMemberStateTitle,
            TextView tvPayWithInAppPurchase, TextView tvPrice, TextView tvPriceCoinsOrBonus,
            TextView tvPriceNum) {
        // ViewDataBinding must be set up with the root before any field is used, so the super call
        // comes first, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAlphaBg = imgAlphaBg;
        this.imgBalanceLine = imgBalanceLine;
        this.ivBigV = ivBigV;
        this.ivClose = ivClose;
        this.ivPayNowShare = ivPayNowShare;
        this.llBalance = llBalance;
        this.llBottomThirdPayNow = llBottomThirdPayNow;
        this.llContent = llContent;
        this.llGooglePay = llGooglePay;
        this.llJumpOutPayNow = llJumpOutPayNow;
        this.llMemberState = llMemberState;
        this.llMoreOptionsBtn = llMoreOptionsBtn;
        this.llMoreOptionsDiscount = llMoreOptionsDiscount;
        this.llMoreOptionsShareIcon = llMoreOptionsShareIcon;
        this.rechargeRv = rechargeRv;
        this.relAll = relAll;
        this.relPrice = relPrice;
        this.rlMoreOptions = rlMoreOptions;
        this.scrollLayout = scrollLayout;
        this.subRv = subRv;
        this.tvBalance = tvBalance;
        this.tvBonus = tvBonus;
        this.tvBonusNum = tvBonusNum;
        this.tvCoins = tvCoins;
        this.tvCoinsBonus = tvCoinsBonus;
        this.tvCoinsNum = tvCoinsNum;
        this.tvMemberStateDesc = tvMemberStateDesc;
        this.tvMemberStateExpired = tvMemberStateExpired;
        this.tvMemberStateTitle = tvMemberStateTitle;
        this.tvPayWithInAppPurchase = tvPayWithInAppPurchase;
        this.tvPrice = tvPrice;
        this.tvPriceCoinsOrBonus = tvPriceCoinsOrBonus;
        this.tvPriceNum = tvPriceNum;
    }

    /**
     * Expects a view inflated from activity_video_recharge_dialog; the default component is looked
     * up on every call.
     */
    public static ActivityVideoRechargeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Following LayoutInflater rules, when attachToRoot is false, root only supplies layout
        // params and the returned root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoRechargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for this view; the cast
        // assumes that class extends this one.
        return (ActivityVideoRechargeDialogBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_video_recharge_dialog);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step, so the returned object already holds every
        // view reference.
        return (ActivityVideoRechargeDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_video_recharge_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: it forwards to the two-argument overload below, not to
        // the four-argument one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the layout's root is inflated with no parent,
        // so its own layout_ attributes are not turned into LayoutParams until it is added
        // somewhere.
        return (ActivityVideoRechargeDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_video_recharge_dialog, null, false, component);
    }

}
