/*
 * Gives typed handles to the eight views of the view_book_overlay_layout layout: a grid item view
 * and a list item view, each with a LinearLayout, an arrow ImageView and a TextView. It also
 * provides static entry points to inflate or bind that layout. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overload taking one. That
 * overload calls ViewDataBinding's bind or inflateInternal with this layout's id and casts the
 * result. The constructor stores each view once after the base class receives the root and field
 * count.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewBookGridItemView;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewBookListItemView;

/**
 * Abstract: the static methods return the concrete binding the runtime builds for this layout id,
 * cast to this type.
 */
public abstract class ViewBookOverlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookViewGridArrow;

  @NonNull
  public final ImageView imgBookViewListArrow;

  /**
   * Also the layout's root view: the implementing class fills it from slot 0, which mapBindings
   * reserves for the root.
   */
  @NonNull
  public final LinearLayout llBookViewGrid;

  @NonNull
  public final LinearLayout llBookViewList;

  @NonNull
  public final NewBookGridItemView mNewBookGridItemView;

  @NonNull
  public final NewBookListItemView mNewBookListItemView;

  @NonNull
  public final TextView tvBookViewGridText;

  @NonNull
  public final TextView tvBookViewListText;

  /**
   * Views are assigned in parameter order; _localFieldCount sizes the base class's table of
   * observed fields and is passed as 0 by the implementing class.
   */
  public ViewBookOverlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBookViewGridArrow, ImageView imgBookViewListArrow,
      LinearLayout llBookViewGrid, LinearLayout llBookViewList,
      NewBookGridItemView mNewBookGridItemView, NewBookListItemView mNewBookListItemView,
      TextView tvBookViewGridText, TextView tvBookViewListText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookViewGridArrow = imgBookViewGridArrow;
    this.imgBookViewListArrow = imgBookViewListArrow;
    this.llBookViewGrid = llBookViewGrid;
    this.llBookViewList = llBookViewList;
    this.mNewBookGridItemView = mNewBookGridItemView;
    this.mNewBookListItemView = mNewBookListItemView;
    this.tvBookViewGridText = tvBookViewGridText;
    this.tvBookViewListText = tvBookViewListText;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ViewBookOverlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the result is added to root; otherwise root only supplies layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ViewBookOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookOverlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this layout's type.
    return (ViewBookOverlayLayoutBinding)bind(component, view, R.layout.view_book_overlay_layout);
  }

  @Deprecated
  @NonNull
  public static ViewBookOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds its binding together, so all eight fields
    // are set on return.
    return (ViewBookOverlayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_book_overlay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBookOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is created without a parent, and its
    // declared layout parameters are not resolved against one.
    return (ViewBookOverlayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_book_overlay_layout, null, false, component);
  }
}
