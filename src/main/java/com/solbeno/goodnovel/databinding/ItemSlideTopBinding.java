/*
 * Wraps the item_slide_top layout and exposes its six required child views as public final fields.
 * The inflate methods create the tree and then call bind. bind locates each child by ID in
 * declaration order and returns a binding only if none is missing. On the first absent view it
 * throws, naming that ID. The root view is kept privately and returned by getRoot, typed as
 * RelativeLayout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSlideTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView limitedIv;

  /**
   * This field is a RelativeLayout nested inside the root, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout limitedRoot;

  @NonNull
  public final TextView limitedTv;

  @NonNull
  public final TextView tvBqState;

  private ItemSlideTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview2,
      @NonNull ImageView iv, @NonNull ImageView limitedIv, @NonNull RelativeLayout limitedRoot,
      @NonNull TextView limitedTv, @NonNull TextView tvBqState) {
    this.rootView = rootView;
    this.imageview2 = imageview2;
    this.iv = iv;
    this.limitedIv = limitedIv;
    this.limitedRoot = limitedRoot;
    this.limitedTv = limitedTv;
    this.tvBqState = tvBqState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params it can build without a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the layout's top view directly while still using
    // parent for layout params. Attachment is decided separately below.
    View root = inflater.inflate(R.layout.item_slide_top, parent, false);
    if (attachToParent) {
      // Attachment happens only on request, and it needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideTopBinding bind(@NonNull View rootView) {
    // Updated before each of the six lookups, so after a break it identifies the view that caused
    // the failure.
    int id;
    missingId: {
      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.limited_iv;
      ImageView limitedIv = ViewBindings.findChildViewById(rootView, id);
      if (limitedIv == null) {
        break missingId;
      }

      id = R.id.limited_root;
      // The lookup is typed as RelativeLayout. If the view with this ID has another class, the
      // assignment fails with a ClassCastException rather than a null.
      RelativeLayout limitedRoot = ViewBindings.findChildViewById(rootView, id);
      if (limitedRoot == null) {
        break missingId;
      }

      id = R.id.limited_tv;
      TextView limitedTv = ViewBindings.findChildViewById(rootView, id);
      if (limitedTv == null) {
        break missingId;
      }

      id = R.id.tv_bq_state;
      TextView tvBqState = ViewBindings.findChildViewById(rootView, id);
      if (tvBqState == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null views. A root that is not
      // a RelativeLayout fails on the cast.
      return new ItemSlideTopBinding((RelativeLayout) rootView, imageview2, iv, limitedIv,
          limitedRoot, limitedTv, tvBqState);
    }
    // Converts the failing ID, for example R.id.tv_bq_state, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
