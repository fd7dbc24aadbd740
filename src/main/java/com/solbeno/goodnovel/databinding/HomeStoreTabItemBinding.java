/*
 * Wraps the home_store_tab_item layout with AndroidX view binding. It exposes a RelativeLayout
 * root and three child views as fields. inflate always inflates detached and adds the root to the
 * parent itself when asked. It then calls bind, which finds each child by id and throws on the
 * first one it cannot find, naming that view's resource.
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

import androidx.viewbinding.ViewBindings;

public final class HomeStoreTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView tvNew;

  private HomeStoreTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPoint,
      @NonNull TextView tabName, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
    this.tabName = tabName;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStoreTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are resolved against it. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_store_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStoreTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that was not found; a
    // missing tab_name leaves id at R.id.tab_name.
    missingId: {
      id = R.id.imgPoint;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new HomeStoreTabItemBinding((RelativeLayout) rootView, imgPoint, tabName, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
