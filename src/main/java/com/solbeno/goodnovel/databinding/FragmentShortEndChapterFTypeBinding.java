/*
 * Declares typed handles for four views of the fragment_short_end_chapter_f_type layout, plus a
 * bindable ShortEndChapterRecommendViewModel reference. Static inflate and bind overloads without
 * a component add DataBindingUtil's default component and delegate to deprecated overloads. Those
 * pass this layout id to ViewDataBinding. A concrete subclass supplies the views and implements
 * the view model setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.ShortEndChapterRecommendViewModel;

import com.solbeno.goodnovel.R;

public abstract class FragmentShortEndChapterFTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEndFType;

  @NonNull
  public final ImageView ivShortBack;

  @NonNull
  public final RecyclerView shortRecommendRv;

  @NonNull
  public final TextView tvDiscover;

  @Bindable
  protected ShortEndChapterRecommendViewModel mShortEndChapterRecommendViewModel;

  /**
   * Views arrive in alphabetical order of field name. ivShortBack and tvDiscover have different
   * types, but a caller must still keep this order.
   */
  public FragmentShortEndChapterFTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEndFType, ImageView ivShortBack,
      RecyclerView shortRecommendRv, TextView tvDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEndFType = clEndFType;
    this.ivShortBack = ivShortBack;
    this.shortRecommendRv = shortRecommendRv;
    this.tvDiscover = tvDiscover;
  }

  public abstract void setShortEndChapterRecommendViewModel(
      @Nullable ShortEndChapterRecommendViewModel shortEndChapterRecommendViewModel);

  @Nullable
  public ShortEndChapterRecommendViewModel getShortEndChapterRecommendViewModel() {
    // Null until the setter has been called.
    return mShortEndChapterRecommendViewModel;
  }

  @NonNull
  public static FragmentShortEndChapterFTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortEndChapterFTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShortEndChapterFTypeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortEndChapterFTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id selecting what the library builds.
    return ViewDataBinding.<FragmentShortEndChapterFTypeBinding>inflateInternal(inflater, R.layout.fragment_short_end_chapter_f_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShortEndChapterFTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShortEndChapterFTypeBinding>inflateInternal(inflater, R.layout.fragment_short_end_chapter_f_type, null, false, component);
  }

  @Deprecated
  public static FragmentShortEndChapterFTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding from the view and layout id, and the result is cast to this
    // class.
    return (FragmentShortEndChapterFTypeBinding)bind(component, view, R.layout.fragment_short_end_chapter_f_type);
  }
}
