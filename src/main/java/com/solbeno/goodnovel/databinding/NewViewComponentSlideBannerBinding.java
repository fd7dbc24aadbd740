/*
 * Exposes the Banner view of the slide banner layout as a typed field. The static inflate methods
 * build the tree, and bind wraps an existing one. Each passes the slide banner layout id to
 * ViewDataBinding, which creates NewViewComponentSlideBannerBindingImpl and hands the Banner to
 * the protected constructor.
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

public abstract class NewViewComponentSlideBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Only the subclass calls this, passing the located Banner and 0 observable fields.
   */
  protected NewViewComponentSlideBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters to
   * the new tree.
   */
  @NonNull
  public static NewViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created for the inflated tree.
    return ViewDataBinding.<NewViewComponentSlideBannerBinding>inflateInternal(inflater, R.layout.new_view_component_slide_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static NewViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewViewComponentSlideBannerBinding>inflateInternal(inflater, R.layout.new_view_component_slide_banner, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from the slide banner layout, using the default component.
   */
  public static NewViewComponentSlideBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewComponentSlideBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewViewComponentSlideBannerBinding)bind(component, view, R.layout.new_view_component_slide_banner);
  }
}
