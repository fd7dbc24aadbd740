/*
 * Holds typed references to the views of the dialog_common_two layout, whose root is a
 * LinearLayout: a bottom view, a close image and four text views. Inflation passes the new tree to
 * bind, which searches the children in a fixed order and either builds the holder or throws,
 * naming the first missing one. The root is exposed twice, through getRoot and through the public
 * rootView field, and bind fills both from the same object.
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

public final class DialogCommonTwoBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonTwoBinding(@NonNull LinearLayout rootLayout, @NonNull View bottomView,
      @NonNull ImageView ivClose, @NonNull LinearLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCommonTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater create layout params for that
    // parent without attaching; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_common_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves the block early with id set to that view's id. Only the
    // first missing child in the order bottomView, ivClose, tvBtn, tvCancel, tvDesc, tvTitle is
    // reported.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast here and later stored as the rootView field, with no child lookup, so it
      // can never be the id reported as missing. A root that is not a LinearLayout throws
      // ClassCastException here, before tvTitle or the text views are searched.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonTwoBinding((LinearLayout) rootView, bottomView, ivClose, rootView2,
          tvBtn, tvCancel, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
