/*
 * Exposes the views of the home app bar layout: a CollapsingToolbarLayout, a ConstraintLayout, a
 * title TextView and a plain View named viewLine. The four fields are final and are assigned once
 * in the constructor. inflate builds a tree from R.layout.layout_home_appbar, and bind attaches to
 * views that already exist. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the versions that take one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solbeno.goodnovel.R;

public abstract class LayoutHomeAppbarBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final ConstraintLayout layoutCustom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Views come in alphabetical order of field name, and a subclass must keep that order.
   */
  protected LayoutHomeAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout ctlTitle, ConstraintLayout layoutCustom, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.layoutCustom = layoutCustom;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only shapes layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and wraps the result in the matching binding type.
    return ViewDataBinding.<LayoutHomeAppbarBinding>inflateInternal(inflater, R.layout.layout_home_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller places binding.getRoot() into a container.
    return ViewDataBinding.<LayoutHomeAppbarBinding>inflateInternal(inflater, R.layout.layout_home_appbar, null, false, component);
  }

  public static LayoutHomeAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding type for this layout id from the view. The cast narrows the general
    // result.
    return (LayoutHomeAppbarBinding)bind(component, view, R.layout.layout_home_appbar);
  }
}
