/*
 * Exposes the single Banner view of the resource slide banner layout as a typed field. Callers get
 * an instance from a static inflate method or from bind on an existing view. Each route passes the
 * layout id to ViewDataBinding, which builds NewViewComponentResourceSlideBannerBindingImpl and
 * hands the Banner to the protected constructor.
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

public abstract class NewViewComponentResourceSlideBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Called only from the subclass after the Banner has been found; the subclass tracks no
   * observable fields and passes 0 as the count.
   */
  protected NewViewComponentResourceSlideBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Relies on the app-wide default component. attachToRoot decides whether the inflated tree is
   * added to root or whether root only lends its layout parameters.
   */
  @NonNull
  public static NewViewComponentResourceSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentResourceSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates; the result is typed as
    // this abstract class.
    return ViewDataBinding.<NewViewComponentResourceSlideBannerBinding>inflateInternal(inflater, R.layout.new_view_component_resource_slide_banner, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree that has no parent layout parameters.
   */
  @NonNull
  public static NewViewComponentResourceSlideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentResourceSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewViewComponentResourceSlideBannerBinding>inflateInternal(inflater, R.layout.new_view_component_resource_slide_banner, null, false, component);
  }

  /**
   * For a view tree already inflated from the resource slide banner layout.
   */
  public static NewViewComponentResourceSlideBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewComponentResourceSlideBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewViewComponentResourceSlideBannerBinding)bind(component, view, R.layout.new_view_component_resource_slide_banner);
  }
}
