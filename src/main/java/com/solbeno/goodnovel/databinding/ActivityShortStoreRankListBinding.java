/*
 * Declares the abstract binding for the short-story rank list screen. It holds final references to
 * 23 views of the activity_short_store_rank_list layout and one bindable view-model slot. The
 * static inflate and bind factories pass that layout id to ViewDataBinding and cast the result to
 * this type. A concrete subclass resolves the views and hands them to the constructor in a fixed
 * positional order. Callers read the public view fields directly and may attach a view model
 * through the abstract setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.ShortStoreRankListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityShortStoreRankListBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView bookListRecycler;

  @NonNull
  public final StatusView bookListStatusView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is the layout's root view; the concrete subclass takes it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivShortRankTopRight;

  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final LinearLayout llRankList;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final RecyclerView rankLeftRecycler;

  /**
   * This is one of two StatusView fields, next to bookListStatusView. The subclass fills them from
   * different slots (21 and 22), so the two must not be swapped.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBg;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvTopFirstTitle;

  @NonNull
  public final TextView tvTopSecondTitle;

  /**
   * Stays null until the subclass setter stores a model. It is protected so that setter can write
   * it and the getter below can read it back.
   */
  @Bindable
  protected ShortStoreRankListViewModel mShortStoreRankListViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its views
   * positionally in that same order. Several parameters share a type, such as the four ImageViews
   * and the four TextViews. A swapped argument therefore still compiles but wires the wrong view
   * into a field.
   */
  public ActivityShortStoreRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView back,
      PullLoadMoreRecyclerView bookListRecycler, StatusView bookListStatusView,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout contentLayout,
      CoordinatorLayout coordinator, ImageView ivLeftIcon, ImageView ivRightIcon,
      ImageView ivShortRankTopRight, LinearLayout llCategoryTitle, LinearLayout llRankList,
      LinearLayout llTopContent, RecyclerView rankLeftRecycler, StatusView statusView,
      TabLayout tabLayout, FrameLayout tabLayoutContainer, TextView titleName, Toolbar toolbar,
      RelativeLayout topBg, TextView tvCategoryTitle, TextView tvTopFirstTitle,
      TextView tvTopSecondTitle) {
    // _localFieldCount tells the base class how many observable fields this binding tracks. The
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bookListRecycler = bookListRecycler;
    this.bookListStatusView = bookListStatusView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivShortRankTopRight = ivShortRankTopRight;
    this.llCategoryTitle = llCategoryTitle;
    this.llRankList = llRankList;
    this.llTopContent = llTopContent;
    this.rankLeftRecycler = rankLeftRecycler;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvTopFirstTitle = tvTopFirstTitle;
    this.tvTopSecondTitle = tvTopSecondTitle;
  }

  /**
   * Abstract so the concrete subclass decides how a new model is applied. A null argument is
   * allowed.
   */
  public abstract void setShortStoreRankListViewModel(
      @Nullable ShortStoreRankListViewModel shortStoreRankListViewModel);

  @Nullable
  public ShortStoreRankListViewModel getShortStoreRankListViewModel() {
    // Returns whatever the setter last stored, or null before any call.
    return mShortStoreRankListViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need no component of their own.
   */
  @NonNull
  public static ActivityShortStoreRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. inflateInternal inflates the rank-list
   * layout with root as the parent and adds the result to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityShortStoreRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortStoreRankListBinding>inflateInternal(inflater, R.layout.activity_short_store_rank_list, root, attachToRoot, component);
  }

  /**
   * No parent is given here, so the inflated tree comes back detached. The caller must add
   * binding.getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityShortStoreRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortStoreRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false matches the detached result of the one-argument overload
    // above.
    return ViewDataBinding.<ActivityShortStoreRankListBinding>inflateInternal(inflater, R.layout.activity_short_store_rank_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_short_store_rank_list instead of
   * inflating a new one.
   */
  public static ActivityShortStoreRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortStoreRankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityShortStoreRankListBinding)bind(component, view, R.layout.activity_short_store_rank_list);
  }
}
