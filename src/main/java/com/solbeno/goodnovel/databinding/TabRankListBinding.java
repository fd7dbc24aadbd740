/*
 * Gives typed access to the tab_rank_list layout's root LinearLayout and its TextView, and the
 * static ways to create or bind it. Overloads without a component add DataBindingUtil's default
 * component and forward to the forms that pass the layout resource to ViewDataBinding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class TabRankListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llRankTab;

  @NonNull
  public final TextView tvRankListTab;

  /**
   * llRankTab is the layout root itself; the subclass hands in slot 0 for it.
   */
  public TabRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRankTab, TextView tvRankListTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRankTab = llRankTab;
    this.tvRankListTab = tvRankListTab;
  }

  public static TabRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for tab_rank_list to this type.
    return (TabRankListBinding)bind(component, view, R.layout.tab_rank_list);
  }

  @NonNull
  public static TabRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_rank_list, null, false, component);
  }
}
