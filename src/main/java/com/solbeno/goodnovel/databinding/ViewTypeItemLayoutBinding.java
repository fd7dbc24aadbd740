/*
 * Holds the three views of view_type_item_layout (an ImageView, a RelativeLayout and a TextView)
 * as final fields set by the subclass constructor. Static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, with or without a parent. bind wraps a view already inflated
 * from that layout, and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewTypeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order. _localFieldCount tells the base how many observable
   * fields to track; the other bindings here pass 0.
   */
  protected ViewTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, RelativeLayout rlItemLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.rlItemLayout = rlItemLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving the parent and attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTypeItemLayoutBinding>inflateInternal(inflater, R.layout.view_type_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ViewTypeItemLayoutBinding>inflateInternal(inflater, R.layout.view_type_item_layout, null, false, component);
  }

  public static ViewTypeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTypeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_type_item_layout.
    return (ViewTypeItemLayoutBinding)bind(component, view, R.layout.view_type_item_layout);
  }
}
