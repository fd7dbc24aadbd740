/*
 * View-binding holder for dialog_ko_authorize, a RelativeLayout root with three TextViews: tvBtn,
 * tvCancel and tvDesc. bind checks the children in the order tvBtn, tv_cancel, tvDesc and stops at
 * the first one that is absent. It turns that id into a resource name for the NullPointerException
 * message. Both inflate overloads inflate unattached, add the root to the parent if asked, and
 * delegate to bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogKoAuthorizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  private DialogKoAuthorizeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKoAuthorizeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call, and id still names the view just looked up. For example,
    // a missing tv_cancel is reported as tv_cancel even though tvBtn was found.
    missingId: {
      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All three lookups succeeded, and the root is cast to RelativeLayout, so the layout's root
      // element must be one.
      return new DialogKoAuthorizeBinding((RelativeLayout) rootView, tvBtn, tvCancel, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogKoAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKoAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ko_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
