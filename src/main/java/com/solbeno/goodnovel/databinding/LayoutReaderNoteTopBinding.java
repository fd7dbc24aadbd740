/*
 * Gives typed access to the header views of the reader note: two avatar images and a name text
 * view. Its static factories inflate R.layout.layout_reader_note_top or bind to an existing tree.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads that call the library. A subclass finds the views and passes
 * them to the protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class LayoutReaderNoteTopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  /**
   * Parameter order is authorAvatarChristmas, mineAvatar, name, and the subclass maps its slots to
   * match that order.
   */
  protected LayoutReaderNoteTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorAvatarChristmas, ImageView mineAvatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.mineAvatar = mineAvatar;
    this.name = name;
  }

  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root, while false only borrows root's layout
    // params.
    return ViewDataBinding.<LayoutReaderNoteTopBinding>inflateInternal(inflater, R.layout.layout_reader_note_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderNoteTopBinding>inflateInternal(inflater, R.layout.layout_reader_note_top, null, false, component);
  }

  public static LayoutReaderNoteTopBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout, avoiding a second inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the class bound to this layout ID.
    return (LayoutReaderNoteTopBinding)bind(component, view, R.layout.layout_reader_note_top);
  }
}
