/*
 * Holds direct references to the arrow image and the tab label of the short rank list tab layout.
 * Static factories either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in the framework's bind or inflateInternal with the same layout resource. The
 * overloads without a component pass the default component, and the concrete subclass supplies the
 * found views through the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class TabShortRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvRankListTab;

  /**
   * Receives views already found in the inflated hierarchy; the superclass keeps the root and the
   * count of observed fields, and the two view references never change afterwards.
   */
  public TabShortRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, TextView tvRankListTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.tvRankListTab = tvRankListTab;
  }

  /**
   * Wraps a view inflated elsewhere, such as an adapter item, instead of inflating a new one.
   */
  public static TabShortRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static TabShortRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabShortRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabShortRankListBinding)bind(component, view, R.layout.tab_short_rank_list);
  }

  @Deprecated
  @NonNull
  public static TabShortRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabShortRankListBinding)inflateInternal(inflater, R.layout.tab_short_rank_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static TabShortRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabShortRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TabShortRankListBinding)inflateInternal(inflater, R.layout.tab_short_rank_list, null, false, component);
  }
}
