/*
 * Typed handle for item_short_rank_list_left_view, with a LinearLayout llRootView that holds a
 * left ImageView, a TextView name, a right ImageView and a plain bottomView. The constructor
 * stores each passed view in its final field by parameter position. Every inflate and bind
 * overload resolves to the library call with that layout id and uses DataBindingUtil's default
 * component when none is given.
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

import com.solbeno.goodnovel.R;

public abstract class ItemShortRankListLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * This is a LinearLayout that the layout names by id, and it is a separate view from the
   * binding's root.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The subclass passes slots 5, 2, 1, 3 and 4 in this parameter order, so reordering the
   * parameters would mismatch the views.
   */
  public ItemShortRankListLeftViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, ImageView leftIcon, LinearLayout llRootView,
      TextView rankName, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.leftIcon = leftIcon;
    this.llRootView = llRootView;
    this.rankName = rankName;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static ItemShortRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with a null parent and attachToRoot false; the caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater, and a true attachToRoot needs a non-null root.
    return ViewDataBinding.<ItemShortRankListLeftViewBinding>inflateInternal(inflater, R.layout.item_short_rank_list_left_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShortRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortRankListLeftViewBinding>inflateInternal(inflater, R.layout.item_short_rank_list_left_view, null, false, component);
  }

  public static ItemShortRankListLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortRankListLeftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from item_short_rank_list_left_view.
    return (ItemShortRankListLeftViewBinding)bind(component, view, R.layout.item_short_rank_list_left_view);
  }
}
