/*
 * Holds references to the views of the full-screen notification layout through the view binding
 * library, with no binding variables or dirty tracking. inflate turns the layout into views
 * without attaching them, optionally adds the root to the parent, and hands the root to bind. bind
 * looks up each required child by id and builds the object only when every one is found; otherwise
 * it throws with the resource name of the first id that was missing. The root view itself doubles
 * as linTop.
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

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFullScreenNotificationBinding {
  /**
   * This is the same LinearLayout object as linTop, and it is exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView btnInlineWatch;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView fsNotificationContentImage;

  @NonNull
  public final TextView hotLab;

  @NonNull
  public final ImageView ivBigContentImage;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout notificationContentRow;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final LinearLayout notificationTextGroup;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final LinearLayout notificationTitleRow;

  private ActivityFullScreenNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView btnInlineWatch, @NonNull TextView btnWatch,
      @NonNull ImageView close, @NonNull View emptyView,
      @NonNull ImageView fsNotificationContentImage, @NonNull TextView hotLab,
      @NonNull ImageView ivBigContentImage, @NonNull LinearLayout linAll, @NonNull LinearLayout linTop,
      @NonNull LinearLayout notificationContentRow, @NonNull TextView notificationDescription,
      @NonNull LinearLayout notificationTextGroup, @NonNull TextView notificationTitle,
      @NonNull LinearLayout notificationTitleRow) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnInlineWatch = btnInlineWatch;
    this.btnWatch = btnWatch;
    this.close = close;
    this.emptyView = emptyView;
    this.fsNotificationContentImage = fsNotificationContentImage;
    this.hotLab = hotLab;
    this.ivBigContentImage = ivBigContentImage;
    this.linAll = linAll;
    this.linTop = linTop;
    this.notificationContentRow = notificationContentRow;
    this.notificationDescription = notificationDescription;
    this.notificationTextGroup = notificationTextGroup;
    this.notificationTitle = notificationTitle;
    this.notificationTitleRow = notificationTitleRow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent build layout parameters from the XML while
    // leaving the attach step to this method. With a null parent and attachToParent true, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_full_screen_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenNotificationBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor. The
    // checks run in a fixed order, so only the first missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.appIcon;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btn_inline_watch;
      TextView btnInlineWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnInlineWatch == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      id = R.id.ivBigContentImage;
      ImageView ivBigContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBigContentImage == null) {
        break missingId;
      }

      id = R.id.lin_all;
      LinearLayout linAll = ViewBindings.findChildViewById(rootView, id);
      if (linAll == null) {
        break missingId;
      }

      // The root itself serves as linTop, so no lookup is done here; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout linTop = (LinearLayout) rootView;

      id = R.id.notificationContentRow;
      LinearLayout notificationContentRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentRow == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationTextGroup;
      LinearLayout notificationTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextGroup == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationTitleRow;
      LinearLayout notificationTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleRow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is passed twice, once as
      // rootView and once as linTop.
      return new ActivityFullScreenNotificationBinding((LinearLayout) rootView, appIcon,
          btnInlineWatch, btnWatch, close, emptyView, fsNotificationContentImage, hotLab,
          ivBigContentImage, linAll, linTop, notificationContentRow, notificationDescription,
          notificationTextGroup, notificationTitle, notificationTitleRow);
    }
    // Turns the numeric id into its package:type/name resource string, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
