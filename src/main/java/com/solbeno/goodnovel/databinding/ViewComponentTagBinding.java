/*
 * Exposes the GnHorizontalRecyclerView of R.layout.view_component_tag as a typed field and
 * provides static factories to inflate that layout or bind an existing view of it. Each
 * convenience overload adds DataBindingUtil.getDefaultComponent() and forwards to an Object-typed
 * overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id.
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

public abstract class ViewComponentTagBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; other views in the layout stay inside the concrete binding.
   */
  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  /**
   * The recycler view must be non-null and is stored after the superclass has recorded the root.
   */
  protected ViewComponentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView tagRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRecyclerView = tagRecyclerView;
  }

  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only shapes its
    // layout parameters.
    return ViewDataBinding.<ViewComponentTagBinding>inflateInternal(inflater, R.layout.view_component_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, returning a detached root.
    return ViewDataBinding.<ViewComponentTagBinding>inflateInternal(inflater, R.layout.view_component_tag, null, false, component);
  }

  public static ViewComponentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewComponentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of view_component_tag.
    return (ViewComponentTagBinding)bind(component, view, R.layout.view_component_tag);
  }
}
