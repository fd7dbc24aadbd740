/*
 * Typed handle to the native store layout, exposing its pull-to-load list and status view plus one
 * view model variable. A concrete subclass supplies both views through the constructor, after
 * which the final fields never change. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with the fragment_store_native resource, so that layout
 * id is what ties a view tree to this class.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.StoreNativeViewModel;

public abstract class FragmentStoreNativeBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Written only through the abstract setter; stays null until a model is set.
   */
  @Bindable
  protected StoreNativeViewModel mStoreNativeViewModel;

  /**
   * Views are taken in the order declared here, and the subclass must match this order when
   * casting its slot array.
   */
  protected FragmentStoreNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  public abstract void setStoreNativeViewModel(@Nullable StoreNativeViewModel storeNativeViewModel);

  @Nullable
  public StoreNativeViewModel getStoreNativeViewModel() {
    return mStoreNativeViewModel;
  }

  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the result to root; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreNativeBinding>inflateInternal(inflater, R.layout.fragment_store_native, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<FragmentStoreNativeBinding>inflateInternal(inflater, R.layout.fragment_store_native, null, false, component);
  }

  public static FragmentStoreNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a tree built from the same layout for the lookup to yield this type.
    return (FragmentStoreNativeBinding)bind(component, view, R.layout.fragment_store_native);
  }
}
