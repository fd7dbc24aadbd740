/*
 * Gives typed access to the recycler view and the cancel text of the
 * dialog_series_select_book_tips layout, plus static helpers that inflate the layout or bind a
 * view already inflated from it. The shorter overloads supply DataBindingUtil's default component
 * and forward to the full forms. Those let ViewDataBinding build the concrete binding for the
 * layout id.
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

public abstract class DialogSeriesSelectBookTipsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views are matched by position: the concrete subclass must pass the list first and the cancel
   * text second.
   */
  public DialogSeriesSelectBookTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  public static DialogSeriesSelectBookTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeriesSelectBookTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the data binding library creates for the view.
    return (DialogSeriesSelectBookTipsBinding)bind(component, view, R.layout.dialog_series_select_book_tips);
  }

  @NonNull
  public static DialogSeriesSelectBookTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSeriesSelectBookTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. The binding wraps the
    // layout's own views either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeriesSelectBookTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSeriesSelectBookTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_series_select_book_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSeriesSelectBookTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and without layout params from
    // a container.
    return (DialogSeriesSelectBookTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_series_select_book_tips, null, false, component);
  }
}
