/*
 * Gives typed access to twelve views of the one-list-cover layout. They include several text
 * views, an ImageView, a BookImageView, a CountDownTimeView2, a FrameLayout, a RelativeLayout and
 * a GnHorizontalRecyclerView. Callers obtain an instance with an inflate overload, which inflates
 * R.layout.new_view_component_book_one_list_cover, or with bind on an already inflated root. Both
 * paths go through ViewDataBinding to reach the concrete subclass. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and then call the overloads that
 * take one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.CountDownTimeView2;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class NewViewComponentBookOneListCoverBinding extends ViewDataBinding {
  /**
   * Each of the twelve view fields is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final ImageView bookBg;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookDes;

  @NonNull
  public final FrameLayout bookLayout;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  /**
   * Kept under its layout name; it is a TextView like the other labels here.
   */
  @NonNull
  public final TextView icLimite;

  @NonNull
  public final RelativeLayout layoutDesBook;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitors;

  /**
   * The twelve views arrive in the same order as the fields. Six of them are TextViews, so
   * swapping two of those still compiles but puts the wrong view behind a field.
   */
  protected NewViewComponentBookOneListCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bookBg, BookImageView bookCover, TextView bookDes,
      FrameLayout bookLayout, TextView bookName, CountDownTimeView2 countDownTime,
      TextView icLimite, RelativeLayout layoutDesBook, GnHorizontalRecyclerView recyclerView,
      TextView tvMore, TextView tvTitle, TextView tvVisitors) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBg = bookBg;
    this.bookCover = bookCover;
    this.bookDes = bookDes;
    this.bookLayout = bookLayout;
    this.bookName = bookName;
    this.countDownTime = countDownTime;
    this.icLimite = icLimite;
    this.layoutDesBook = layoutDesBook;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvVisitors = tvVisitors;
  }

  @NonNull
  public static NewViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the mapper builds for it.
    return ViewDataBinding.<NewViewComponentBookOneListCoverBinding>inflateInternal(inflater, R.layout.new_view_component_book_one_list_cover, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached root with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match the single-argument form.
    return ViewDataBinding.<NewViewComponentBookOneListCoverBinding>inflateInternal(inflater, R.layout.new_view_component_book_one_list_cover, null, false, component);
  }

  public static NewViewComponentBookOneListCoverBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewComponentBookOneListCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (NewViewComponentBookOneListCoverBinding)bind(component, view, R.layout.new_view_component_book_one_list_cover);
  }
}
