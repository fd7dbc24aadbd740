/*
 * Declares the typed binding for a drama list item that shows a cover image and a name, exposed as
 * ivBookCover and tvBookName. The final fields are set once in the constructor, after the parent
 * stores the component, root and local field count. All factories resolve to
 * R.layout.view_may_like_drama_item, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewMayLikeDramaItemBinding extends ViewDataBinding {
  /**
   * Typed as the project's BookImageView rather than a plain ImageView.
   */
  @NonNull
  public final BookImageView ivBookCover;

  @NonNull
  public final TextView tvBookName;

  public ViewMayLikeDramaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView ivBookCover, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ViewMayLikeDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMayLikeDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMayLikeDramaItemBinding>inflateInternal(inflater, R.layout.view_may_like_drama_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMayLikeDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMayLikeDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attach set to false.
    return ViewDataBinding.<ViewMayLikeDramaItemBinding>inflateInternal(inflater, R.layout.view_may_like_drama_item, null, false, component);
  }

  public static ViewMayLikeDramaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMayLikeDramaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this type.
    return (ViewMayLikeDramaItemBinding)bind(component, view, R.layout.view_may_like_drama_item);
  }
}
