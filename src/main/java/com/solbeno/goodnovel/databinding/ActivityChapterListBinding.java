/*
 * Exposes the views of R.layout.activity_chapter_list as final fields and holds one bindable
 * ChapterListViewModel. The static inflate overloads create the view tree and the binding
 * together. The bind overloads wrap a view tree that already exists. Both routes hand off to
 * ViewDataBinding and return this type, and every overload without a component argument fills in
 * DataBindingUtil's default component. Subclasses supply the views to the constructor and must
 * implement setChapterListViewModel; getChapterListViewModel reads back whatever that setter last
 * stored.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnTabLayout;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.viewmodels.ChapterListViewModel;

public abstract class ActivityChapterListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView createChapter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected ChapterListViewModel mChapterListViewModel;

  /**
   * Hands the component, the root and the count of observed fields to ViewDataBinding, then stores
   * each view. Every field is final and assigned only here, so the set of views cannot change
   * after construction.
   */
  protected ActivityChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentLayout, ImageView createChapter,
      StatusView statusView, GnTabLayout tabLayout, TitleCommonView titleCommonView,
      View viewLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.createChapter = createChapter;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleCommonView = titleCommonView;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  public abstract void setChapterListViewModel(@Nullable ChapterListViewModel chapterListViewModel);

  /**
   * Returns the stored model, or null before any model has been set.
   */
  @Nullable
  public ChapterListViewModel getChapterListViewModel() {
    return mChapterListViewModel;
  }

  /**
   * Fills in the default component. With attachToRoot true, the inflated tree is added to root;
   * otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chapter_list through ViewDataBinding.inflateInternal and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the delegate passes a null root and attachToRoot false. The caller
   * must then place getRoot() in a container itself, for example with setContentView.
   */
  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere, using the default component. The view is expected to be
   * the root of an activity_chapter_list layout.
   */
  public static ActivityChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
    return (ActivityChapterListBinding)bind(component, view, R.layout.activity_chapter_list);
  }
}
