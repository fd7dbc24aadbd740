/*
 * Provides typed references to the six views of the activity_series_list layout and a bindable
 * SeriesListViewModel slot. Static factories either inflate the layout or bind an existing root
 * view, and the overloads without a component use DataBindingUtil's default. The subclass fills
 * the view fields through the constructor and implements the model setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.SeriesListViewModel;

import com.solbeno.goodnovel.R;

/**
 * The fields are assigned once in the constructor and never change, so they can be cached freely.
 */
public abstract class ActivitySeriesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setSeriesListViewModel, and null until then.
   */
  @Bindable
  protected SeriesListViewModel mSeriesListViewModel;

  /**
   * View parameters arrive in the order the subclass supplies them. Two parameters share the type
   * View (the root's LinearLayout is separate), so their order matters.
   */
  public ActivitySeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RelativeLayout layoutTitle, RecyclerView recyclerView,
      LinearLayout rootLayout, View topLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which owns how the model is stored.
   */
  public abstract void setSeriesListViewModel(@Nullable SeriesListViewModel seriesListViewModel);

  @Nullable
  public SeriesListViewModel getSeriesListViewModel() {
    return mSeriesListViewModel;
  }

  /**
   * If attachToRoot is true, root must not be null; LayoutInflater throws an exception when asked
   * to attach to a null parent.
   */
  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the activity_series_list resource.
    return ViewDataBinding.<ActivitySeriesListBinding>inflateInternal(inflater, R.layout.activity_series_list, root, attachToRoot, component);
  }

  /**
   * Produces a binding whose root has no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesListBinding>inflateInternal(inflater, R.layout.activity_series_list, null, false, component);
  }

  /**
   * The view must be the root of activity_series_list for the cast in the overload below to
   * succeed.
   */
  public static ActivitySeriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeriesListBinding)bind(component, view, R.layout.activity_series_list);
  }
}
