/*
 * Declares the typed handle for the new_view_navigation_position layout, exposing a horizontal
 * recycler view and a spacer view. Static inflate overloads pick up the default component from
 * DataBindingUtil when none is given and then pass the layout id to inflateInternal; bind attaches
 * a handle to a view that is already inflated.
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

public abstract class NewViewNavigationPositionBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final View spaceLine;

  /**
   * Stores the two views handed in by a subclass; both fields are final and set only here.
   */
  public NewViewNavigationPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, View spaceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spaceLine = spaceLine;
  }

  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewNavigationPositionBinding>inflateInternal(inflater, R.layout.new_view_navigation_position, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<NewViewNavigationPositionBinding>inflateInternal(inflater, R.layout.new_view_navigation_position, null, false, component);
  }

  public static NewViewNavigationPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewNavigationPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the matching binding for the view.
    return (NewViewNavigationPositionBinding)bind(component, view, R.layout.new_view_navigation_position);
  }
}
