/*
 * Binds reader_toast, whose root is itself the TextView. toastTv and the private rootView
 * therefore point to the same object, and bind performs no child lookup.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

/**
 * Calls should happen via {@link #bind(View)} {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class ReaderToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView toastTv;

  private ReaderToastBinding(@NonNull TextView rootView, @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached after inflation when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderToastBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only null guard before the cast. A root that is not
    // a TextView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView toastTv = (TextView) rootView;

    return new ReaderToastBinding((TextView) rootView, toastTv);
  }
}
