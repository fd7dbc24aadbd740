/*
 * Binds the dialog_center02 layout without data binding by finding each required child by id and
 * holding the views in final fields. inflate always inflates without attaching and then adds the
 * root to the parent itself when asked. bind checks each child in turn and throws
 * NullPointerException naming the first id it cannot find. The root RelativeLayout also serves as
 * dialogLayout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCenter02Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogCenter02Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLayout, @NonNull View dialogLine, @NonNull TextView tvBtn,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.dialogLine = dialogLine;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenter02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenter02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while attaching
    // is done on the next line.
    View root = inflater.inflate(R.layout.dialog_center02, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenter02Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can report which view
    // was missing.
    int id;
    missingId: {
      // dialogLayout is the root itself, so it and getRoot return the same object, and a root that
      // is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        // Leaving the labeled block skips the constructor call and falls through to the exception.
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new DialogCenter02Binding((RelativeLayout) rootView, dialogLayout, dialogLine, tvBtn,
          tvCancel, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
