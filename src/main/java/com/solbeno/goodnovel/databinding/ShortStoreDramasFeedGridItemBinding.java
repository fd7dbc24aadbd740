/*
 * Holds typed references to six views of the short_store_dramas_feed_grid_item layout, with a
 * ConstraintLayout at the root and a BookImageView for the cover, and offers static factories to
 * inflate or bind it. Each overload lacking a component argument reads DataBindingUtil's default
 * component and forwards it. The overloads that take a component call ViewDataBinding's bind or
 * inflateInternal with this layout id and cast the result. The constructor only stores views a
 * subclass has already found.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ShortStoreDramasFeedGridItemBinding extends ViewDataBinding {
  /**
   * This is the root view, filled from slot 0 of the subclass's array; the other five fields are
   * children found by id.
   */
  @NonNull
  public final ConstraintLayout bookContent;

  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final LinearLayout linLabel;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvShortTag;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing is
   * observed.
   */
  public ShortStoreDramasFeedGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bookContent, BookImageView bookImage,
      LinearLayout linLabel, TextView tvBookName, TextView tvLabel, TextView tvShortTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookContent = bookContent;
    this.bookImage = bookImage;
    this.linLabel = linLabel;
    this.tvBookName = tvBookName;
    this.tvLabel = tvLabel;
    this.tvShortTag = tvShortTag;
  }

  public static ShortStoreDramasFeedGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortStoreDramasFeedGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortStoreDramasFeedGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that is built, so the result can be cast to this type.
    return (ShortStoreDramasFeedGridItemBinding)bind(component, view, R.layout.short_store_dramas_feed_grid_item);
  }

  @Deprecated
  @NonNull
  public static ShortStoreDramasFeedGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShortStoreDramasFeedGridItemBinding)inflateInternal(inflater, R.layout.short_store_dramas_feed_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShortStoreDramasFeedGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortStoreDramasFeedGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and the caller must add it
    // to a parent.
    return (ShortStoreDramasFeedGridItemBinding)inflateInternal(inflater, R.layout.short_store_dramas_feed_grid_item, null, false, component);
  }
}
