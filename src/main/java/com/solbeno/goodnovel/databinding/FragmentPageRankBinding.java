/*
 * Declares the typed handle to the views of the rank-page layout and the single view model
 * variable it carries. Each view reference is set once in the constructor by a concrete subclass
 * and never changes, so callers can use the fields as soon as inflate or bind returns. The static
 * factories all lead to ViewDataBinding.inflateInternal or bind with the same layout resource.
 * They differ only in parent, attach flag and binding component. The view model is stored through
 * the abstract setter and read back unchanged by the getter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.RankPageViewModel;

public abstract class FragmentPageRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * In the concrete subclass this is slot 0 of the mapped array, the layout root itself, so it is
   * the same view the base class holds as root.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rankLeftRecycler;

  @NonNull
  public final PullLoadMoreRecyclerView rankRightRecycler;

  @NonNull
  public final StatusView rightStatusView;

  @NonNull
  public final TextView sortFilter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Marked bindable for the data binding library; it holds whatever the last setter call passed,
   * null included.
   */
  @Bindable
  protected RankPageViewModel mRankPageViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch. The view
   * arguments arrive in the order the subclass casts them from its slot array, not in slot order.
   */
  protected FragmentPageRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout contentLayout, View dividerLine, ImageView ivTip,
      LinearLayout layoutFilter, LinearLayout layoutTitle, RecyclerView rankLeftRecycler,
      PullLoadMoreRecyclerView rankRightRecycler, StatusView rightStatusView, TextView sortFilter,
      StatusView statusView, TextView tvCollect, TextView tvSubtitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.ivTip = ivTip;
    this.layoutFilter = layoutFilter;
    this.layoutTitle = layoutTitle;
    this.rankLeftRecycler = rankLeftRecycler;
    this.rankRightRecycler = rankRightRecycler;
    this.rightStatusView = rightStatusView;
    this.sortFilter = sortFilter;
    this.statusView = statusView;
    this.tvCollect = tvCollect;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
  }

  /**
   * The subclass implements this; setVariable forwards here when given the matching variable id.
   */
  public abstract void setRankPageViewModel(@Nullable RankPageViewModel rankPageViewModel);

  @Nullable
  public RankPageViewModel getRankPageViewModel() {
    return mRankPageViewModel;
  }

  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageRankBinding>inflateInternal(inflater, R.layout.fragment_page_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a container yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageRankBinding>inflateInternal(inflater, R.layout.fragment_page_rank, null, false, component);
  }

  public static FragmentPageRankBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from the rank-page layout, since the
    // lookup is keyed by that resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base lookup returns the binding created for this layout id.
    return (FragmentPageRankBinding)bind(component, view, R.layout.fragment_page_rank);
  }
}
