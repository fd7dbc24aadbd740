/*
 * Binds the notification_push_pic_content_fold layout: a RelativeLayout root with an ImageView, a
 * LinearLayout and three TextViews. The inflate overloads create the tree and pass it to bind, or
 * a caller can bind a root it already has. bind resolves hotLab, image, llTitle,
 * notificationDescription and notificationTitle in that order. It builds the binding only when all
 * five are present, and otherwise it throws with the first missing ID.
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

public final class NotificationPushPicContentFoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private NotificationPushPicContentFoldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hotLab, @NonNull ImageView image, @NonNull LinearLayout llTitle,
      @NonNull TextView notificationDescription, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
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
  public static NotificationPushPicContentFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller positions and attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushPicContentFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The separate addView call does, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.notification_push_pic_content_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushPicContentFoldBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a failed lookup leaves it pointing at the view to
    // report.
    int id;
    // Breaking out of this labeled block is the only route to the exception. A complete set of
    // children returns from inside the block instead.
    missingId: {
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

      // The cast requires the root to be a RelativeLayout. Otherwise ClassCastException is thrown
      // after every lookup has succeeded.
      return new NotificationPushPicContentFoldBinding((RelativeLayout) rootView, hotLab, image,
          llTitle, notificationDescription, notificationTitle);
    }
    // Example: if hotLab and image exist but llTitle does not, the loop of checks stops there, id
    // equals R.id.llTitle, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
