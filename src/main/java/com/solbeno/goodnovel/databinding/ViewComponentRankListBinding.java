/*
 * Holds final references to a TabLayout, a ViewPager2 and two text views of the rank list layout.
 * It adds static entry points that inflate R.layout.view_component_rank_list or bind to an
 * existing tree. Each call without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload calls ViewDataBinding.bind or inflateInternal and casts
 * the result to this class.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;

public abstract class ViewComponentRankListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRankAllListing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * tvTitle is also the first root view that the concrete subclass hands to the base class.
   */
  public ViewComponentRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, TextView tvRankAllListing, TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvRankAllListing = tvRankAllListing;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Binds an existing view using the default component; the cast below requires the rank list
   * layout.
   */
  public static ViewComponentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ViewComponentRankListBinding)bind(component, view, R.layout.view_component_rank_list);
  }

  /**
   * Inflates without a parent, by way of the two-argument overload.
   */
  @NonNull
  public static ViewComponentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated views are also added to root.
   */
  @NonNull
  public static ViewComponentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the rank list layout id.
    return (ViewComponentRankListBinding)inflateInternal(inflater, R.layout.view_component_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false matches the one-argument form.
    return (ViewComponentRankListBinding)inflateInternal(inflater, R.layout.view_component_rank_list, null, false, component);
  }
}
