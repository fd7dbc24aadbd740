/*
 * Declares the twelve view fields of the recommend content layout and static factories for
 * view_end_recommend_content_layout. The fields include a custom EndRecommendIntoView, a
 * GSDiscreteScrollView picker, three image views, and text views for book, author and chapter. The
 * constructor stores, in parameter order, views that a subclass has already found. bind and the
 * inflate overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads, which call the ViewDataBinding helpers and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.book.view.EndRecommendIntoView;
import com.solbeno.goodnovel.view.discretescrollview.GSDiscreteScrollView;

public abstract class ViewEndRecommendContentLayoutBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View contentBottomView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgMid;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final EndRecommendIntoView intoView;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final GSDiscreteScrollView picker;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapterContent;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * Takes twelve views in the same order as the fields. Parameters of the same type, such as
   * tvBookName and tvChapterContent, would still compile if swapped but would bind the wrong
   * views.
   */
  public ViewEndRecommendContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentBottomView, ImageView imgBottom, ImageView imgMid,
      ImageView imgTop, EndRecommendIntoView intoView, LinearLayout llBookInfo,
      GSDiscreteScrollView picker, TextView tvAuthorName, TextView tvBookName,
      TextView tvChapterContent, TextView tvChapterName, TextView tvContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBottomView = contentBottomView;
    this.imgBottom = imgBottom;
    this.imgMid = imgMid;
    this.imgTop = imgTop;
    this.intoView = intoView;
    this.llBookInfo = llBookInfo;
    this.picker = picker;
    this.tvAuthorName = tvAuthorName;
    this.tvBookName = tvBookName;
    this.tvChapterContent = tvChapterContent;
    this.tvChapterName = tvChapterName;
    this.tvContentTitle = tvContentTitle;
  }

  /**
   * Binds an existing inflated view of this layout using the default component.
   */
  public static ViewEndRecommendContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies the layout params, and attachToRoot decides whether the view
   * is added to it.
   */
  @NonNull
  public static ViewEndRecommendContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEndRecommendContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewEndRecommendContentLayoutBinding)bind(component, view, R.layout.view_end_recommend_content_layout);
  }

  @Deprecated
  @NonNull
  public static ViewEndRecommendContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewEndRecommendContentLayoutBinding)inflateInternal(inflater, R.layout.view_end_recommend_content_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ViewEndRecommendContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null here, and it is passed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ViewEndRecommendContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewEndRecommendContentLayoutBinding)inflateInternal(inflater, R.layout.view_end_recommend_content_layout, null, false, component);
  }
}
