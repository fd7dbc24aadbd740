/*
 * Exposes the horizontal tag list of the tag layout as a typed field. The static inflate methods
 * build the tree, and bind wraps an existing one. All of them pass the tag layout id to
 * ViewDataBinding, which creates NewViewComponentTagBindingImpl and gives the list to the
 * protected constructor.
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
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class NewViewComponentTagBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  /**
   * Only the subclass calls this, once the list has been located; the subclass passes 0 as the
   * observable field count.
   */
  protected NewViewComponentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView tagRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRecyclerView = tagRecyclerView;
  }

  /**
   * Uses the default component; attachToRoot chooses between adding the tree to root and borrowing
   * only root's layout parameters.
   */
  @NonNull
  public static NewViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tag layout id selects the binding class that ViewDataBinding builds.
    return ViewDataBinding.<NewViewComponentTagBinding>inflateInternal(inflater, R.layout.new_view_component_tag, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree with no parent layout parameters.
   */
  @NonNull
  public static NewViewComponentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewViewComponentTagBinding>inflateInternal(inflater, R.layout.new_view_component_tag, null, false, component);
  }

  /**
   * For views already inflated from the tag layout.
   */
  public static NewViewComponentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewComponentTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewViewComponentTagBinding)bind(component, view, R.layout.new_view_component_tag);
  }
}
