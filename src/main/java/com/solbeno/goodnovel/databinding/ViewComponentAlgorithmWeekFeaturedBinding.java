/*
 * Holds final references to the four views of the week-featured layout. Its static entry points
 * either inflate that layout or wrap a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload calls the shared ViewDataBinding bind or inflateInternal helper with
 * this layout's id and casts the result to this type.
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

public abstract class ViewComponentAlgorithmWeekFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final SwitchStatusView switchStatus;

  @NonNull
  public final StoreAlgorithmTopView titleParent;

  /**
   * The fields are final and set only here, so a subclass must pass resolved views in the order
   * recyclerView, spaceLine, switchStatus, titleParent.
   */
  public ViewComponentAlgorithmWeekFeaturedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, View spaceLine,
      SwitchStatusView switchStatus, StoreAlgorithmTopView titleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spaceLine = spaceLine;
    this.switchStatus = switchStatus;
    this.titleParent = titleParent;
  }

  /**
   * Attaches to a view that already contains this layout instead of inflating a new one.
   */
  public static ViewComponentAlgorithmWeekFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentAlgorithmWeekFeaturedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentAlgorithmWeekFeaturedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from view_component_algorithm_week_featured,
    // because the lookup is keyed by that layout id.
    return (ViewComponentAlgorithmWeekFeaturedBinding)bind(component, view, R.layout.view_component_algorithm_week_featured);
  }

  @Deprecated
  @NonNull
  public static ViewComponentAlgorithmWeekFeaturedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go straight to inflation; when attachToRoot is true, the new hierarchy
    // is added to root.
    return (ViewComponentAlgorithmWeekFeaturedBinding)inflateInternal(inflater, R.layout.view_component_algorithm_week_featured, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentAlgorithmWeekFeaturedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentAlgorithmWeekFeaturedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new root comes back unattached and the caller must place
    // it.
    return (ViewComponentAlgorithmWeekFeaturedBinding)inflateInternal(inflater, R.layout.view_component_algorithm_week_featured, null, false, component);
  }
}
