/*
 * Gives typed access to the Banner from com.to.aboomy.banner inside
 * R.layout.view_component_slide_banner, plus static factories that inflate the layout or bind an
 * already inflated view. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and pass it on. The Object-typed overloads do the work
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
import com.to.aboomy.banner.Banner;

public abstract class ViewComponentSlideBannerBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the layout's root is reached through getRoot().
   */
  @NonNull
  public final Banner banner;

  /**
   * Subclasses pass the located Banner here after the superclass has recorded the root.
   */
  protected ViewComponentSlideBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the registered default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<ViewComponentSlideBannerBinding>inflateInternal(inflater, R.layout.view_component_slide_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ViewComponentSlideBannerBinding>inflateInternal(inflater, R.layout.view_component_slide_banner, null, false, component);
  }

  public static ViewComponentSlideBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewComponentSlideBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from view_component_slide_banner yields this type after the cast.
    return (ViewComponentSlideBannerBinding)bind(component, view, R.layout.view_component_slide_banner);
  }
}
