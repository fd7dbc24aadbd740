/*
 * Declares the typed binding for a centered loading layout that holds one Lottie animation view,
 * exposed as loadingView. Every inflate and bind overload resolves to
 * R.layout.view_loading_center_layout. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

public abstract class ViewLoadingCenterLayoutBinding extends ViewDataBinding {
  /**
   * Final, so it is assigned once, in the constructor, from the view the subclass maps.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  public ViewLoadingCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loadingView) {
    // The parent receives the component, root and local field count before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static ViewLoadingCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingCenterLayoutBinding>inflateInternal(inflater, R.layout.view_loading_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attach false, so the inflated layout comes back detached.
    return ViewDataBinding.<ViewLoadingCenterLayoutBinding>inflateInternal(inflater, R.layout.view_loading_center_layout, null, false, component);
  }

  public static ViewLoadingCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingCenterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ViewLoadingCenterLayoutBinding)bind(component, view, R.layout.view_loading_center_layout);
  }
}
