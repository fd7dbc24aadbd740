/*
 * Holds typed references to seven views of the view_item_algorithm_choice_3x2 layout, including a
 * cover image, a score, a view count with its unit, and a TipFlowLayout. Static bind methods wrap
 * an inflated view, and static inflate methods create the layout. The methods without a component
 * delegate with DataBindingUtil's default component to the overloads that call into
 * ViewDataBinding with the layout id. Field assignment happens once in the constructor, and the
 * concrete subclass supplies the views.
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
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ViewItemAlgorithmChoice3x2Binding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final LinearLayout bookViews;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView viewsNum;

  @NonNull
  public final TextView viewsUnit;

  /**
   * Stores the views exactly as the subclass passes them. The subclass's argument order must line
   * up with these parameters, such as bookName first and viewsUnit last.
   */
  public ViewItemAlgorithmChoice3x2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, TextView bookScore, LinearLayout bookViews,
      BookImageView image, TipFlowLayout tipFlowLayout, TextView viewsNum, TextView viewsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookScore = bookScore;
    this.bookViews = bookViews;
    this.image = image;
    this.tipFlowLayout = tipFlowLayout;
    this.viewsNum = viewsNum;
    this.viewsUnit = viewsUnit;
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static ViewItemAlgorithmChoice3x2Binding bind(@NonNull View view) {

    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAlgorithmChoice3x2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAlgorithmChoice3x2Binding bind(@NonNull View view, @Nullable Object component) {

    // The result is cast to this type; the layout id picks which binding the library creates.
    return (ViewItemAlgorithmChoice3x2Binding)bind(component, view, R.layout.view_item_algorithm_choice_3x2);
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmChoice3x2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no container to attach to, so the view comes back
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_choice_3x2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAlgorithmChoice3x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmChoice3x2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    // Inflates detached from any parent, leaving placement to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_choice_3x2, null, false, component);
  }
}
