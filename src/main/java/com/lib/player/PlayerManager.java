package com.lib.player;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.source.MediaSource;
import com.lib.player.bean.NotifyCationBean;
import com.lib.player.cache.ExoSourceManager;
import com.lib.player.service.AudioPlayerService;
import com.lib.player.utils.PlayerLogUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide front of the audio player. Screens bind AudioPlayerService and hand its binder in
 * with setPlayerBinder; every call is passed on to the service, and does nothing (or answers
 * "not playing", -1 for times) while no binder is set.
 * <p>
 * It also keeps what is being listened to: the book, the current chapter, and the chapter ids of
 * the play queue, in queue order (index i of getChapterIds() is queue item i).
 */
public class PlayerManager {

    private static volatile PlayerManager instance;

    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;

    /** Book being listened to; "" when none. */
    public String mCurrentBookId = "";
    /** Chapter being listened to; -1 when none. */
    public long mCurrentChapterId = -1;
    /** Book and chapter reported with floating-menu events. */
    public String bookId;
    public long chapterId;

    /** Folder of the audio cache (ExoSourceManager); null means the app's cache dir. */
    public File mCacheDir;
    public ExoSourceManager exoSourceManager;
    public boolean isPreview = false;
    public boolean isCache = true;
    /** Extension used to pick the media type when the URL has none; null to infer from the URL. */
    public String mOverrideExtension;

    /** Whether playback was running at the last play/resume/pause/stop call. */
    public boolean playingStatus = false;

    private final List<Long> mChapterIds = new CopyOnWriteArrayList<>();
    private boolean isChangeLanguage = false;

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        if (instance == null) {
            synchronized (PlayerManager.class) {
                if (instance == null) {
                    instance = new PlayerManager();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        PlayerLogUtils.setDebuggable(debug);
    }

    public void setPlayerBinder(AudioPlayerService.AudioPlayerBinder binder) {
        mPlayerBinder = binder;
    }

    public AudioPlayerService.AudioPlayerBinder getPlayerBinder() {
        return mPlayerBinder;
    }

    private AudioPlayerService service() {
        return mPlayerBinder == null ? null : mPlayerBinder.getService();
    }

    public void registerPlayerListener(PlayerListener listener) {
        if (mPlayerBinder != null && listener != null && !mPlayerBinder.getPlayerListeners().contains(listener)) {
            mPlayerBinder.registerPlayerListener(listener);
        }
    }

    public void unRegisterPlayerListener(PlayerListener listener) {
        if (mPlayerBinder != null) {
            mPlayerBinder.unRegisterPlayerListener(listener);
        }
    }

    /** Set while the app restarts its main screen for a language switch (the player keeps going). */
    public void setChangeLanguage(boolean changeLanguage) {
        isChangeLanguage = changeLanguage;
    }

    public boolean isChangeLanguage() {
        return isChangeLanguage;
    }

    // ---------------- chapter ids of the queue ----------------

    public List<Long> getChapterIds() {
        return mChapterIds;
    }

    /** Replaces the ids (the queue was replaced). */
    public void setChapterIds(List<Long> ids) {
        mChapterIds.clear();
        if (ids != null) {
            mChapterIds.addAll(ids);
        }
    }

    /** Appends ids (sources were appended to the queue). */
    public void addChapterIds(List<Long> ids) {
        if (ids != null) {
            mChapterIds.addAll(ids);
        }
    }

    /** Inserts ids at the start (sources were inserted at queue index 0). */
    public void addChapterIdsToStart(List<Long> ids) {
        if (ids != null) {
            mChapterIds.addAll(0, ids);
        }
    }

    /** Queue index of a chapter, -1 if it is not queued. */
    public int getWindowIndex(long chapterId) {
        return mChapterIds.indexOf(chapterId);
    }

    // ---------------- queue ----------------

    public void addPlayQueue(List<MediaSource> list, boolean reset) {
        AudioPlayerService service = service();
        if (service != null && list != null) {
            service.addPlayQueue(list, reset);
        }
    }

    public void addPlayQueueByIndex(int index, List<MediaSource> list) {
        AudioPlayerService service = service();
        if (service != null && list != null) {
            service.addPlayQueueByIndex(index, list);
        }
    }

    /** Plays a single URL (a sample clip) in place of the queue. */
    public void setMediaItem(String url) {
        AudioPlayerService service = service();
        if (service != null) {
            service.setMediaItem(url);
        }
    }

    public void removeMediaItems(int fromIndex, int toIndex) {
        AudioPlayerService service = service();
        if (service != null) {
            service.removeMediaItems(fromIndex, toIndex);
        }
    }

    // ---------------- playback ----------------

    public boolean isPlaying() {
        AudioPlayerService service = service();
        return service != null && service.isPlaying();
    }

    public boolean isPrepare() {
        AudioPlayerService service = service();
        return service != null && service.isPrepare();
    }

    public void play() {
        AudioPlayerService service = service();
        if (service != null) {
            service.play();
            playingStatus = true;
        }
    }

    public void resume() {
        AudioPlayerService service = service();
        if (service != null) {
            service.resume();
            playingStatus = true;
        }
    }

    public void pause() {
        AudioPlayerService service = service();
        if (service != null) {
            service.pause();
        }
        playingStatus = false;
    }

    public void stop() {
        AudioPlayerService service = service();
        if (service != null) {
            service.stop();
        }
        playingStatus = false;
    }

    /**
     * Closes the player: stops playback, forgets the book, chapter and queue ids and removes the
     * notification.
     */
    public void stopPlay() {
        pause();
        stop();
        mCurrentBookId = "";
        mCurrentChapterId = -1;
        mChapterIds.clear();
        cancelNotification();
    }

    public void playNext() {
        AudioPlayerService service = service();
        if (service != null) {
            service.playNext();
        }
    }

    public void playPrev() {
        AudioPlayerService service = service();
        if (service != null) {
            service.playPrev();
        }
    }

    public void playIndex(int index, long positionMs) {
        AudioPlayerService service = service();
        if (service != null) {
            service.playIndex(index, positionMs);
            playingStatus = true;
        }
    }

    public void playSpeed(float speed) {
        AudioPlayerService service = service();
        if (service != null) {
            service.playSpeed(speed);
        }
    }

    public long getDuration() {
        AudioPlayerService service = service();
        return service == null ? -1 : service.getDuration();
    }

    public long getCurrentMs() {
        AudioPlayerService service = service();
        return service == null ? -1 : service.getCurrentMs();
    }

    public void setCurrentMs(long ms) {
        AudioPlayerService service = service();
        if (service != null) {
            service.setCurrentMs(ms);
        }
    }

    /** progress 0: back by stepMs; otherwise forward by stepMs. */
    public void setCurrentMs(int progress, long stepMs) {
        AudioPlayerService service = service();
        if (service != null) {
            service.setCurrentMs(progress, stepMs);
        }
    }

    // ---------------- notification ----------------

    public void setNotificationData(String title, String subTitle, Bitmap bitmap) {
        AudioPlayerService service = service();
        if (service != null) {
            service.setNotificationData(new NotifyCationBean(title, subTitle, bitmap));
        }
    }

    /** Removes the playback notification and releases the media session and audio focus. */
    public void cancelNotification() {
        AudioPlayerService service = service();
        if (service != null) {
            service.releaseServiceUiAndStop();
        }
    }
}
