/*
 * Declares the two views of the short4x2 layout, a horizontal recycler and a title, and the static
 * ways to obtain them. The plain inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent(). They forward to the component-taking forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_component_short4x2.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentShort4x2Binding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Only stores the two views; the base class receives _localFieldCount, which the shown subclass
   * sets to 0.
   */
  public ViewComponentShort4x2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ViewComponentShort4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentShort4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; with a null root nothing is attached and no
    // parent layout params apply.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentShort4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_short4x2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentShort4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_short4x2, null, false, component);
  }

  public static ViewComponentShort4x2Binding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentShort4x2Binding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type makes this cast throw ClassCastException.
    return (ViewComponentShort4x2Binding) ViewDataBinding.bind(component, view, R.layout.view_component_short4x2);
  }
}
