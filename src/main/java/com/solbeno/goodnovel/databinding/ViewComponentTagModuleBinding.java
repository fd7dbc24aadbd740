/*
 * Exposes the FlowLayout and the two TextViews of R.layout.view_component_tag_module as typed
 * fields, with static factories that inflate the layout or bind an existing view of it. The
 * overloads that take no component fetch DataBindingUtil.getDefaultComponent() and delegate. The
 * Object-typed overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and return the subclass typed as this class.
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
import com.solbeno.goodnovel.view.FlowLayout;

public abstract class ViewComponentTagModuleBinding extends ViewDataBinding {
  /**
   * Typed as the app's own FlowLayout, so its methods are callable without a cast.
   */
  @NonNull
  public final FlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must arrive in this order, tipFlowLayout then tvMore then tvTitle, because each is
   * stored into the field at the same position.
   */
  protected ViewComponentTagModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout tipFlowLayout, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipFlowLayout = tipFlowLayout;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ViewComponentTagModuleBinding>inflateInternal(inflater, R.layout.view_component_tag_module, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<ViewComponentTagModuleBinding>inflateInternal(inflater, R.layout.view_component_tag_module, null, false, component);
  }

  public static ViewComponentTagModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewComponentTagModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from view_component_tag_module yields this type after the cast.
    return (ViewComponentTagModuleBinding)bind(component, view, R.layout.view_component_tag_module);
  }
}
