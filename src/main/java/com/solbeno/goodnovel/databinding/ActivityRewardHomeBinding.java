/*
 * Exposes typed references to the views of the activity_reward_home layout and one bindable
 * RewardGiftViewModel slot. It also offers static factories that either inflate that layout or
 * bind a view that is already inflated. A concrete subclass passes the views in through the
 * constructor and implements the model setter, so callers can hold this abstract type while the
 * subclass keeps the binding state. Each factory without a component argument passes
 * DataBindingUtil's default component to its overload.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.RewardGiftViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.MarqueeRecyclerView;

public abstract class ActivityRewardHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LottieAnimationView gemLottie;

  @NonNull
  public final ImageView gemLottieIcon;

  @NonNull
  public final TextView gemLottieNum;

  @NonNull
  public final ConstraintLayout gemLottieRoot;

  @NonNull
  public final MarqueeRecyclerView marqueeRecyclerView;

  @NonNull
  public final View outside;

  @NonNull
  public final ConstraintLayout rewardGiftRoot;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @Bindable
  protected RewardGiftViewModel mRewardGiftViewModel;

  /**
   * The view arguments are copied field by field in declaration order, while _localFieldCount goes
   * straight to ViewDataBinding and sets how many observable fields the parent tracks.
   */
  public ActivityRewardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, LottieAnimationView gemLottie, ImageView gemLottieIcon,
      TextView gemLottieNum, ConstraintLayout gemLottieRoot, MarqueeRecyclerView marqueeRecyclerView,
      View outside, ConstraintLayout rewardGiftRoot, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.gemLottie = gemLottie;
    this.gemLottieIcon = gemLottieIcon;
    this.gemLottieNum = gemLottieNum;
    this.gemLottieRoot = gemLottieRoot;
    this.marqueeRecyclerView = marqueeRecyclerView;
    this.outside = outside;
    this.rewardGiftRoot = rewardGiftRoot;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass decides what storing the model does beyond keeping the reference.
   */
  public abstract void setRewardGiftViewModel(@Nullable RewardGiftViewModel rewardGiftViewModel);

  @Nullable
  public RewardGiftViewModel getRewardGiftViewModel() {
    return mRewardGiftViewModel;
  }

  /**
   * With attachToRoot true the new layout is added to root and root's layout params are applied;
   * with root null, LayoutInflater attaches nothing and does not apply those params.
   */
  @NonNull
  public static ActivityRewardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout resource is named in only two places in this
    // class.
    return ViewDataBinding.<ActivityRewardHomeBinding>inflateInternal(inflater, R.layout.activity_reward_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ActivityRewardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardHomeBinding>inflateInternal(inflater, R.layout.activity_reward_home, null, false, component);
  }

  /**
   * The view must come from activity_reward_home, because the overload below casts the result to
   * this type.
   */
  public static ActivityRewardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRewardHomeBinding)bind(component, view, R.layout.activity_reward_home);
  }
}
