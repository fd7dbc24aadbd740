/*
 * Binds the ad tips dialog layout: a ConstraintLayout root holding a close icon, a picture, a
 * watch container, a progress bar and three text views. inflate creates the tree from
 * dialog_ad_tips_layout. bind fills each field from the root and throws with the resource name of
 * the first child it cannot find.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAdTipsLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTipsPicture;

  @NonNull
  public final ConstraintLayout llWatch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the fields are populated only through bind, after every required view has been
   * found.
   */
  private DialogAdTipsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogLayout, @NonNull ImageView imgClose,
      @NonNull ImageView imgTipsPicture, @NonNull ConstraintLayout llWatch,
      @NonNull ProgressBar progress, @NonNull TextView tvBtn, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.imgClose = imgClose;
    this.imgTipsPicture = imgTipsPicture;
    this.llWatch = llWatch;
    this.progress = progress;
    this.tvBtn = tvBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.dialog_ad_tips_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdTipsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;
      // Lookups run in field order from imgClose to tvTitle; each null result exits the block with
      // id naming that view.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTipsPicture;
      ImageView imgTipsPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgTipsPicture == null) {
        break missingId;
      }

      id = R.id.llWatch;
      ConstraintLayout llWatch = ViewBindings.findChildViewById(rootView, id);
      if (llWatch == null) {
        break missingId;
      }

      id = R.id.progress;
      // ViewBindings.findChildViewById infers the target type from the variable, so no explicit
      // cast appears here.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as dialogLayout.
      return new DialogAdTipsLayoutBinding((ConstraintLayout) rootView, dialogLayout, imgClose,
          imgTipsPicture, llWatch, progress, tvBtn, tvSubTitle, tvTitle);
    }
    // For instance, a layout without tvSubTitle ends here with id set to R.id.tvSubTitle, and the
    // exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
