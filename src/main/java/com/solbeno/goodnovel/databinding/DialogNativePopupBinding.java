/*
 * Holds typed references to the views of the native popup dialog layout. Callers either inflate
 * the layout through inflate, which always ends in bind, or pass an existing root to bind. bind
 * looks up each required child by id and fails on the first one that is absent, so a returned
 * object has every field set.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RoundRadiusView;

import androidx.viewbinding.ViewBindings;

public final class DialogNativePopupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final View ivBookCoverEdge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundRadiusView ivImg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvDesc;

  private DialogNativePopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBookCover, @NonNull View ivBookCoverEdge,
      @NonNull ImageView ivClose, @NonNull RoundRadiusView ivImg,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivBookCoverEdge = ivBookCoverEdge;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.layoutContent = layoutContent;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogNativePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done by hand afterwards. If attachToParent is true and parent is null, the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_native_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the missing
    // view. Checks run in field order, so the first absent view among ivBookCover,
    // ivBookCoverEdge, ivClose, ivImg and tvDesc is the one reported.
    missingId: {
      id = R.id.ivBookCover;
      AppCompatImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ivBookCoverEdge;
      View ivBookCoverEdge = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverEdge == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RoundRadiusView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // layoutContent is the root itself, not a child, so it needs no lookup. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogNativePopupBinding((LinearLayout) rootView, ivBookCover, ivBookCoverEdge,
          ivClose, ivImg, layoutContent, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
