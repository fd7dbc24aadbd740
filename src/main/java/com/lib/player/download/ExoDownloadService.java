/*
 * Foreground service that runs ExoPlayer offline downloads. It takes the shared DownloadManager
 * and notification helper from ExoDownloadUtil and attaches a listener that posts a separate
 * notification when a download completes or fails. It also builds the ongoing progress
 * notification. Each time that notification is built, the current download list is forwarded to
 * the shared ExoDownloadTracker, so the tracker's listeners receive it at the notification refresh
 * rate.
 */
package com.lib.player.download;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.lib.player.R;

import java.util.List;

/** A service for downloading media. */
public class ExoDownloadService extends DownloadService {

  private static final String TAG = "DemoDownloadService";

  /** The foreground notification id used whilst downloading.  */
  private static final int FOREGROUND_NOTIFICATION_ID = 1;
  /**
   * The job id used for scheduling downloads.
   */
  private static final int JOB_ID = 1;

  /**
   * The final 0 means no channel description resource; the channel id and name resource identify
   * the notification channel the service creates.
   */
  public ExoDownloadService() {
    super(
        FOREGROUND_NOTIFICATION_ID,
        DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
        "download_channel",
        R.string.exo_download_notification_channel_name,
        0);
  }

  @NonNull
  @Override
  protected DownloadManager getDownloadManager() {
    DownloadManager downloadManager = ExoDownloadUtil.getDownloadManager(/* context= */ this);
    DownloadNotificationHelper helper =
        ExoDownloadUtil.getDownloadNotificationHelper(/* context= */ this);
    // Terminal notifications start at id 2, so they never replace the foreground progress
    // notification that uses id 1.
    downloadManager.addListener(new ExoDownloadService.TerminalStateNotificationHelper(this,helper,FOREGROUND_NOTIFICATION_ID + 1));
    return downloadManager;
  }

  @Nullable
  @Override
  protected PlatformScheduler getScheduler() {
    // PlatformScheduler relies on JobScheduler, which exists from API 21; below that no scheduler
    // is returned, so the system does not restart downloads that are waiting on requirements.
    if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new PlatformScheduler(this, JOB_ID);
    } else {
      return null;
    }
  }

  @NonNull
  @Override
  protected Notification getForegroundNotification(@NonNull List<Download> downloads) {
    ExoDownloadTracker tracker = ExoDownloadUtil.getDownloadTracker(this);
    // The tracker gets the whole list, including in-progress downloads, each time the progress
    // notification is rebuilt.
    tracker.onDownloadsChanged(downloads);
    return ExoDownloadUtil.getDownloadNotificationHelper(this)
        .buildProgressNotification(
            /* context = */ this,
            R.drawable.ic_download,
            /* contentIntent = */ null,
            /* message = */ null,
            downloads);
  }

  /**
   * Posts one lasting notification per completed or failed download, separate from the progress
   * notification.
   */
  private static final class TerminalStateNotificationHelper implements DownloadManager.Listener {

    private final Context context;
    private final DownloadNotificationHelper notificationHelper;

    private int nextNotificationId;

    public TerminalStateNotificationHelper(
        Context context, DownloadNotificationHelper notificationHelper, int firstNotificationId) {
      this.context = context.getApplicationContext();
      this.notificationHelper = notificationHelper;
      nextNotificationId = firstNotificationId;
    }

    @Override
    public void onDownloadChanged(
        DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
      Notification notification;
      // Only completed and failed states post anything. The text is the request data read as
      // UTF-8, which ExoDownloadTracker fills with the title.
      if (download.state == Download.STATE_COMPLETED) {
        notification =
            notificationHelper.buildDownloadCompletedNotification(
                context,
                R.drawable.ic_download_done,
                /* contentIntent= */ null,
                Util.fromUtf8Bytes(download.request.data));
      } else if (download.state == Download.STATE_FAILED) {
        notification =
            notificationHelper.buildDownloadFailedNotification(
                context,
                R.drawable.ic_download_done,
                /* contentIntent= */ null,
                Util.fromUtf8Bytes(download.request.data));
      } else {
        return;
      }
      // Each notification takes a new id so earlier ones stay visible; the counter lives only in
      // this listener and starts again at 2 in a new one.
      NotificationUtil.setNotification(context, nextNotificationId++, notification);
    }
  }

}
