/*
 * View binding for dialog_reader_chapters_pay that holds the root ConstraintLayout and eight
 * required children, among them a ChapterCountDownView, a RecyclerView, and title, subtitle and
 * note text views. inflate always inflates detached, adds the root to parent itself, then hands
 * the root to bind. bind looks up each child id in turn inside a labeled block, and the first
 * lookup that returns null breaks out. The id still held in id is then turned into its resource
 * name for the exception message, and the binding is built only when every lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.book.view.ChapterCountDownView;

import androidx.viewbinding.ViewBindings;

public final class DialogReaderChaptersPayBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llSeeMore;

  @NonNull
  public final ChapterCountDownView mChapterCountDownView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNoteTips;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private DialogReaderChaptersPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView imgClose,
      @NonNull LinearLayout llSeeMore, @NonNull ChapterCountDownView mChapterCountDownView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvNoteTips,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.imgClose = imgClose;
    this.llSeeMore = llSeeMore;
    this.mChapterCountDownView = mChapterCountDownView;
    this.recycleView = recycleView;
    this.tvNoteTips = tvNoteTips;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReaderChaptersPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReaderChaptersPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by addView below, so the binding always
    // wraps the inflated root itself; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_reader_chapters_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReaderChaptersPayBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that, after a break, the error names the view that was
    // missing; if several are missing, the first in lookup order (content, imgClose, llSeeMore and
    // so on) is reported.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches the views below rootView, so a descendant with the content id
      // is required and the root's own id does not count.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llSeeMore;
      LinearLayout llSeeMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeeMore == null) {
        break missingId;
      }

      id = R.id.mChapterCountDownView;
      ChapterCountDownView mChapterCountDownView = (ChapterCountDownView) ViewBindings.findChildViewById(rootView, id);
      if (mChapterCountDownView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvNoteTips;
      TextView tvNoteTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTips == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children were found, and a root
      // of another type throws ClassCastException.
      return new DialogReaderChaptersPayBinding((ConstraintLayout) rootView, content, imgClose,
          llSeeMore, mChapterCountDownView, recycleView, tvNoteTips, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name in the
    // form package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
