/*
 * Declares the typed view fields for the series book item layout and the static entry points that
 * create or attach a binding for it. The constructor only stores the four views it is handed. The
 * bind and inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand R.layout.view_detail_series_book_item_layout to the
 * ViewDataBinding helpers and cast the result to this type.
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

public abstract class ViewDetailSeriesBookItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView bookCover;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvName;

  /**
   * Expects views a subclass has already located, passed in the same order as the fields.
   * _localFieldCount goes to the base class unchanged.
   */
  public ViewDetailSeriesBookItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView bookCover, RelativeLayout relAll,
      TextView tvChapterNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.relAll = relAll;
    this.tvChapterNum = tvChapterNum;
    this.tvName = tvName;
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ViewDetailSeriesBookItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies the layout params, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static ViewDetailSeriesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailSeriesBookItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDetailSeriesBookItemLayoutBinding)bind(component, view, R.layout.view_detail_series_book_item_layout);
  }

  @Deprecated
  @NonNull
  public static ViewDetailSeriesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDetailSeriesBookItemLayoutBinding)inflateInternal(inflater, R.layout.view_detail_series_book_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewDetailSeriesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDetailSeriesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDetailSeriesBookItemLayoutBinding)inflateInternal(inflater, R.layout.view_detail_series_book_item_layout, null, false, component);
  }
}
