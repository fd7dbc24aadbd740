/*
 * Wraps the short_store_dramas_feed_grid layout, whose single tracked view is a RecyclerView, and
 * provides static factories to inflate or bind it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls ViewDataBinding's bind or inflateInternal with this layout's id and casts the result to
 * this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class ShortStoreDramasFeedGridBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so the list is the layout's root view, not a child.
   */
  @NonNull
  public final RecyclerView recycleView;

  public ShortStoreDramasFeedGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  public static ShortStoreDramasFeedGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortStoreDramasFeedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated list is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortStoreDramasFeedGridBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The layout id decides which binding is built, which is why the cast to this type holds.
    return (ShortStoreDramasFeedGridBinding)bind(component, view, R.layout.short_store_dramas_feed_grid);
  }

  @Deprecated
  @NonNull
  public static ShortStoreDramasFeedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShortStoreDramasFeedGridBinding)inflateInternal(inflater, R.layout.short_store_dramas_feed_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ShortStoreDramasFeedGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortStoreDramasFeedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ShortStoreDramasFeedGridBinding)inflateInternal(inflater, R.layout.short_store_dramas_feed_grid, null, false, component);
  }
}
