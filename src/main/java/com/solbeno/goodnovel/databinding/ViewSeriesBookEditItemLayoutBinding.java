/*
 * Declares the typed fields of the series book edit item layout, a rounded cover, a container and
 * two text views, on top of ViewDataBinding. Each bind and inflate overload resolves the layout by
 * id through the library. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so each behaves like its deprecated counterpart given
 * that default. The casts depend on the layout id mapping to a subclass of this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RoundRectImageView;

public abstract class ViewSeriesBookEditItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView bookCover;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  /**
   * The parameters run bookCover, relAll, tvName, tvPos, and subclasses must pass their views in
   * that order.
   */
  public ViewSeriesBookEditItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView bookCover, RelativeLayout relAll, TextView tvName,
      TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.relAll = relAll;
    this.tvName = tvName;
    this.tvPos = tvPos;
  }

  public static ViewSeriesBookEditItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeriesBookEditItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to build the binding registered for this layout id on the given view.
    return (ViewSeriesBookEditItemLayoutBinding)bind(component, view, R.layout.view_series_book_edit_item_layout);
  }

  @NonNull
  public static ViewSeriesBookEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSeriesBookEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesBookEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together. root supplies layout params, and the view is
    // added to it only when attachToRoot is true.
    return (ViewSeriesBookEditItemLayoutBinding)inflateInternal(inflater, R.layout.view_series_book_edit_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSeriesBookEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the root gets no container layout params.
    return (ViewSeriesBookEditItemLayoutBinding)inflateInternal(inflater, R.layout.view_series_book_edit_item_layout, null, false, component);
  }
}
