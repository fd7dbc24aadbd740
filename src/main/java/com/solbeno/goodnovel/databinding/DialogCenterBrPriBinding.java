/*
 * Holds typed references to the dialog_center_br_pri layout's views: a ShadowLayout from the
 * com.lihang library and three TextViews under a RelativeLayout root. inflate creates the tree
 * detached, attaches it to the parent only on request, and then calls bind. bind resolves each
 * view by id and throws NullPointerException with the resource name of the first one missing.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCenterBrPriBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's ShadowLayout, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final ShadowLayout shadowLayoutAgree;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  private DialogCenterBrPriBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowLayout shadowLayoutAgree, @NonNull TextView tvBtn, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.shadowLayoutAgree = shadowLayoutAgree;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterBrPriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterBrPriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while deferring
    // attachment.
    View root = inflater.inflate(R.layout.dialog_center_br_pri, parent, false);
    if (attachToParent) {
      // Adds the root to parent only if requested; a null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterBrPriBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the message after the block can name it.
    int id;
    missingId: {
      // Checks run shadowLayoutAgree, tvBtn, tvCancel, tvDesc, and the first null one determines
      // the reported id.
      id = R.id.shadowLayoutAgree;
      ShadowLayout shadowLayoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutAgree == null) {
        break missingId;
      }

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

      // The root cast to RelativeLayout throws ClassCastException for any other root type.
      return new DialogCenterBrPriBinding((RelativeLayout) rootView, shadowLayoutAgree, tvBtn,
          tvCancel, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name, so it identifies which required view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
