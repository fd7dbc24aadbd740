/*
 * Holds a search label item's root LinearLayout and its tvName TextView. The inflate overloads
 * inflate view_tag_search_label_item without attaching it, add the root to the parent only on
 * request, and pass the root to bind. bind returns a holder when tvName exists and otherwise
 * throws with the missing id's name.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewTagSearchLabelItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ViewTagSearchLabelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagSearchLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagSearchLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent must be non-null whenever attachToParent is true,
    // or the addView call fails.
    View root = inflater.inflate(R.layout.view_tag_search_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagSearchLabelItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    // If tvName is not found, control leaves the block with id still equal to R.id.tvName.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewTagSearchLabelItemBinding((LinearLayout) rootView, tvName);
    }
    // The resource name makes the message readable rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
