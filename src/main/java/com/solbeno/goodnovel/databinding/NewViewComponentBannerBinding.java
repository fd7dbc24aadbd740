/*
 * Gives typed access to the banner layout, which holds one AdapterImageView exposed as
 * storeBannerImg. A caller gets an instance by inflating R.layout.new_view_component_banner
 * through an inflate overload, or by wrapping an already inflated view with bind. Both routes go
 * through ViewDataBinding, which returns the concrete subclass for that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and then delegate to the
 * overloads that take one.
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
import com.solbeno.goodnovel.view.AdapterImageView;

public abstract class NewViewComponentBannerBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so an instance refers to the same image view for its
   * whole life.
   */
  @NonNull
  public final AdapterImageView storeBannerImg;

  protected NewViewComponentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView storeBannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeBannerImg = storeBannerImg;
  }

  @NonNull
  public static NewViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewComponentBannerBinding>inflateInternal(inflater, R.layout.new_view_component_banner, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewViewComponentBannerBinding>inflateInternal(inflater, R.layout.new_view_component_banner, null, false, component);
  }

  public static NewViewComponentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewComponentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of the banner layout for this cast to hold.
    return (NewViewComponentBannerBinding)bind(component, view, R.layout.new_view_component_banner);
  }
}
