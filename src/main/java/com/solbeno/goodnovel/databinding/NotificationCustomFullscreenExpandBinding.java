/*
 * Binds the notification_custom_fullscreen_expand layout: a RelativeLayout root with an action
 * TextView, an ImageView named img, and title, description and hotLab TextViews. Callers inflate
 * through either inflate overload or call bind on a root they already have. bind resolves the
 * children in the order fs_notification_action_button, hotLab, img, notificationDescription,
 * notificationTitle. It stops at the first one that is absent and raises a NullPointerException
 * with that view's resource name.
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

public final class NotificationCustomFullscreenExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView even though its ID names it a button, so bind's lookup expects that
   * view to be a TextView.
   */
  @NonNull
  public final TextView fsNotificationActionButton;

  @NonNull
  public final TextView hotLab;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationTitle;

  private NotificationCustomFullscreenExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fsNotificationActionButton, @NonNull TextView hotLab,
      @NonNull ImageView img, @NonNull TextView notificationDescription,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.fsNotificationActionButton = fsNotificationActionButton;
    this.hotLab = hotLab;
    this.img = img;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomFullscreenExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomFullscreenExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false. Attaching is done manually below, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_custom_fullscreen_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomFullscreenExpandBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the failure path knows which view was missing.
    int id;
    // Any null lookup breaks out of this labeled block straight to the exception, and the binding
    // is never constructed.
    missingId: {
      id = R.id.fs_notification_action_button;
      TextView fsNotificationActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fsNotificationActionButton == null) {
        break missingId;
      }

      id = R.id.hotLab;
      TextView hotLab = ViewBindings.findChildViewById(rootView, id);
      if (hotLab == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // All five children have been found by this point. The root still has to be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new NotificationCustomFullscreenExpandBinding((RelativeLayout) rootView,
          fsNotificationActionButton, hotLab, img, notificationDescription, notificationTitle);
    }
    // Example: if only img is absent, the first two lookups succeed, id is left at R.id.img, and
    // the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
