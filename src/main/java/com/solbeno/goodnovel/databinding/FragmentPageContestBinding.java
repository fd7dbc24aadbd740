/*
 * Holds the contest page's list and status view, plus a slot for its view model. Static inflate
 * methods build fragment_page_contest through the data binding runtime. The bind methods wrap an
 * existing tree, and overloads without a component fall back to the library default. A concrete
 * subclass assigns the two views through the protected constructor and implements the model
 * setter.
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
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.ContestPageViewModel;

public abstract class FragmentPageContestBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Read back by getContestPageViewModel; it is null until the subclass setter stores a model.
   */
  @Bindable
  protected ContestPageViewModel mContestPageViewModel;

  /**
   * Both views arrive already cast from the inflated tree and are assigned once after the
   * superclass has recorded the component, root and field count.
   */
  protected FragmentPageContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  /**
   * Implemented by the concrete binding; passing null clears the model.
   */
  public abstract void setContestPageViewModel(@Nullable ContestPageViewModel contestPageViewModel);

  @Nullable
  public ContestPageViewModel getContestPageViewModel() {
    return mContestPageViewModel;
  }

  /**
   * Same as the four-argument overload called with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; the returned binding
    // owns references to the new views either way.
    return ViewDataBinding.<FragmentPageContestBinding>inflateInternal(inflater, R.layout.fragment_page_contest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentPageContestBinding>inflateInternal(inflater, R.layout.fragment_page_contest, null, false, component);
  }

  /**
   * For a view already inflated from fragment_page_contest, bound with the default component.
   */
  public static FragmentPageContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPageContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the base type
    // it returns.
    return (FragmentPageContestBinding)bind(component, view, R.layout.fragment_page_contest);
  }
}
