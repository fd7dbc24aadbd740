/*
 * Exposes the two views of the reader note chapter layout, the outer LinearLayout and the like
 * view, and offers static factories that inflate R.layout.layout_reader_note_chapter or bind to an
 * existing tree. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component, then delegate to the deprecated overloads that call the
 * library. A concrete subclass locates the views and fills the final fields through the protected
 * constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.animatorView.AnimateLikeView;

public abstract class LayoutReaderNoteChapterBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AnimateLikeView likeLayout;

  /**
   * The subclass must pass the views in this order: the LinearLayout first, then the like view.
   */
  protected LayoutReaderNoteChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, AnimateLikeView likeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.likeLayout = likeLayout;
  }

  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, and it is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<LayoutReaderNoteChapterBinding>inflateInternal(inflater, R.layout.layout_reader_note_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout params are applied to the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderNoteChapterBinding>inflateInternal(inflater, R.layout.layout_reader_note_chapter, null, false, component);
  }

  public static LayoutReaderNoteChapterBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result, which is assumed to be the binding class mapped to this layout
    // ID.
    return (LayoutReaderNoteChapterBinding)bind(component, view, R.layout.layout_reader_note_chapter);
  }
}
