/*
 * Declares the data-binding class for the continue component layout, with the same four views as
 * the 3x1 component: a horizontal recycler, a spacer view, a switch status view and a top title
 * view. inflate overloads call ViewDataBinding.inflateInternal with
 * view_component_algorithm_continue, and bind overloads call the library's bind with that id and
 * cast the result. Overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * fields are final and set only by the constructor, which the implementation class calls with the
 * views it mapped.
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
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.StoreAlgorithmTopView;
import com.solbeno.goodnovel.view.SwitchStatusView;

public abstract class ViewComponentAlgorithmContinueBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final SwitchStatusView switchStatus;

  @NonNull
  public final StoreAlgorithmTopView titleParent;

  public ViewComponentAlgorithmContinueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, View spaceLine,
      SwitchStatusView switchStatus, StoreAlgorithmTopView titleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spaceLine = spaceLine;
    this.switchStatus = switchStatus;
    this.titleParent = titleParent;
  }

  @NonNull
  public static ViewComponentAlgorithmContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentAlgorithmContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentAlgorithmContinueBinding>inflateInternal(inflater, R.layout.view_component_algorithm_continue, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentAlgorithmContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentAlgorithmContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the view comes back detached from any parent.
    return ViewDataBinding.<ViewComponentAlgorithmContinueBinding>inflateInternal(inflater, R.layout.view_component_algorithm_continue, null, false, component);
  }

  public static ViewComponentAlgorithmContinueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentAlgorithmContinueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library builds for this layout id; use bind(view) when the view was
    // inflated elsewhere.
    return (ViewComponentAlgorithmContinueBinding)bind(component, view, R.layout.view_component_algorithm_continue);
  }
}
