/*
 * Exposes the seven named views of the fragment_new_viewed layout and a nullable
 * NewViewedViewModel, and offers static inflate and bind methods that produce a binding for that
 * layout. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_new_viewed, and binding an existing view goes through the inherited bind with
 * the same id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass implements setNewViewedViewModel, which fills the field returned by
 * getNewViewedViewModel.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.solbeno.goodnovel.viewmodels.newshelf.NewViewedViewModel;

public abstract class FragmentNewViewedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relOperation;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until a subclass setter stores a view model.
   */
  @Bindable
  protected NewViewedViewModel mNewViewedViewModel;

  /**
   * Parameters follow field-name order; the base constructor runs first, so the view fields are
   * set only after the binding base is initialised.
   */
  public FragmentNewViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      RelativeLayout relOperation, RelativeLayout rootLayout, SmartRefreshLayout smartRefreshLayout,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.relOperation = relOperation;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
  }

  public abstract void setNewViewedViewModel(@Nullable NewViewedViewModel newViewedViewModel);

  @Nullable
  public NewViewedViewModel getNewViewedViewModel() {
    return mNewViewedViewModel;
  }

  @NonNull
  public static FragmentNewViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and reaches the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view is not attached to anything.
    return ViewDataBinding.<FragmentNewViewedBinding>inflateInternal(inflater, R.layout.fragment_new_viewed, null, false, component);
  }

  @NonNull
  public static FragmentNewViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewViewedBinding>inflateInternal(inflater, R.layout.fragment_new_viewed, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNewViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind uses the layout id to choose the binding type, and the cast assumes view
    // is the root of a fragment_new_viewed layout.
    return (FragmentNewViewedBinding)bind(component, view, R.layout.fragment_new_viewed);
  }

  /**
   * Convenience form that supplies the default component.
   */
  public static FragmentNewViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
