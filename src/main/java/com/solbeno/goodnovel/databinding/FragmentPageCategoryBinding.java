/*
 * Holds typed references to the category page layout's views: a top filter bar with a tag list,
 * filter icon and two text options, a list, a status view and a filter menu. It also holds a slot
 * for the category page view model. Static inflate methods build the layout through the data
 * binding runtime. The bind methods wrap a tree that already exists, and overloads without a
 * component use the library default. A concrete subclass implements setCategoryPageViewModel and
 * fills the final fields via the protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.category.CategoryFilterMenu;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.CategoryPageViewModel;

public abstract class FragmentPageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final PullLoadMoreRecyclerView categoryRecycler;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CategoryFilterMenu filterMenu;

  @NonNull
  public final LinearLayout layoutPopular;

  @NonNull
  public final FrameLayout layoutTopFilter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPopular;

  /**
   * Backing field for getCategoryPageViewModel; it stays null until the subclass setter stores a
   * model.
   */
  @Bindable
  protected CategoryPageViewModel mCategoryPageViewModel;

  /**
   * The ten view arguments must come already cast from the inflated tree; the superclass gets the
   * component, root and observed field count first, then each final field is assigned once.
   */
  protected FragmentPageCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView categoryFilter,
      PullLoadMoreRecyclerView categoryRecycler, FrameLayout contentLayout,
      CategoryFilterMenu filterMenu, LinearLayout layoutPopular,
      FrameLayout layoutTopFilter, StatusView statusView,
      GnHorizontalRecyclerView tagRecyclerView, TextView tvOption, TextView tvPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFilter = categoryFilter;
    this.categoryRecycler = categoryRecycler;
    this.contentLayout = contentLayout;
    this.filterMenu = filterMenu;
    this.layoutPopular = layoutPopular;
    this.layoutTopFilter = layoutTopFilter;
    this.statusView = statusView;
    this.tagRecyclerView = tagRecyclerView;
    this.tvOption = tvOption;
    this.tvPopular = tvPopular;
  }

  /**
   * Implemented by the concrete binding; null clears the stored model.
   */
  public abstract void setCategoryPageViewModel(
      @Nullable CategoryPageViewModel categoryPageViewModel);

  @Nullable
  public CategoryPageViewModel getCategoryPageViewModel() {
    return mCategoryPageViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and otherwise behaves like the four-argument
   * overload.
   */
  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_page_category and attaches it to root only when attachToRoot is true; with
    // false, root only supplies layout parameters to the inflater.
    return ViewDataBinding.<FragmentPageCategoryBinding>inflateInternal(inflater, R.layout.fragment_page_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and no attachment, so the caller places getRoot()
    // in the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageCategoryBinding>inflateInternal(inflater, R.layout.fragment_page_category, null, false, component);
  }

  /**
   * For a view already inflated from fragment_page_category, using the default component.
   */
  public static FragmentPageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library creates; the cast narrows the base
    // return type.
    return (FragmentPageCategoryBinding)bind(component, view, R.layout.fragment_page_category);
  }
}
