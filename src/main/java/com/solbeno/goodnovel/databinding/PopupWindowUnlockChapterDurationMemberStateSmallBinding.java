/*
 * Binds the popup_window_unlock_chapter_duration_member_state_small layout: a LinearLayout root
 * holding an arrow image, a container LinearLayout, and content, subTitle and title texts. inflate
 * builds the tree and passes it to bind, which finds each child by id. bind either returns a
 * holder with final fields or throws naming the first id it could not find. Besides the private
 * rootView, the public root field exposes the same top-level view.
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

/**
 * Calls should happen via {@link #bind(View)} {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class PopupWindowUnlockChapterDurationMemberStateSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  /**
   * Refers to the same object as rootView, not to a separate child found by lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private PopupWindowUnlockChapterDurationMemberStateSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout container, @NonNull TextView content,
      @NonNull LinearLayout root, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.content = content;
    this.root = root;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowUnlockChapterDurationMemberStateSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowUnlockChapterDurationMemberStateSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters. Adding the root to the parent
    // happens next, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_unlock_chapter_duration_member_state_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowUnlockChapterDurationMemberStateSmallBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order only affects the error message. With container and title both absent, the break
    // happens at container and the message names it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so this step can never take the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupWindowUnlockChapterDurationMemberStateSmallBinding((LinearLayout) rootView,
          arrow, container, content, root, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
