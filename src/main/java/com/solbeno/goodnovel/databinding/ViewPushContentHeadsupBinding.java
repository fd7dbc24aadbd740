/*
 * Holds typed references to the three children of the heads-up push layout, whose root is a
 * LinearLayout. bind finds img_content_pic, tv_sub_title and tv_title below the given root, in
 * that order. It throws on the first one absent. The inflate overloads create the tree from the
 * layout resource and always return whatever bind produces for it.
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
 * A view binding class for the layout file view_push_content_headsup
 */
public final class ViewPushContentHeadsupBinding {
  /**
   * Private and typed as LinearLayout, unlike the sibling push layouts that use a RelativeLayout
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContentPic;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewPushContentHeadsupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgContentPic, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgContentPic = imgContentPic;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushContentHeadsupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the ID not found; the lookups after it are
    // skipped.
    missingId: {
      id = R.id.img_content_pic;
      ImageView imgContentPic = ViewBindings.findChildViewById(rootView, id);
      if (imgContentPic == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type throws ClassCastException
      // here.
      return new ViewPushContentHeadsupBinding((LinearLayout) rootView, imgContentPic, tvSubTitle,
          tvTitle);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPushContentHeadsupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushContentHeadsupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view separately when requested. A null parent combined with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_push_content_headsup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
