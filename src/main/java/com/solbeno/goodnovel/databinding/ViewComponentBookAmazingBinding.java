/*
 * Holds final references to the four views of the book-amazing layout. Its static methods create
 * an instance either by inflating view_component_book_amazing or by binding to an existing view.
 * The short overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call the shared ViewDataBinding helpers with the layout id and cast the
 * returned binding to this class.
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
import com.solbeno.goodnovel.view.StoreAlgorithmTopView;
import com.solbeno.goodnovel.view.SwitchStatusView;

public abstract class ViewComponentBookAmazingBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final SwitchStatusView switchStatus;

  @NonNull
  public final StoreAlgorithmTopView titleParent;

  /**
   * Stores each view once; the subclass must supply them already cast and in the order
   * recyclerView, spaceLine, switchStatus, titleParent.
   */
  public ViewComponentBookAmazingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, View spaceLine,
      SwitchStatusView switchStatus, StoreAlgorithmTopView titleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spaceLine = spaceLine;
    this.switchStatus = switchStatus;
    this.titleParent = titleParent;
  }

  /**
   * Uses views that are already on screen instead of inflating again.
   */
  public static ViewComponentBookAmazingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookAmazingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookAmazingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from view_component_book_amazing.
    return (ViewComponentBookAmazingBinding)bind(component, view, R.layout.view_component_book_amazing);
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookAmazingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when it is false, root is
    // used only as the intended parent.
    return (ViewComponentBookAmazingBinding)inflateInternal(inflater, R.layout.view_component_book_amazing, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentBookAmazingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookAmazingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root itself.
    return (ViewComponentBookAmazingBinding)inflateInternal(inflater, R.layout.view_component_book_amazing, null, false, component);
  }
}
