/*
 * Declares the fragment_reward_gem binding type: a constructor that stores each supplied view in a
 * public final field, an abstract setViewModel for the subclass, a getter for the bindable model,
 * and static inflate and bind factories. The factories all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind on R.layout.fragment_reward_gem. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated component-taking forms. Code
 * using the binding reads the view fields directly and hands over the model through setViewModel.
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

import com.solbeno.goodnovel.viewmodels.RewardGiftViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

/**
 * Base type for the fragment_reward_gem layout. It exposes 40 view fields plus a
 * RewardGiftViewModel that a subclass sets.
 */
public abstract class FragmentRewardGemBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookGemDesc;

  @NonNull
  public final ConstraintLayout bookItem;

  @NonNull
  public final TextView bookName;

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
  public final ConstraintLayout errorRoot;

  @NonNull
  public final TextView errorTip;

  /**
   * fansOne through fansFive are ImageViews, and each has a FrameLayout field whose name adds
   * Shadow, giving five such pairs.
   */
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
  public final TextView gemQuestion;

  @NonNull
  public final TextView gemRemainderDesc;

  @NonNull
  public final TextView gemTask;

  @NonNull
  public final TextView gemTaskAnswer;

  @NonNull
  public final ImageView gemTaskIcon;

  @NonNull
  public final TextView gemTaskPlus;

  @NonNull
  public final TextView gemTopUp;

  @NonNull
  public final TextView gemTopUpAnswer;

  @NonNull
  public final TextView gemTopUpGo;

  @NonNull
  public final ImageView gemTopUpIcon;

  @NonNull
  public final TextView gemTopUpPlus;

  @NonNull
  public final TextView giftContribution;

  @NonNull
  public final ConstraintLayout regulatorLayout;

  @NonNull
  public final ImageView regulatorMinus;

  @NonNull
  public final TextView regulatorNum;

  @NonNull
  public final ImageView regulatorPlus;

  @NonNull
  public final ConstraintLayout regulatorRoot;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected RewardGiftViewModel mViewModel;

  /**
   * Parameters come in the same alphabetical order as the fields and are assigned one to one.
   * Sixteen are TextViews and eleven are ImageViews, so passing two of the same type in swapped
   * order compiles and silently binds the wrong views.
   */
  public FragmentRewardGemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookGemDesc, ConstraintLayout bookItem, TextView bookName,
      RelativeLayout confirm, TextView confirmText, ImageView contributionNext,
      ConstraintLayout contributionRoot, ImageView errorIcon, TextView errorRetry,
      ConstraintLayout errorRoot, TextView errorTip, ImageView fansFive, FrameLayout fansFiveShadow,
      ImageView fansFour, FrameLayout fansFourShadow, ImageView fansOne, FrameLayout fansOneShadow,
      ImageView fansThree, FrameLayout fansThreeShadow, ImageView fansTwo,
      FrameLayout fansTwoShadow, TextView gemQuestion, TextView gemRemainderDesc, TextView gemTask,
      TextView gemTaskAnswer, ImageView gemTaskIcon, TextView gemTaskPlus, TextView gemTopUp,
      TextView gemTopUpAnswer, TextView gemTopUpGo, ImageView gemTopUpIcon, TextView gemTopUpPlus,
      TextView giftContribution, ConstraintLayout regulatorLayout, ImageView regulatorMinus,
      TextView regulatorNum, ImageView regulatorPlus, ConstraintLayout regulatorRoot,
      ConstraintLayout rootLayout) {
    // The base class receives the component, the root and the count of observable local fields
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookGemDesc = bookGemDesc;
    this.bookItem = bookItem;
    this.bookName = bookName;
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
    this.gemQuestion = gemQuestion;
    this.gemRemainderDesc = gemRemainderDesc;
    this.gemTask = gemTask;
    this.gemTaskAnswer = gemTaskAnswer;
    this.gemTaskIcon = gemTaskIcon;
    this.gemTaskPlus = gemTaskPlus;
    this.gemTopUp = gemTopUp;
    this.gemTopUpAnswer = gemTopUpAnswer;
    this.gemTopUpGo = gemTopUpGo;
    this.gemTopUpIcon = gemTopUpIcon;
    this.gemTopUpPlus = gemTopUpPlus;
    this.giftContribution = giftContribution;
    this.regulatorLayout = regulatorLayout;
    this.regulatorMinus = regulatorMinus;
    this.regulatorNum = regulatorNum;
    this.regulatorPlus = regulatorPlus;
    this.regulatorRoot = regulatorRoot;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and whether the views are refreshed.
   */
  public abstract void setViewModel(@Nullable RewardGiftViewModel viewModel);

  @Nullable
  public RewardGiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true and a non-null root, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardGemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both name
    // R.layout.fragment_reward_gem.
    return ViewDataBinding.<FragmentRewardGemBinding>inflateInternal(inflater, R.layout.fragment_reward_gem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRewardGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned binding's root view has no parent.
    return ViewDataBinding.<FragmentRewardGemBinding>inflateInternal(inflater, R.layout.fragment_reward_gem, null, false, component);
  }

  public static FragmentRewardGemBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardGemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is untyped, so its result is cast. The layout id here must match the one used
    // for inflating.
    return (FragmentRewardGemBinding)bind(component, view, R.layout.fragment_reward_gem);
  }
}
