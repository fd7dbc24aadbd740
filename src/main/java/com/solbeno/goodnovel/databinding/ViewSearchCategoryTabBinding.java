/*
 * Declares a data-binding holder for the view_search_category_tab layout, whose only referenced
 * view is a RecyclerView. The static factories resolve through ViewDataBinding's bind or
 * inflateInternal with this layout ID and cast to this type. The overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass provides the RecyclerView through
 * the constructor.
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

public abstract class ViewSearchCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryTab;

  /**
   * categoryTab is stored as given; _bindingComponent, _root and _localFieldCount are forwarded to
   * ViewDataBinding.
   */
  public ViewSearchCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTab = categoryTab;
  }

  public static ViewSearchCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewSearchCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_search_category_tab.
    return (ViewSearchCategoryTabBinding)bind(component, view, R.layout.view_search_category_tab);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewSearchCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to inflateInternal unchanged.
    return (ViewSearchCategoryTabBinding)inflateInternal(inflater, R.layout.view_search_category_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewSearchCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return (ViewSearchCategoryTabBinding)inflateInternal(inflater, R.layout.view_search_category_tab, null, false, component);
  }
}
