/*
 * Declares the typed view handles for the unlock-chapter layout and the static entry points that
 * create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_unlock_chapter, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The shorter overloads fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass locates the views and passes them, already cast, into the protected constructor, and
 * callers then reach them through the public final fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

import reader.xo.widget.XoSimpleReaderView;

/**
 * Abstract because view lookup and rebind logic live in the subclass. This type fixes the set of
 * fields that callers compile against.
 */
public abstract class ViewUnlockChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusKey;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinsKey;

  @NonNull
  public final LinearLayout consLayout;

  /**
   * In the implementation this is slot 0, the layout root, so getRoot() returns this same view.
   */
  @NonNull
  public final XoSimpleReaderView dzSimpleReaderView;

  @NonNull
  public final TextView haveCoinsKey;

  @NonNull
  public final LinearLayout layoutAutoOrder;

  @NonNull
  public final ImageView selectAutoOrder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final LinearLayout unlockChapterView;

  @NonNull
  public final TextView unlockTime;

  @NonNull
  public final TextView youHave;

  @NonNull
  public final LinearLayout youHaveCoinsLayout;

  /**
   * Arguments arrive in alphabetical field order, not in slot order. _localFieldCount is the
   * number of observed fields, and the implementation passes 0.
   */
  protected ViewUnlockChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusKey, ImageView close, TextView coinsKey, LinearLayout consLayout,
      XoSimpleReaderView dzSimpleReaderView, TextView haveCoinsKey, LinearLayout layoutAutoOrder,
      ImageView selectAutoOrder, TextView title, TextView tvBonus, TextView tvCoins, TextView tvTip,
      TextView tvUnitPrice, TextView tvUnlock, LinearLayout unlockChapterView, TextView unlockTime,
      TextView youHave, LinearLayout youHaveCoinsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusKey = bonusKey;
    this.close = close;
    this.coinsKey = coinsKey;
    this.consLayout = consLayout;
    this.dzSimpleReaderView = dzSimpleReaderView;
    this.haveCoinsKey = haveCoinsKey;
    this.layoutAutoOrder = layoutAutoOrder;
    this.selectAutoOrder = selectAutoOrder;
    this.title = title;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvTip = tvTip;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnlock = tvUnlock;
    this.unlockChapterView = unlockChapterView;
    this.unlockTime = unlockTime;
    this.youHave = youHave;
    this.youHaveCoinsLayout = youHaveCoinsLayout;
  }

  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and the caller must add the view itself.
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
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewUnlockChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_unlock_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent.
   * @return The inflated binding of the layout.
   */
  @NonNull
  @Deprecated
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root has no container layout parameters until the
    // caller adds it to one.
    return (ViewUnlockChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_unlock_chapter, null, false, component);
  }

  public static ViewUnlockChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view that represents the binding's root.
   * @param component The DataBindingComponent.
   * @return The binding.
   */
  @Deprecated
  public static ViewUnlockChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be a root inflated from view_unlock_chapter. The cast depends on the library
    // returning this layout's binding class for that id.
    return (ViewUnlockChapterBinding)bind(component, view, R.layout.view_unlock_chapter);
  }
}
