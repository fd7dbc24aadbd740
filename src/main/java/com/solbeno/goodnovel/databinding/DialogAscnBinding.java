/*
 * Wraps the dialog_ascn layout with typed fields for its root and its child views. inflate creates
 * the view tree, and bind looks up each child, throwing when one is absent. The root is stored
 * twice, privately for getRoot and publicly as rootView, and both refer to the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAscnBinding implements ViewBinding {
  /**
   * Backs getRoot, and the trailing underscore keeps it apart from the public rootView field,
   * which holds the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not looked up as a child, because bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogAscnBinding(@NonNull LinearLayout rootView_, @NonNull View bottomView,
      @NonNull ImageView ivClose, @NonNull LinearLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogAscnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAscnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_ascn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAscnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so if tvBtn is absent the exception names tvBtn, and tvDesc
    // and tvTitle are never looked up.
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

      // This cast runs before tvBtn is checked, so a root that is not a LinearLayout throws
      // ClassCastException even when later views are also absent.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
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

      return new DialogAscnBinding((LinearLayout) rootView, bottomView, ivClose, rootView_, tvBtn,
          tvDesc, tvTitle);
    }
    // The numeric id is turned into its resource name so the error message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
