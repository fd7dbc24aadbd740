/*
 * Declares the typed views of the item_book_promotion_view layout for Android data binding, along
 * with the static entry points that create the binding. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and ItemBookPromotionViewBindingImpl fills
 * the three fields through the public constructor.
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

import com.solbeno.goodnovel.R;

public abstract class ItemBookPromotionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutId4;

  @NonNull
  public final TextView tvDetailRight;

  @NonNull
  public final TextView tvDetailleft;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemBookPromotionViewBindingImpl passes 0.
   */
  public ItemBookPromotionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutId4, TextView tvDetailRight, TextView tvDetailleft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutId4 = layoutId4;
    this.tvDetailRight = tvDetailRight;
    this.tvDetailleft = tvDetailleft;
  }

  public static ItemBookPromotionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookPromotionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a binding of this type.
    return (ItemBookPromotionViewBinding) ViewDataBinding.bind(component, view, R.layout.item_book_promotion_view);
  }

  @Deprecated
  @NonNull
  public static ItemBookPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type of inflateInternal to this binding.
    return ViewDataBinding.<ItemBookPromotionViewBinding>inflateInternal(inflater, R.layout.item_book_promotion_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookPromotionViewBinding>inflateInternal(inflater, R.layout.item_book_promotion_view, null, false, component);
  }
}
