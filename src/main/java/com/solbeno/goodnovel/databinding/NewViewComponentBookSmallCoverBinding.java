/*
 * Gives callers typed references to the views of the small-cover book layout: a background image,
 * a countdown view, two horizontal lists, and a title row holding a title and a more label. An
 * instance comes from a static inflate method, which builds the view tree, or from bind, which
 * wraps a tree that already exists. Every path ends in ViewDataBinding, which creates
 * NewViewComponentBookSmallCoverBindingImpl. That subclass locates each view and passes it to the
 * protected constructor, so each public field is set once and never changes.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.CountDownTimeView2;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class NewViewComponentBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass calls this, after it has located every view; _localFieldCount is how many
   * observable fields the subclass tracks, and the subclass passes 0.
   */
  protected NewViewComponentBookSmallCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImg, CountDownTimeView2 countDownTime,
      GnHorizontalRecyclerView recyclerView, GnHorizontalRecyclerView tagRecyclerView,
      RelativeLayout titleParent, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.countDownTime = countDownTime;
    this.recyclerView = recyclerView;
    this.tagRecyclerView = tagRecyclerView;
    this.titleParent = titleParent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true the inflated tree is
   * added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static NewViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the inflated tree.
    return ViewDataBinding.<NewViewComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.new_view_component_book_small_cover, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until the caller adds it to a container.
   */
  @NonNull
  public static NewViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewViewComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.new_view_component_book_small_cover, null, false, component);
  }

  /**
   * Wraps views already inflated from the small-cover layout, using the default component.
   */
  public static NewViewComponentBookSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewComponentBookSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewViewComponentBookSmallCoverBinding)bind(component, view, R.layout.new_view_component_book_small_cover);
  }
}
