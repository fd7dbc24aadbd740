/*
 * Exposes the nums and title TextViews of the item_center_tag_view layout as final fields set once
 * in the constructor, with no bound variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads look up the binding
 * for an existing view; the forms without a component pass DataBindingUtil's default one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ItemCenterTagViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView title;

  /**
   * The caller passes both views already found; _localFieldCount goes to the parent unchanged.
   */
  protected ItemCenterTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nums, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nums = nums;
    this.title = title;
  }

  @NonNull
  public static ItemCenterTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCenterTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated layout gets no parent, but a non-null root still
    // supplies its layout parameters.
    return ViewDataBinding.<ItemCenterTagViewBinding>inflateInternal(inflater, R.layout.item_center_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCenterTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCenterTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemCenterTagViewBinding>inflateInternal(inflater, R.layout.item_center_tag_view, null, false, component);
  }

  public static ItemCenterTagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCenterTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup for this layout id is cast to this type.
    return (ItemCenterTagViewBinding)bind(component, view, R.layout.item_center_tag_view);
  }
}
