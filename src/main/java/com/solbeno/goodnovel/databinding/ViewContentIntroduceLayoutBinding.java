/*
 * Gives typed, non-null handles to the views of the view_content_introduce_layout layout. That
 * layout holds a book cover, a title, a view count and tags, plus a tab strip with a ViewPager2
 * beneath it. The inflate overloads create the tree, and the bind overloads wrap one already
 * inflated. Both go through ViewDataBinding, which builds the concrete subclass that assigns each
 * field once in the constructor. Callers then wire the TabLayout and ViewPager2 and fill the text
 * views through these fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ViewContentIntroduceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final LinearLayout bookInfo;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView bookViews;

  @NonNull
  public final ConstraintLayout consTopView;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * Filled from slot 0 of the subclass's view map, so this is the tree's root and the view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mContentViewLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Filled from the view with id tags_layout. Several ids in this layout use underscores, while
   * their fields use camel case.
   */
  @NonNull
  public final TipFlowLayout tagsLayout;

  @NonNull
  public final ImageView tvClose;

  /**
   * viewBg, viewBottom and viewTabLayout are typed only as View, so the binding gives no access to
   * any subclass methods on them.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass passes views in this fixed order. Parameters of the same type can be swapped and
   * still compile: two TextViews, two ImageViews, two ConstraintLayouts and three plain Views. A
   * swap would point those fields at the wrong views. _localFieldCount is 0 because nothing is
   * observed.
   */
  public ViewContentIntroduceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, LinearLayout bookInfo, TextView bookTitle,
      TextView bookViews, ConstraintLayout consTopView, ImageView imgTopBg,
      ConstraintLayout mContentViewLayout, TabLayout tabLayout, TipFlowLayout tagsLayout,
      ImageView tvClose, View viewBg, View viewBottom, View viewTabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookInfo = bookInfo;
    this.bookTitle = bookTitle;
    this.bookViews = bookViews;
    this.consTopView = consTopView;
    this.imgTopBg = imgTopBg;
    this.mContentViewLayout = mContentViewLayout;
    this.tabLayout = tabLayout;
    this.tagsLayout = tagsLayout;
    this.tvClose = tvClose;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewTabLayout = viewTabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ViewContentIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the tree to root. false only takes layout
    // params from root, and the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContentIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library builds for it,
    // passing the component along.
    return ViewDataBinding.<ViewContentIntroduceLayoutBinding>inflateInternal(inflater, R.layout.view_content_introduce_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContentIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and gets no container layout params until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContentIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewContentIntroduceLayoutBinding>inflateInternal(inflater, R.layout.view_content_introduce_layout, null, false, component);
  }

  public static ViewContentIntroduceLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContentIntroduceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout, so the binding found for it has this
    // type.
    return (ViewContentIntroduceLayoutBinding)bind(component, view, R.layout.view_content_introduce_layout);
  }
}
