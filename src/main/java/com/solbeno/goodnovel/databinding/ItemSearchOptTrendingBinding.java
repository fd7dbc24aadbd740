/*
 * Gives typed access to the views of the item_search_opt_trending layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The views are a
 * LinearLayout, which ItemSearchOptTrendingBindingImpl takes from the root slot, and two
 * TextViews. The overloads without a component supply DataBindingUtil's default one and forward to
 * deprecated twins, which pass the fixed layout id to ViewDataBinding.inflateInternal or bind.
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

public abstract class ItemSearchOptTrendingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTrendingOpt;

  @NonNull
  public final TextView tvTrendingOpt1;

  @NonNull
  public final TextView tvTrendingOpt2;

  /**
   * When built by ItemSearchOptTrendingBindingImpl, llTrendingOpt is the same view that is passed
   * as _root.
   */
  public ItemSearchOptTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTrendingOpt, TextView tvTrendingOpt1, TextView tvTrendingOpt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTrendingOpt = llTrendingOpt;
    this.tvTrendingOpt1 = tvTrendingOpt1;
    this.tvTrendingOpt2 = tvTrendingOpt2;
  }

  @NonNull
  public static ItemSearchOptTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOptTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchOptTrendingBinding>inflateInternal(inflater, R.layout.item_search_opt_trending, null, false, component);
  }

  @NonNull
  public static ItemSearchOptTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated content is added to root as well as being returned
    // through the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOptTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchOptTrendingBinding>inflateInternal(inflater, R.layout.item_search_opt_trending, root, attachToRoot, component);
  }

  public static ItemSearchOptTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchOptTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_search_opt_trending.
    return (ItemSearchOptTrendingBinding)bind(component, view, R.layout.item_search_opt_trending);
  }
}
