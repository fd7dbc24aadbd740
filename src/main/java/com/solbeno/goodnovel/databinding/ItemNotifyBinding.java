/*
 * Binds the notification item layout with plain view binding: a RelativeLayout root holding a
 * SuperButton for the content and a TextView for the time. The inflate methods inflate the layout
 * and hand the root to bind, which looks up both children by id and either builds the binding or
 * throws.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;

import androidx.viewbinding.ViewBindings;

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton notifyContent;

  @NonNull
  public final TextView notifyTime;

  /**
   * Private, so bind is the only place instances are made, and it does so only after both children
   * are found.
   */
  private ItemNotifyBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton notifyContent,
      @NonNull TextView notifyTime) {
    this.rootView = rootView;
    this.notifyContent = notifyContent;
    this.notifyTime = notifyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and is added by hand afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early at the first child not found, leaving its id in id for the
    // error message below.
    missingId: {
      id = R.id.notify_content;
      SuperButton notifyContent = ViewBindings.findChildViewById(rootView, id);
      if (notifyContent == null) {
        break missingId;
      }

      id = R.id.notify_time;
      TextView notifyTime = ViewBindings.findChildViewById(rootView, id);
      if (notifyTime == null) {
        break missingId;
      }

      return new ItemNotifyBinding((RelativeLayout) rootView, notifyContent, notifyTime);
    }
    // The id is turned into its resource name so the exception names the missing view; the throw
    // happens only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
