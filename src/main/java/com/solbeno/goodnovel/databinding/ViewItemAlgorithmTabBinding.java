/*
 * Holds typed references to the two views of the view_item_algorithm_tab layout, a FrameLayout
 * background and a TextView name, and creates or attaches such holders. The inflate overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent() and call the overloads that
 * accept one. Those let ViewDataBinding.inflateInternal inflate this layout resource. bind does
 * the same for a view tree inflated elsewhere and casts the result.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewItemAlgorithmTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabBg;

  @NonNull
  public final TextView tabName;

  /**
   * Stores the two views handed in by a subclass, tabBg first and tabName second, after the parent
   * constructor has taken the component, root and local field count.
   */
  public ViewItemAlgorithmTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabBg, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBg = tabBg;
    this.tabName = tabName;
  }

  @NonNull
  public static ViewItemAlgorithmTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAlgorithmTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAlgorithmTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tab is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewItemAlgorithmTabBinding>inflateInternal(inflater, R.layout.view_item_algorithm_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemAlgorithmTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAlgorithmTabBinding>inflateInternal(inflater, R.layout.view_item_algorithm_tab, null, false, component);
  }

  public static ViewItemAlgorithmTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAlgorithmTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemAlgorithmTabBinding)bind(component, view, R.layout.view_item_algorithm_tab);
  }
}
