/*
 * Holds a bubble view's root ConstraintLayout and its popBubble BubbleTextView. The inflate
 * overloads inflate view_text_bubble unattached, add the root to the parent only when asked, and
 * pass the root to bind. bind finds popBubble by id and returns the holder, or throws naming the
 * missing id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewTextBubbleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleTextView popBubble;

  private ViewTextBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleTextView popBubble) {
    this.rootView = rootView;
    this.popBubble = popBubble;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so addView below is the only attach, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextBubbleBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    // A missing popBubble leaves the block with id set to R.id.pop_bubble.
    missingId: {
      id = R.id.pop_bubble;
      BubbleTextView popBubble = ViewBindings.findChildViewById(rootView, id);
      if (popBubble == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ViewTextBubbleBinding((ConstraintLayout) rootView, popBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
