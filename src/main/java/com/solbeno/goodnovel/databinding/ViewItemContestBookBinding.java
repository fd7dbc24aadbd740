/*
 * Gives typed access to the name text and cover image of the contest book layout, together with a
 * bindable ContestActivityItemBean model. getModel returns the stored field. setModel is abstract,
 * left to the subclass to store the model and schedule view updates. The inflate and bind
 * overloads all go through ViewDataBinding with R.layout.view_item_contest_book and return this
 * abstract type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.ContestActivityItemBean;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemContestBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView bookViewCover;

  @Bindable
  protected ContestActivityItemBean mModel;

  /**
   * Stores the two views in final fields; _localFieldCount goes to the base class for observed
   * field tracking.
   */
  protected ViewItemContestBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, BookImageView bookViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookViewCover = bookViewCover;
  }

  /**
   * Set the model through this method, so the subclass can mark the binding for rebinding.
   */
  public abstract void setModel(@Nullable ContestActivityItemBean model);

  @Nullable
  public ContestActivityItemBean getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot behaves as it does with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_contest_book, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the book layout and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<ViewItemContestBookBinding>inflateInternal(inflater, R.layout.view_item_contest_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_contest_book, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemContestBookBinding>inflateInternal(inflater, R.layout.view_item_contest_book, null, false, component);
  }

  public static ViewItemContestBookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemContestBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (ViewItemContestBookBinding)bind(component, view, R.layout.view_item_contest_book);
  }
}
