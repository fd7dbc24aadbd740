/*
 * Abstract data-binding class for the bottom_note_more_dialog layout, holding final references to
 * the author and content text views and the LinearLayout around them. Every static factory ends in
 * one of two things: binding a view that is already inflated, or inflating this layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. The concrete subclass finds the views and handles rebinding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class BottomNoteMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView noteAuthor;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final LinearLayout noteRootLayout;

  /**
   * The views arrive already looked up. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  public BottomNoteMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noteAuthor, TextView noteContent, LinearLayout noteRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteAuthor = noteAuthor;
    this.noteContent = noteContent;
    this.noteRootLayout = noteRootLayout;
  }

  /**
   * Binds a view that is already inflated and does not inflate anything itself.
   */
  public static BottomNoteMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomNoteMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNoteMoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so the view must come from bottom_note_more_dialog
    // for the cast to hold.
    return (BottomNoteMoreDialogBinding)bind(component, view, R.layout.bottom_note_more_dialog);
  }

  @Deprecated
  @NonNull
  public static BottomNoteMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, and attaches to root only when attachToRoot
    // is true.
    return (BottomNoteMoreDialogBinding)inflateInternal(inflater, R.layout.bottom_note_more_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNoteMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomNoteMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return (BottomNoteMoreDialogBinding)inflateInternal(inflater, R.layout.bottom_note_more_dialog, null, false, component);
  }
}
