/*
 * Holds typed references to the novel-type dialog layout's list, title row and two text views,
 * under a LinearLayout root. Both inflate overloads end in bind, which resolves the four children
 * by id in a fixed order. bind throws on the first missing child, so every field of a returned
 * binding is non-null.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNovelTypeLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private DialogNovelTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed only as View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogNovelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When parent is given it only supplies layout params,
    // and attaching happens below through addView.
    View root = inflater.inflate(R.layout.dialog_novel_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block is the only way to reach the throw, because a successful path
    // returns from inside it.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a view of another type throws ClassCastException
      // even after all four children were found.
      return new DialogNovelTypeLayoutBinding((LinearLayout) rootView, recycleView, rlTitle, tvDone,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
