/*
 * Declares the typed binding for the rank-history layout. It exposes public references to a
 * FrameLayout, a pull-to-load-more list, a status view, a horizontal tag list and a title view,
 * plus a bindable RankHistoryViewModel slot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.activity_rank_history. The runtime constructs the concrete subclass, which supplies the
 * views and the setter. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.RankHistoryViewModel;

public abstract class ActivityRankHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerview;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final TitleCommonView title;

  /**
   * Written by the subclass setter and read back by getRankHistoryViewModel; protected so only the
   * binding classes assign it.
   */
  @Bindable
  protected RankHistoryViewModel mRankHistoryViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityRankHistoryBindingImpl passes 0.
   */
  protected ActivityRankHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, PullLoadMoreRecyclerView recyclerview, StatusView statusView,
      GnHorizontalRecyclerView tagRecyclerView, TitleCommonView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerview = recyclerview;
    this.statusView = statusView;
    this.tagRecyclerView = tagRecyclerView;
    this.title = title;
  }

  /**
   * Left abstract so the concrete binding decides what else happens when the view model is
   * assigned.
   */
  public abstract void setRankHistoryViewModel(@Nullable RankHistoryViewModel rankHistoryViewModel);

  @Nullable
  public RankHistoryViewModel getRankHistoryViewModel() {
    // Returns null until setRankHistoryViewModel has been called with a value.
    return mRankHistoryViewModel;
  }

  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and therefore which binding
    // class the runtime creates for it.
    return ViewDataBinding.<ActivityRankHistoryBinding>inflateInternal(inflater, R.layout.activity_rank_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<ActivityRankHistoryBinding>inflateInternal(inflater, R.layout.activity_rank_history, null, false, component);
  }

  public static ActivityRankHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds an already inflated view; the layout id selects the binding class, and the
    // cast narrows the result to this type.
    return (ActivityRankHistoryBinding)bind(component, view, R.layout.activity_rank_history);
  }
}
