/*
 * Declares four view references for the rank category item, plus static factories that inflate
 * R.layout.item_new_rank_left_view or attach a binding to a view already inflated from it.
 * Overloads without a component add DataBindingUtil's default component. They then delegate to
 * deprecated overloads that call the library's inflateInternal or bind with that layout id.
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

public abstract class ItemNewRankLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView rankCategory;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final View selectTag;

  /**
   * Parameters follow the alphabetical field order line, rankCategory, rankIcon, selectTag, and a
   * subclass must pass its views in that same order.
   */
  public ItemNewRankLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView rankCategory, ImageView rankIcon, View selectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rankCategory = rankCategory;
    this.rankIcon = rankIcon;
    this.selectTag = selectTag;
  }

  @NonNull
  public static ItemNewRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the root view comes
    // back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewRankLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    return ViewDataBinding.<ItemNewRankLeftViewBinding>inflateInternal(inflater, R.layout.item_new_rank_left_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewRankLeftViewBinding>inflateInternal(inflater, R.layout.item_new_rank_left_view, null, false, component);
  }

  public static ItemNewRankLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRankLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id, and the result is cast to this type.
    return (ItemNewRankLeftViewBinding)bind(component, view, R.layout.item_new_rank_left_view);
  }
}
