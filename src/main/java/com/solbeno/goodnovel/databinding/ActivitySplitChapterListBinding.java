/*
 * Declares the typed handle for the activity_split_chapter_list layout. Public final fields hold
 * the back button, recycler view, root, status view, title and title bar, and a bindable field
 * holds the view model. The constructor only stores views handed in by a subclass, which must pass
 * the root and the mapped views in the listed parameter order. The static inflate overloads create
 * the views from the layout resource, and bind wraps a root view that is already inflated. The
 * overloads without a component argument forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.SplitChapterListViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivitySplitChapterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  /**
   * This is the layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleRoot;

  /**
   * The field is protected so the subclass setter can assign it. It is null until a view model is
   * set, and the getter returns it unchanged.
   */
  @Bindable
  protected SplitChapterListViewModel mSplitChapterListViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * is stored unchanged in the matching final field.
   */
  public ActivitySplitChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, PullLoadMoreRecyclerView recyclerView,
      ConstraintLayout rootLayout, StatusView statusView, TextView title,
      ConstraintLayout titleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.title = title;
    this.titleRoot = titleRoot;
  }

  /**
   * The concrete binding implements this and decides whether setting the view model marks anything
   * dirty.
   */
  public abstract void setSplitChapterListViewModel(
      @Nullable SplitChapterListViewModel splitChapterListViewModel);

  @Nullable
  public SplitChapterListViewModel getSplitChapterListViewModel() {
    return mSplitChapterListViewModel;
  }

  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout_ attributes get no parent to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding. When attachToRoot is true, the
    // inflated root is added to root.
    return ViewDataBinding.<ActivitySplitChapterListBinding>inflateInternal(inflater, R.layout.activity_split_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitChapterListBinding>inflateInternal(inflater, R.layout.activity_split_chapter_list, null, false, component);
  }

  public static ActivitySplitChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library's result is cast to this type.
    return (ActivitySplitChapterListBinding)bind(component, view, R.layout.activity_split_chapter_list);
  }
}
