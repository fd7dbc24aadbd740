/*
 * Declares the typed fields of the book-item layout, a book cover view and two text views, on top
 * of ViewDataBinding. Every bind and inflate overload is routed to the library's lookup by layout
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so each behaves
 * like its deprecated counterpart given that default. The library builds the concrete instance,
 * and the casts hold only while this layout id maps to a subclass of this type.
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

public abstract class ViewSearchOptLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCategory;

  /**
   * Subclasses pass in the child views they have already located. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  public ViewSearchOptLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, TextView tvBookName, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.tvBookName = tvBookName;
    this.tvCategory = tvCategory;
  }

  public static ViewSearchOptLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchOptLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to build the binding registered for this layout id on the given view.
    return (ViewSearchOptLikeItemBinding)bind(component, view, R.layout.view_search_opt_like_item);
  }

  @NonNull
  public static ViewSearchOptLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchOptLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchOptLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one step. root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return (ViewSearchOptLikeItemBinding)inflateInternal(inflater, R.layout.view_search_opt_like_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchOptLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return (ViewSearchOptLikeItemBinding)inflateInternal(inflater, R.layout.view_search_opt_like_item, null, false, component);
  }
}
