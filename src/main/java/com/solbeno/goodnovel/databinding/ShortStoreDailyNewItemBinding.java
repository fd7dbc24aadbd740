/*
 * Holds typed references to the nineteen views of short_store_daily_new_item. The views fall into
 * three groups: a date block (day, month and year texts and a line image), a book block (cover,
 * name, description, tag flow layout and label texts), and trailing texts. Static bind and inflate
 * overloads attach to or inflate that layout through ViewDataBinding and cast the result to this
 * type. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated Object-typed variants, which pass R.layout.short_store_daily_new_item
 * to the library.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ShortStoreDailyNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContentLine;

  @NonNull
  public final BookImageView imgCover;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout linFlBq;

  @NonNull
  public final RelativeLayout relContentAll;

  /**
   * Declared as LinearLayout despite its prefix, so any code that reaches it must treat it as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout relTime;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvAllListing;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFl;

  /**
   * Typed as plain View, so only View methods are available on it, not TextView ones.
   */
  @NonNull
  public final View tvFlLine;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthLin;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearAric;

  /**
   * A plain View, exposed so that callers can adjust its size or visibility.
   */
  @NonNull
  public final View viewTopMargin;

  /**
   * A subclass fills these nineteen view parameters by position, so the order is a contract with
   * it. For example, the subclass passes bindings[17], the slot for R.id.img_content_line, first,
   * and it lands in imgContentLine. Reordering parameters here without matching the subclass would
   * compile but cross-wire views of the same type.
   */
  public ShortStoreDailyNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgContentLine, BookImageView imgCover, ImageView imgLine,
      LinearLayout linFlBq, RelativeLayout relContentAll, LinearLayout relTime,
      TipFlowLayout tipFlowLayout, TextView tvAllListing, TextView tvBookName, TextView tvDay,
      TextView tvDesc, TextView tvFl, View tvFlLine, TextView tvMonth, TextView tvMonthLin,
      TextView tvNoMoreData, TextView tvYear, TextView tvYearAric, View viewTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentLine = imgContentLine;
    this.imgCover = imgCover;
    this.imgLine = imgLine;
    this.linFlBq = linFlBq;
    this.relContentAll = relContentAll;
    this.relTime = relTime;
    this.tipFlowLayout = tipFlowLayout;
    this.tvAllListing = tvAllListing;
    this.tvBookName = tvBookName;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvFl = tvFl;
    this.tvFlLine = tvFlLine;
    this.tvMonth = tvMonth;
    this.tvMonthLin = tvMonthLin;
    this.tvNoMoreData = tvNoMoreData;
    this.tvYear = tvYear;
    this.tvYearAric = tvYearAric;
    this.viewTopMargin = viewTopMargin;
  }

  public static ShortStoreDailyNewItemBinding bind(@NonNull View view) {
    // The view must have been inflated from short_store_daily_new_item, because the layout id the
    // library is given is fixed in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortStoreDailyNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShortStoreDailyNewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the library this layout's id so it can build the matching binding for the view. The
    // cast assumes that binding extends this class.
    return (ShortStoreDailyNewItemBinding)bind(component, view, R.layout.short_store_daily_new_item);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortStoreDailyNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate that accepts a parent ends here with the layout id fixed.
    return (ShortStoreDailyNewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.short_store_daily_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShortStoreDailyNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant, suited to cases where the caller places the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortStoreDailyNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned detached and without
    // parent-derived layout parameters.
    return (ShortStoreDailyNewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.short_store_daily_new_item, null, false, component);
  }
}
