/*
 * Holds three views of the linear book list layout: a plain RecyclerView and two text views,
 * tvTitle and tvMore. The static inflate overloads inflate
 * R.layout.new_view_component_book_linear, and bind wraps a view that is already inflated. Both go
 * through ViewDataBinding, which returns the concrete subclass for that layout. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class NewViewComponentBookLinearBinding extends ViewDataBinding {
  /**
   * The three view fields are final and non-null and never change after construction.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is list, more text, title; both texts are TextViews, so swapping them would
   * still compile but bind the wrong view.
   */
  protected NewViewComponentBookLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routed to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<NewViewComponentBookLinearBinding>inflateInternal(inflater, R.layout.new_view_component_book_linear, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is returned detached.
    return ViewDataBinding.<NewViewComponentBookLinearBinding>inflateInternal(inflater, R.layout.new_view_component_book_linear, null, false, component);
  }

  public static NewViewComponentBookLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewComponentBookLinearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (NewViewComponentBookLinearBinding)bind(component, view, R.layout.new_view_component_book_linear);
  }
}
