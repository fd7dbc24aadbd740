/*
 * Declares the abstract binding for the activity_short_store_second_list layout. It holds final
 * references to 20 of its views and one bindable slot for a ShortStoreDailyNewListViewModel. The
 * static inflate and bind factories pass that layout id to ViewDataBinding and cast the result to
 * this type. A concrete subclass supplies the views positionally to the constructor. Callers read
 * the view fields directly and may store a view model through the abstract setter.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ShortStoreDailyNewListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityShortStoreSecondListBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is not the layout root here; the subclass fills it from slot 1, while relAll takes slot
   * 0.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  /**
   * imgLine and imgLine2 are typed as plain View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final View imgLine2;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  /**
   * This is the layout's root view; the subclass takes it from slot 0 and clears its tag.
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final RelativeLayout relTopBg;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthLin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvYear;

  /**
   * Stays null until the subclass setter runs. It is protected so that setter can write it and the
   * getter can read it.
   */
  @Bindable
  protected ShortStoreDailyNewListViewModel mShortStoreDailyNewListViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass casts its slots
   * in exactly this order. Several neighbours share a type, such as imgBack and imgBack2, or the
   * seven TextViews. Reordering them compiles but binds the wrong views.
   */
  public ActivityShortStoreSecondListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinator,
      ImageView imgBack, ImageView imgBack2, View imgLine, View imgLine2, ImageView imgTopBg,
      PullLoadMoreRecyclerView recycleView, RelativeLayout relAll, RelativeLayout relBack,
      RelativeLayout relTime, RelativeLayout relTopBg, StatusView statusView, TextView tvDay,
      TextView tvDesc, TextView tvMonth, TextView tvMonthLin, TextView tvTitle, TextView tvTitle2,
      TextView tvYear) {
    // The shown subclass passes 0, meaning no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.imgLine = imgLine;
    this.imgLine2 = imgLine2;
    this.imgTopBg = imgTopBg;
    this.recycleView = recycleView;
    this.relAll = relAll;
    this.relBack = relBack;
    this.relTime = relTime;
    this.relTopBg = relTopBg;
    this.statusView = statusView;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvMonthLin = tvMonthLin;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvYear = tvYear;
  }

  /**
   * Abstract so the concrete subclass decides how a model is applied. Null is accepted.
   */
  public abstract void setShortStoreDailyNewListViewModel(
      @Nullable ShortStoreDailyNewListViewModel shortStoreDailyNewListViewModel);

  @Nullable
  public ShortStoreDailyNewListViewModel getShortStoreDailyNewListViewModel() {
    // Returns the last stored model, or null before any setter call.
    return mShortStoreDailyNewListViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so the caller need not supply one.
   */
  @NonNull
  public static ActivityShortStoreSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. The inflated layout is added to root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityShortStoreSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortStoreSecondListBinding>inflateInternal(inflater, R.layout.activity_short_store_second_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and must be added to a window or
   * container by the caller.
   */
  @NonNull
  public static ActivityShortStoreSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortStoreSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShortStoreSecondListBinding>inflateInternal(inflater, R.layout.activity_short_store_second_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_short_store_second_list instead of inflating
   * again.
   */
  public static ActivityShortStoreSecondListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortStoreSecondListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityShortStoreSecondListBinding)bind(component, view, R.layout.activity_short_store_second_list);
  }
}
