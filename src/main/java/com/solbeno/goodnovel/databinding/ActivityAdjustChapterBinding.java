/*
 * Gives typed access to the four views of the activity_adjust_chapter layout, plus one bindable
 * AdjustChapterViewModel slot. Every inflate overload ends in inflateInternal with that layout,
 * and both bind overloads wrap a view tree that already exists. Callers therefore get this type
 * without naming the concrete subclass. The constructor only stores the views it is handed.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.AdjustChapterViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityAdjustChapterBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  /**
   * Set through setAdjustChapterViewModel; null until then.
   */
  @Bindable
  protected AdjustChapterViewModel mAdjustChapterViewModel;

  /**
   * The view arguments must already be the layout's own views. _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  public ActivityAdjustChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, RelativeLayout rootLayout, StatusView statusView,
      TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  public abstract void setAdjustChapterViewModel(
      @Nullable AdjustChapterViewModel adjustChapterViewModel);

  @Nullable
  public AdjustChapterViewModel getAdjustChapterViewModel() {
    return mAdjustChapterViewModel;
  }

  @NonNull
  public static ActivityAdjustChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdjustChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and wraps it in the matching binding. The type argument
    // fixes the return type.
    return ViewDataBinding.<ActivityAdjustChapterBinding>inflateInternal(inflater, R.layout.activity_adjust_chapter, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAdjustChapterBinding>inflateInternal(inflater, R.layout.activity_adjust_chapter, root, attachToRoot, bindingComponent);
  }

  public static ActivityAdjustChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdjustChapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind matches the view against activity_adjust_chapter before
    // creating the binding, and the cast narrows its general result.
    return (ActivityAdjustChapterBinding)bind(bindingComponent, view, R.layout.activity_adjust_chapter);
  }
}
