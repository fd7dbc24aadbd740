/*
 * Exposes the single SearchRankListTitleItemView of the item_search_rank_novel_list layout as
 * rankNovelTitle and offers static factories that inflate that layout or wrap a view already
 * inflated from it. Each overload without a component fills in DataBindingUtil's default component
 * and forwards to its deprecated twin. That twin passes the fixed layout id to
 * ViewDataBinding.inflateInternal or bind. ItemSearchRankNovelListBindingImpl takes the view from
 * slot 0 of an array of root views and passes only the first root to this constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.search.SearchRankListTitleItemView;

public abstract class ItemSearchRankNovelListBinding extends ViewDataBinding {
  @NonNull
  public final SearchRankListTitleItemView rankNovelTitle;

  public ItemSearchRankNovelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchRankListTitleItemView rankNovelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankNovelTitle = rankNovelTitle;
  }

  @NonNull
  public static ItemSearchRankNovelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRankNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRankNovelListBinding>inflateInternal(inflater, R.layout.item_search_rank_novel_list, null, false, component);
  }

  @NonNull
  public static ItemSearchRankNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated content is added to root as well as being returned
    // through the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRankNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRankNovelListBinding>inflateInternal(inflater, R.layout.item_search_rank_novel_list, root, attachToRoot, component);
  }

  public static ItemSearchRankNovelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRankNovelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_search_rank_novel_list.
    return (ItemSearchRankNovelListBinding)bind(component, view, R.layout.item_search_rank_novel_list);
  }
}
