/*
 * Typed handle to the writer stores layout, exposing an empty-state view, a pull-to-load list and
 * a tips pop-up view, plus a StoresViewModel variable. A concrete subclass's constructor sets the
 * three view fields once, and they stay final. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with fragment_writer_stores, so only views built from
 * that layout can back this class.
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
import com.solbeno.goodnovel.ui.writer.view.ShowPopWindowView;
import com.solbeno.goodnovel.ui.writer.view.WriterEmptyView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.StoresViewModel;

public abstract class FragmentWriterStoresBinding extends ViewDataBinding {
  @NonNull
  public final WriterEmptyView mWriterEmptyView;

  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final ShowPopWindowView showTips;

  /**
   * May stay null until setStoresViewModel is called.
   */
  @Bindable
  protected StoresViewModel mStoresViewModel;

  /**
   * Parameters mirror the field order, and a subclass must pass its casts in this order. The this.
   * prefix is needed because each parameter shadows the field of the same name.
   */
  protected FragmentWriterStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WriterEmptyView mWriterEmptyView, PullLoadMoreRecyclerView recycleView,
      ShowPopWindowView showTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWriterEmptyView = mWriterEmptyView;
    this.recycleView = recycleView;
    this.showTips = showTips;
  }

  public abstract void setStoresViewModel(@Nullable StoresViewModel storesViewModel);

  @Nullable
  public StoresViewModel getStoresViewModel() {
    return mStoresViewModel;
  }

  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWriterStoresBinding>inflateInternal(inflater, R.layout.fragment_writer_stores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned root is unattached.
    return ViewDataBinding.<FragmentWriterStoresBinding>inflateInternal(inflater, R.layout.fragment_writer_stores, null, false, component);
  }

  public static FragmentWriterStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriterStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from this layout.
    return (FragmentWriterStoresBinding)bind(component, view, R.layout.fragment_writer_stores);
  }
}
