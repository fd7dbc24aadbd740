/*
 * Declares the typed view fields for the shelf operation item layout and the static entry points
 * that inflate or bind it. Each inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with the
 * item_new_shelf_operation_layout resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the thirteen views through
 * the constructor, and the fields never change after that.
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

import com.solbeno.goodnovel.ui.home.newshelf.widget.RelAlgorithmOperationView;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.RoundRadiusView;
import com.to.aboomy.pager2banner.Banner;

/**
 * Abstract, so instances come only from the inflate and bind methods, which return the concrete
 * implementation for this layout.
 */
public abstract class ItemNewShelfOperationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner algorithmOperation;

  @NonNull
  public final RelAlgorithmOperationView bannerOut;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout indicatorParent;

  @NonNull
  public final RoundRadiusView ivOperation;

  @NonNull
  public final BookImageView ivSignBookCover;

  @NonNull
  public final LinearLayout linFree;

  @NonNull
  public final LinearLayout llSignBookTag;

  @NonNull
  public final RelativeLayout relAlgorithmOperation;

  @NonNull
  public final RelativeLayout rlSignOperation;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvSignBookHot;

  @NonNull
  public final TextView tvSignBookName;

  /**
   * The order of the view parameters must match the casts in the implementation constructor;
   * otherwise a view would be assigned to the wrong field or fail its cast.
   */
  public ItemNewShelfOperationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner algorithmOperation, RelAlgorithmOperationView bannerOut,
      ImageView imgBg, RelativeLayout indicatorParent, RoundRadiusView ivOperation,
      BookImageView ivSignBookCover, LinearLayout linFree, LinearLayout llSignBookTag,
      RelativeLayout relAlgorithmOperation, RelativeLayout rlSignOperation, TextView tvFree,
      TextView tvSignBookHot, TextView tvSignBookName) {
    // The local field count is passed through to ViewDataBinding; the implementation passes 0
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.algorithmOperation = algorithmOperation;
    this.bannerOut = bannerOut;
    this.imgBg = imgBg;
    this.indicatorParent = indicatorParent;
    this.ivOperation = ivOperation;
    this.ivSignBookCover = ivSignBookCover;
    this.linFree = linFree;
    this.llSignBookTag = llSignBookTag;
    this.relAlgorithmOperation = relAlgorithmOperation;
    this.rlSignOperation = rlSignOperation;
    this.tvFree = tvFree;
    this.tvSignBookHot = tvSignBookHot;
    this.tvSignBookName = tvSignBookName;
  }

  /**
   * When attachToRoot is false, root only supplies the layout parameters for the inflated view,
   * and the view is not added to it.
   */
  @NonNull
  public static ItemNewShelfOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewShelfOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type through the
    // type argument.
    return ViewDataBinding.<ItemNewShelfOperationLayoutBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.item_new_shelf_operation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewShelfOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewShelfOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ItemNewShelfOperationLayoutBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.item_new_shelf_operation_layout, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, for example one recycled inside a list adapter.
   */
  public static ItemNewShelfOperationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewShelfOperationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_new_shelf_operation_layout; a view from
    // another layout would not yield this binding type.
    return (ItemNewShelfOperationLayoutBinding)bind(component, view, com.solbeno.goodnovel.R.layout.item_new_shelf_operation_layout);
  }
}
