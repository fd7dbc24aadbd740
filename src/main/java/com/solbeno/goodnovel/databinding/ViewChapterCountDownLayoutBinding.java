/*
 * Abstract data-binding class for view_chapter_count_down_layout that exposes its Lottie animation
 * view and count text view. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. When the caller gives no component,
 * DataBindingUtil's default component is used.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

public abstract class ViewChapterCountDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvCountText;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it is handed
   * straight to ViewDataBinding.
   */
  public ViewChapterCountDownLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieView, TextView tvCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.tvCountText = tvCountText;
  }

  @NonNull
  public static ViewChapterCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChapterCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChapterCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the views are not added
    // to it. root may be null.
    return ViewDataBinding.<ViewChapterCountDownLayoutBinding>inflateInternal(inflater, R.layout.view_chapter_count_down_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChapterCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ViewChapterCountDownLayoutBinding>inflateInternal(inflater, R.layout.view_chapter_count_down_layout, null, false, component);
  }

  public static ViewChapterCountDownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChapterCountDownLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding for this layout id. The cast holds only if view was inflated
    // from view_chapter_count_down_layout.
    return (ViewChapterCountDownLayoutBinding)bind(component, view, R.layout.view_chapter_count_down_layout);
  }
}
