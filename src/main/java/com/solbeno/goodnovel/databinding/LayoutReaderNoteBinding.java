/*
 * Holds typed references to the eight views of the reader note layout and offers static factories
 * that either inflate R.layout.layout_reader_note or attach to a view already built from it. Every
 * factory path ends in the library's inflateInternal or bind, and a concrete subclass then passes
 * the located views into the protected constructor. Callers reach the avatar, name, note, tip and
 * like views through the public fields instead of looking each one up.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.animatorView.AnimateLikeView;

public abstract class LayoutReaderNoteBinding extends ViewDataBinding {

  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final AnimateLikeView likeLayout;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView tip;

  /**
   * The subclass passes views that are already cast, in exactly this parameter order, so a
   * mismatch would put the wrong view in a field.
   */
  protected LayoutReaderNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorAvatarChristmas, RelativeLayout avatarLayout, LinearLayout layoutNote,
      AnimateLikeView likeLayout, ImageView mineAvatar, TextView name, TextView note,
      ImageView tip) {
    // Registers the root view and the count of observed fields with the base binding class, which
    // handles scheduling and tagging.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.avatarLayout = avatarLayout;
    this.layoutNote = layoutNote;
    this.likeLayout = likeLayout;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.note = note;
    this.tip = tip;
  }

  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and with
    // a null root no parent layout params are applied.
    return ViewDataBinding.<LayoutReaderNoteBinding>inflateInternal(inflater, R.layout.layout_reader_note, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderNoteBinding>inflateInternal(inflater, R.layout.layout_reader_note, null, false, component);
  }

  public static LayoutReaderNoteBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a second copy of the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class it maps to
    // R.layout.layout_reader_note.
    return (LayoutReaderNoteBinding)bind(component, view, R.layout.layout_reader_note);
  }
}
