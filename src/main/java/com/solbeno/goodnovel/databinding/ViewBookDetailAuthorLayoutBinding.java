/*
 * Gives typed access to nine views of the view_book_detail_author_layout layout: four TextViews,
 * three ImageViews, a ConstraintLayout and a LinearLayout. Every static inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, filling in DataBindingUtil's default
 * component where none is given. bind wraps a view that is already inflated. The concrete subclass
 * passes all nine views to the constructor, so callers reach them as final fields that never
 * change.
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

import com.solbeno.goodnovel.R;

public abstract class ViewBookDetailAuthorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorAbout;

  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorStory;

  @NonNull
  public final ConstraintLayout clAuthorArea;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final TextView tvFollowBtn;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order; the subclass
   * decides which looked-up view goes to each.
   */
  public ViewBookDetailAuthorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorAbout, ImageView authorAvatarChristmas,
      ImageView authorImg, TextView authorName, TextView authorStory,
      ConstraintLayout clAuthorArea, LinearLayout llFollow, ImageView rightArrow2,
      TextView tvFollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAbout = authorAbout;
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.authorImg = authorImg;
    this.authorName = authorName;
    this.authorStory = authorStory;
    this.clAuthorArea = clAuthorArea;
    this.llFollow = llFollow;
    this.rightArrow2 = rightArrow2;
    this.tvFollowBtn = tvFollowBtn;
  }

  @NonNull
  public static ViewBookDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBookDetailAuthorLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_author_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ViewBookDetailAuthorLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_author_layout, null, false, component);
  }

  public static ViewBookDetailAuthorLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailAuthorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ViewBookDetailAuthorLayoutBinding)bind(component, view, R.layout.view_book_detail_author_layout);
  }
}
