/*
 * Holds direct references to the views of an unlock-flow layout and produces them without data
 * binding. bind checks each expected id in a fixed order and throws as soon as one is absent, so a
 * returned instance has every field set. inflate adds the layout into a given parent and then
 * binds against that parent. getRoot returns whatever view bind was called with, which after
 * inflate is the parent rather than a new child.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.player.widget.NewProcessScrollView;
import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewUnlockNewProcessLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NewProcessScrollView lastScrollView;

  @NonNull
  public final RecyclerView subList;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarName;

  @NonNull
  public final TextView tvUnLock;

  @NonNull
  public final ConstraintLayout unlockView;

  @NonNull
  public final View viewAdBg;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewScrollLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewUnlockNewProcessLayoutBinding(@NonNull View rootView,
      @NonNull NewProcessScrollView lastScrollView, @NonNull RecyclerView subList,
      @NonNull LinearLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarName, @NonNull TextView tvUnLock,
      @NonNull ConstraintLayout unlockView, @NonNull View viewAdBg, @NonNull View viewBottomBg,
      @NonNull View viewScrollLayout) {
    this.rootView = rootView;
    this.lastScrollView = lastScrollView;
    this.subList = subList;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarName = titleBarName;
    this.tvUnLock = tvUnLock;
    this.unlockView = unlockView;
    this.viewAdBg = viewAdBg;
    this.viewBottomBg = viewBottomBg;
    this.viewScrollLayout = viewScrollLayout;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnlockNewProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated straight into it and binding then
    // searches it, leaving no standalone root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its return
    // value is not needed here.
    inflater.inflate(R.layout.view_unlock_new_process_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUnlockNewProcessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the view that was not found.
    // The return inside is reached only if all ten lookups succeed.
    missingId: {
      id = R.id.lastScrollView;
      NewProcessScrollView lastScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lastScrollView == null) {
        break missingId;
      }

      id = R.id.subList;
      RecyclerView subList = ViewBindings.findChildViewById(rootView, id);
      if (subList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarBack;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.titleBarName;
      TextView titleBarName = ViewBindings.findChildViewById(rootView, id);
      if (titleBarName == null) {
        break missingId;
      }

      id = R.id.tvUnLock;
      TextView tvUnLock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLock == null) {
        break missingId;
      }

      id = R.id.unlockView;
      ConstraintLayout unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      id = R.id.viewAdBg;
      View viewAdBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBg == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewScrollLayout;
      View viewScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollLayout == null) {
        break missingId;
      }

      return new ViewUnlockNewProcessLayoutBinding(rootView, lastScrollView, subList, titleBar,
          titleBarBack, titleBarName, tvUnLock, unlockView, viewAdBg, viewBottomBg,
          viewScrollLayout);
    }
    // Turns the failing id into its resource name, for example package:id/titleBar when the title
    // bar is missing, so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
