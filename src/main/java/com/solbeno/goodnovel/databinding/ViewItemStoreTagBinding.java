/*
 * Binds the store tag item layout with view binding rather than data binding: a FrameLayout root
 * holding one SuperButton found by id. Both inflate methods inflate the layout and hand the root
 * to bind. bind looks up the button, then builds the binding or throws if the button is absent.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;

import androidx.viewbinding.ViewBindings;

public final class ViewItemStoreTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton categoryTvTag;

  private ViewItemStoreTagBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton categoryTvTag) {
    this.rootView = rootView;
    this.categoryTvTag = categoryTvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent, so
    // bind always receives the FrameLayout; the parent supplies only layout params.
    View root = inflater.inflate(R.layout.view_item_store_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemStoreTagBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, which names the missing id by
    // its resource name.
    missingId: {
      id = R.id.category_tv_tag;
      SuperButton categoryTvTag = ViewBindings.findChildViewById(rootView, id);
      if (categoryTvTag == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new ViewItemStoreTagBinding((FrameLayout) rootView, categoryTvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
