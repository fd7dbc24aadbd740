/*
 * Gives typed access to the views of the short_store_second_daily_new_item layout and the static
 * ways to create or bind it. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to a component-taking overload. That overload hands this layout's
 * resource id to ViewDataBinding. The concrete subclass passes the views to the constructor, and
 * the public final fields keep them fixed from then on.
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

public abstract class ShortStoreSecondDailyNewItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgContentLine;

  @NonNull
  public final BookImageView imgCover;

  @NonNull
  public final LinearLayout linFlBq;

  @NonNull
  public final RelativeLayout relContentAll;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final View tvFlLine;

  @NonNull
  public final TextView tvNoMoreData;

  /**
   * Stores the views exactly as passed, in parameter order; _localFieldCount goes on to
   * ViewDataBinding, and the shown subclass passes zero for it.
   */
  public ShortStoreSecondDailyNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgContentLine, BookImageView imgCover,
      LinearLayout linFlBq, RelativeLayout relContentAll, TipFlowLayout tipFlowLayout,
      TextView tvBookName, TextView tvDesc, TextView tvFl, View tvFlLine, TextView tvNoMoreData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentLine = imgContentLine;
    this.imgCover = imgCover;
    this.linFlBq = linFlBq;
    this.relContentAll = relContentAll;
    this.tipFlowLayout = tipFlowLayout;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvFl = tvFl;
    this.tvFlLine = tvFlLine;
    this.tvNoMoreData = tvNoMoreData;
  }

  public static ShortStoreSecondDailyNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortStoreSecondDailyNewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so ViewDataBinding can match the view to a binding; the
    // ViewDataBinding it returns is then cast to this type.
    return (ShortStoreSecondDailyNewItemBinding)bind(component, view, R.layout.short_store_second_daily_new_item);
  }

  @NonNull
  public static ShortStoreSecondDailyNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortStoreSecondDailyNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortStoreSecondDailyNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater still takes layout parameters
    // from the root; with attachToRoot true the new view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.short_store_second_daily_new_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShortStoreSecondDailyNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent until it is
    // added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.short_store_second_daily_new_item, null, false, component);
  }
}
