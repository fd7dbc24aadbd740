/*
 * Gives typed access to the category second-list layout: a PullLoadMoreRecyclerView, a StatusView
 * and a TitleCommonView as final fields, plus a CategoryViewModel slot. The inflate and bind
 * methods pass R.layout.activity_category_second_list to ViewDataBinding, which creates the
 * concrete subclass that fills these fields through the protected constructor. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.CategoryViewModel;

public abstract class ActivityCategorySecondListBinding extends ViewDataBinding {
  /**
   * Final and assigned once, like the other two view fields, so it can be used as soon as inflate
   * or bind returns.
   */
  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  /**
   * Null until setCategoryViewModel stores a model; the getter returns the last stored value.
   */
  @Bindable
  protected CategoryViewModel mCategoryViewModel;

  protected ActivityCategorySecondListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullLoadMoreRecyclerView recycleView, StatusView statusView,
      TitleCommonView titleCommonView) {
    // The base state comes first, then the three views are kept in field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  /**
   * The subclass implements this and decides what assigning the model does.
   */
  public abstract void setCategoryViewModel(@Nullable CategoryViewModel categoryViewModel);

  @Nullable
  public CategoryViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  @NonNull
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the inflated view joins root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityCategorySecondListBinding>inflateInternal(inflater, R.layout.activity_category_second_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attaching is false, so adding the view to a parent is left to the
    // caller.
    return ViewDataBinding.<ActivityCategorySecondListBinding>inflateInternal(inflater, R.layout.activity_category_second_list, null, false, component);
  }

  public static ActivityCategorySecondListBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategorySecondListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_category_second_list, the layout id passed
    // to the base bind.
    return (ActivityCategorySecondListBinding)bind(component, view, R.layout.activity_category_second_list);
  }
}
