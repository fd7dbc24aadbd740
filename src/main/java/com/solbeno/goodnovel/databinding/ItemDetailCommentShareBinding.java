/*
 * Holds typed references to the twelve views of the item_detail_comment_share layout and offers
 * static factories that create them. Each inflate overload loads
 * R.layout.item_detail_comment_share through ViewDataBinding.inflateInternal, and each bind
 * overload wraps a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one.
 * The concrete subclass sets every final field once, through the protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.AdapterImageView;

public abstract class ItemDetailCommentShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorImg;

  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final AdapterImageView ivHead;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likesNum;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order here is alphabetical by field, not layout order, and the subclass must
   * pass its casts in exactly this order; _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0.
   */
  protected ItemDetailCommentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorImg, ImageView avatarChristmas, ImageView commentImg, TextView commentNum,
      TextView content, FrameLayout cover, AdapterImageView ivHead, ImageView likeImg,
      TextView likesNum, AppCompatRatingBar ratingBar, TextView tvHeadName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImg = authorImg;
    this.avatarChristmas = avatarChristmas;
    this.commentImg = commentImg;
    this.commentNum = commentNum;
    this.content = content;
    this.cover = cover;
    this.ivHead = ivHead;
    this.likeImg = likeImg;
    this.likesNum = likesNum;
    this.ratingBar = ratingBar;
    this.tvHeadName = tvHeadName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component means a component installed through DataBindingUtil also
    // reaches bindings created by this shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers choose only the parent and whether the inflated root
    // is attached to it.
    return ViewDataBinding.<ItemDetailCommentShareBinding>inflateInternal(inflater, R.layout.item_detail_comment_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding as the three-argument form, but the result is created without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root detached and without layout params
    // from a container, so the caller must add it somewhere itself.
    return ViewDataBinding.<ItemDetailCommentShareBinding>inflateInternal(inflater, R.layout.item_detail_comment_share, null, false, component);
  }

  public static ItemDetailCommentShareBinding bind(@NonNull View view) {
    // Use this when the view hierarchy already exists, for example a view inflated elsewhere from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCommentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on item_detail_comment_share, so view must come from that layout; the
    // cast narrows the generic binding the parent returns.
    return (ItemDetailCommentShareBinding)bind(component, view, R.layout.item_detail_comment_share);
  }
}
