/*
 * Binds the notification_custom_fullscreen layout to typed fields: a RelativeLayout root with two
 * ImageViews and three TextViews. The inflate overloads build the view tree and hand it to bind.
 * bind checks the five children in a fixed order: fs_notification_content_image, hotLab, image,
 * notificationDescription, notificationTitle. It either returns a binding that holds all of them
 * or throws a NullPointerException naming the first one it did not find.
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

public final class NotificationCustomFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fsNotificationContentImage;

  @NonNull
  public final TextView hotLab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationTitle;

  private NotificationCustomFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fsNotificationContentImage, @NonNull TextView hotLab,
      @NonNull ImageView image, @NonNull TextView notificationDescription,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.fsNotificationContentImage = fsNotificationContentImage;
    this.hotLab = hotLab;
    this.image = image;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflater is told not to attach, so the
    // explicit addView below is the only attach step, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_custom_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching. When a search fails, the value left behind
    // identifies the missing view for the error message.
    int id;
    // A break from this block skips the constructor call and lands on the throw after it. Each of
    // the five null checks uses the same exit.
    missingId: {
      id = R.id.fs_notification_content_image;
      ImageView fsNotificationContentImage = ViewBindings.findChildViewById(rootView, id);
      if (fsNotificationContentImage == null) {
        break missingId;
      }

      id = R.id.hotLab;
      TextView hotLab = ViewBindings.findChildViewById(rootView, id);
      if (hotLab == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The root is cast to RelativeLayout. Any other root type fails here with
      // ClassCastException, after all children were found.
      return new NotificationCustomFullscreenBinding((RelativeLayout) rootView,
          fsNotificationContentImage, hotLab, image, notificationDescription, notificationTitle);
    }
    // Example: with the first two views present and image absent, id is R.id.image, so
    // getResourceName yields image's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
