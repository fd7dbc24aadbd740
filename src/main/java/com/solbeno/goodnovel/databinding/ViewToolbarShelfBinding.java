/*
 * Gives typed access to the seven views of view_toolbar_shelf: four ImageViews for filter, lock,
 * menu and search, a FrameLayout for the lock area, and two tag TextViews. inflate and bind are
 * the entry points. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated versions, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.view_toolbar_shelf. The fields are final and assigned once in the constructor that the
 * subclass calls.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewToolbarShelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutLock;

  @NonNull
  public final TextView lockTag;

  @NonNull
  public final TextView signTag;

  /**
   * Parameters are alphabetical by field name, so the subclass must order its casts to match.
   * ivFilter, ivLock, ivMenu and ivSearch are all ImageViews, so the compiler cannot catch a swap.
   */
  protected ViewToolbarShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, ImageView ivLock, ImageView ivMenu, ImageView ivSearch,
      FrameLayout layoutLock, TextView lockTag, TextView signTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.ivLock = ivLock;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.layoutLock = layoutLock;
    this.lockTag = lockTag;
    this.signTag = signTag;
  }

  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarShelfBinding>inflateInternal(inflater, R.layout.view_toolbar_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so layout params from a container are not
    // applied to the returned root.
    return ViewDataBinding.<ViewToolbarShelfBinding>inflateInternal(inflater, R.layout.view_toolbar_shelf, null, false, component);
  }

  public static ViewToolbarShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from view_toolbar_shelf.
    return (ViewToolbarShelfBinding)bind(component, view, R.layout.view_toolbar_shelf);
  }
}
