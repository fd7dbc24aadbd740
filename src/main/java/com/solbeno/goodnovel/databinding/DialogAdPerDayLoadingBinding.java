/*
 * Binds the per-day ad loading layout, whose root FrameLayout wraps a progress bar. inflate
 * creates the tree, and bind checks that adLoadingBar exists before building the binding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAdPerDayLoadingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLoading;

  @NonNull
  public final ProgressBar adLoadingBar;

  private DialogAdPerDayLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLoading, @NonNull ProgressBar adLoadingBar) {
    this.rootView = rootView;
    this.adLoading = adLoading;
    this.adLoadingBar = adLoadingBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdPerDayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdPerDayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true, addView is called
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad_per_day_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdPerDayLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // adLoading is the root itself, not a looked-up child, so it cannot be missing and always
      // equals getRoot().
      FrameLayout adLoading = (FrameLayout) rootView;
      id = R.id.adLoadingBar;
      // The progress bar is the only required child; if it is absent, control leaves the block
      // with id still R.id.adLoadingBar.
      ProgressBar adLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingBar == null) {
        break missingId;
      }

      return new DialogAdPerDayLoadingBinding((FrameLayout) rootView, adLoading, adLoadingBar);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
