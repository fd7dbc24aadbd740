/*
 * Declares the binding type for the cover item layout: a BookImageView for the cover and a
 * RelativeLayout shown as the selection state. All static inflate and bind overloads use the
 * item_original_cover_view resource. They differ only in whether a parent, attachment flag or
 * component is given; when no component is given, DataBindingUtil.getDefaultComponent() is used.
 * The concrete subclass supplies both views through the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.view.BookImageView;

/**
 * Abstract; callers receive the concrete implementation from the static inflate and bind methods.
 */
public abstract class ItemOriginalCoverViewBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView itemCover;

  @NonNull
  public final RelativeLayout itemSelected;

  /**
   * itemCover must come before itemSelected, matching the casts of bindings[0] and bindings[1] in
   * the implementation.
   */
  public ItemOriginalCoverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView itemCover, RelativeLayout itemSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCover = itemCover;
    this.itemSelected = itemSelected;
  }

  /**
   * A null root gives the inflated view no parent layout parameters, and attachToRoot then has
   * nothing to attach to.
   */
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here is what makes the cast to this binding type valid.
    return ViewDataBinding.<ItemOriginalCoverViewBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.item_original_cover_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent is used when the caller attaches the view itself later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOriginalCoverViewBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.item_original_cover_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_original_cover_view, using the default component.
   */
  public static ItemOriginalCoverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOriginalCoverViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing a view from another layout would not produce this binding type.
    return (ItemOriginalCoverViewBinding)bind(component, view, com.solbeno.goodnovel.R.layout.item_original_cover_view);
  }
}
