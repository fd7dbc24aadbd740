/*
 * Holds typed references to the five children of the expanded big-picture push layout, plus its
 * RelativeLayout root. bind searches below a given root for hotLab, imgContentBigPic, llTitle,
 * tv_content and tv_title, in that order. If any one is absent it throws instead of returning a
 * partial object. The inflate overloads build the tree from the layout resource, optionally add it
 * to a parent, and then always run bind on it.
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
 * A view binding class for the layout file view_push_big_pic_content_expand
 */
public final class ViewPushBigPicContentExpandBinding {
  /**
   * Private and reachable only through getRoot, typed as the layout's root container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotLab;

  @NonNull
  public final ImageView imgContentBigPic;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewPushBigPicContentExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hotLab, @NonNull ImageView imgContentBigPic,
      @NonNull LinearLayout llTitle, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hotLab = hotLab;
    this.imgContentBigPic = imgContentBigPic;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushBigPicContentExpandBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at the ID that failed. For example, if llTitle is
    // absent, hotLab and imgContentBigPic were found, the lookups for tv_content and tv_title
    // never run, and the exception names llTitle.
    missingId: {
      id = R.id.hotLab;
      TextView hotLab = ViewBindings.findChildViewById(rootView, id);
      if (hotLab == null) {
        break missingId;
      }

      id = R.id.imgContentBigPic;
      ImageView imgContentBigPic = ViewBindings.findChildViewById(rootView, id);
      if (imgContentBigPic == null) {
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
      // even when all five children exist.
      return new ViewPushBigPicContentExpandBinding((RelativeLayout) rootView, hotLab,
          imgContentBigPic, llTitle, tvContent, tvTitle);
    }
    // Resolves the failing ID to its resource name so the exception text identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPushBigPicContentExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushBigPicContentExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters but defers the add
    // to the explicit addView step. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_push_big_pic_content_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
