/*
 * Declares the data-binding class for a store component layout with a horizontal recycler, a
 * spacer view, a switch status view and a top title view. Creation goes through ViewDataBinding:
 * inflate overloads call inflateInternal with the view_component_algorithm_3x1 layout id, and bind
 * overloads call the library's bind with the same id and cast the result. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), while the deprecated ones take
 * it explicitly. The four views are final fields set once by the constructor, which the
 * implementation class calls with the views it mapped.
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

public abstract class ViewComponentAlgorithm3x1Binding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final SwitchStatusView switchStatus;

  @NonNull
  public final StoreAlgorithmTopView titleParent;

  public ViewComponentAlgorithm3x1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, View spaceLine,
      SwitchStatusView switchStatus, StoreAlgorithmTopView titleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spaceLine = spaceLine;
    this.switchStatus = switchStatus;
    this.titleParent = titleParent;
  }

  @NonNull
  public static ViewComponentAlgorithm3x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentAlgorithm3x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentAlgorithm3x1Binding>inflateInternal(inflater, R.layout.view_component_algorithm_3x1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentAlgorithm3x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentAlgorithm3x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root is not added to
    // any parent and the caller must place it.
    return ViewDataBinding.<ViewComponentAlgorithm3x1Binding>inflateInternal(inflater, R.layout.view_component_algorithm_3x1, null, false, component);
  }

  public static ViewComponentAlgorithm3x1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentAlgorithm3x1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general binding for the given layout id, which is cast to this
    // type.
    return (ViewComponentAlgorithm3x1Binding)bind(component, view, R.layout.view_component_algorithm_3x1);
  }
}
