/*
 * Gives typed access to the view_refresh_lottie_layout layout: the RelativeLayout root plus a
 * single LottieAnimationView looked up by ID. Each inflate path calls bind, so a holder exists
 * only when that child is present. Otherwise bind throws with the missing view's resource name.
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

public final class ViewRefreshLottieLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivRefreshHead;

  private ViewRefreshLottieLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivRefreshHead) {
    this.rootView = rootView;
    this.ivRefreshHead = ivRefreshHead;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshLottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshLottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The optional attach happens in
    // the next step and dereferences parent, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_refresh_lottie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshLottieLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivRefresh_head;
      LottieAnimationView ivRefreshHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHead == null) {
        // The break jumps past the constructor call to the throw below, with id still naming the
        // view that was searched for.
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top-level element is another type
      // fails here with ClassCastException.
      return new ViewRefreshLottieLayoutBinding((RelativeLayout) rootView, ivRefreshHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
