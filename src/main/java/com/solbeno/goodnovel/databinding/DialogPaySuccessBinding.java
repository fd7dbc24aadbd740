/*
 * Holds typed references to the payment-success dialog's tip image, button and description, under
 * a LinearLayout root. inflate always calls bind after inflating. bind fills the fields only when
 * all three children are found by id; otherwise it throws, naming the first missing one.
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
import com.solbeno.goodnovel.view.SuperButton;

import androidx.viewbinding.ViewBindings;

public final class DialogPaySuccessBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final SuperButton tvBtn;

  @NonNull
  public final TextView tvDesc;

  private DialogPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTip,
      @NonNull SuperButton tvBtn, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.tvBtn = tvBtn;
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
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params. Attaching is a separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      // tvBtn is looked up as a SuperButton. The generic findChildViewById result is cast to that
      // type on assignment, so a plain TextView with this id would fail with ClassCastException.
      SuperButton tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogPaySuccessBinding((LinearLayout) rootView, imgTip, tvBtn, tvDesc);
    }
    // id holds the last id assigned before the break, so the message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
