/*
 * Holds typed references to the book-picking dialog's FrameLayout root and its RecyclerView.
 * inflate ends in bind, which needs only one child lookup because layoutContent is the root
 * itself.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPickBookBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RecyclerView recycler;

  private DialogPickBookBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContent,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogPickBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true and parent is null, the addView
    // call below throws.
    View root = inflater.inflate(R.layout.dialog_pick_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickBookBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the recycler is searched. rootView and layoutContent end up as the
    // same object.
    FrameLayout layoutContent = (FrameLayout) rootView;

    int id;
    // Only the recycler is required. If it is absent, id still holds R.id.recycler and the message
    // names it.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogPickBookBinding((FrameLayout) rootView, layoutContent, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
