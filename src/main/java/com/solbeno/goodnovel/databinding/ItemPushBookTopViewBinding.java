/*
 * Gives typed access to three views of the item_push_book_top_view layout: a back image, a title
 * text and a toolbar. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, called with this layout id. The data-binding runtime builds the instance for that id and
 * fills these final fields through the constructor. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ItemPushBookTopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in views already found in the layout; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ItemPushBookTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView titleName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleName = titleName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ItemPushBookTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves the same as passing DataBindingUtil's
    // default yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushBookTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, root supplies layout params, and the view is added to root only
    // when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemPushBookTopViewBinding>inflateInternal(inflater, R.layout.item_push_book_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushBookTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushBookTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root's layout params are not resolved against
    // a parent and the caller must add the view itself.
    return ViewDataBinding.<ItemPushBookTopViewBinding>inflateInternal(inflater, R.layout.item_push_book_top_view, null, false, component);
  }

  public static ItemPushBookTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushBookTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of item_push_book_top_view, the layout id passed
    // here.
    return (ItemPushBookTopViewBinding)bind(component, view, R.layout.item_push_book_top_view);
  }
}
