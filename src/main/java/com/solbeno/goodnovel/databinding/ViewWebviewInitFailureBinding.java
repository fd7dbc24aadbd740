/*
 * Wraps a layout whose root is a StatusView and that exposes no child views, so the root is its
 * only reference. Both inflate forms end in bind, which casts the root to StatusView.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;

public final class ViewWebviewInitFailureBinding {
  @NonNull
  private final StatusView rootView;

  private ViewWebviewInitFailureBinding(@NonNull StatusView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewInitFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewInitFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is added afterward only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_webview_init_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewInitFailureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a StatusView fails here with a ClassCastException.
    return new ViewWebviewInitFailureBinding((StatusView) rootView);
  }
}
