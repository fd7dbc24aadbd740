/*
 * Holds typed references to the eleven views of the view_item_algorithm_may_like layout, among
 * them a StoreAlgorithmTopView header, a plain View named topLine and a BookImageView cover, and
 * gives static factories for the holder. The one-argument and three-argument inflate calls supply
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that take a component. Those
 * overloads have ViewDataBinding.inflateInternal inflate this layout resource. bind(View) wraps an
 * existing view tree the same way and casts the ViewDataBinding it gets back.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.StoreAlgorithmTopView;

public abstract class ViewItemAlgorithmMayLikeBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TextView bookLabel;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final LinearLayout bookViews;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StoreAlgorithmTopView titleParent;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView viewsNum;

  @NonNull
  public final TextView viewsUnit;

  /**
   * Takes the views a subclass has already located and assigns each to its field. Several
   * parameters share the TextView type, so swapping two of them still compiles but wires the wrong
   * view; the argument order must match exactly.
   */
  public ViewItemAlgorithmMayLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookIntroduction, TextView bookLabel,
      TextView bookName, TextView bookScore, LinearLayout bookViews, RelativeLayout rootLayout,
      StoreAlgorithmTopView titleParent, View topLine, TextView viewsNum, TextView viewsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookLabel = bookLabel;
    this.bookName = bookName;
    this.bookScore = bookScore;
    this.bookViews = bookViews;
    this.rootLayout = rootLayout;
    this.titleParent = titleParent;
    this.topLine = topLine;
    this.viewsNum = viewsNum;
    this.viewsUnit = viewsUnit;
  }

  /**
   * With attachToRoot true, the inflated item is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewItemAlgorithmMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAlgorithmMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAlgorithmMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAlgorithmMayLikeBinding>inflateInternal(inflater, R.layout.view_item_algorithm_may_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemAlgorithmMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAlgorithmMayLikeBinding>inflateInternal(inflater, R.layout.view_item_algorithm_may_like, null, false, component);
  }

  public static ViewItemAlgorithmMayLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAlgorithmMayLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemAlgorithmMayLikeBinding)bind(component, view, R.layout.view_item_algorithm_may_like);
  }
}
