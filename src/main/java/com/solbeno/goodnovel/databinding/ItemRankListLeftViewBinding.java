/*
 * Gives typed access to the item_rank_list_left_view layout: a genre name text and the
 * LinearLayout at its root. Every inflate and bind overload passes this layout id to
 * ViewDataBinding, which creates and fills the concrete instance. The two overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRankListLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView genresName;

  @NonNull
  public final LinearLayout llRootView;

  /**
   * Subclasses pass the found views in; _localFieldCount is forwarded to ViewDataBinding as is.
   */
  public ItemRankListLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genresName, LinearLayout llRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genresName = genresName;
    this.llRootView = llRootView;
  }

  @NonNull
  public static ItemRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the view is added to it only if attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<ItemRankListLeftViewBinding>inflateInternal(inflater, R.layout.item_rank_list_left_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must attach the view and supply its layout
    // params.
    return ViewDataBinding.<ItemRankListLeftViewBinding>inflateInternal(inflater, R.layout.item_rank_list_left_view, null, false, component);
  }

  public static ItemRankListLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankListLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_rank_list_left_view.
    return (ItemRankListLeftViewBinding)bind(component, view, R.layout.item_rank_list_left_view);
  }
}
