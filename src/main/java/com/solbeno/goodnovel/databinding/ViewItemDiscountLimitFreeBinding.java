/*
 * Holds the three views of the discount limit-free item (the title text, the cover image and the
 * ShadowLayout around it) and offers the factories that produce a binding for
 * R.layout.view_item_discount_limit_free. Each inflate overload inflates the layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view already built from it.
 * Overloads without a component supply DataBindingUtil's default component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemDiscountLimitFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final ShadowLayout shadowBook;

  /**
   * The parent constructor must run first so the root and component are set before any view is
   * stored. The three views are then kept for the binding's lifetime.
   */
  public ViewItemDiscountLimitFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, BookImageView bookViewCover,
      ShadowLayout shadowBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookViewCover = bookViewCover;
    this.shadowBook = shadowBook;
  }

  @NonNull
  public static ViewItemDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root group and attach flag pass straight through. When attachToRoot is false, root still
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single place where the layout resource id meets the inflating path, so changing
    // the layout file name means changing this line.
    return ViewDataBinding.<ViewItemDiscountLimitFreeBinding>inflateInternal(inflater, R.layout.view_item_discount_limit_free, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the caller must place getRoot() into a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach make the inflated view carry no parent layout parameters.
    return ViewDataBinding.<ViewItemDiscountLimitFreeBinding>inflateInternal(inflater, R.layout.view_item_discount_limit_free, null, false, component);
  }

  public static ViewItemDiscountLimitFreeBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDiscountLimitFreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_item_discount_limit_free.
    return (ViewItemDiscountLimitFreeBinding)bind(component, view, R.layout.view_item_discount_limit_free);
  }
}
