/*
 * View-binding holder for view_search_item_trending, exposing an ImageView iconHot and a TextView
 * textviewContent under a LinearLayout root. Every inflate path ends in bind, which finds both
 * views by id and builds the holder only if both exist. Otherwise it throws NullPointerException
 * carrying the resource name of the first missing id. Instances come only from bind because the
 * constructor is private.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.goodnovel.R;

public final class ViewSearchItemTrendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconHot;

  @NonNull
  public final TextView textviewContent;

  private ViewSearchItemTrendingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconHot,
      @NonNull TextView textviewContent) {
    this.rootView = rootView;
    this.iconHot = iconHot;
    this.textviewContent = textviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ViewSearchItemTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if any, only contributes layout params, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_item_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchItemTrendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order, icon_hot then textview_content, decides which id the error reports when both are
    // missing.
    missingId: {
      id = R.id.icon_hot;
      ImageView iconHot = ViewBindings.findChildViewById(rootView, id);
      if (iconHot == null) {
        break missingId;
      }

      id = R.id.textview_content;
      TextView textviewContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here.
      return new ViewSearchItemTrendingBinding((LinearLayout) rootView, iconHot, textviewContent);
    }
    // id holds whichever lookup broke out, for example R.id.textview_content when only the text
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
