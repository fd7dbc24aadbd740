/*
 * View-binding holder for the dialog_cancel_fellowt layout, giving typed access to its close icon,
 * divider line, title, and cancel and ok text views under a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up every view by id and builds the holder only when all five
 * exist; otherwise it throws with the resource name of the first missing one. Because the
 * constructor is private, bind is the only way an instance is created.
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
import androidx.viewbinding.ViewBindings;

import com.solbeno.goodnovel.R;

public final class DialogCancelFellowtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogCancelFellowtBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull View line, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.close = close;
    this.line = line;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as its concrete LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogCancelFellowtBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelFellowtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, if given, only supplies layout params, and the
    // view is added by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_cancel_fellowt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCancelFellowtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so when several views are missing the message names the
    // earliest. For example, with tv_cancel and tv_ok both absent, id still holds R.id.tv_cancel
    // at the break.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a LinearLayout. Any other type fails with
      // ClassCastException before the holder is built.
      return new DialogCancelFellowtBinding((LinearLayout) rootView, close, line, title, tvCancel,
          tvOk);
    }
    // getResourceName gives the package-qualified name, ending in ":id/close" for the first case.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
