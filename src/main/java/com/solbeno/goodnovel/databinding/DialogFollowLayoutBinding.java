/*
 * View-binding holder for dialog_follow_layout, giving typed access to two LinearLayout children,
 * bookReview and createPost, under a LinearLayout root. Inflating always ends in bind. bind
 * returns a holder only when both children are found and otherwise throws NullPointerException
 * naming the first missing id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.goodnovel.R;

public final class DialogFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookReview;

  @NonNull
  public final LinearLayout createPost;

  private DialogFollowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookReview, @NonNull LinearLayout createPost) {
    this.rootView = rootView;
    this.bookReview = bookReview;
    this.createPost = createPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the same view that bind received.
    return rootView;
  }

  @NonNull
  public static DialogFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived. Attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // book_review is checked before create_post, so if both are absent the message names
    // book_review.
    missingId: {
      id = R.id.book_review;
      LinearLayout bookReview = ViewBindings.findChildViewById(rootView, id);
      if (bookReview == null) {
        break missingId;
      }

      id = R.id.create_post;
      LinearLayout createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new DialogFollowLayoutBinding((LinearLayout) rootView, bookReview, createPost);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // ":id/create_post".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
