/*
 * Holds typed references to the eight views of the short_rank_list_right_book_item layout. It also
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every bind and inflate overload ends in a ViewDataBinding call that is given
 * R.layout.short_rank_list_right_book_item, and the result is cast back to this type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated Object-typed variants.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ShortRankListRightBookItemBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRankId;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViews;

  /**
   * A subclass passes the views by position, so this parameter order must match the order in which
   * it reads them from its bindings array. Swapping two TextView parameters would still compile
   * but would put the wrong view in each field.
   */
  public ShortRankListRightBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, ConstraintLayout clRoot,
      TipFlowLayout tipFlowLayout, TextView tvBookName, TextView tvDesc, TextView tvRankId,
      TextView tvViewCount, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.clRoot = clRoot;
    this.tipFlowLayout = tipFlowLayout;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvRankId = tvRankId;
    this.tvViewCount = tvViewCount;
    this.tvViews = tvViews;
  }

  public static ShortRankListRightBookItemBinding bind(@NonNull View view) {
    // The view must come from short_rank_list_right_book_item, because the layout id the library
    // is given comes from the overload below, not from the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortRankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: with false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShortRankListRightBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding takes the layout id so the library can build
    // the binding that belongs to that layout. The cast assumes that binding is a subclass of this
    // class.
    return (ShortRankListRightBookItemBinding)bind(component, view, R.layout.short_rank_list_right_book_item);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortRankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single inflate path that honours a parent, and the three-argument overload above
    // funnels into it.
    return (ShortRankListRightBookItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.short_rank_list_right_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShortRankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortRankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is detached and gets no
    // parent-derived layout parameters. The caller must add it to a container.
    return (ShortRankListRightBookItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.short_rank_list_right_book_item, null, false, component);
  }
}
