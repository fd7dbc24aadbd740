/*
 * Gives typed access to the eight views of the item_recommend_book layout. These are the root
 * ConstraintLayout, a book cover, a library icon and status text, a stroke view, a tag flow
 * layout, a title and a call-to-action text. The inflate and bind overloads all forward this
 * layout id to ViewDataBinding, which builds the concrete instance and passes the views into the
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ItemRecommendBookBinding extends ViewDataBinding {
  /**
   * The root view of the layout, passed in as the first constructor argument.
   */
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final BookImageView ivBookCover;

  @NonNull
  public final ImageView ivLibraryIcon;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View shapeImgStroke;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvCtaText;

  @NonNull
  public final TextView tvLibraryStatus;

  /**
   * Parameters arrive in the order consLayout through tvLibraryStatus, and subclasses must keep
   * that order when they pass views from their slots.
   */
  public ItemRecommendBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayout, BookImageView ivBookCover, ImageView ivLibraryIcon,
      View shapeImgStroke, TipFlowLayout tipFlowLayout, TextView tvBookTitle, TextView tvCtaText,
      TextView tvLibraryStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayout = consLayout;
    this.ivBookCover = ivBookCover;
    this.ivLibraryIcon = ivLibraryIcon;
    this.shapeImgStroke = shapeImgStroke;
    this.tipFlowLayout = tipFlowLayout;
    this.tvBookTitle = tvBookTitle;
    this.tvCtaText = tvCtaText;
    this.tvLibraryStatus = tvLibraryStatus;
  }

  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view is attached only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<ItemRecommendBookBinding>inflateInternal(inflater, R.layout.item_recommend_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path below with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached and without parent layout params; the
    // caller adds it.
    return ViewDataBinding.<ItemRecommendBookBinding>inflateInternal(inflater, R.layout.item_recommend_book, null, false, component);
  }

  public static ItemRecommendBookBinding bind(@NonNull View view) {
    // Same as passing the default component explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBookBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_recommend_book for this cast to succeed.
    return (ItemRecommendBookBinding)bind(component, view, R.layout.item_recommend_book);
  }
}
