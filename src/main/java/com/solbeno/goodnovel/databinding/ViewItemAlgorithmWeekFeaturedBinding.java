/*
 * Declares the typed holder for the week-featured item layout: eight final view references that
 * the constructor fills once, plus static factories that either inflate
 * R.layout.view_item_algorithm_week_featured or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and DataBindingUtil's
 * default component is used whenever the caller gives none. The class is abstract, so the object
 * returned is always a concrete subclass, and callers reach the views only through these fields.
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

public abstract class ViewItemAlgorithmWeekFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookIntroduction;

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
   * Passes the component, root view and local field count to ViewDataBinding, then stores each
   * view. Nothing here checks the arguments against the layout, so a subclass must pass the views
   * it found in that layout, in this parameter order.
   */
  public ViewItemAlgorithmWeekFeaturedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookIntroduction, TextView bookName, TextView bookScore,
      LinearLayout bookViews, BookImageView image, TextView typeName, TextView viewsNum,
      TextView viewsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookIntroduction = bookIntroduction;
    this.bookName = bookName;
    this.bookScore = bookScore;
    this.bookViews = bookViews;
    this.image = image;
    this.typeName = typeName;
    this.viewsNum = viewsNum;
    this.viewsUnit = viewsUnit;
  }

  @NonNull
  public static ViewItemAlgorithmWeekFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With attachToRoot false, root
    // only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmWeekFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the library rather than LayoutInflater alone is what wraps the new view
    // tree in a binding.
    return ViewDataBinding.<ViewItemAlgorithmWeekFeaturedBinding>inflateInternal(inflater, R.layout.view_item_algorithm_week_featured, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAlgorithmWeekFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmWeekFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the detached inflate: the layout gets no parent layout
    // parameters.
    return ViewDataBinding.<ViewItemAlgorithmWeekFeaturedBinding>inflateInternal(inflater, R.layout.view_item_algorithm_week_featured, null, false, component);
  }

  public static ViewItemAlgorithmWeekFeaturedBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, such as a recycled item
    // view, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAlgorithmWeekFeaturedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout resource.
    return (ViewItemAlgorithmWeekFeaturedBinding)bind(component, view, R.layout.view_item_algorithm_week_featured);
  }
}
