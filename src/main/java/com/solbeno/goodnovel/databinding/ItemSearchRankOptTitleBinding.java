/*
 * Gives typed access to the five views of the item_search_rank_opt_title layout, which are two
 * ImageViews, two TextViews and a plain View. It also offers static factories that inflate that
 * layout or wrap a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated twins, which pass the fixed layout
 * id to ViewDataBinding.inflateInternal or bind. The view fields are final and set once, by the
 * constructor.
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

public abstract class ItemSearchRankOptTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreRank;

  @NonNull
  public final ImageView ivRankNovelIcon;

  @NonNull
  public final TextView tvMoreRank;

  @NonNull
  public final TextView tvRankName;

  /**
   * Typed as View rather than a widget subclass, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View viewRankNameBg;

  /**
   * Views are taken by position in alphabetical field order. ivMoreRank and ivRankNovelIcon share
   * a type, as do tvMoreRank and tvRankName, so a swapped pair compiles yet lands in the wrong
   * field.
   */
  public ItemSearchRankOptTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreRank, ImageView ivRankNovelIcon, TextView tvMoreRank, TextView tvRankName,
      View viewRankNameBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreRank = ivMoreRank;
    this.ivRankNovelIcon = ivRankNovelIcon;
    this.tvMoreRank = tvMoreRank;
    this.tvRankName = tvRankName;
    this.viewRankNameBg = viewRankNameBg;
  }

  @NonNull
  public static ItemSearchRankOptTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRankOptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRankOptTitleBinding>inflateInternal(inflater, R.layout.item_search_rank_opt_title, null, false, component);
  }

  @NonNull
  public static ItemSearchRankOptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRankOptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRankOptTitleBinding>inflateInternal(inflater, R.layout.item_search_rank_opt_title, root, attachToRoot, component);
  }

  public static ItemSearchRankOptTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRankOptTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchRankOptTitleBinding)bind(component, view, R.layout.item_search_rank_opt_title);
  }
}
