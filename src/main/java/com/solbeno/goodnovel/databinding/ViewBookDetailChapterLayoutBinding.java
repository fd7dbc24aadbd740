/*
 * Gives typed access to the four views of the view_book_detail_chapter_layout layout: three
 * TextViews and an ImageView. Each inflate overload that lacks a component fills in
 * DataBindingUtil's default and defers to a deprecated form, which calls
 * ViewDataBinding.inflateInternal with this layout id. bind likewise wraps a view inflated
 * earlier. A subclass supplies the four views to the constructor, which stores them in final
 * fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewBookDetailChapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookUpdateTime;

  @NonNull
  public final TextView chaptersNum;

  @NonNull
  public final TextView chaptersNumStr;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Arguments follow the field names in alphabetical order; the subclass maps looked-up views onto
   * them.
   */
  public ViewBookDetailChapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookUpdateTime, TextView chaptersNum, TextView chaptersNumStr,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookUpdateTime = bookUpdateTime;
    this.chaptersNum = chaptersNum;
    this.chaptersNumStr = chaptersNumStr;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static ViewBookDetailChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on, so the layout id appears only in the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBookDetailChapterLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_chapter_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewBookDetailChapterLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_chapter_layout, null, false, component);
  }

  public static ViewBookDetailChapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailChapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewBookDetailChapterLayoutBinding)bind(component, view, R.layout.view_book_detail_chapter_layout);
  }
}
