/*
 * Exposes the views of the tag module layout: a FlowLayout named tipFlowLayout plus a title and a
 * more label. Callers get an instance from a static inflate method or from bind on an existing
 * tree. Each passes the tag module layout id to ViewDataBinding, which creates
 * NewViewComponentTagModuleBindingImpl. That subclass calls the protected constructor with the
 * three located views.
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

public abstract class NewViewComponentTagModuleBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass calls this, after locating all three views; it passes 0 for the observable
   * field count.
   */
  protected NewViewComponentTagModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout tipFlowLayout, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipFlowLayout = tipFlowLayout;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. When attachToRoot is true the tree is added to root; otherwise
   * root only provides layout parameters and may be null.
   */
  @NonNull
  public static NewViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build.
    return ViewDataBinding.<NewViewComponentTagModuleBinding>inflateInternal(inflater, R.layout.new_view_component_tag_module, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the returned root must be added to a container by the caller.
   */
  @NonNull
  public static NewViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewViewComponentTagModuleBinding>inflateInternal(inflater, R.layout.new_view_component_tag_module, null, false, component);
  }

  /**
   * Wraps a tree already inflated from the tag module layout, using the default component.
   */
  public static NewViewComponentTagModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewComponentTagModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewViewComponentTagModuleBinding)bind(component, view, R.layout.new_view_component_tag_module);
  }
}
