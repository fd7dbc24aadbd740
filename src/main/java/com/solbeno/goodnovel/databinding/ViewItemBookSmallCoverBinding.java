/*
 * Declares the typed view handles for the small book-cover item and the static ways to obtain
 * them. The inflate overloads create the view tree from R.layout.view_item_book_small_cover, and
 * the bind overloads wrap a view that is already inflated. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which hand
 * off to ViewDataBinding. The concrete subclass fills the six final fields through the protected
 * constructor, so they are set once and never reassigned.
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

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookTag;

  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final LinearLayout layoutVisitor;

  @NonNull
  public final ShadowLayout shadowBook;

  @NonNull
  public final TextView tvVisitors;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ViewItemBookSmallCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView bookTag, BookImageView bookViewCover, LinearLayout layoutVisitor,
      ShadowLayout shadowBook, TextView tvVisitors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookTag = bookTag;
    this.bookViewCover = bookViewCover;
    this.layoutVisitor = layoutVisitor;
    this.shadowBook = shadowBook;
    this.tvVisitors = tvVisitors;
  }

  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_item_book_small_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and the caller must attach the returned root.
    return ViewDataBinding.<ViewItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_item_book_small_cover, null, false, component);
  }

  public static ViewItemBookSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookSmallCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id so it builds the matching binding, and the
    // result is cast to this type.
    return (ViewItemBookSmallCoverBinding)bind(component, view, R.layout.view_item_book_small_cover);
  }
}
