/*
 * Holds typed references to ten views of the short_store_dramas_item layout and offers static
 * factories that inflate or bind it. It matches the fall item binding except for the extra tvNum
 * text view. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the one that takes it. That overload calls ViewDataBinding's bind or
 * inflateInternal with this layout's id and casts the result. The constructor only stores views a
 * subclass supplies, and all fields are final.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ShortStoreDramasItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookContent;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final ImageView imgBookViewCount;

  @NonNull
  public final LinearLayout linBookViewCount;

  /**
   * Root view of the layout, filled from slot 0 of the subclass's array; the other nine fields are
   * children found by id.
   */
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookViewCount;

  /**
   * The one view this layout has beyond the fall item layout; the subclass fills it from slot 3.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShortTag;

  /**
   * Stores views already found by a subclass. _localFieldCount is passed on unchanged, and the
   * subclass gives 0 since no fields are observed.
   */
  public ShortStoreDramasItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookContent, ImageView bookImage, ImageView imgBookViewCount,
      LinearLayout linBookViewCount, CardView mCardView, TipFlowLayout tipFlowLayout,
      TextView tvBookName, TextView tvBookViewCount, TextView tvNum, TextView tvShortTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookContent = bookContent;
    this.bookImage = bookImage;
    this.imgBookViewCount = imgBookViewCount;
    this.linBookViewCount = linBookViewCount;
    this.mCardView = mCardView;
    this.tipFlowLayout = tipFlowLayout;
    this.tvBookName = tvBookName;
    this.tvBookViewCount = tvBookViewCount;
    this.tvNum = tvNum;
    this.tvShortTag = tvShortTag;
  }

  public static ShortStoreDramasItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortStoreDramasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortStoreDramasItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding is built for the view, which is why the cast to this
    // type holds.
    return (ShortStoreDramasItemBinding)bind(component, view, R.layout.short_store_dramas_item);
  }

  @Deprecated
  @NonNull
  public static ShortStoreDramasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShortStoreDramasItemBinding)inflateInternal(inflater, R.layout.short_store_dramas_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShortStoreDramasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortStoreDramasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root.
    return (ShortStoreDramasItemBinding)inflateInternal(inflater, R.layout.short_store_dramas_item, null, false, component);
  }
}
