/*
 * Declares the data-binding class for a big-cover component layout whose only view is a Banner
 * from the pager2banner library. inflate overloads go through ViewDataBinding.inflateInternal with
 * the view_component_algorithm_big_cover layout id, and bind overloads pass the same id to the
 * library's bind and cast the result. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.to.aboomy.pager2banner.Banner;

public abstract class ViewComponentAlgorithmBigCoverBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  public ViewComponentAlgorithmBigCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ViewComponentAlgorithmBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentAlgorithmBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentAlgorithmBigCoverBinding>inflateInternal(inflater, R.layout.view_component_algorithm_big_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentAlgorithmBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentAlgorithmBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller adds the returned root view to a parent itself.
    return ViewDataBinding.<ViewComponentAlgorithmBigCoverBinding>inflateInternal(inflater, R.layout.view_component_algorithm_big_cover, null, false, component);
  }

  public static ViewComponentAlgorithmBigCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentAlgorithmBigCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding the library returns for this layout id to this class.
    return (ViewComponentAlgorithmBigCoverBinding)bind(component, view, R.layout.view_component_algorithm_big_cover);
  }
}
