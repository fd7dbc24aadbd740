/*
 * Exposes the title TextView and the GnHorizontalRecyclerView of
 * R.layout.view_component_recommended as typed fields, with static ways to inflate that layout or
 * bind an existing view of it. The non-deprecated factories fetch the default component from
 * DataBindingUtil and delegate to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and return the
 * concrete subclass typed as this class.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendedTitle;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  /**
   * Called by the concrete binding once both views are located; the superclass receives the root
   * and local field count before the fields are set.
   */
  protected ViewComponentRecommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recommendedTitle, GnHorizontalRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedTitle = recommendedTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ViewComponentRecommendedBinding>inflateInternal(inflater, R.layout.view_component_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated root is returned detached.
    return ViewDataBinding.<ViewComponentRecommendedBinding>inflateInternal(inflater, R.layout.view_component_recommended, null, false, component);
  }

  public static ViewComponentRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewComponentRecommendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of view_component_recommended.
    return (ViewComponentRecommendedBinding)bind(component, view, R.layout.view_component_recommended);
  }
}
