/*
 * Binds the item_algorithm_operation layout: a RelativeLayout root holding a BookImageView cover,
 * three TextViews and an ImageView, exposed as final fields. The inflate overloads inflate
 * detached, attach manually when asked, and then hand the root to bind. bind finds the five
 * children by id in a fixed order and builds the binding only when all are present. Otherwise it
 * throws with the name of the first missing id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemAlgorithmOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById's generic result is inferred as BookImageView, so a view of another type
   * under this id would fail with ClassCastException during bind.
   */
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookRate;

  @NonNull
  public final ImageView imgBg;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemAlgorithmOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull BookImageView bookCover, @NonNull TextView bookIntroduction,
      @NonNull TextView bookName, @NonNull TextView bookRate, @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookName = bookName;
    this.bookRate = bookRate;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlgorithmOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlgorithmOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, not this layout's root. Attaching
    // through addView instead means bind always receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.item_algorithm_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlgorithmOperationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception after the block names the missing view. A
    // missing img_bg child, for example, leaves id at R.id.img_bg.
    missingId: {
      id = R.id.bookCover;
      BookImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.bookIntroduction;
      TextView bookIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (bookIntroduction == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.bookRate;
      TextView bookRate = ViewBindings.findChildViewById(rootView, id);
      if (bookRate == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // All five children were found; the root cast still requires a RelativeLayout.
      return new ItemAlgorithmOperationBinding((RelativeLayout) rootView, bookCover,
          bookIntroduction, bookName, bookRate, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
