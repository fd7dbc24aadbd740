/*
 * Holds typed references to the views of the comment detail top layout, so callers reach them
 * without lookups by id. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.view_item_comment_detail_top. The bind overloads end in ViewDataBinding.bind with
 * the same layout, so each path yields a binding for that one layout. A concrete subclass finds
 * the views and hands them to the protected constructor, which stores them in final fields. No
 * bindable variables are declared, so the binding only exposes views and callers fill them
 * directly.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.AdapterImageView;

/**
 * Abstract, so callers get instances through the static inflate and bind factories below rather
 * than by construction.
 */
public abstract class ViewItemCommentDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorImg;

  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final AdapterImageView commentCover;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentIconNum;

  @NonNull
  public final ImageView commentLike;

  @NonNull
  public final LinearLayout commentLikeLayout;

  @NonNull
  public final TextView commentLikeNum;

  @NonNull
  public final LinearLayout commentSendLayout;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commmentTime;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Each view argument is stored in a final field, so the references stay fixed for the life of
   * the binding. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ViewItemCommentDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorImg, ImageView avatarChristmas, TextView commentContent,
      AdapterImageView commentCover, ImageView commentIcon, TextView commentIconNum,
      ImageView commentLike, LinearLayout commentLikeLayout, TextView commentLikeNum,
      LinearLayout commentSendLayout, TextView commentTitle, TextView commmentTime,
      FrameLayout cover, AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImg = authorImg;
    this.avatarChristmas = avatarChristmas;
    this.commentContent = commentContent;
    this.commentCover = commentCover;
    this.commentIcon = commentIcon;
    this.commentIconNum = commentIconNum;
    this.commentLike = commentLike;
    this.commentLikeLayout = commentLikeLayout;
    this.commentLikeNum = commentLikeNum;
    this.commentSendLayout = commentSendLayout;
    this.commentTitle = commentTitle;
    this.commmentTime = commmentTime;
    this.cover = cover;
    this.ratingBar = ratingBar;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the inflated layout
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_comment_detail_top, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<ViewItemCommentDetailTopBinding>inflateInternal(inflater, R.layout.view_item_comment_detail_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_comment_detail_top, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCommentDetailTopBinding>inflateInternal(inflater, R.layout.view_item_comment_detail_top, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it reuses the default component.
   */
  public static ViewItemCommentDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemCommentDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result to
    // this type.
    return (ViewItemCommentDetailTopBinding)bind(component, view, R.layout.view_item_comment_detail_top);
  }
}
