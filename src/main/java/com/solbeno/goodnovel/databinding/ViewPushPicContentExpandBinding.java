/*
 * Holds typed references to the five children of the expanded picture push layout, plus its
 * RelativeLayout root. bind looks up hotLab, img_content_pic, llTitle, tv_content and tv_title
 * below the given root, in that order. It throws on the first one absent rather than returning a
 * partial binding. The inflate overloads produce the tree from the layout resource, optionally
 * attach it, and then always run bind.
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

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file view_push_pic_content_expand
 */
public final class ViewPushPicContentExpandBinding {
  /**
   * Private; getRoot is the only way to reach the root container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotLab;

  @NonNull
  public final ImageView imgContentPic;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewPushPicContentExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hotLab, @NonNull ImageView imgContentPic, @NonNull LinearLayout llTitle,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hotLab = hotLab;
    this.imgContentPic = imgContentPic;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushPicContentExpandBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at the ID that was not found. For example, if
    // img_content_pic is absent, only hotLab was found and the exception names img_content_pic.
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ViewPushPicContentExpandBinding((RelativeLayout) rootView, hotLab, imgContentPic,
          llTitle, tvContent, tvTitle);
    }
    // Turns the missing ID into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPushPicContentExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushPicContentExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when asked, so the optional add happens before bind
    // runs. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_push_pic_content_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
