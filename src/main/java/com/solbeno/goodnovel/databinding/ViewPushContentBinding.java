/*
 * Holds typed references to the four children of the push content layout, plus its RelativeLayout
 * root. bind locates img_content_pic, iv_watch_now, tv_content and tv_title below the given root,
 * in that order. It throws on the first one absent, so a returned instance has every field set.
 * The inflate overloads create the tree from the layout resource and always finish through bind.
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

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file view_push_content
 */
public final class ViewPushContentBinding {
  /**
   * Private; getRoot is the only way to reach the root container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgContentPic;

  @NonNull
  public final ImageView ivWatchNow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewPushContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgContentPic,
      @NonNull ImageView ivWatchNow, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgContentPic = imgContentPic;
    this.ivWatchNow = ivWatchNow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still set to that lookup's ID. For example,
    // a missing tv_content means the two image views were found and tv_title was never searched.
    missingId: {
      id = R.id.img_content_pic;
      ImageView imgContentPic = ViewBindings.findChildViewById(rootView, id);
      if (imgContentPic == null) {
        break missingId;
      }

      id = R.id.iv_watch_now;
      ImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException here.
      return new ViewPushContentBinding((RelativeLayout) rootView, imgContentPic, ivWatchNow,
          tvContent, tvTitle);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPushContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when asked, so bind runs after the optional add.
    // Requesting attachment with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_push_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
