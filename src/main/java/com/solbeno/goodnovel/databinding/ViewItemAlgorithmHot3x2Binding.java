/*
 * Holds typed references to the six views of the view_item_algorithm_hot_3x2 layout, the same set
 * as the 2x5 holder less a type label, and provides static ways to get one. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the forms that take one,
 * and those call ViewDataBinding.inflateInternal with this layout resource. Passing null and false
 * there inflates with no parent and without attaching. The bind overloads wrap a view inflated
 * elsewhere and cast the result to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemAlgorithmHot3x2Binding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final LinearLayout bookViews;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final TextView viewsNum;

  @NonNull
  public final TextView viewsUnit;

  /**
   * Stores the views a subclass has already found. The parameter order decides which field each
   * view ends up in, so a subclass must keep this sequence. The local field count goes straight to
   * ViewDataBinding.
   */
  public ViewItemAlgorithmHot3x2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, TextView bookScore, LinearLayout bookViews,
      BookImageView image, TextView viewsNum, TextView viewsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookScore = bookScore;
    this.bookViews = bookViews;
    this.image = image;
    this.viewsNum = viewsNum;
    this.viewsUnit = viewsUnit;
  }

  @NonNull
  public static ViewItemAlgorithmHot3x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAlgorithmHot3x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAlgorithmHot3x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAlgorithmHot3x2Binding>inflateInternal(inflater, R.layout.view_item_algorithm_hot_3x2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemAlgorithmHot3x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAlgorithmHot3x2Binding>inflateInternal(inflater, R.layout.view_item_algorithm_hot_3x2, null, false, component);
  }

  public static ViewItemAlgorithmHot3x2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAlgorithmHot3x2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemAlgorithmHot3x2Binding)bind(component, view, R.layout.view_item_algorithm_hot_3x2);
  }
}
