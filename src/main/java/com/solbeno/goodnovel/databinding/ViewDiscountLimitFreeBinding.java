/*
 * Declares the eight typed view fields of the limited-free discount layout, among them a countdown
 * view and a horizontal recycler view, and the static ways to get a binding for it. Subclass
 * constructors pass in views that are already located. The fields are final, so they keep the same
 * view objects for the life of the binding. Each overload that lacks a component fetches
 * DataBindingUtil's default and delegates to a deprecated overload, which calls the
 * ViewDataBinding helper with R.layout.view_discount_limit_free and casts the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.CountDownTimeFreeBookView;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewDiscountLimitFreeBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTimeFreeBookView countDownTimeFreebook;

  @NonNull
  public final ImageView imgCenterBg;

  @NonNull
  public final ImageView imgDiscountFreeIcon;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final ImageView spaceLine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position. Swapping two ImageView or two TextView arguments would
   * still compile but would put the wrong view in each field.
   */
  public ViewDiscountLimitFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownTimeFreeBookView countDownTimeFreebook, ImageView imgCenterBg,
      ImageView imgDiscountFreeIcon, GnHorizontalRecyclerView recyclerView, RelativeLayout relAll,
      ImageView spaceLine, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTimeFreebook = countDownTimeFreebook;
    this.imgCenterBg = imgCenterBg;
    this.imgDiscountFreeIcon = imgDiscountFreeIcon;
    this.recyclerView = recyclerView;
    this.relAll = relAll;
    this.spaceLine = spaceLine;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static ViewDiscountLimitFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it provides the layout params, and attachToRoot decides whether the view
   * is added to it.
   */
  @NonNull
  public static ViewDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscountLimitFreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDiscountLimitFreeBinding)bind(component, view, R.layout.view_discount_limit_free);
  }

  @Deprecated
  @NonNull
  public static ViewDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDiscountLimitFreeBinding)inflateInternal(inflater, R.layout.view_discount_limit_free, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot() itself.
   */
  @NonNull
  public static ViewDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDiscountLimitFreeBinding)inflateInternal(inflater, R.layout.view_discount_limit_free, null, false, component);
  }
}
