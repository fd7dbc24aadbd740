/*
 * Gives typed access to the seven views of the view_detail_item_book_small_cover layout: three
 * text views, a book cover view, two linear layouts and a frame layout. The static bind and
 * inflate methods are its only entry points. Overloads without a component take DataBindingUtil's
 * default component and delegate to those that accept one. Those in turn give ViewDataBinding this
 * layout's resource id, and the library builds the concrete binding, whose constructor receives
 * the resolved views and keeps them in the final fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewDetailItemBookSmallCoverBinding extends ViewDataBinding {
   @NonNull
   public final TextView bookName;
   @NonNull
   public final TextView bookTag;
   @NonNull
   public final BookImageView bookViewCover;
   @NonNull
   public final LinearLayout layoutVisitor;
   @NonNull
   public final LinearLayout llBookTag;
   @NonNull
   public final FrameLayout shadowBook;
   @NonNull
   public final TextView tvVisitors;

   /**
    * A subclass must pass all seven views in this exact order: bookName, bookTag, bookViewCover,
    * layoutVisitor, llBookTag, shadowBook, tvVisitors; swapping two views of the same type would
    * compile but mislabel them.
    */
   public ViewDetailItemBookSmallCoverBinding(Object bindingComponent, View root, int localFieldCount, TextView bookName, TextView bookTag, BookImageView bookViewCover, LinearLayout layoutVisitor, LinearLayout llBookTag, FrameLayout shadowBook, TextView tvVisitors) {
      super(bindingComponent, root, localFieldCount);
      this.bookName = bookName;
      this.bookTag = bookTag;
      this.bookViewCover = bookViewCover;
      this.layoutVisitor = layoutVisitor;
      this.llBookTag = llBookTag;
      this.shadowBook = shadowBook;
      this.tvVisitors = tvVisitors;
   }

   public static ViewDetailItemBookSmallCoverBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewDetailItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewDetailItemBookSmallCoverBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a hierarchy inflated earlier; the view must come from the item small cover layout
      // for the cast to hold.
      return (ViewDetailItemBookSmallCoverBinding)ViewDataBinding.bind(component, view, R.layout.view_detail_item_book_small_cover);
   }

   @Deprecated
   @NonNull
   public static ViewDetailItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Passing attachToParent true adds the root to parent; passing false only borrows parent's
      // layout parameters for it.
      return (ViewDetailItemBookSmallCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_item_book_small_cover, parent, attachToParent, component);
   }

   @NonNull
   public static ViewDetailItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewDetailItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and false, the root comes back detached, and the caller chooses its
      // container and layout parameters.
      return (ViewDetailItemBookSmallCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_item_book_small_cover, (ViewGroup)null, false, component);
   }
}
