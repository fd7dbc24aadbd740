/*
 * Binds the notification_push_btn_pic_content_fold layout: a RelativeLayout root with two
 * ImageViews, a LinearLayout and three TextViews. The inflate overloads create the view tree and
 * pass it to bind. bind looks the six children up in a fixed order. It returns a binding holding
 * them all, or it throws a NullPointerException naming the first missing child's resource.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationPushBtnPicContentFoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ID as the content image in the fullscreen notification layout, so code that
   * fills either layout finds the view under the same name.
   */
  @NonNull
  public final ImageView fsNotificationContentImage;

  @NonNull
  public final TextView hotLab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationTitle;

  private NotificationPushBtnPicContentFoldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fsNotificationContentImage, @NonNull TextView hotLab,
      @NonNull ImageView image, @NonNull LinearLayout llTitle,
      @NonNull TextView notificationDescription, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.fsNotificationContentImage = fsNotificationContentImage;
    this.hotLab = hotLab;
    this.image = image;
    this.llTitle = llTitle;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPushBtnPicContentFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params come from no container and the returned root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushBtnPicContentFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be generated. The attach flag is false
    // because attaching is done explicitly below, and that step requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_push_btn_pic_content_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushBtnPicContentFoldBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID here. If the lookup fails, the recorded value is the one
    // reported.
    int id;
    // The six null checks all break to the same exit after this block, so the exception code
    // exists only once.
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

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      // The root must be a RelativeLayout for this cast. A different root type throws
      // ClassCastException even when all six children exist.
      return new NotificationPushBtnPicContentFoldBinding((RelativeLayout) rootView,
          fsNotificationContentImage, hotLab, image, llTitle, notificationDescription,
          notificationTitle);
    }
    // Example: if fs_notification_content_image, hotLab and image are found but llTitle is not, id
    // is R.id.llTitle, and the message carries its full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
