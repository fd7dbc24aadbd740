/*
 * Keeps an in-memory map of downloads keyed by request id. The map is filled from the download
 * index at construction, kept current by a DownloadManager listener, and each change is relayed to
 * registered listeners. Callers look up by media URL, which works because download uses the URL as
 * the request id. A new download prepares a DownloadHelper asynchronously, selects the audio
 * tracks whose bitrate falls in a given range and sends the request to ExoDownloadService. Pause,
 * resume, stop-reason and removal go to the same service as intents.
 */
package com.lib.player.download;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.lib.player.bean.TrackInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExoDownloadTracker {

  private static final String TAG = "DownloadTracker";

  /** Listens for changes in the tracked downloads. */
  public interface Listener {

    /** Called when the tracked downloads changed. */
    void onDownloadsChanged(List<Download> downloads);
  }

  private final Context context;
  private final HttpDataSource.Factory httpDataSourceFactory;
  private final CopyOnWriteArraySet<Listener> listeners;
  /**
   * Keyed by DownloadRequest id, which download sets to the media URL, so the URL lookups below
   * find entries made here.
   */
  private final HashMap<String, Download> downloads;
  private final DownloadIndex downloadIndex;
  /**
   * Built once from the context and used for the audio selections in toggleDownload; the helper
   * itself is created with its own default parameters.
   */
  private final DefaultTrackSelector.Parameters trackSelectorParameters;

  public ExoDownloadTracker(
      Context context,
      HttpDataSource.Factory httpDataSourceFactory,
      DownloadManager downloadManager) {
    this.context = context.getApplicationContext();
    this.httpDataSourceFactory = httpDataSourceFactory;
    listeners = new CopyOnWriteArraySet<>();
    downloads = new HashMap<>();
    downloadIndex = downloadManager.getDownloadIndex();
    trackSelectorParameters =
        DownloadHelper.getDefaultTrackSelectorParameters(context);
    // The listener is registered, then the map is seeded from the stored index, so downloads from
    // earlier runs are known at once.
    downloadManager.addListener(new DownloadManagerListener());
    loadDownloads();
  }

  public void addListener(Listener listener) {
    Assertions.checkNotNull(listener);
    listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  /**
   * ExoDownloadService calls this on each progress notification. It passes the whole list on
   * unchanged, unlike the internal listener, which sends one download at a time.
   */
  public void onDownloadsChanged(List<Download> downloads) {
    for (Listener listener : listeners) {
      listener.onDownloadsChanged(downloads);
    }
  }

  /**
   * True for any known state other than failed, including queued, stopped, downloading or
   * removing, so true does not mean the file is complete.
   */
  public boolean isDownloaded(String url) {
    Download download = downloads.get(url);
    return download != null && download.state != Download.STATE_FAILED ;
  }

  @Nullable
  public DownloadRequest getDownloadRequest(String url) {
    Download download = downloads.get(url);
    // Uses the same rule as isDownloaded: a failed download yields null just like an unknown URL.
    return download != null && download.state != Download.STATE_FAILED ? download.request : null;
  }

  public void sendPauseDownloads() {
    // The false flag sends the intent without starting the service in the foreground.
    DownloadService.sendPauseDownloads(context, ExoDownloadService.class, false);
  }

  public void sendResumeDownloads() {
    DownloadService.sendResumeDownloads(context, ExoDownloadService.class, false);
  }

  public void sendRemoveAllDownloads() {
    DownloadService.sendRemoveAllDownloads(context, ExoDownloadService.class, /* foreground= */ false);
  }

  /**
   * Unknown URLs are ignored. A nonzero stop reason stops the download, and zero lets it run
   * again.
   */
  public void sendSetStopReason(String url,int stopReason) {
    Download download = downloads.get(url);
    if (download != null ) {
      DownloadService.sendSetStopReason(context, ExoDownloadService.class, download.request.id,stopReason, false);
    }
  }

  /**
   * A known URL re-sends its stored request, keeping the original track choice. An unknown URL
   * goes to toggleDownload, which builds a new request from the title and bitrate range.
   */
  public void sendAddDownload(MediaItem mediaItem,String url,String title,int[] downloadBitrate) {
    Download download = downloads.get(url);
    if (download != null ) {
      DownloadRequest request  = download.request;
      DownloadService.sendAddDownload(context,ExoDownloadService.class,request,false);
    }else {
      toggleDownload(mediaItem,url,title,downloadBitrate);
    }
  }

  /**
   * The context parameter shadows the field. The cache for key is removed right after the removal
   * intent is sent, not after the service has acted on it.
   */
  public void sendRemoveDownload(Context context,String url,String key) {
    Download download = downloads.get(url);
    if (download != null ) {
      DownloadService.sendRemoveDownload(context,ExoDownloadService.class,download.request.id,false);
      ExoDownloadUtil.removeCache(context,key);
    }
  }

  public void toggleDownload(
          MediaItem mediaItem,
         String url) {
    // Only a download that is known and has failed for the media item's URI is acted on, by
    // sending its removal. checkNotNull throws if the item has no playback properties.
    Download download = downloads.get(Assertions.checkNotNull(mediaItem.playbackProperties).uri.toString());
    if (download != null ) {
      if(download.state == Download.STATE_FAILED){
        //失败时移除下载
        DownloadService.sendRemoveDownload(
                context,
                ExoDownloadService.class,
                download.request.id,
                /* foreground= */ false);
      }
    }
  }

  public void toggleDownload(
      MediaItem mediaItem,
      String url,
      String title,
      int[] downloadBitrate) {
    RenderersFactory renderersFactory = ExoDownloadUtil.buildRenderersFactory(context, false);
    DownloadHelper downloadHelper =
        DownloadHelper.forMediaItem(
            mediaItem,
                DownloadHelper.getDefaultTrackSelectorParameters(context),
            renderersFactory
            ,httpDataSourceFactory);

    // prepare returns at once, and the callback later runs on the Looper of the thread that called
    // it.
    downloadHelper.prepare(
        new DownloadHelper.Callback() {
          @Override
          public void onPrepared(@NonNull DownloadHelper downloadHelper) {
            for (int i = 0; i < downloadHelper.getPeriodCount(); i++) {
              MappingTrackSelector.MappedTrackInfo mappedTrackInfo = downloadHelper.getMappedTrackInfo(i);
              int rendererCount = mappedTrackInfo.getRendererCount();
              // Clears the default selection for the period, so only the audio tracks added below
              // are downloaded and renderers of other types get nothing.
              downloadHelper.clearTrackSelections(i);
              for (int rendererId = 0; rendererId < rendererCount; rendererId++) {
                String rendererName = mappedTrackInfo.getRendererName(rendererId);
                int rendererType = mappedTrackInfo.getRendererType(rendererId);
                Log.i(TAG, "====track " + "rendererName: " +rendererName +"   rendererType:" + rendererType);
                //1 for audio, 2 for video, 3 for text
                if(rendererType ==C.TRACK_TYPE_AUDIO){
                  TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererId);

                  for (int trackGroupId = 0; trackGroupId < trackGroups.length; trackGroupId++) {
                    TrackGroup trackGroup = trackGroups.get(trackGroupId);
                    TrackInfo[] trackInfoArray = new TrackInfo[trackGroup.length];
                    for (int trackId = 0; trackId < trackGroup.length; trackId++) {
                      trackInfoArray[trackId] = new TrackInfo(trackGroupId, trackId, trackGroup.getFormat(trackId));
                      Log.i(TAG, "====track " + "TrackInfo: "+" bitrate: "+ trackInfoArray[trackId].format.bitrate + trackInfoArray[trackId].format);
                      // downloadBitrate is an inclusive {min, max} pair and needs at least two
                      // entries. With {64000, 128000}, tracks at 64000 and 128000 are added and
                      // one at 192000 is not. Every match is added, so several tracks may be
                      // selected, or none. A format with unknown bitrate has -1 and matches only
                      // when min is at most -1.
                      if(trackInfoArray[trackId].format.bitrate >= downloadBitrate[0]&&trackInfoArray[trackId].format.bitrate <= downloadBitrate[1]){
                          // Builds a one-row table {period, renderer, group, track}, which
                          // getRendererOverrides turns into one SelectionOverride for this
                          // renderer.
                          int[][] trackOverrides =  new int[1][1];
                          int[] selectedTrackInfo = new int[]{i,rendererId,trackGroupId,trackId};
                          trackOverrides[0] = selectedTrackInfo;
                          downloadHelper.addTrackSelectionForSingleRenderer(
                                  /* periodIndex= */ i,
                                  /* rendererIndex= */ rendererId,
                                  trackSelectorParameters,
                                  /* overrides= */ getRendererOverrides(i,rendererId, trackOverrides));
                      }
                    }
                  }
                }
              }
            }
            // Runs even when no track matched, so a request is still sent in that case.
            download(title,url,downloadHelper);
          }

          @Override
          public void onPrepareError(@NonNull DownloadHelper downloadHelper, @NonNull IOException e) {
            Log.e(TAG, "Failed to prepare download", e);
            // No request is sent and the caller is not told; only the log records the failure.
            downloadHelper.release();
          }
        });
  }

  private void download(String title,String url, DownloadHelper downloadHelper) {
    // The URL becomes the request id, which all lookups by URL depend on, and the title travels as
    // UTF-8 data for the completion and failure notifications.
    DownloadRequest downloadRequest = downloadHelper.getDownloadRequest(url,Util.getUtf8Bytes(title));
    DownloadService.sendAddDownload(context,ExoDownloadService.class, downloadRequest,/* foreground= */ false);
    // The request already holds everything needed, so the helper can be released right after it is
    // built.
    downloadHelper.release();
  }

  private void loadDownloads() {
    // try-with-resources closes the cursor; on a read error the map keeps the rows loaded before
    // it.
    try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
      while (loadedDownloads.moveToNext()) {
        Download download = loadedDownloads.getDownload();
        downloads.put(download.request.id, download);
      }
    } catch (IOException e) {
      Log.w(TAG, "Failed to query downloads", e);
    }
  }

  private class DownloadManagerListener implements DownloadManager.Listener {

    @Override
    public void onDownloadChanged(@NonNull DownloadManager downloadManager, @NonNull Download download, @Nullable Exception finalException) {
      // Replaces the entry by id and notifies listeners with a one-element list holding only this
      // download.
      downloads.put(download.request.id, download);
      List<Download> downloadCollect = new ArrayList<>();
      downloadCollect.add(download);
      for (Listener listener : listeners) {
        listener.onDownloadsChanged(downloadCollect);
      }
    }

    @Override
    public void onDownloadRemoved(@NonNull DownloadManager downloadManager, @NonNull Download download) {
      // Listeners get the removed download through the same call as a change, so they cannot tell
      // the two apart from the call alone; isDownloaded returns false for it afterwards.
      downloads.remove(download.request.id);
      List<Download> downloadCollect = new ArrayList<>();
      downloadCollect.add(download);
      for (Listener listener : listeners) {
        listener.onDownloadsChanged(downloadCollect);
      }
    }
  }


  /**
   * Keeps only rows whose period and renderer match the arguments. Each kept row becomes an
   * override of group override[2] with the single track override[3], and a null table gives an
   * empty list.
   */
  private List<DefaultTrackSelector.SelectionOverride> getRendererOverrides(
          int periodIndex,int rendererIndex, int[][] trackOverrides) {
    List<DefaultTrackSelector.SelectionOverride> overrides = new ArrayList<>();
    if (trackOverrides == null) {
      return overrides;
    }
    for (int[] override : trackOverrides) {
      int trackChangePeriodIndex = override[0];
      int trackChangeRendererIndex = override[1];
      if (periodIndex == trackChangePeriodIndex && rendererIndex == trackChangeRendererIndex) {
        overrides.add(new DefaultTrackSelector.SelectionOverride(override[2],override[3] /* Index of selected track */));
      }
    }
    return overrides;
  }
}
