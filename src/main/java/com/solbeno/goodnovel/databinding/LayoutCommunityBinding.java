/*
 * Gives callers typed access to the views of layout_community, from plain text and image views to
 * the app's BookImageView, SuperButton and AutoNineLayout. The constructor takes every view as a
 * parameter and stores it in a final field, so a binding's view references stay fixed for its
 * life. Inflate and bind overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). They then pass the layout id to ViewDataBinding, which
 * returns the implementation with each field filled from its slot.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.SuperButton;
import com.solbeno.goodnovel.view.nineLayout.AutoNineLayout;

/**
 * Holds the 45 public views of layout_community. The implementation keeps two further views
 * (the root and one container) privately, which makes 47 binding slots.
 */
public abstract class LayoutCommunityBinding extends ViewDataBinding {
  /**
   * Located through its id at slot 26 of the subclass's table; most fields here are found by id in
   * the same way.
   */
  @NonNull
  public final TextView bookAuthorName;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final RelativeLayout bookLayout;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  /**
   * Declared as a plain View, so callers get only View methods without a cast; it fills slot 38.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout follow;

  @NonNull
  public final TextView followAuthorName;

  /**
   * An app view class filled from slot 32; its type must match the view in the layout, or the
   * subclass's cast fails.
   */
  @NonNull
  public final AutoNineLayout followAutoNineLayout;

  @NonNull
  public final ImageView followAvatar;

  /**
   * Not in the id table: mapBindings finds it at slot 3 by its binding tag, and the subclass
   * clears that tag afterwards.
   */
  @NonNull
  public final FrameLayout followBookLayout;

  /**
   * Also found by tag, at slot 4.
   */
  @NonNull
  public final RelativeLayout followBottomLayout;

  @NonNull
  public final SuperButton followBtn;

  @NonNull
  public final LinearLayout followCountLayout;

  @NonNull
  public final ImageView followDelete;

  @NonNull
  public final ImageView followForwardAvatar;

  @NonNull
  public final TextView followForwardIntroduction;

  @NonNull
  public final TextView followForwardLookCount;

  @NonNull
  public final TextView followForwardLookStatus;

  @NonNull
  public final TextView followForwardName;

  @NonNull
  public final TextView followIntroduction;

  /**
   * Found by tag at slot 2, like followBookLayout.
   */
  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final ImageView followLike;

  @NonNull
  public final TextView followLikeCount;

  @NonNull
  public final LinearLayout followLikeLayout;

  @NonNull
  public final TextView followLikeTv;

  @NonNull
  public final TextView followLookCount;

  @NonNull
  public final TextView followLookStatus;

  @NonNull
  public final TextView followNewChapter;

  @NonNull
  public final ImageView followRenew;

  @NonNull
  public final TextView followRenewCount;

  @NonNull
  public final LinearLayout followRenewLayout;

  @NonNull
  public final TextView followRenewTv;

  @NonNull
  public final TextView followShare;

  @NonNull
  public final TextView followShareCount;

  @NonNull
  public final ImageView forwardDelete;

  @NonNull
  public final SuperButton forwardEmpty;

  @NonNull
  public final FrameLayout forwardFollow;

  @NonNull
  public final SuperButton forwardFollowBtn;

  /**
   * forwardLayout is the forward header inside the root, shown only for a forwarded post.
   */
  @NonNull
  public final RelativeLayout forwardLayout;

  @NonNull
  public final TextView newChapterName;

  @NonNull
  public final RelativeLayout ratingbarParent;

  @NonNull
  public final TextView score;

  /**
   * Found by tag at slot 1; with followLayout, followBookLayout and followBottomLayout, it is one
   * of four public fields outside the id table.
   */
  @NonNull
  public final SuperButton strokeLine;

  /**
   * All 45 views arrive in alphabetical order of field name, and the subclass must pass them in
   * that exact order. Many share a type, such as the TextViews, so a slip would still compile and
   * silently swap views.
   */
  protected LayoutCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookAuthorName, BookImageView bookCover, TextView bookIntroduction,
      RelativeLayout bookLayout, TextView bookName, AppCompatRatingBar bookRatingbar,
      View bottomLine, FrameLayout follow, TextView followAuthorName,
      AutoNineLayout followAutoNineLayout, ImageView followAvatar, FrameLayout followBookLayout,
      RelativeLayout followBottomLayout, SuperButton followBtn, LinearLayout followCountLayout,
      ImageView followDelete, ImageView followForwardAvatar, TextView followForwardIntroduction,
      TextView followForwardLookCount, TextView followForwardLookStatus,
      TextView followForwardName, TextView followIntroduction, RelativeLayout followLayout,
      ImageView followLike, TextView followLikeCount, LinearLayout followLikeLayout,
      TextView followLikeTv, TextView followLookCount, TextView followLookStatus,
      TextView followNewChapter, ImageView followRenew, TextView followRenewCount,
      LinearLayout followRenewLayout, TextView followRenewTv, TextView followShare,
      TextView followShareCount, ImageView forwardDelete, SuperButton forwardEmpty,
      FrameLayout forwardFollow, SuperButton forwardFollowBtn, RelativeLayout forwardLayout,
      TextView newChapterName, RelativeLayout ratingbarParent, TextView score,
      SuperButton strokeLine) {
    // The subclass passes a local field count of zero, so the base class watches no observable
    // fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAuthorName = bookAuthorName;
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookLayout = bookLayout;
    this.bookName = bookName;
    this.bookRatingbar = bookRatingbar;
    this.bottomLine = bottomLine;
    this.follow = follow;
    this.followAuthorName = followAuthorName;
    this.followAutoNineLayout = followAutoNineLayout;
    this.followAvatar = followAvatar;
    this.followBookLayout = followBookLayout;
    this.followBottomLayout = followBottomLayout;
    this.followBtn = followBtn;
    this.followCountLayout = followCountLayout;
    this.followDelete = followDelete;
    this.followForwardAvatar = followForwardAvatar;
    this.followForwardIntroduction = followForwardIntroduction;
    this.followForwardLookCount = followForwardLookCount;
    this.followForwardLookStatus = followForwardLookStatus;
    this.followForwardName = followForwardName;
    this.followIntroduction = followIntroduction;
    this.followLayout = followLayout;
    this.followLike = followLike;
    this.followLikeCount = followLikeCount;
    this.followLikeLayout = followLikeLayout;
    this.followLikeTv = followLikeTv;
    this.followLookCount = followLookCount;
    this.followLookStatus = followLookStatus;
    this.followNewChapter = followNewChapter;
    this.followRenew = followRenew;
    this.followRenewCount = followRenewCount;
    this.followRenewLayout = followRenewLayout;
    this.followRenewTv = followRenewTv;
    this.followShare = followShare;
    this.followShareCount = followShareCount;
    this.forwardDelete = forwardDelete;
    this.forwardEmpty = forwardEmpty;
    this.forwardFollow = forwardFollow;
    this.forwardFollowBtn = forwardFollowBtn;
    this.forwardLayout = forwardLayout;
    this.newChapterName = newChapterName;
    this.ratingbarParent = ratingbarParent;
    this.score = score;
    this.strokeLine = strokeLine;
  }

  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding, which returns the binding for that layout with
    // every field set.
    return ViewDataBinding.<LayoutCommunityBinding>inflateInternal(inflater, R.layout.layout_community, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and then inflates with no parent, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams, and the caller
    // attaches the view itself.
    return ViewDataBinding.<LayoutCommunityBinding>inflateInternal(inflater, R.layout.layout_community, null, false, component);
  }

  public static LayoutCommunityBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be the root of a layout_community
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id and its result is cast to this type, so the id here and the
    // class must stay in step.
    return (LayoutCommunityBinding)bind(component, view, R.layout.layout_community);
  }
}
