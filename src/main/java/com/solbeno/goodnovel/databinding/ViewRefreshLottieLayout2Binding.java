/*
 * Holds direct references into the view_refresh_lottie_layout2 layout: its RelativeLayout root and
 * one LottieAnimationView. Both inflate overloads end in bind, which finds the child by ID and
 * either builds the holder or throws. Every instance therefore has both views set.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewRefreshLottieLayout2Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivRefreshHead;

  private ViewRefreshLottieLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivRefreshHead) {
    this.rootView = rootView;
    this.ivRefreshHead = ivRefreshHead;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshLottieLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshLottieLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_refresh_lottie_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshLottieLayout2Binding bind(@NonNull View rootView) {
    // A missing required child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivRefresh_head;
      LottieAnimationView ivRefreshHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHead == null) {
        // Leaving the labelled block skips the return and reaches the error path, where id still
        // holds the ID that was not found.
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; a different root type would throw
      // ClassCastException here.
      return new ViewRefreshLottieLayout2Binding((RelativeLayout) rootView, ivRefreshHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
