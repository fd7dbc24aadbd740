/*
 * Declares the binding type for the recommend item layout, holding final references to its cover
 * image, book name and score views. Callers get an instance either by inflating the
 * view_mine_recommend_item_layout layout or by binding an existing view. Each path resolves a
 * component, defaulting to DataBindingUtil's, and casts ViewDataBinding's result to this type.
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

public abstract class ViewMineRecommendItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvScore;

  /**
   * This signature fixes the order as cover, name, score, and the Impl subclass passes slots 0, 2
   * and 1 to match it.
   */
  public ViewMineRecommendItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookViewCover, TextView tvBookName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.tvBookName = tvBookName;
    this.tvScore = tvScore;
  }

  public static ViewMineRecommendItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, so both paths end in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineRecommendItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMineRecommendItemLayoutBinding)bind(component, view, R.layout.view_mine_recommend_item_layout);
  }

  @Deprecated
  @NonNull
  public static ViewMineRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMineRecommendItemLayoutBinding)inflateInternal(inflater, R.layout.view_mine_recommend_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and keeps no layout params
    // derived from a parent.
    return (ViewMineRecommendItemLayoutBinding)inflateInternal(inflater, R.layout.view_mine_recommend_item_layout, null, false, component);
  }
}
