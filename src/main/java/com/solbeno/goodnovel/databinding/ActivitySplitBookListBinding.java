/*
 * Declares the abstract binding for the activity_split_book_list layout. It exposes six views as
 * final fields and holds one bindable SplitBookListViewModel slot. The static inflate and bind
 * factories pass the layout id to ViewDataBinding and cast the result to this type. A concrete
 * subclass supplies the views to the constructor and implements the setter.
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

import com.solbeno.goodnovel.viewmodels.SplitBookListViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivitySplitBookListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView list;

  /**
   * rootLayout and titleRoot share the ConstraintLayout type, so their order in the constructor is
   * what keeps them apart.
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
   * Stays null until the subclass setter stores a model. The getter returns it unchanged.
   */
  @Bindable
  protected SplitBookListViewModel mSplitBookListViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass its views in
   * this order, and swapping the two ConstraintLayouts still compiles.
   */
  public ActivitySplitBookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, PullLoadMoreRecyclerView list,
      ConstraintLayout rootLayout, StatusView statusView, TextView title,
      ConstraintLayout titleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.title = title;
    this.titleRoot = titleRoot;
  }

  /**
   * Abstract, so how a new model reaches the views depends on the concrete subclass. Null is
   * accepted.
   */
  public abstract void setSplitBookListViewModel(
      @Nullable SplitBookListViewModel splitBookListViewModel);

  @Nullable
  public SplitBookListViewModel getSplitBookListViewModel() {
    return mSplitBookListViewModel;
  }

  /**
   * Uses DataBindingUtil's default component in place of an explicit one.
   */
  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. The layout is added to root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitBookListBinding>inflateInternal(inflater, R.layout.activity_split_book_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitBookListBinding>inflateInternal(inflater, R.layout.activity_split_book_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_split_book_list.
   */
  public static ActivitySplitBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivitySplitBookListBinding)bind(component, view, R.layout.activity_split_book_list);
  }
}
