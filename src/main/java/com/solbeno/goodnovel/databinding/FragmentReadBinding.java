/*
 * Holds the views of the fragment_read layout as public final fields, plus a bindable
 * ReadViewModel, and offers static inflate and bind factories. A subclass passes in the view
 * references through the constructor and implements setReadViewModel. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_read; the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.ReadViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GNScrollView;
import com.solbeno.goodnovel.view.SuperButton;

public abstract class FragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ConstraintLayout clPlayerController;

  @NonNull
  public final ImageView ivPlayerBack;

  @NonNull
  public final ImageView ivPlayerFastForward;

  @NonNull
  public final ImageView ivPlayerNext;

  @NonNull
  public final ImageView ivPlayerPlay;

  @NonNull
  public final ImageView ivPlayerPrev;

  @NonNull
  public final ProgressBar ivPlayerProgress;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SuperButton llBack;

  @NonNull
  public final RecyclerView rcContent;

  @NonNull
  public final GNScrollView scrollView;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView tvChapterContent;

  @NonNull
  public final TextView tvChapterName;

  /**
   * Protected so the subclass setter can assign it; it stays null until a model is set, and
   * getReadViewModel returns it as is.
   */
  @Bindable
  protected ReadViewModel mReadViewModel;

  /**
   * Each view argument goes into the field of the same name and cannot change later. Several
   * parameters share a type, such as the five ImageViews and the three ConstraintLayouts, so
   * swapping two of them still compiles; callers must keep this exact order.
   */
  public FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomShadow, ConstraintLayout clPlayerController, ImageView ivPlayerBack,
      ImageView ivPlayerFastForward, ImageView ivPlayerNext, ImageView ivPlayerPlay,
      ImageView ivPlayerPrev, ProgressBar ivPlayerProgress, ConstraintLayout layout,
      ConstraintLayout layoutRoot, SuperButton llBack, RecyclerView rcContent, GNScrollView scrollView,
      View topShadow, TextView tvChapterContent, TextView tvChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShadow = bottomShadow;
    this.clPlayerController = clPlayerController;
    this.ivPlayerBack = ivPlayerBack;
    this.ivPlayerFastForward = ivPlayerFastForward;
    this.ivPlayerNext = ivPlayerNext;
    this.ivPlayerPlay = ivPlayerPlay;
    this.ivPlayerPrev = ivPlayerPrev;
    this.ivPlayerProgress = ivPlayerProgress;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.llBack = llBack;
    this.rcContent = rcContent;
    this.scrollView = scrollView;
    this.topShadow = topShadow;
    this.tvChapterContent = tvChapterContent;
    this.tvChapterName = tvChapterName;
  }

  public abstract void setReadViewModel(@Nullable ReadViewModel readViewModel);

  @Nullable
  public ReadViewModel getReadViewModel() {
    return mReadViewModel;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands the default component to the four-argument overload. When attachToRoot is true and
    // root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_read also appears in the component-taking inflate and bind below, and all
    // three must stay in step.
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view is returned detached.
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, null, false, component);
  }

  public static FragmentReadBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns an untyped ViewDataBinding, so the result is cast down to this type.
    return (FragmentReadBinding)bind(component, view, R.layout.fragment_read);
  }
}
