/*
 * Declares the three view fields of the recommend book item, a book cover and two text views,
 * together with static factory methods for the view_end_recommend_book_item layout. Overloads
 * without a component supply DataBindingUtil's default and forward to the deprecated overloads.
 * Those run the ViewDataBinding helpers and cast the result to this type.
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

public abstract class ViewEndRecommendBookItemBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvViewed;

  /**
   * Only stores the given views; locating them is the subclass's job.
   */
  public ViewEndRecommendBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookViewCover, TextView tvBookNum, TextView tvViewed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.tvBookNum = tvBookNum;
    this.tvViewed = tvViewed;
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ViewEndRecommendBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies the layout params, and attachToRoot decides whether the view
   * is added to it.
   */
  @NonNull
  public static ViewEndRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEndRecommendBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewEndRecommendBookItemBinding)bind(component, view, R.layout.view_end_recommend_book_item);
  }

  @Deprecated
  @NonNull
  public static ViewEndRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewEndRecommendBookItemBinding)inflateInternal(inflater, R.layout.view_end_recommend_book_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places getRoot().
   */
  @NonNull
  public static ViewEndRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEndRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewEndRecommendBookItemBinding)inflateInternal(inflater, R.layout.view_end_recommend_book_item, null, false, component);
  }
}
