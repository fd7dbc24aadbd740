/*
 * Holds typed references to the twenty-one views of the home_inbox_view layout so callers reach
 * them as fields instead of looking them up by id. The abstract class builds on the AndroidX
 * ViewDataBinding base. Being abstract, it is instantiated only through a subclass, which passes
 * every view to the constructor in a fixed order. The static bind and inflate overloads all end in
 * the base class's bind or inflateInternal with R.layout.home_inbox_view and cast the result to
 * this type. Overloads without a component argument use DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class HomeInboxViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageInboxBook;

  @NonNull
  public final ImageView imgInboxBookClose;

  @NonNull
  public final ImageView imgInboxSysMsg;

  @NonNull
  public final ImageView imgInboxSysMsgClose;

  @NonNull
  public final ImageView imgJiao;

  @NonNull
  public final ImageView imgScoreLine;

  @NonNull
  public final ImageView inboxArrow;

  @NonNull
  public final ImageView inboxImg;

  @NonNull
  public final RelativeLayout inboxLayout;

  @NonNull
  public final TextView inboxUnreadMessage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final LinearLayout relInboxBook;

  @NonNull
  public final RelativeLayout relInboxSysMsg;

  @NonNull
  public final TextView tvBookViews;

  @NonNull
  public final TextView tvInboxBookName;

  @NonNull
  public final TextView tvInboxBookTitle;

  @NonNull
  public final TextView tvInboxSysMsgDesc;

  @NonNull
  public final TextView tvInboxSysMsgMore;

  @NonNull
  public final TextView tvInboxSysMsgTitle;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final View viewLine;

  /**
   * Stores each view exactly as passed. The base constructor receives the binding component, the
   * root view and the count of observable local fields, which the subclass in this document passes
   * as 0. Parameters are positional and many share a widget type, so swapping two ImageView or
   * TextView arguments would still compile but wire the wrong view to a field.
   */
  public HomeInboxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageInboxBook, ImageView imgInboxBookClose, ImageView imgInboxSysMsg,
      ImageView imgInboxSysMsgClose, ImageView imgJiao, ImageView imgScoreLine,
      ImageView inboxArrow, ImageView inboxImg, RelativeLayout inboxLayout, TextView inboxUnreadMessage,
      AppCompatRatingBar ratingBar, LinearLayout relInboxBook, RelativeLayout relInboxSysMsg,
      TextView tvBookViews, TextView tvInboxBookName, TextView tvInboxBookTitle,
      TextView tvInboxSysMsgDesc, TextView tvInboxSysMsgMore, TextView tvInboxSysMsgTitle,
      TextView tvScoreNum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageInboxBook = imageInboxBook;
    this.imgInboxBookClose = imgInboxBookClose;
    this.imgInboxSysMsg = imgInboxSysMsg;
    this.imgInboxSysMsgClose = imgInboxSysMsgClose;
    this.imgJiao = imgJiao;
    this.imgScoreLine = imgScoreLine;
    this.inboxArrow = inboxArrow;
    this.inboxImg = inboxImg;
    this.inboxLayout = inboxLayout;
    this.inboxUnreadMessage = inboxUnreadMessage;
    this.ratingBar = ratingBar;
    this.relInboxBook = relInboxBook;
    this.relInboxSysMsg = relInboxSysMsg;
    this.tvBookViews = tvBookViews;
    this.tvInboxBookName = tvInboxBookName;
    this.tvInboxBookTitle = tvInboxBookTitle;
    this.tvInboxSysMsgDesc = tvInboxSysMsgDesc;
    this.tvInboxSysMsgMore = tvInboxSysMsgMore;
    this.tvInboxSysMsgTitle = tvInboxSysMsgTitle;
    this.tvScoreNum = tvScoreNum;
    this.viewLine = viewLine;
  }

  /**
   * Binds an already inflated view tree using the process-wide default component, which may be
   * null if none was set.
   */
  public static HomeInboxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInboxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and the cast assumes the view tree was inflated
    // from home_inbox_view.
    return (HomeInboxViewBinding)bind(component, view, R.layout.home_inbox_view);
  }

  @NonNull
  public static HomeInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeInboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeInboxViewBinding)inflateInternal(inflater, R.layout.home_inbox_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching make this the parentless case of the overload above.
    return (HomeInboxViewBinding)inflateInternal(inflater, R.layout.home_inbox_view, null, false, component);
  }
}
