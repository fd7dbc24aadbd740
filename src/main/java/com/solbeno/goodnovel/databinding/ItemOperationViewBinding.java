/*
 * Binds the operation item layout, whose CardView root holds a single BookImageView cover. The
 * inflate methods inflate the layout unattached, optionally add it to the parent, then call bind,
 * which either finds the cover by id or throws with the missing id's name.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemOperationViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BookImageView ivBCover;

  /**
   * Instances come only from bind, after the cover view has been found.
   */
  private ItemOperationViewBinding(@NonNull CardView rootView, @NonNull BookImageView ivBCover) {
    this.rootView = rootView;
    this.ivBCover = ivBCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attachToParent is then honored through addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_b_cover;
      BookImageView ivBCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBCover == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's CardView root; any other root type
      // raises ClassCastException.
      return new ItemOperationViewBinding((CardView) rootView, ivBCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
