/*
 * Gives typed access to the views of the filter-category layout: two FlowLayouts, a FrameLayout, a
 * LinearLayout, a RecyclerView and a submit TextView. Each public field is final and set once in
 * the constructor, so a binding always refers to a single inflated view tree. The static inflate
 * methods build a new tree from R.layout.layout_filter_category, while bind wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their full versions, which do the work.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.FlowLayout;

public abstract class LayoutFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout chaptersFlowLayout;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView popularRecycler;

  @NonNull
  public final FlowLayout statusFlowLayout;

  @NonNull
  public final TextView submit;

  /**
   * Subclasses pass in each view already found in the tree. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected LayoutFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout chaptersFlowLayout, FrameLayout filterContent, LinearLayout filterLayout,
      RecyclerView popularRecycler, FlowLayout statusFlowLayout, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chaptersFlowLayout = chaptersFlowLayout;
    this.filterContent = filterContent;
    this.filterLayout = filterLayout;
    this.popularRecycler = popularRecycler;
    this.statusFlowLayout = statusFlowLayout;
    this.submit = submit;
  }

  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterCategoryBinding>inflateInternal(inflater, R.layout.layout_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutFilterCategoryBinding>inflateInternal(inflater, R.layout.layout_filter_category, null, false, component);
  }

  public static LayoutFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method builds the binding registered for this layout id from the view. The cast is
    // needed because it returns the general binding type.
    return (LayoutFilterCategoryBinding)bind(component, view, R.layout.layout_filter_category);
  }
}
