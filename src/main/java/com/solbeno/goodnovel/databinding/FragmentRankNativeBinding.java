/*
 * Holds typed, non-null handles to six views of the fragment_rank_native layout, among them a
 * PullLoadMoreRecyclerView, a StatusView and a ShimmerFrameLayout, plus a nullable
 * RankNativeViewModel slot. Static factories inflate or bind that layout: the short overloads
 * fetch DataBindingUtil's default component and hand off to the deprecated ones, which call into
 * ViewDataBinding with R.layout.fragment_rank_native. A subclass supplies the views through the
 * constructor and implements setRankNativeViewModel.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.RankNativeViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class FragmentRankNativeBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView bookListRecycler;

  @NonNull
  public final StatusView bookListStatusView;

  @NonNull
  public final ShimmerFrameLayout detailShimmer;

  @NonNull
  public final FrameLayout flRightRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rankLeftRecycler;

  /**
   * Protected so the subclass setter can assign it; starts as null.
   */
  @Bindable
  protected RankNativeViewModel mRankNativeViewModel;

  /**
   * Every view argument is stored unchanged in its final field; arguments are in alphabetical
   * order of the field names.
   */
  public FragmentRankNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView bookListRecycler, StatusView bookListStatusView,
      ShimmerFrameLayout detailShimmer, FrameLayout flRightRoot, LinearLayout llRoot,
      RecyclerView rankLeftRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookListRecycler = bookListRecycler;
    this.bookListStatusView = bookListStatusView;
    this.detailShimmer = detailShimmer;
    this.flRightRoot = flRightRoot;
    this.llRoot = llRoot;
    this.rankLeftRecycler = rankLeftRecycler;
  }

  public abstract void setRankNativeViewModel(@Nullable RankNativeViewModel rankNativeViewModel);

  @Nullable
  public RankNativeViewModel getRankNativeViewModel() {
    return mRankNativeViewModel;
  }

  @NonNull
  public static FragmentRankNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankNativeBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with R.layout.fragment_rank_native as the layout.
    return ViewDataBinding.<FragmentRankNativeBinding>inflateInternal(inflater, R.layout.fragment_rank_native, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRankNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankNativeBinding>inflateInternal(inflater, R.layout.fragment_rank_native, null, false, component);
  }

  @Deprecated
  public static FragmentRankNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding builds the matching binding, then casts it.
    return (FragmentRankNativeBinding)bind(component, view, R.layout.fragment_rank_native);
  }
}
