/*
 * Holds typed references to the nine views of the view_buy_out_item layout and the root they were
 * found under. inflate adds the layout's views to a caller-supplied parent and passes that same
 * parent to bind, so getRoot returns the parent. bind builds an instance only when every required
 * view is found, and otherwise throws a NullPointerException naming the first id it could not
 * find.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewBuyOutItemBinding {

  @NonNull
  public final TextView tvCardDes;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTime;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final LinearLayout viewDiscountBg;

  /**
   * View that every lookup in bind searched. For instances made through inflate, this is the
   * parent that was passed in.
   */
  @NonNull
  private final View rootView;

  private ViewBuyOutItemBinding(@NonNull View rootView, @NonNull TextView tvCardDes,
      @NonNull TextView tvCardName, @NonNull TextView tvDiscount, @NonNull TextView tvOff,
      @NonNull TextView tvPrePrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceTime,
      @NonNull TextView tvSubDesc, @NonNull LinearLayout viewDiscountBg) {
    this.rootView = rootView;
    this.tvCardDes = tvCardDes;
    this.tvCardName = tvCardName;
    this.tvDiscount = tvDiscount;
    this.tvOff = tvOff;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
    this.tvPriceTime = tvPriceTime;
    this.tvSubDesc = tvSubDesc;
    this.viewDiscountBg = viewDiscountBg;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent, which is why bind
    // searches parent itself.
    inflater.inflate(R.layout.view_buy_out_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBuyOutItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a null result breaks out with id still naming the
    // failing view. For example, if tvCardDes and tvCardName are found but tvDiscount is not, id
    // is left as R.id.tvDiscount and no later lookup runs.
    missingId: {
      id = R.id.tvCardDes;
      // The result is cast to the field's type, so a view of another type under this id throws
      // ClassCastException rather than reporting a missing view.
      TextView tvCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDes == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvPrePrice;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTime;
      TextView tvPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTime == null) {
        break missingId;
      }

      id = R.id.tvSubDesc;
      TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      id = R.id.viewDiscountBg;
      LinearLayout viewDiscountBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountBg == null) {
        break missingId;
      }

      return new ViewBuyOutItemBinding(rootView, tvCardDes, tvCardName, tvDiscount, tvOff,
          tvPrePrice, tvPrice, tvPriceTime, tvSubDesc, viewDiscountBg);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
