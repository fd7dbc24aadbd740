/*
 * Holds typed references to the seven children of the expanded picture-with-button push layout,
 * whose root is a LinearLayout. bind searches below the given root for hotLab, img_content_pic,
 * iv_watch_now, llTitle, tv_content, tv_title and tv_watch_now, in that order. It throws on the
 * first absent child, so an instance exists only when all seven are present. The inflate overloads
 * build the tree from the layout resource, optionally attach it to a parent, and then always pass
 * it to bind.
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

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file view_push_pic_content_btn_expand
 */
public final class ViewPushPicContentBtnExpandBinding {
  /**
   * Private and typed as LinearLayout; getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotLab;

  @NonNull
  public final ImageView imgContentPic;

  /**
   * The image counterpart of tvWatchNow; both are looked up and required independently.
   */
  @NonNull
  public final ImageView ivWatchNow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNow;

  private ViewPushPicContentBtnExpandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotLab, @NonNull ImageView imgContentPic, @NonNull ImageView ivWatchNow,
      @NonNull LinearLayout llTitle, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchNow) {
    this.rootView = rootView;
    this.hotLab = hotLab;
    this.imgContentPic = imgContentPic;
    this.ivWatchNow = ivWatchNow;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWatchNow = tvWatchNow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushPicContentBtnExpandBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that ID. For example, if only tv_watch_now is
    // absent, the first six lookups succeed, the seventh returns null, and the exception names
    // tv_watch_now.
    missingId: {
      id = R.id.hotLab;
      TextView hotLab = ViewBindings.findChildViewById(rootView, id);
      if (hotLab == null) {
        break missingId;
      }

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

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_watch_now;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after all seven lookups succeed.
      return new ViewPushPicContentBtnExpandBinding((LinearLayout) rootView, hotLab, imgContentPic,
          ivWatchNow, llTitle, tvContent, tvTitle, tvWatchNow);
    }
    // Converts the failing numeric ID into its resource name, of the form package:id/entry, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPushPicContentBtnExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushPicContentBtnExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so layout parameters come from the parent while the add
    // is done explicitly below. bind runs whether or not the view was added. Passing true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_push_pic_content_btn_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
