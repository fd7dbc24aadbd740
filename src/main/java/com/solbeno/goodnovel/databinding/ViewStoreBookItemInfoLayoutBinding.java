/*
 * Holds typed references to a store book entry: a cover image, the name and type, and rows of
 * values for sign state, subscribers, views, chapters and words. Each row is paired with a tip
 * icon and a matching text view, and the whole entry sits inside a root layout and a sign label
 * layout. The constructor only stores what a concrete subclass passes in, in its parameter order.
 * Every inflate overload ends in inflateInternal with the entry layout and the chosen component.
 * Both bind overloads go through the base bind for that same layout and cast the result.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewStoreBookItemInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView imgBook;

  @NonNull
  public final ImageView imgBookTypeTips;

  /**
   * Despite the img prefix this field is a TextView, and every field ending in Click pairs a text
   * view with the tip icon declared just before it.
   */
  @NonNull
  public final TextView imgBookTypeTipsClick;

  @NonNull
  public final ImageView imgChapterTips;

  /**
   * This name uses Chapters while its icon field uses Chapter, and the two layout ids differ in
   * the same way, so both spellings must be kept.
   */
  @NonNull
  public final TextView imgChaptersTipsClick;

  @NonNull
  public final ImageView imgSignStateTips;

  @NonNull
  public final TextView imgSignStateTipsClick;

  @NonNull
  public final ImageView imgSubscribersTips;

  @NonNull
  public final TextView imgSubscribersTipsClick;

  @NonNull
  public final ImageView imgViewsTips;

  @NonNull
  public final TextView imgViewsTipsClick;

  @NonNull
  public final ImageView imgWordsTips;

  @NonNull
  public final TextView imgWordsTipsClick;

  @NonNull
  public final RelativeLayout rlSignLabelLayout;

  /**
   * The outermost layout of the entry, which the concrete subclass takes from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvChaptersValue;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvSubscribersValue;

  @NonNull
  public final TextView tvViewsValue;

  @NonNull
  public final TextView tvWordsValue;

  /**
   * Arguments follow field name order, not layout order, so a subclass must pass each view in the
   * matching position. Swapping two TextView arguments would still compile but bind the wrong
   * views.
   */
  public ViewStoreBookItemInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView imgBook, ImageView imgBookTypeTips,
      TextView imgBookTypeTipsClick, ImageView imgChapterTips, TextView imgChaptersTipsClick,
      ImageView imgSignStateTips, TextView imgSignStateTipsClick, ImageView imgSubscribersTips,
      TextView imgSubscribersTipsClick, ImageView imgViewsTips, TextView imgViewsTipsClick,
      ImageView imgWordsTips, TextView imgWordsTipsClick, RelativeLayout rlSignLabelLayout,
      RelativeLayout rootLayout, TextView tvBookName, TextView tvBookType, TextView tvChaptersValue,
      TextView tvSignState, TextView tvSubscribersValue, TextView tvViewsValue,
      TextView tvWordsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.imgBookTypeTips = imgBookTypeTips;
    this.imgBookTypeTipsClick = imgBookTypeTipsClick;
    this.imgChapterTips = imgChapterTips;
    this.imgChaptersTipsClick = imgChaptersTipsClick;
    this.imgSignStateTips = imgSignStateTips;
    this.imgSignStateTipsClick = imgSignStateTipsClick;
    this.imgSubscribersTips = imgSubscribersTips;
    this.imgSubscribersTipsClick = imgSubscribersTipsClick;
    this.imgViewsTips = imgViewsTips;
    this.imgViewsTipsClick = imgViewsTipsClick;
    this.imgWordsTips = imgWordsTips;
    this.imgWordsTipsClick = imgWordsTipsClick;
    this.rlSignLabelLayout = rlSignLabelLayout;
    this.rootLayout = rootLayout;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvChaptersValue = tvChaptersValue;
    this.tvSignState = tvSignState;
    this.tvSubscribersValue = tvSubscribersValue;
    this.tvViewsValue = tvViewsValue;
    this.tvWordsValue = tvWordsValue;
  }

  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the entry is added to root. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewStoreBookItemInfoLayoutBinding>inflateInternal(inflater, R.layout.view_store_book_item_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the entry is returned detached, and layout parameter attributes on its root
    // are ignored by the inflater.
    return ViewDataBinding.<ViewStoreBookItemInfoLayoutBinding>inflateInternal(inflater, R.layout.view_store_book_item_info_layout, null, false, component);
  }

  public static ViewStoreBookItemInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from this entry layout, because the layout id selects
    // which binding class the base bind creates.
    return (ViewStoreBookItemInfoLayoutBinding)bind(component, view, R.layout.view_store_book_item_info_layout);
  }
}
