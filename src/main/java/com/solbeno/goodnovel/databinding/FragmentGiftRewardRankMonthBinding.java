/*
 * Gives typed access to twenty-three views of the monthly gift reward ranking layout, the root
 * among them. These include the refresh layout, app bar, top block, ranking list, the bottom row
 * with its index, icon, name and support texts, two tips rows, and the empty state. It holds a
 * bindable GiftRewardRankMonthFragmentViewModel slot. Static factories inflate
 * R.layout.fragment_gift_reward_rank_month or wrap a view already inflated from it; the short
 * forms add DataBindingUtil's default component and delegate to the deprecated forms, which go
 * through ViewDataBinding. The concrete subclass created there passes every view into the
 * constructor and implements the model setter.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.GiftRewardRankMonthFragmentViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GiftRewardRankTop;
import com.solbeno.goodnovel.view.RoundRectImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGiftRewardRankMonthBinding extends ViewDataBinding {

    /**
     * Null until the setter runs; read through getGiftRewardRankMonthFragmentViewModel.
     */
    @Bindable
    protected GiftRewardRankMonthFragmentViewModel mGiftRewardRankMonthFragmentViewModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Receives the layout's root view: the subclass fills it from slot 0 rather than from an id
     * entry.
     */
    @NonNull
    public final RelativeLayout coordinator;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgArrow2;
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    public final RoundRectImageView imgIcon;
    @NonNull
    public final RelativeLayout llViewsTipsLayout;
    @NonNull
    public final RelativeLayout llViewsTipsLayout2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relBottom;
    @NonNull
    public final RelativeLayout relEmpty;
    /**
     * Despite the naming, coordinator holds the RelativeLayout root while shelf is the
     * CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout shelf;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final GiftRewardRankTop topView;
    @NonNull
    public final TextView tvMyIndex;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvSupport;
    @NonNull
    public final TextView tvSupport2;
    @NonNull
    public final TextView tvSupportNum;
    @NonNull
    public final TextView tvViewsTipsText;
    @NonNull
    public final TextView tvViewsTipsText2;

    /**
     * The twenty-three view arguments are stored in the same order as the fields and without null
     * checks, so a subclass must pass them in exactly this order. _localFieldCount goes to
     * ViewDataBinding for its list of observed fields.
     */
    public FragmentGiftRewardRankMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppBarLayout appBarLayout, LinearLayout contentLayout,
                                              RelativeLayout coordinator, ImageView imgArrow, ImageView imgArrow2,
                                              ImageView imgEmpty, RoundRectImageView imgIcon,
                                              RelativeLayout llViewsTipsLayout, RelativeLayout llViewsTipsLayout2,
                                              RecyclerView recyclerView, RelativeLayout relBottom,
                                              RelativeLayout relEmpty, CoordinatorLayout shelf,
                                              SmartRefreshLayout smartRefreshLayout, GiftRewardRankTop topView,
                                              TextView tvMyIndex, TextView tvName, TextView tvReward,
                                              TextView tvSupport, TextView tvSupport2, TextView tvSupportNum,
                                              TextView tvViewsTipsText, TextView tvViewsTipsText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.imgArrow = imgArrow;
        this.imgArrow2 = imgArrow2;
        this.imgEmpty = imgEmpty;
        this.imgIcon = imgIcon;
        this.llViewsTipsLayout = llViewsTipsLayout;
        this.llViewsTipsLayout2 = llViewsTipsLayout2;
        this.recyclerView = recyclerView;
        this.relBottom = relBottom;
        this.relEmpty = relEmpty;
        this.shelf = shelf;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topView = topView;
        this.tvMyIndex = tvMyIndex;
        this.tvName = tvName;
        this.tvReward = tvReward;
        this.tvSupport = tvSupport;
        this.tvSupport2 = tvSupport2;
        this.tvSupportNum = tvSupportNum;
        this.tvViewsTipsText = tvViewsTipsText;
        this.tvViewsTipsText2 = tvViewsTipsText2;
    }

    /**
     * Implemented by the subclass, which writes mGiftRewardRankMonthFragmentViewModel directly.
     */
    public abstract void setGiftRewardRankMonthFragmentViewModel(@Nullable GiftRewardRankMonthFragmentViewModel giftRewardRankMonthFragmentViewModel);

    @Nullable
    public GiftRewardRankMonthFragmentViewModel getGiftRewardRankMonthFragmentViewModel() {
        return mGiftRewardRankMonthFragmentViewModel;
    }

    @NonNull
    public static FragmentGiftRewardRankMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGiftRewardRankMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from fragment_gift_reward_rank_month, using the default
     * component; the lookup is keyed on that layout id.
     */
    public static FragmentGiftRewardRankMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftRewardRankMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for it; the
        // explicit type argument types the result as this class.
        return ViewDataBinding.<FragmentGiftRewardRankMonthBinding>inflateInternal(inflater, R.layout.fragment_gift_reward_rank_month, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGiftRewardRankMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave placement of the returned root view to the caller.
        return ViewDataBinding.<FragmentGiftRewardRankMonthBinding>inflateInternal(inflater, R.layout.fragment_gift_reward_rank_month, null, false, component);
    }

    @Deprecated
    public static FragmentGiftRewardRankMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns ViewDataBinding, so the result is cast to this class.
        return (FragmentGiftRewardRankMonthBinding) bind(component, view, R.layout.fragment_gift_reward_rank_month);
    }
}
