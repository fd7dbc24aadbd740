/*
 * Binds the popup_window_detail_more_menu layout, whose root is a LinearLayout, to an arrow
 * ImageView, an inner LinearLayout and report and share TextViews. The inflate overloads create
 * the tree and call bind, and bind can also be used on an existing root. bind checks ivArrow,
 * llContent, tvReport and tvShare in that order. It returns a binding holding them all, or it
 * throws a NullPointerException naming the first missing one.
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

public final class PopupWindowDetailMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  private PopupWindowDetailMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContent, @NonNull TextView tvReport,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDetailMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDetailMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place attachment
    // happens. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_window_detail_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDetailMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a failed search it identifies the
    // absent view.
    int id;
    // Every null check breaks to the shared exception code after this block. Only a full set of
    // four children reaches the return.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Unlike the notification bindings, the root here is cast to LinearLayout. A root of another
      // type throws ClassCastException.
      return new PopupWindowDetailMoreMenuBinding((LinearLayout) rootView, ivArrow, llContent,
          tvReport, tvShare);
    }
    // Example: if ivArrow and llContent are found but tvReport is not, id is R.id.tvReport, and
    // the message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
