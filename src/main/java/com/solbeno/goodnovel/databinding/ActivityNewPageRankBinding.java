/*
 * Holds typed references to twenty-two views of the activity_new_page_rank layout: one root
 * RelativeLayout and twenty-one children, including two StatusView instances, a RankTabLayout, a
 * plain RecyclerView and a PullLoadMoreRecyclerView. It also keeps one bindable slot for a
 * RankNewPageViewModel. Static inflate overloads build the hierarchy from the layout id through
 * inflateInternal, and bind overloads wrap an existing view through the base bind. A subclass
 * supplies the setter and the constructor arguments. Callers get view access through the public
 * final fields rather than by id lookups.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.home.category.model.RankNewPageViewModel;
import com.solbeno.goodnovel.view.RankTabLayout;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

/**
 * Every view field is public, final and marked non-null. It is assigned once in the constructor
 * and never changes afterwards.
 */
public abstract class ActivityNewPageRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. The same holds for
   * viewLine.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RankTabLayout genresLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout llTopLayout;

  @NonNull
  public final RecyclerView rankLeftRecycler;

  /**
   * The right-hand list uses the custom pull-to-load view, while rankLeftRecycler above is a plain
   * RecyclerView.
   */
  @NonNull
  public final PullLoadMoreRecyclerView rankRightRecycler;

  /**
   * Two StatusView fields exist, this one and statusView further down. Each is bound to its own
   * view, so code must pick the one it means.
   */
  @NonNull
  public final StatusView rightStatusView;

  /**
   * The root of the hierarchy. The subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView sortFilter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass setter and read by the getter. It is null until a model is stored.
   */
  @Bindable
  protected RankNewPageViewModel mMRankNewPageViewModel;

  /**
   * Parameters follow field order, not view order in the layout. A subclass must pass each view in
   * exactly this position, because a swap between two views of the same type (such as the seven
   * TextViews) compiles and then binds the wrong view.
   */
  public ActivityNewPageRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout contentLayout, View dividerLine, RankTabLayout genresLayout,
      ImageView ivBack, ImageView ivTip, LinearLayout layoutFilter, LinearLayout layoutTitle,
      ConstraintLayout llTopLayout, RecyclerView rankLeftRecycler,
      PullLoadMoreRecyclerView rankRightRecycler, StatusView rightStatusView,
      RelativeLayout rootLayout, TextView sortFilter, StatusView statusView, TextView tvCollect,
      TextView tvFemale, TextView tvLine, TextView tvMale, TextView tvRank, TextView tvTip,
      View viewLine) {
    // Hands the component, root and local field count to the base class before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.genresLayout = genresLayout;
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.layoutFilter = layoutFilter;
    this.layoutTitle = layoutTitle;
    this.llTopLayout = llTopLayout;
    this.rankLeftRecycler = rankLeftRecycler;
    this.rankRightRecycler = rankRightRecycler;
    this.rightStatusView = rightStatusView;
    this.rootLayout = rootLayout;
    this.sortFilter = sortFilter;
    this.statusView = statusView;
    this.tvCollect = tvCollect;
    this.tvFemale = tvFemale;
    this.tvLine = tvLine;
    this.tvMale = tvMale;
    this.tvRank = tvRank;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  public abstract void setMRankNewPageViewModel(@Nullable RankNewPageViewModel mRankNewPageViewModel);

  @Nullable
  public RankNewPageViewModel getMRankNewPageViewModel() {
    return mMRankNewPageViewModel;
  }

  @NonNull
  public static ActivityNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component. When attachToRoot is true,
    // the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPageRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the deprecated overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNewPageRankBinding>inflateInternal(inflater, R.layout.activity_new_page_rank, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end here or in the overload above, each naming the same layout id.
    return ViewDataBinding.<ActivityNewPageRankBinding>inflateInternal(inflater, R.layout.activity_new_page_rank, root, attachToRoot, bindingComponent);
  }

  public static ActivityNewPageRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPageRankBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base bind which binding to build for the view, and the cast narrows
    // the result to this type.
    return (ActivityNewPageRankBinding)bind(bindingComponent, view, R.layout.activity_new_page_rank);
  }
}
