/*
 * Declares typed handles for the views of the fragment_reward_gift layout, and the static entry
 * points that inflate or bind that layout into a binding of this type. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those hand R.layout.fragment_reward_gift to ViewDataBinding's inflate or bind. A concrete
 * subclass passes the mapped views into the constructor and implements setViewModel, and
 * getViewModel reads the shared mViewModel field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.RewardGiftViewModel;

import com.solbeno.goodnovel.R;

public abstract class FragmentRewardGiftBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, from the views the concrete binding passes to
   * the constructor.
   */
  @NonNull
  public final RelativeLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView contributionNext;

  @NonNull
  public final ConstraintLayout contributionRoot;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final RelativeLayout errorRoot;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final ImageView fansFive;

  @NonNull
  public final FrameLayout fansFiveShadow;

  @NonNull
  public final ImageView fansFour;

  @NonNull
  public final FrameLayout fansFourShadow;

  @NonNull
  public final ImageView fansOne;

  @NonNull
  public final FrameLayout fansOneShadow;

  @NonNull
  public final ImageView fansThree;

  @NonNull
  public final FrameLayout fansThreeShadow;

  @NonNull
  public final ImageView fansTwo;

  @NonNull
  public final FrameLayout fansTwoShadow;

  @NonNull
  public final TextView gemRemainderDesc;

  @NonNull
  public final TextView gemRemainderHeader;

  @NonNull
  public final TextView gemRemainderNum;

  @NonNull
  public final TextView giftContribution;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final ImageView regulatorMinus;

  @NonNull
  public final TextView regulatorNum;

  @NonNull
  public final ImageView regulatorPlus;

  @NonNull
  public final ConstraintLayout regulatorRoot;

  @NonNull
  public final ConstraintLayout rewardCoins;

  @NonNull
  public final ConstraintLayout rewardMoney;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View rewardMoneyMask;

  @NonNull
  public final TextView rewardMoneyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected RewardGiftViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, and callers must keep that order. Many
   * share a type (TextView, ImageView, ConstraintLayout), so swapping two of them still compiles
   * but wires the wrong views. _localFieldCount is how many observable fields the subclass tracks.
   */
  public FragmentRewardGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout confirm, TextView confirmText, ImageView contributionNext,
      ConstraintLayout contributionRoot, ImageView errorIcon, TextView errorRetry,
      RelativeLayout errorRoot, TextView errorTip, ImageView fansFive, FrameLayout fansFiveShadow,
      ImageView fansFour, FrameLayout fansFourShadow, ImageView fansOne,
      FrameLayout fansOneShadow, ImageView fansThree, FrameLayout fansThreeShadow,
      ImageView fansTwo, FrameLayout fansTwoShadow, TextView gemRemainderDesc,
      TextView gemRemainderHeader, TextView gemRemainderNum, TextView giftContribution,
      RecyclerView giftRecyclerView, ImageView regulatorMinus, TextView regulatorNum,
      ImageView regulatorPlus, ConstraintLayout regulatorRoot, ConstraintLayout rewardCoins,
      ConstraintLayout rewardMoney, View rewardMoneyMask, TextView rewardMoneyText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.contributionNext = contributionNext;
    this.contributionRoot = contributionRoot;
    this.errorIcon = errorIcon;
    this.errorRetry = errorRetry;
    this.errorRoot = errorRoot;
    this.errorTip = errorTip;
    this.fansFive = fansFive;
    this.fansFiveShadow = fansFiveShadow;
    this.fansFour = fansFour;
    this.fansFourShadow = fansFourShadow;
    this.fansOne = fansOne;
    this.fansOneShadow = fansOneShadow;
    this.fansThree = fansThree;
    this.fansThreeShadow = fansThreeShadow;
    this.fansTwo = fansTwo;
    this.fansTwoShadow = fansTwoShadow;
    this.gemRemainderDesc = gemRemainderDesc;
    this.gemRemainderHeader = gemRemainderHeader;
    this.gemRemainderNum = gemRemainderNum;
    this.giftContribution = giftContribution;
    this.giftRecyclerView = giftRecyclerView;
    this.regulatorMinus = regulatorMinus;
    this.regulatorNum = regulatorNum;
    this.regulatorPlus = regulatorPlus;
    this.regulatorRoot = regulatorRoot;
    this.rewardCoins = rewardCoins;
    this.rewardMoney = rewardMoney;
    this.rewardMoneyMask = rewardMoneyMask;
    this.rewardMoneyText = rewardMoneyText;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the concrete binding, which owns the dirty-flag handling.
   */
  public abstract void setViewModel(@Nullable RewardGiftViewModel viewModel);

  @Nullable
  public RewardGiftViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardGiftBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_reward_gift instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id tells the library which binding to build,
    // and the type argument only sets the return type.
    return ViewDataBinding.<FragmentRewardGiftBinding>inflateInternal(inflater, R.layout.fragment_reward_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRewardGiftBinding>inflateInternal(inflater, R.layout.fragment_reward_gift, null, false, component);
  }

  @Deprecated
  public static FragmentRewardGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the view and layout id, and the result is cast to this
    // class.
    return (FragmentRewardGiftBinding)bind(component, view, R.layout.fragment_reward_gift);
  }
}
