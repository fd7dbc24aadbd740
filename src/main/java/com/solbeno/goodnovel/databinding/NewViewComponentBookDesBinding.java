/*
 * Exposes three views of the book description layout: a title text, a "more" text and a horizontal
 * recycler list. Instances come either from the inflate overloads, which inflate
 * R.layout.new_view_component_book_des, or from bind, which wraps a view that is already inflated.
 * In both cases ViewDataBinding returns the concrete subclass for that layout. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent() and delegate to the forms that
 * take one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class NewViewComponentBookDesBinding extends ViewDataBinding {
  /**
   * The three view fields are final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final TextView storeTopicMore;

  @NonNull
  public final GnHorizontalRecyclerView storeTopicRec;

  @NonNull
  public final TextView storeTopicTitle;

  /**
   * Arguments arrive in the order more text, list, title; _localFieldCount is the count of
   * observed fields, which the subclass passes as 0.
   */
  protected NewViewComponentBookDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView storeTopicMore, GnHorizontalRecyclerView storeTopicRec,
      TextView storeTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTopicMore = storeTopicMore;
    this.storeTopicRec = storeTopicRec;
    this.storeTopicTitle = storeTopicTitle;
  }

  @NonNull
  public static NewViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewComponentBookDesBinding>inflateInternal(inflater, R.layout.new_view_component_book_des, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view comes back detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this matches the single-argument form apart from the
    // component.
    return ViewDataBinding.<NewViewComponentBookDesBinding>inflateInternal(inflater, R.layout.new_view_component_book_des, null, false, component);
  }

  public static NewViewComponentBookDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewComponentBookDesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (NewViewComponentBookDesBinding)bind(component, view, R.layout.new_view_component_book_des);
  }
}
