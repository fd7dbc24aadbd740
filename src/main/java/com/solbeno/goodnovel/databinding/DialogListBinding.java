/*
 * View-binding holder for dialog_list, whose FrameLayout root contains a LinearLayout, two plain
 * Views (line and outView), a RecyclerView and a cancel TextView. bind looks up each child by id
 * and throws at the first one that is absent. rootLayout is the exception: it is the root itself
 * and needs no lookup, so getRoot() and rootLayout return the same object. inflate inflates
 * unattached, adds the root to the parent if asked, and binds.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final View outView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  private DialogListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layout,
      @NonNull View line, @NonNull View outView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layout = layout;
    this.line = line;
    this.outView = outView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id; for example, a missing
    // recyclerView gives a message naming recyclerView.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout is not searched for because it is the root cast to FrameLayout, so it cannot be
      // missing and id keeps recyclerView's value here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same cast object.
      return new DialogListBinding((FrameLayout) rootView, layout, line, outView, recyclerView, rootLayout,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root. Passing true would return
    // parent, and bind's FrameLayout cast would then apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
