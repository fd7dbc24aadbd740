/*
 * Declares the typed view handle for the fragment_gift_reward_rank_total layout. Each view with an
 * id is a final field, set once in the constructor, and there is a bindable slot for the month
 * view model. Callers get an instance from inflate, which builds a new view tree from the layout,
 * or from bind, which wraps a tree that is already inflated. The view-model setter is abstract, so
 * the concrete subclass decides what setting it does.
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

public abstract class FragmentGiftRewardRankTotalBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Despite its name this holds a RelativeLayout. The subclass fills it from slot 0 of the mapped
   * views, which is the root of the inflated tree.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RoundRectImageView imgIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relEmpty;

  /**
   * The CoordinatorLayout of this layout is held here, not in coordinator.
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

  /**
   * Null until a view model is set. Bindable marks it as a data-binding property.
   */
  @Bindable
  protected GiftRewardRankMonthFragmentViewModel mGiftRewardRankMonthFragmentViewModel;

  /**
   * Arguments arrive already cast from the mapped view array, in this order. There are seven
   * TextView slots and three RelativeLayout slots, so swapping two of the same type would still
   * compile but point the fields at the wrong views.
   */
  public FragmentGiftRewardRankTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout contentLayout,
      RelativeLayout coordinator, ImageView imgEmpty, RoundRectImageView imgIcon,
      RecyclerView recyclerView, RelativeLayout relBottom, RelativeLayout relEmpty,
      CoordinatorLayout shelf, SmartRefreshLayout smartRefreshLayout,
      GiftRewardRankTop topView, TextView tvMyIndex, TextView tvName, TextView tvReward,
      TextView tvSupport, TextView tvSupport2, TextView tvSupportNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.imgEmpty = imgEmpty;
    this.imgIcon = imgIcon;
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
  }

  /**
   * Accepts null. What setting does beyond storing is decided by the implementation.
   */
  public abstract void setGiftRewardRankMonthFragmentViewModel(
      @Nullable GiftRewardRankMonthFragmentViewModel giftRewardRankMonthFragmentViewModel);

  /**
   * Returns the last stored model, or null if none was set.
   */
  @Nullable
  public GiftRewardRankMonthFragmentViewModel getGiftRewardRankMonthFragmentViewModel() {
    return mGiftRewardRankMonthFragmentViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static FragmentGiftRewardRankTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftRewardRankTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRewardRankTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRewardRankTotalBinding>inflateInternal(inflater, R.layout.fragment_gift_reward_rank_total, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRewardRankTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above. Both name the same layout
    // resource, which is what ties this class to that layout.
    return ViewDataBinding.<FragmentGiftRewardRankTotalBinding>inflateInternal(inflater, R.layout.fragment_gift_reward_rank_total, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentGiftRewardRankTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftRewardRankTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime is given the layout id to pick the binding class. The cast holds only when the
    // view really came from this layout.
    return (FragmentGiftRewardRankTotalBinding)bind(component, view, R.layout.fragment_gift_reward_rank_total);
  }
}
