/*
 * Holds typed references to the seven views of the view_item_algorithm_hot_2x5 layout and offers
 * static factories that create or attach such a holder. Every inflate overload ends in one taking
 * a component, with DataBindingUtil.getDefaultComponent() filled in where none is given, and that
 * overload asks ViewDataBinding.inflateInternal to inflate this layout resource and build the
 * binding. The bind overloads do the same for a view that is already inflated, casting the
 * ViewDataBinding result to this type. The fields are final and set once in the constructor, so
 * callers read views straight from them instead of searching by id.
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

public abstract class ViewItemAlgorithmHot2x5Binding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final LinearLayout bookViews;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView viewsNum;

  @NonNull
  public final TextView viewsUnit;

  /**
   * Receives the views a subclass has already located and stores them. The order of the view
   * parameters fixes which view lands in which field, so a subclass must pass them in exactly this
   * sequence.
   */
  public ViewItemAlgorithmHot2x5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView bookScore, LinearLayout bookViews, BookImageView image,
      TextView typeName, TextView viewsNum, TextView viewsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookScore = bookScore;
    this.bookViews = bookViews;
    this.image = image;
    this.typeName = typeName;
    this.viewsNum = viewsNum;
    this.viewsUnit = viewsUnit;
  }

  @NonNull
  public static ViewItemAlgorithmHot2x5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAlgorithmHot2x5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAlgorithmHot2x5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAlgorithmHot2x5Binding>inflateInternal(inflater, R.layout.view_item_algorithm_hot_2x5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemAlgorithmHot2x5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAlgorithmHot2x5Binding>inflateInternal(inflater, R.layout.view_item_algorithm_hot_2x5, null, false, component);
  }

  public static ViewItemAlgorithmHot2x5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAlgorithmHot2x5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemAlgorithmHot2x5Binding)bind(component, view, R.layout.view_item_algorithm_hot_2x5);
  }
}
