/*
 * Gives typed access to the three views of the view_algorithm_new_3x1_item layout: a BookImageView
 * and two TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, using DataBindingUtil's default component when the caller passes none. bind wraps a
 * view that already exists. A subclass passes the views to the constructor, after which the final
 * fields stay fixed.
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

public abstract class ViewAlgorithmNew3x1ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookLabel;

  @NonNull
  public final BookImageView imgBook;

  @NonNull
  public final TextView tvBookName;

  /**
   * Only stores references; the subclass looks up the views before this runs.
   */
  public ViewAlgorithmNew3x1ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookLabel, BookImageView imgBook, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookLabel = bookLabel;
    this.imgBook = imgBook;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ViewAlgorithmNew3x1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlgorithmNew3x1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component keeps the deprecated four-argument form as the single place
    // where the layout id is used for inflation into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithmNew3x1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlgorithmNew3x1ItemBinding>inflateInternal(inflater, R.layout.view_algorithm_new_3x1_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithmNew3x1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlgorithmNew3x1ItemBinding>inflateInternal(inflater, R.layout.view_algorithm_new_3x1_item, null, false, component);
  }

  public static ViewAlgorithmNew3x1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlgorithmNew3x1ItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from view_algorithm_new_3x1_item.
    return (ViewAlgorithmNew3x1ItemBinding)bind(component, view, R.layout.view_algorithm_new_3x1_item);
  }
}
