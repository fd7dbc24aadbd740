/*
 * Wraps the search trending-item layout, a CardView holding two image views and a text view, in a
 * typed holder. Callers either inflate the layout through an inflate overload, which always ends
 * in bind, or call bind on a view they already have. bind looks up each child by id and stops at
 * the first one missing.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * Keeps direct references so callers reach the children without repeated lookups. Instances come
 * only from bind, since the constructor is private.
 */
public final class ViewSearchItemTrendingOptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDramaIcon;

  @NonNull
  public final ImageView ivSearchHisCover;

  @NonNull
  public final TextView tvSearchHisName;

  private ViewSearchItemTrendingOptBinding(@NonNull CardView rootView, @NonNull ImageView ivDramaIcon,
      @NonNull ImageView ivSearchHisCover, @NonNull TextView tvSearchHisName) {
    this.rootView = rootView;
    this.ivDramaIcon = ivDramaIcon;
    this.ivSearchHisCover = ivSearchHisCover;
    this.tvSearchHisName = tvSearchHisName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Declared as CardView rather than View because bind has already cast the root to that type.
    return rootView;
  }

  @NonNull
  public static ViewSearchItemTrendingOptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchItemTrendingOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; passing
    // true would return the parent instead. The parent still supplies layout params, and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or the addView
    // call throws.
    View root = inflater.inflate(R.layout.view_search_item_trending_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchItemTrendingOptBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ivDramaIcon;
      ImageView ivDramaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDramaIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchHisCover;
      ImageView ivSearchHisCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHisCover == null) {
        break missingId;
      }

      id = R.id.tvSearchHisName;
      TextView tvSearchHisName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHisName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CardView.
      return new ViewSearchItemTrendingOptBinding((CardView) rootView, ivDramaIcon,
          ivSearchHisCover, tvSearchHisName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Children are checked in field order, so when both ivDramaIcon and ivSearchHisCover are
    // absent only ivDramaIcon is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
