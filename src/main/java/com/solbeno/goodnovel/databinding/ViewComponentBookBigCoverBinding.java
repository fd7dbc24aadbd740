/*
 * Exposes the single horizontal recycler view of R.layout.view_component_book_big_cover and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding's bind with this layout id. The overloads that take no component fill in
 * DataBindingUtil's default one. A concrete subclass supplies the view reference through the
 * protected constructor.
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

public abstract class ViewComponentBookBigCoverBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located in the inflated layout; the
   * annotation promises callers it is present.
   */
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  protected ViewComponentBookBigCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewComponentBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component so callers need not supply one, then forwards to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentBookBigCoverBinding>inflateInternal(inflater, R.layout.view_component_book_big_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentBookBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentBookBigCoverBinding>inflateInternal(inflater, R.layout.view_component_book_big_cover, null, false, component);
  }

  public static ViewComponentBookBigCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookBigCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewComponentBookBigCoverBinding)bind(component, view, R.layout.view_component_book_big_cover);
  }
}
