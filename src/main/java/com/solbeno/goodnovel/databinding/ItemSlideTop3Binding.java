/*
 * Gives typed access to the five required children of the item_slide_top3 layout. Callers either
 * inflate the layout through one of the two inflate methods or wrap an existing tree with bind.
 * bind searches the root for each ID in a fixed order. A missing view ends the search with a
 * NullPointerException naming that ID, and the binding is returned only when all five are present
 * under a RelativeLayout root.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RoundRectImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSlideTop3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fraAll;

  @NonNull
  public final RoundRectImageView iv;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvNum;

  private ItemSlideTop3Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fraAll,
      @NonNull RoundRectImageView iv, @NonNull LinearLayout layoutFree, @NonNull TextView tvDisc,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.fraAll = fraAll;
    this.iv = iv;
    this.layoutFree = layoutFree;
    this.tvDisc = tvDisc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent serves only to produce suitable
    // layout params, so root is always the layout's top view.
    View root = inflater.inflate(R.layout.item_slide_top3, parent, false);
    if (attachToParent) {
      // Manual attachment happens before bind. If parent is null while attachToParent is true,
      // this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideTop3Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labelled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.fra_all;
      FrameLayout fraAll = ViewBindings.findChildViewById(rootView, id);
      if (fraAll == null) {
        // Breaking out skips every remaining lookup and the constructor, and control falls to the
        // throw below.
        break missingId;
      }

      id = R.id.iv;
      RoundRectImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_free;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.tv_disc;
      TextView tvDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails with a
      // ClassCastException here.
      return new ItemSlideTop3Binding((RelativeLayout) rootView, fraAll, iv, layoutFree, tvDisc,
          tvNum);
    }
    // The ID is converted to its resource name so the exception text is readable, for example
    // naming R.id.layout_free when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
