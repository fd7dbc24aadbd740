/*
 * Binds the reward gift item layout, R.layout.view_item_reward_gift, and exposes its icon, value
 * text and inner LinearLayout. The static inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one through
 * ViewDataBinding.bind. If no component is given, DataBindingUtil's default is used. Since the
 * class is abstract, each factory hands back a concrete subclass.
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

public abstract class ViewItemRewardGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemRewardIcon;

  @NonNull
  public final LinearLayout itemRewardRoot;

  @NonNull
  public final TextView itemRewardValue;

  /**
   * Stores the three views after the parent has recorded the root view and component. The argument
   * order is icon, root, value; a subclass must keep this order.
   */
  public ViewItemRewardGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemRewardIcon, LinearLayout itemRewardRoot, TextView itemRewardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRewardIcon = itemRewardIcon;
    this.itemRewardRoot = itemRewardRoot;
    this.itemRewardValue = itemRewardValue;
  }

  @NonNull
  public static ViewItemRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id here decides which file is inflated for every inflate overload.
    return ViewDataBinding.<ViewItemRewardGiftBinding>inflateInternal(inflater, R.layout.view_item_reward_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean no layout parameters come from a parent.
    return ViewDataBinding.<ViewItemRewardGiftBinding>inflateInternal(inflater, R.layout.view_item_reward_gift, null, false, component);
  }

  public static ViewItemRewardGiftBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemRewardGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_item_reward_gift.
    return (ViewItemRewardGiftBinding)bind(component, view, R.layout.view_item_reward_gift);
  }
}
