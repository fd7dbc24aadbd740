/*
 * Wraps the may-like layout, whose only bound view is a ShortMayLikeItemView. The static methods
 * inflate view_component_may_like or bind to an existing view. The overloads without a component
 * fill in DataBindingUtil's default and forward to the deprecated overloads, which cast the result
 * of the shared helper to this type.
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
import com.solbeno.goodnovel.view.bookstore.ShortMayLikeItemView;

public abstract class ViewComponentMayLikeBinding extends ViewDataBinding {
  @NonNull
  public final ShortMayLikeItemView mayLikeView;

  /**
   * Receives the single bound view already cast by the subclass and stores it in a final field.
   */
  public ViewComponentMayLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShortMayLikeItemView mayLikeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mayLikeView = mayLikeView;
  }

  /**
   * Uses an already inflated view instead of creating a new one.
   */
  public static ViewComponentMayLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentMayLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view came from view_component_may_like.
    return (ViewComponentMayLikeBinding)bind(component, view, R.layout.view_component_may_like);
  }

  @Deprecated
  @NonNull
  public static ViewComponentMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (ViewComponentMayLikeBinding)inflateInternal(inflater, R.layout.view_component_may_like, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root.
    return (ViewComponentMayLikeBinding)inflateInternal(inflater, R.layout.view_component_may_like, null, false, component);
  }
}
