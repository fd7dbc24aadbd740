/*
 * Holds typed references to the five required child views of the item_slide_top2 layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by ID, stops at the first one that is absent,
 * and throws with that ID's resource name. It constructs the binding only when every lookup
 * succeeds, and it requires the root to be a RelativeLayout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RoundRectImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSlideTop2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fraAll;

  @NonNull
  public final RoundRectImageView iv;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvNum;

  private ItemSlideTop2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fraAll,
      @NonNull RoundRectImageView iv, @NonNull LinearLayout layoutFree, @NonNull TextView tvDisc,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.fraAll = fraAll;
    this.iv = iv;
    this.layoutFree = layoutFree;
    this.tvDisc = tvDisc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachment off means no parent layout params are applied, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent is still passed so the inflater can build
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_slide_top2, parent, false);
    if (attachToParent) {
      // parent is nullable, so passing attachToParent as true with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideTop2Binding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that failed,
    // and the message below names exactly that view.
    int id;
    missingId: {
      id = R.id.fra_all;
      FrameLayout fraAll = ViewBindings.findChildViewById(rootView, id);
      if (fraAll == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundRectImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_free;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.tv_disc;
      TextView tvDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the supplied root is not a RelativeLayout, even
      // when all five children were found.
      return new ItemSlideTop2Binding((RelativeLayout) rootView, fraAll, iv, layoutFree, tvDisc,
          tvNum);
    }
    // getResourceName turns the failing numeric ID into its readable package:type/entry name, such
    // as the entry for R.id.tv_num, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
