/*
 * Declares the binding type for the loading item layout, which exposes a single
 * LottieAnimationView. Each static inflate or bind overload routes to ViewDataBinding with the
 * item_original_loading_view resource, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The concrete subclass supplies the animation view, and the field is final
 * after construction.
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

/**
 * Abstract; instances are made only through the static inflate and bind methods.
 */
public abstract class ItemOriginalLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView viewLoading;

  /**
   * The one view parameter receives bindings[1] in the implementation, because slot 0 there is the
   * root layout.
   */
  public ItemOriginalLoadingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; otherwise root only shapes its
   * layout parameters.
   */
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the loading layout and returns the binding for it.
    return ViewDataBinding.<ItemOriginalLoadingViewBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.item_original_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent, so the view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches calling the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ItemOriginalLoadingViewBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.item_original_loading_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ItemOriginalLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOriginalLoadingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from item_original_loading_view.
    return (ItemOriginalLoadingViewBinding)bind(component, view, com.solbeno.goodnovel.R.layout.item_original_loading_view);
  }
}
