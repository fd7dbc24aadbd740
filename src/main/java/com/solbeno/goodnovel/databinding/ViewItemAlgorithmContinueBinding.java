/*
 * Groups four views of the view_item_algorithm_continue layout (a cover, a name, a score and an
 * update line) and provides static methods to inflate that layout or bind an existing view of it.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * call ViewDataBinding with the layout id. The constructor stores the four views, which the
 * concrete subclass supplies.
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
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemAlgorithmContinueBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final TextView bookUpdate;

  /**
   * The four views are stored in parameter order: bookCover, bookName, bookScore, then bookUpdate.
   */
  public ViewItemAlgorithmContinueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookName, TextView bookScore,
      TextView bookUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.bookScore = bookScore;
    this.bookUpdate = bookUpdate;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ViewItemAlgorithmContinueBinding bind(@NonNull View view) {

    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAlgorithmContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAlgorithmContinueBinding bind(@NonNull View view, @Nullable Object component) {

    // The layout id selects the binding class for the view, and the cast returns it as this type.
    return (ViewItemAlgorithmContinueBinding)bind(component, view, R.layout.view_item_algorithm_continue);
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the view to root. A null root returns it
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_continue, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAlgorithmContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    // The view is inflated without a parent, so the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_continue, null, false, component);
  }
}
