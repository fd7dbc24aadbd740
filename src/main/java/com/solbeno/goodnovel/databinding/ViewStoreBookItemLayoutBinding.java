/*
 * Gives typed access to forty-eight views of the view_store_book_item_layout layout: a book image,
 * icon and text pairs, two LinearLayouts, eight RelativeLayout groups and many text views. Callers
 * get an instance either by inflating the layout anew or by binding a view already inflated from
 * it, and both paths end in ViewDataBinding with this layout's id. A concrete subclass locates the
 * views and passes them to the protected constructor, which stores every one in a final field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewStoreBookItemLayoutBinding extends ViewDataBinding {
  /**
   * imgBook is the project's BookImageView, not a platform ImageView, and it is the only field of
   * a project view type.
   */
  @NonNull
  public final BookImageView imgBook;

  @NonNull
  public final ImageView imgBookControl;

  @NonNull
  public final ImageView imgBookTypeTips;

  /**
   * Despite its img prefix this field is a TextView, as are the other TipsClick fields; each pairs
   * by name with the ImageView tips field listed just before it.
   */
  @NonNull
  public final TextView imgBookTypeTipsClick;

  @NonNull
  public final ImageView imgChapterTips;

  @NonNull
  public final TextView imgChaptersTipsClick;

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

  /**
   * llBookType and llTopLayout are the only LinearLayout fields; every rl field that follows is a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llBookType;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout rlApplyClose;

  @NonNull
  public final RelativeLayout rlApplyInfo;

  @NonNull
  public final RelativeLayout rlApplySign;

  @NonNull
  public final RelativeLayout rlBookCheckLayout;

  @NonNull
  public final RelativeLayout rlBookInfoLayout;

  @NonNull
  public final RelativeLayout rlItemTipsLayout;

  @NonNull
  public final RelativeLayout rlRefuseLayout;

  @NonNull
  public final RelativeLayout rlSignLabelLayout;

  @NonNull
  public final TextView tvApplyCloseTips;

  @NonNull
  public final TextView tvApplyCloseTitle;

  @NonNull
  public final TextView tvApplyInfo;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  /**
   * Despite its tv prefix this field is an ImageView, and its matching text is tvChaptersValue;
   * tvSubscribers, tvViews and tvWords follow the same pattern.
   */
  @NonNull
  public final ImageView tvChapters;

  @NonNull
  public final TextView tvChaptersValue;

  @NonNull
  public final TextView tvLineApplyInfo;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineTwo;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvRefuseTips;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final TextView tvSignCloseBtn;

  @NonNull
  public final TextView tvSignMoneyInfo;

  @NonNull
  public final ImageView tvSubscribers;

  @NonNull
  public final TextView tvSubscribersValue;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvUpDateTime;

  @NonNull
  public final ImageView tvViews;

  @NonNull
  public final TextView tvViewsValue;

  @NonNull
  public final ImageView tvWords;

  @NonNull
  public final TextView tvWordsValue;

  /**
   * Parameters follow the same alphabetical order as the fields; a subclass must pass its views in
   * exactly this order, and swapping two of the same type, such as two TextViews, compiles and
   * silently assigns each view to the other's field.
   */
  protected ViewStoreBookItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView imgBook, ImageView imgBookControl,
      ImageView imgBookTypeTips, TextView imgBookTypeTipsClick, ImageView imgChapterTips,
      TextView imgChaptersTipsClick, ImageView imgSubscribersTips, TextView imgSubscribersTipsClick,
      ImageView imgViewsTips, TextView imgViewsTipsClick, ImageView imgWordsTips,
      TextView imgWordsTipsClick, LinearLayout llBookType, LinearLayout llTopLayout,
      RelativeLayout rlApplyClose, RelativeLayout rlApplyInfo, RelativeLayout rlApplySign,
      RelativeLayout rlBookCheckLayout, RelativeLayout rlBookInfoLayout,
      RelativeLayout rlItemTipsLayout, RelativeLayout rlRefuseLayout,
      RelativeLayout rlSignLabelLayout, TextView tvApplyCloseTips, TextView tvApplyCloseTitle,
      TextView tvApplyInfo, TextView tvApplyTitle, TextView tvBookName, TextView tvBookType,
      ImageView tvChapters, TextView tvChaptersValue, TextView tvLineApplyInfo, TextView tvLineOne,
      TextView tvLineTwo, TextView tvModify, TextView tvRefuseTips, TextView tvResume,
      TextView tvSignBtn, TextView tvSignCloseBtn, TextView tvSignMoneyInfo, ImageView tvSubscribers,
      TextView tvSubscribersValue, TextView tvTipsContent, TextView tvTipsTitle,
      TextView tvUpDateTime, ImageView tvViews, TextView tvViewsValue, ImageView tvWords,
      TextView tvWordsValue) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch, so
    // it can size its listener storage before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.imgBookControl = imgBookControl;
    this.imgBookTypeTips = imgBookTypeTips;
    this.imgBookTypeTipsClick = imgBookTypeTipsClick;
    this.imgChapterTips = imgChapterTips;
    this.imgChaptersTipsClick = imgChaptersTipsClick;
    this.imgSubscribersTips = imgSubscribersTips;
    this.imgSubscribersTipsClick = imgSubscribersTipsClick;
    this.imgViewsTips = imgViewsTips;
    this.imgViewsTipsClick = imgViewsTipsClick;
    this.imgWordsTips = imgWordsTips;
    this.imgWordsTipsClick = imgWordsTipsClick;
    this.llBookType = llBookType;
    this.llTopLayout = llTopLayout;
    this.rlApplyClose = rlApplyClose;
    this.rlApplyInfo = rlApplyInfo;
    this.rlApplySign = rlApplySign;
    this.rlBookCheckLayout = rlBookCheckLayout;
    this.rlBookInfoLayout = rlBookInfoLayout;
    this.rlItemTipsLayout = rlItemTipsLayout;
    this.rlRefuseLayout = rlRefuseLayout;
    this.rlSignLabelLayout = rlSignLabelLayout;
    this.tvApplyCloseTips = tvApplyCloseTips;
    this.tvApplyCloseTitle = tvApplyCloseTitle;
    this.tvApplyInfo = tvApplyInfo;
    this.tvApplyTitle = tvApplyTitle;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvChapters = tvChapters;
    this.tvChaptersValue = tvChaptersValue;
    this.tvLineApplyInfo = tvLineApplyInfo;
    this.tvLineOne = tvLineOne;
    this.tvLineTwo = tvLineTwo;
    this.tvModify = tvModify;
    this.tvRefuseTips = tvRefuseTips;
    this.tvResume = tvResume;
    this.tvSignBtn = tvSignBtn;
    this.tvSignCloseBtn = tvSignCloseBtn;
    this.tvSignMoneyInfo = tvSignMoneyInfo;
    this.tvSubscribers = tvSubscribers;
    this.tvSubscribersValue = tvSubscribersValue;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.tvUpDateTime = tvUpDateTime;
    this.tvViews = tvViews;
    this.tvViewsValue = tvViewsValue;
    this.tvWords = tvWords;
    this.tvWordsValue = tvWordsValue;
  }

  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root may be null and only
    // supplies layout parameters for the inflated top view.
    return ViewDataBinding.<ViewStoreBookItemLayoutBinding>inflateInternal(inflater, R.layout.view_store_book_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have no container to apply to,
    // and the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ViewStoreBookItemLayoutBinding>inflateInternal(inflater, R.layout.view_store_book_item_layout, null, false, component);
  }

  public static ViewStoreBookItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_store_book_item_layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for this view is of this layout's type;
    // a view from another layout would not satisfy it.
    return (ViewStoreBookItemLayoutBinding)bind(component, view, R.layout.view_store_book_item_layout);
  }
}
