/*
 * Typed handle for the item_search_rank_short_list layout, exposing its single
 * SearchRankListTitleItemView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in the library bind with the same id. When the
 * caller gives no component, the overloads use the default one from DataBindingUtil. A concrete
 * subclass supplies the mapped view through the constructor.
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

public abstract class ItemSearchRankShortListBinding extends ViewDataBinding {
  @NonNull
  public final SearchRankListTitleItemView rankShortTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  public ItemSearchRankShortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchRankListTitleItemView rankShortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankShortTitle = rankShortTitle;
  }

  @NonNull
  public static ItemSearchRankShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then defers to the four-argument overload that
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchRankShortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with a null parent and attachToRoot false, so the new tree is not added to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRankShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRankShortListBinding>inflateInternal(inflater, R.layout.item_search_rank_short_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchRankShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, but with no parent; the caller must attach the returned
    // root itself.
    return ViewDataBinding.<ItemSearchRankShortListBinding>inflateInternal(inflater, R.layout.item_search_rank_short_list, null, false, component);
  }

  public static ItemSearchRankShortListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRankShortListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from item_search_rank_short_list or the
    // cast fails.
    return (ItemSearchRankShortListBinding)bind(component, view, R.layout.item_search_rank_short_list);
  }
}
