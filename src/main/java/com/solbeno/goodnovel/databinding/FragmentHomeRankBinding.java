/*
 * Typed view handle for the fragment_home_rank layout. It exposes thirteen views with ids as final
 * fields, plus a bindable slot for the rank view model. An instance comes from inflate, which
 * builds a new tree, or from bind, which wraps an existing one. The public overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call the
 * data-binding runtime with this layout's id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solbeno.goodnovel.viewmodels.HomeRankViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;

public abstract class FragmentHomeRankBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final StatusView statusView;

  /**
   * Typed only as View, so callers get View methods unless they cast.
   */
  @NonNull
  public final View statusViewTopLine;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stays null until setRankViewModel runs. It is read back through getRankViewModel.
   */
  @Bindable
  protected HomeRankViewModel mRankViewModel;

  /**
   * The root view has no parameter here; it is reachable only through getRoot. The field order
   * must match the order in which the subclass passes its casts.
   */
  public FragmentHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentLayout, ImageView ivBack, ImageView ivTopBg,
      LinearLayout layoutLanguage, StatusView statusView, View statusViewTopLine,
      LinearLayout storeSearchBar, TabLayout tabLayout, LinearLayout titleBar,
      TextView tvCurrentLanguage, TextView tvLanguage, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.layoutLanguage = layoutLanguage;
    this.statusView = statusView;
    this.statusViewTopLine = statusViewTopLine;
    this.storeSearchBar = storeSearchBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvLanguage = tvLanguage;
    this.viewpager = viewpager;
  }

  /**
   * Accepts null. The implementation decides whether anything beyond storing happens.
   */
  public abstract void setRankViewModel(@Nullable HomeRankViewModel rankViewModel);

  @Nullable
  public HomeRankViewModel getRankViewModel() {
    return mRankViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRankBinding>inflateInternal(inflater, R.layout.fragment_home_rank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads name the same layout id. Changing it in only one would
    // make the overloads inflate different layouts.
    return ViewDataBinding.<FragmentHomeRankBinding>inflateInternal(inflater, R.layout.fragment_home_rank, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_home_rank.
   */
  public static FragmentHomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from this layout.
    return (FragmentHomeRankBinding)bind(component, view, R.layout.fragment_home_rank);
  }
}
