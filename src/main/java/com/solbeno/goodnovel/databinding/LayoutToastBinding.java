/*
 * Binds the toast layout's three required child views (a ConstraintLayout, an ImageView and a
 * TextView) to typed fields, by inflating the layout or by looking the views up under an existing
 * root. Both inflate overloads end in bind. Bind checks the ids in a fixed order and fails on the
 * first one it cannot find.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutToastBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToastRoot;

  @NonNull
  public final ImageView toastImg;

  @NonNull
  public final TextView toastTv;

  private LayoutToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToastRoot, @NonNull ImageView toastImg,
      @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.clToastRoot = clToastRoot;
    this.toastImg = toastImg;
    this.toastTv = toastTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root is not attached, so the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards. This way inflate
    // returns the layout's own root rather than the parent, and bind is given that root.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clToastRoot;
      ConstraintLayout clToastRoot = ViewBindings.findChildViewById(rootView, id);
      if (clToastRoot == null) {
        break missingId;
      }

      id = R.id.toastImg;
      ImageView toastImg = ViewBindings.findChildViewById(rootView, id);
      if (toastImg == null) {
        break missingId;
      }

      id = R.id.toastTv;
      TextView toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException here even when all three children are found.
      return new LayoutToastBinding((ConstraintLayout) rootView, clToastRoot, toastImg, toastTv);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // toastImg is absent, this resolves R.id.toastImg and the clToastRoot result is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
