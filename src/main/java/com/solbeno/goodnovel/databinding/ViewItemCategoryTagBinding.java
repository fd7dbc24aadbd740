/*
 * Wraps the category-tag item layout, whose single exposed view is the SuperButton categoryTvTag.
 * Static inflate overloads build the view tree from R.layout.view_item_category_tag, and bind
 * overloads attach a binding to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.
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
import com.solbeno.goodnovel.view.SuperButton;

public abstract class ViewItemCategoryTagBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton categoryTvTag;

  /**
   * Called by the subclass with the view found at slot 0; the field is final, so it cannot be
   * replaced later.
   */
  protected ViewItemCategoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton categoryTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTvTag = categoryTvTag;
  }

  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCategoryTagBinding>inflateInternal(inflater, R.layout.view_item_category_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller adds it to a container.
    return ViewDataBinding.<ViewItemCategoryTagBinding>inflateInternal(inflater, R.layout.view_item_category_tag, null, false, component);
  }

  public static ViewItemCategoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCategoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemCategoryTagBinding)bind(component, view, R.layout.view_item_category_tag);
  }
}
