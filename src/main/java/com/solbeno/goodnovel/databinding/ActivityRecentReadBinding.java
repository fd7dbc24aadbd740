/*
 * Gives typed, final access to the views of the activity_recent_read layout: a title view, a
 * pull-to-load-more list, a shelf-manager bottom bar, a StatusView and a center container. It also
 * holds one bindable RecentReadViewModel slot. A subclass supplies the views through the protected
 * constructor and implements the model setter. The component-free inflate and bind overloads
 * forward DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding
 * with R.layout.activity_recent_read.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.ShelfManagerBottomView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.RecentReadViewModel;

public abstract class ActivityRecentReadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  @NonNull
  public final TitleCommonView reViewed;

  @NonNull
  public final ShelfManagerBottomView shelfManagerBottomView;

  @NonNull
  public final StatusView statusView;

  /**
   * Written only through the subclass setter, so it stays null until a model is set. The getter
   * returns it as is.
   */
  @Bindable
  protected RecentReadViewModel mRecentReadViewModel;

  /**
   * The five views must be passed in parameter order. Each goes into a final field that never
   * changes for this binding.
   */
  protected ActivityRecentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout center, PullLoadMoreRecyclerView pullLoadMoreRecyclerView,
      TitleCommonView reViewed, ShelfManagerBottomView shelfManagerBottomView,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    this.reViewed = reViewed;
    this.shelfManagerBottomView = shelfManagerBottomView;
    this.statusView = statusView;
  }

  /**
   * Implementations choose whether setting the model also refreshes views.
   */
  public abstract void setRecentReadViewModel(@Nullable RecentReadViewModel recentReadViewModel);

  @Nullable
  public RecentReadViewModel getRecentReadViewModel() {
    return mRecentReadViewModel;
  }

  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root. If false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRecentReadBinding>inflateInternal(inflater, R.layout.activity_recent_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view has no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityRecentReadBinding>inflateInternal(inflater, R.layout.activity_recent_read, null, false, component);
  }

  public static ActivityRecentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_recent_read. The ViewDataBinding.bind result is cast
    // to this type.
    return (ActivityRecentReadBinding)bind(component, view, R.layout.activity_recent_read);
  }
}
