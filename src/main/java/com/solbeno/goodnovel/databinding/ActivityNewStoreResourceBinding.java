/*
 * Holds typed references to the nine views of the activity_new_store_resource layout and one
 * bindable ResourceLibViewModel slot. It also offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Each factory passes
 * R.layout.activity_new_store_resource to the ViewDataBinding runtime. The runtime returns the
 * concrete subclass, which fills the public view fields through the protected constructor. Callers
 * read views from those fields and hand in the view model through the abstract setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnTabLayout;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.viewmodels.ResourceLibViewModel;

public abstract class ActivityNewStoreResourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlCollapsingLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected ResourceLibViewModel mResourceLibViewModel;

  /**
   * Only the concrete subclass calls this, passing views it has already found in the inflated
   * tree. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityNewStoreResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout contentLayout, CoordinatorLayout coordinator,
      CollapsingToolbarLayout ctlCollapsingLayout, StatusView statusView, GnTabLayout tabLayout,
      Toolbar toolbar, View viewLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ctlCollapsingLayout = ctlCollapsingLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  public abstract void setResourceLibViewModel(@Nullable ResourceLibViewModel resourceLibViewModel);

  @Nullable
  public ResourceLibViewModel getResourceLibViewModel() {
    return mResourceLibViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNewStoreResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStoreResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStoreResourceBinding>inflateInternal(inflater, R.layout.activity_new_store_resource, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to the screen itself.
   */
  @NonNull
  public static ActivityNewStoreResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStoreResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStoreResourceBinding>inflateInternal(inflater, R.layout.activity_new_store_resource, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new tree.
   */
  public static ActivityNewStoreResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStoreResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewStoreResourceBinding)bind(component, view, R.layout.activity_new_store_resource);
  }
}
