/*
 * Declares the typed handle for the new_view_item_navigation_position layout, an ImageView for the
 * cover and a TextView for the name. The inflate overloads without a component use
 * DataBindingUtil's default and delegate to the component-taking ones, which pass this layout's id
 * to the library; bind does the same for a view that is already inflated.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class NewViewItemNavigationPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor only stores the two views supplied by a subclass; it does no lookup of its
   * own.
   */
  public NewViewItemNavigationPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvName = tvName;
  }

  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root; either way root provides its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewItemNavigationPositionBinding>inflateInternal(inflater, R.layout.new_view_item_navigation_position, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view to a container.
    return ViewDataBinding.<NewViewItemNavigationPositionBinding>inflateInternal(inflater, R.layout.new_view_item_navigation_position, null, false, component);
  }

  public static NewViewItemNavigationPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemNavigationPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to select the binding class.
    return (NewViewItemNavigationPositionBinding)bind(component, view, R.layout.new_view_item_navigation_position);
  }
}
