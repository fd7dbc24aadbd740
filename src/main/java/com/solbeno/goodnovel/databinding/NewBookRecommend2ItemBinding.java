/*
 * Declares the typed handle for the new_book_recommend2_item layout, exposing a BookImageView, an
 * ImageView and a TextView as public final fields. The static inflate overloads either take a
 * component or fetch the default from DataBindingUtil before delegating, and bind wraps an already
 * inflated view. A concrete subclass supplies the views to the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class NewBookRecommend2ItemBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView imgBook;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvBookName;

  /**
   * Each view argument is stored once; the fields are final, so a handle never points at a
   * different view.
   */
  public NewBookRecommend2ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView imgBook, ImageView imgTop, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.imgTop = imgTop;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static NewBookRecommend2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBookRecommend2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBookRecommend2ItemBinding>inflateInternal(inflater, R.layout.new_book_recommend2_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBookRecommend2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBookRecommend2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<NewBookRecommend2ItemBinding>inflateInternal(inflater, R.layout.new_book_recommend2_item, null, false, component);
  }

  public static NewBookRecommend2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBookRecommend2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the matching binding class.
    return (NewBookRecommend2ItemBinding)bind(component, view, R.layout.new_book_recommend2_item);
  }
}
