/*
 * Declares the data-binding class for a rank list component layout: a title, an all-rank row made
 * of a LinearLayout, text and arrow icon, a TabLayout with a background view, and a ViewPager2.
 * inflate overloads call ViewDataBinding.inflateInternal with the
 * view_component_algorithm_rank_list layout id, and bind overloads pass the same id to the
 * library's bind and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The seven views are final fields set once by the
 * constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;

public abstract class ViewComponentAlgorithmRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllRankArrow;

  @NonNull
  public final LinearLayout llAllRank;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAllRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTabBg;

  /**
   * The seven views follow the parameter order, which matches the alphabetical order of the field
   * names; callers must pass them in exactly this sequence.
   */
  public ViewComponentAlgorithmRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAllRankArrow, LinearLayout llAllRank, TabLayout tabLayout,
      TextView tvAllRank, TextView tvTitle, ViewPager2 viewPager, View viewTabBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllRankArrow = ivAllRankArrow;
    this.llAllRank = llAllRank;
    this.tabLayout = tabLayout;
    this.tvAllRank = tvAllRank;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewTabBg = viewTabBg;
  }

  @NonNull
  public static ViewComponentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the root-less variant below, both with the rank list
    // layout id.
    return ViewDataBinding.<ViewComponentAlgorithmRankListBinding>inflateInternal(inflater, R.layout.view_component_algorithm_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentAlgorithmRankListBinding>inflateInternal(inflater, R.layout.view_component_algorithm_rank_list, null, false, component);
  }

  public static ViewComponentAlgorithmRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentAlgorithmRankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the library's binding for this layout id, cast to this class.
    return (ViewComponentAlgorithmRankListBinding)bind(component, view, R.layout.view_component_algorithm_rank_list);
  }
}
