/*
 * Exposes the single AdapterImageView of the new_view_item_book_des layout and offers factories
 * for the binding. The inflate overloads reach ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads reach ViewDataBinding.bind. Either way a subclass constructor sets
 * the final field, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.AdapterImageView;

public abstract class NewViewItemBookDesBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView storeTopicCover;

  /**
   * The subclass passes the cover view it located in the layout, and the local field count goes to
   * ViewDataBinding as given.
   */
  protected NewViewItemBookDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView storeTopicCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTopicCover = storeTopicCover;
  }

  @NonNull
  public static NewViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; the view is not
    // added.
    return ViewDataBinding.<NewViewItemBookDesBinding>inflateInternal(inflater, R.layout.new_view_item_book_des, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent-derived layout parameters.
    return ViewDataBinding.<NewViewItemBookDesBinding>inflateInternal(inflater, R.layout.new_view_item_book_des, null, false, component);
  }

  public static NewViewItemBookDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemBookDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from new_view_item_book_des.
    return (NewViewItemBookDesBinding)bind(component, view, R.layout.new_view_item_book_des);
  }
}
