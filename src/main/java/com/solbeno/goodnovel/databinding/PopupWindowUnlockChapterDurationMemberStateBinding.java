/*
 * Holds typed references to the five child views of
 * popup_window_unlock_chapter_duration_member_state under a LinearLayout root: an arrow image, a
 * container LinearLayout, and content, subTitle and title texts. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an existing view to bind. Every path ends
 * in bind, which resolves the children and constructs the holder. The fields are final, so one
 * binding stays tied to the view tree it was built from.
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
public final class PopupWindowUnlockChapterDurationMemberStateBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private PopupWindowUnlockChapterDurationMemberStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout container, @NonNull TextView content,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.content = content;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates without a parent, so the root gets no parent-derived layout parameters and
   * is left detached.
   */
  @NonNull
  public static PopupWindowUnlockChapterDurationMemberStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowUnlockChapterDurationMemberStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_unlock_chapter_duration_member_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowUnlockChapterDurationMemberStateBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order arrow, container, content, subTitle, title. A break on
    // any of them skips the constructor with id still set to that child. For example, if only
    // subTitle is absent, the message names subTitle; if arrow and title are both absent, it names
    // arrow.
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

      return new PopupWindowUnlockChapterDurationMemberStateBinding((LinearLayout) rootView, arrow,
          container, content, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
