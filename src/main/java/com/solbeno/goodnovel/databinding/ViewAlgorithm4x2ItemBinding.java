/*
 * Abstract binding for view_algorithm_4x2_item that exposes a label TextView, a BookImageView and
 * a book-name TextView as final fields. The static factories either inflate the layout through
 * inflateInternal or wrap an existing view through the base bind, both keyed by
 * R.layout.view_algorithm_4x2_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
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

public abstract class ViewAlgorithm4x2ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookLabel;

  @NonNull
  public final BookImageView imgBook;

  @NonNull
  public final TextView tvBookName;

  /**
   * Parameters follow field name order: bookLabel, imgBook, tvBookName. The subclass casts its
   * slots into these positions, so the order must stay aligned with it.
   */
  public ViewAlgorithm4x2ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookLabel, BookImageView imgBook, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookLabel = bookLabel;
    this.imgBook = imgBook;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ViewAlgorithm4x2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlgorithm4x2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithm4x2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlgorithm4x2ItemBinding>inflateInternal(inflater, R.layout.view_algorithm_4x2_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithm4x2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlgorithm4x2ItemBinding>inflateInternal(inflater, R.layout.view_algorithm_4x2_item, null, false, component);
  }

  public static ViewAlgorithm4x2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of view_algorithm_4x2_item, because the base result is cast to this
   * type.
   */
  @Deprecated
  public static ViewAlgorithm4x2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlgorithm4x2ItemBinding)bind(component, view, R.layout.view_algorithm_4x2_item);
  }
}
