/*
 * Declares the typed view fields for the white unlock layout and the static inflate and bind entry
 * points that produce a binding for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.view_unlock_chapter_white, and each bind overload
 * reaches ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them,
 * already cast, into the protected constructor, which only stores them. Every field name of
 * ViewUnlockChapterBinding appears here as well, but unlockChapterView and unlockTime have
 * different declared types, and neither class extends the other.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.CountDownTimeView;

import reader.xo.widget.XoSimpleReaderView;

/**
 * Abstract because view lookup and dirty tracking live in the subclass. This type only fixes the
 * fields and the ways to obtain an instance.
 */
public abstract class ViewUnlockChapterWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusKey;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinsKey;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final LinearLayout consLayout;

  /**
   * In the implementation this is slot 0, the layout root, so getRoot() returns this view.
   */
  @NonNull
  public final XoSimpleReaderView dzSimpleReaderView;

  @NonNull
  public final TextView haveCoinsKey;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivUnlockOpen;

  @NonNull
  public final ImageView ivUnlockTip;

  @NonNull
  public final LinearLayout layoutAutoOrder;

  @NonNull
  public final LinearLayout layoutCoins;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Filled from tagged slot 2 rather than through an id lookup, so the implementation clears its
   * binding tag when constructed.
   */
  @NonNull
  public final LinearLayout layoutTipOpen;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * Filled from tagged slot 1. Like layoutTipOpen, its binding tag is cleared by the
   * implementation.
   */
  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView selectAutoOrder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNomalOriginCoins;

  @NonNull
  public final TextView tvOriginCoins;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockCoins;

  @NonNull
  public final TextView tvWaitDiscount;

  @NonNull
  public final ImageView unlockAdsIv;

  @NonNull
  public final RelativeLayout unlockAdsLayout;

  @NonNull
  public final TextView unlockAdsTips;

  /**
   * This is a FrameLayout, whereas the field of the same name in ViewUnlockChapterBinding is a
   * LinearLayout. Code that serves both layouts cannot rely on one concrete class for it.
   */
  @NonNull
  public final FrameLayout unlockChapterView;

  /**
   * This is a CountDownTimeView, while the other unlock binding declares unlockTime as a TextView.
   * Calls written against one field's type may not compile against the other.
   */
  @NonNull
  public final CountDownTimeView unlockTime;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View unlockTopBg;

  @NonNull
  public final TextView youHave;

  @NonNull
  public final LinearLayout youHaveCoinsLayout;

  /**
   * Parameters follow alphabetical field order, and each one is stored unchanged. _localFieldCount
   * is the number of observed fields, which the implementation passes as 0.
   */
  protected ViewUnlockChapterWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bonusKey, ImageView close, TextView coinsKey,
      LinearLayout coinsLayout, LinearLayout consLayout, XoSimpleReaderView dzSimpleReaderView,
      TextView haveCoinsKey, ImageView ivCloseTip, ImageView ivUnlockOpen, ImageView ivUnlockTip,
      LinearLayout layoutAutoOrder, LinearLayout layoutCoins, LinearLayout layoutLock,
      RelativeLayout layoutPrice, LinearLayout layoutTime, LinearLayout layoutTipOpen,
      FrameLayout layoutTop, TextView pageTitle, ProgressBar progress, ImageView selectAutoOrder,
      TextView title, TextView tvBonus, TextView tvCoins, TextView tvDiscount,
      TextView tvNomalOriginCoins, TextView tvOriginCoins, TextView tvTip, TextView tvTopTip,
      TextView tvUnitPrice, TextView tvUnlock, TextView tvUnlockCoins, TextView tvWaitDiscount,
      ImageView unlockAdsIv, RelativeLayout unlockAdsLayout, TextView unlockAdsTips,
      FrameLayout unlockChapterView, CountDownTimeView unlockTime, View unlockTopBg, TextView youHave,
      LinearLayout youHaveCoinsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusKey = bonusKey;
    this.close = close;
    this.coinsKey = coinsKey;
    this.coinsLayout = coinsLayout;
    this.consLayout = consLayout;
    this.dzSimpleReaderView = dzSimpleReaderView;
    this.haveCoinsKey = haveCoinsKey;
    this.ivCloseTip = ivCloseTip;
    this.ivUnlockOpen = ivUnlockOpen;
    this.ivUnlockTip = ivUnlockTip;
    this.layoutAutoOrder = layoutAutoOrder;
    this.layoutCoins = layoutCoins;
    this.layoutLock = layoutLock;
    this.layoutPrice = layoutPrice;
    this.layoutTime = layoutTime;
    this.layoutTipOpen = layoutTipOpen;
    this.layoutTop = layoutTop;
    this.pageTitle = pageTitle;
    this.progress = progress;
    this.selectAutoOrder = selectAutoOrder;
    this.title = title;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvDiscount = tvDiscount;
    this.tvNomalOriginCoins = tvNomalOriginCoins;
    this.tvOriginCoins = tvOriginCoins;
    this.tvTip = tvTip;
    this.tvTopTip = tvTopTip;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnlock = tvUnlock;
    this.tvUnlockCoins = tvUnlockCoins;
    this.tvWaitDiscount = tvWaitDiscount;
    this.unlockAdsIv = unlockAdsIv;
    this.unlockAdsLayout = unlockAdsLayout;
    this.unlockAdsTips = unlockAdsTips;
    this.unlockChapterView = unlockChapterView;
    this.unlockTime = unlockTime;
    this.unlockTopBg = unlockTopBg;
    this.youHave = youHave;
    this.youHaveCoinsLayout = youHaveCoinsLayout;
  }

  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group that is the parent of the view.
   * @param attachToRoot Whether the inflated view should be attached to its parent root.
   * @param component The DataBindingComponent.
   * @return The inflated binding of the layout.
   */
  @NonNull
  @Deprecated
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewUnlockChapterWhiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_unlock_chapter_white, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent.
   * @return The inflated binding of the layout.
   */
  @NonNull
  @Deprecated
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root is detached and has no container layout
    // parameters until the caller adds it somewhere.
    return (ViewUnlockChapterWhiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_unlock_chapter_white, null, false, component);
  }

  public static ViewUnlockChapterWhiteBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that resolves the binding by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view that represents the binding's root.
   * @param component The DataBindingComponent.
   * @return The binding.
   */
  @Deprecated
  public static ViewUnlockChapterWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be a root inflated from view_unlock_chapter_white. The cast depends on the
    // library returning this layout's binding class for that id.
    return (ViewUnlockChapterWhiteBinding)bind(component, view, R.layout.view_unlock_chapter_white);
  }
}
