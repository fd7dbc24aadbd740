/*
 * Declares the abstract data-binding holder for the gems detail screen. It keeps final references
 * to the pull-to-load list, a RelativeLayout and the top view, plus a bindable GemsViewModel that
 * the concrete subclass stores through setGemsViewModel. The static bind and inflate overloads
 * pass R.layout.activity_gems_new_detail to the library and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.GemsViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.gems.GemsNewTopView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityGemsNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView gemsHistoryRv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final GemsNewTopView topview;

  /**
   * Null until setGemsViewModel stores a model; getGemsViewModel returns it unchanged.
   */
  @Bindable
  protected GemsViewModel mGemsViewModel;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityGemsNewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullLoadMoreRecyclerView gemsHistoryRv, RelativeLayout rootLayout,
      GemsNewTopView topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gemsHistoryRv = gemsHistoryRv;
    this.rootLayout = rootLayout;
    this.topview = topview;
  }

  public abstract void setGemsViewModel(@Nullable GemsViewModel gemsViewModel);

  @Nullable
  public GemsViewModel getGemsViewModel() {
    return mGemsViewModel;
  }

  public static ActivityGemsNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGemsNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, since the library chooses the
    // binding class by layout id.
    return (ActivityGemsNewDetailBinding)bind(component, view, R.layout.activity_gems_new_detail);
  }

  @NonNull
  public static ActivityGemsNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGemsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGemsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true and root is non-null;
    // otherwise it comes back without a parent.
    return (ActivityGemsNewDetailBinding)inflateInternal(inflater, R.layout.activity_gems_new_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGemsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGemsNewDetailBinding)inflateInternal(inflater, R.layout.activity_gems_new_detail, null, false, component);
  }
}
