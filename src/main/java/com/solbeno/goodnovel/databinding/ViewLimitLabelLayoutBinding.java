/*
 * Wraps view_limit_label_layout, whose single exposed view is the LinearLayout llContent. inflate
 * creates the layout with or without a parent, and bind adopts one that is already inflated. Every
 * overload ends in a ViewDataBinding helper keyed by R.layout.view_limit_label_layout, and those
 * without a component pass DataBindingUtil's default.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewLimitLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * ViewDataBinding records the component and the root first; then llContent is stored.
   */
  public ViewLimitLabelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static ViewLimitLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLimitLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLimitLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLimitLabelLayoutBinding>inflateInternal(inflater, R.layout.view_limit_label_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLimitLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLimitLabelLayoutBinding>inflateInternal(inflater, R.layout.view_limit_label_layout, null, false, component);
  }

  public static ViewLimitLabelLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLimitLabelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLimitLabelLayoutBinding)bind(component, view, R.layout.view_limit_label_layout);
  }
}
