/*
 * Gives typed access to the nine views of the view_series_book_item_layout resource: two
 * RoundRectImageView images, three ImageViews, an expired-state LinearLayout, the RelativeLayout
 * relAll and two TextViews. Both inflate and bind come in pairs, with and without a binding
 * component. The overloads without one forward DataBindingUtil's default component and end in the
 * full four-argument inflate or in bind with a component. A concrete subclass supplies the views
 * to the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RoundRectImageView;

public abstract class ViewSeriesBookItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView img1;

  @NonNull
  public final RoundRectImageView img2;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLineTop;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LinearLayout layoutExpired;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView totalBooks;

  @NonNull
  public final TextView tvName;

  /**
   * Each field is final and set only here; the subclass chooses which inflated view goes into
   * which parameter, so the parameter order is the contract between the two classes.
   */
  public ViewSeriesBookItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView img1, RoundRectImageView img2, ImageView imgLine,
      ImageView imgLineTop, ImageView imgTips, LinearLayout layoutExpired, RelativeLayout relAll,
      TextView totalBooks, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.imgLine = imgLine;
    this.imgLineTop = imgLineTop;
    this.imgTips = imgTips;
    this.layoutExpired = layoutExpired;
    this.relAll = relAll;
    this.totalBooks = totalBooks;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewSeriesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attachment leaves the root detached, so the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewSeriesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout params be resolved against it; attachToParent
    // decides whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate variant lands here; inflateInternal inflates the layout id and returns the
    // binding for its root.
    return ViewDataBinding.<ViewSeriesBookItemLayoutBinding>inflateInternal(inflater, R.layout.view_series_book_item_layout, parent, attachToParent, component);
  }

  public static ViewSeriesBookItemLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one reused by an adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeriesBookItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies which binding class the base class should create for this view.
    return (ViewSeriesBookItemLayoutBinding)bind(component, view, R.layout.view_series_book_item_layout);
  }
}
