/*
 * Owns a media session that publishes playback state and metadata to the system and turns
 * transport commands from media buttons and controllers into calls on the player service reached
 * through the binder. The constructor creates and activates the session and binds mediaCallback to
 * the given handler, so commands run on that handler's thread. The session shows only what it was
 * last given, so updatePlaybackState and a metadata method must be called whenever playback or the
 * current item changes. Each command notifies every registered PlayerListener with an action
 * string and drives the service; release must come last.
 */
package com.lib.player.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.RequiresApi;

import com.lib.player.PlayerListener;
import com.lib.player.R;
import com.lib.player.bean.NotificationBean;
import com.lib.player.bean.NotifyCationBean;
import com.lib.player.service.AudioPlayerService;

/**
 * android 5.0 版本以后的 音频媒体管理
 */
public class AudioSessionManager {

    public final Context context;
    public MediaSessionCompat mediaSession;
    public Handler handler;
    /**
     * Source of playing state, position and listeners; the checks in isPlaying and
     * getPlaybackPosition treat a null binder as paused at 0.
     */
    public AudioPlayerService.AudioPlayerBinder playerBinder;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AudioSessionManager(Context context, Handler handler, AudioPlayerService.AudioPlayerBinder playerBinder) {
        this.context = context;
        this.handler = handler;
        this.playerBinder = playerBinder;

        initMediaSession();
    }

    /**
     * 初始化/创建音频session 定位
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void initMediaSession() {
        mediaSession = new MediaSessionCompat(context, "MediaSessionManager");//参数为上下文和标签
        // These flags ask the session to receive media button and transport control events, which
        // arrive in mediaCallback.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // mediaCallback is a field initialized before the constructor body runs, so it is already
        // set here.
        mediaSession.setCallback(mediaCallback, handler);
        mediaSession.setActive(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MediaSessionCompat.Token getSessionToken() {
        // Controllers and media-style notifications connect to the session through this token.
        return mediaSession.getSessionToken();
    }

    /**
     * 设置当前状态
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void updatePlaybackState() {
        // Only two states are reported: anything not playing, including stopped or buffering,
        // shows as paused.
        int state = isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        long position = getPlaybackPosition();
        // Speed 1 lets controllers move the shown position on from the stored time: PLAYING at
        // 42000 ms is extrapolated forward, while PAUSED holds at 42000. The action mask enables
        // seek, play, pause, toggle, next, previous and stop.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_STOP)
                .setState(state, position, 1)
                .build());

    }

    /**
     * 设置当session 的metadata
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void updateMetadata(NotificationBean notName) {
        // A null bean becomes a placeholder with title "title", artist "content", duration 0 and
        // no bitmap, which then falls back to the bundled record drawable.
        if (null == notName) {
            notName = new NotificationBean("title", "content", 0L, 0L, null);
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, notName.getTitle());
        builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, notName.getSubTitle());
        // The subtitle fills both artist and album artist so controllers reading either key show
        // it.
        builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, notName.getSubTitle());
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, notName.getTotalPostion());
        Bitmap bitmap = notName.getBitmap();
        // A recycled bitmap cannot be drawn, so it is replaced like a missing one.
        if (null == bitmap || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_player_black_record);
        }
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
        mediaSession.setMetadata(builder.build());
    }

    /**
     * 媒体回调
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MediaSessionCompat.Callback mediaCallback = new MediaSessionCompat.Callback() {
        // Acts as a toggle: a play command while already playing pauses. The service acts before
        // listeners receive the matching action string.
        @Override
        public void onPlay() {//播放或暂停
            String action;
            if (playerBinder.getService().isPlaying()) {
                playerBinder.getService().pause();
                action = "com.solbeno.goodnovel.action._PAUSE";
            } else {
                playerBinder.getService().play();
                action = "com.solbeno.goodnovel.action.play";
            }
            for (PlayerListener listner : playerBinder.getPlayerListeners()) {
                listner.onAction(action);
            }
        }

        // Also toggles on the current state, but here listeners hear the action before the service
        // pauses or plays.
        @Override
        public void onPause() {//播放或暂停
            String action;
            if (playerBinder.getService().isPlaying()) {
                action = "com.solbeno.goodnovel.action._PAUSE";
            } else {
                action = "com.solbeno.goodnovel.action.play";
            }
            for (PlayerListener listner : playerBinder.getPlayerListeners()) {
                listner.onAction(action);
            }
            if ("com.solbeno.goodnovel.action._PAUSE".equals(action)) {
                playerBinder.getService().pause();
            } else {
                playerBinder.getService().play();
            }
        }

        @Override
        public void onSeekTo(long pos) {//操作进度条跳转
            // Only this callback checks for a null binder; listeners are told of the seek before
            // the service moves to pos.
            if (null == playerBinder)
                return;
            for (PlayerListener listner : playerBinder.getPlayerListeners()) {
                listner.onSeek();
            }
            playerBinder.getService().setCurrentMs(pos);
        }

        // Listeners get the next action before the service advances.
        @Override
        public void onSkipToNext() {//下一首
            for (PlayerListener listner : playerBinder.getPlayerListeners()) {
                listner.onAction("com.solbeno.goodnovel.notify.next");
            }
            playerBinder.getService().playNext();
        }

        @Override
        public void onSkipToPrevious() {//上一首
            for (PlayerListener listner : playerBinder.getPlayerListeners()) {
                listner.onAction("com.solbeno.goodnovel.notify.prev");
            }
            playerBinder.getService().playPrev();
        }

        // Listeners hear the close action, then the service is stopped and then paused.
        @Override
        public void onStop() {//退出
            for (PlayerListener listner : playerBinder.getPlayerListeners()) {
                listner.onAction("com.solbeno.goodnovel.notify.close");
            }
            playerBinder.getService().stop();
            playerBinder.getService().pause();
        }

    };

    /**
     * 判断当前是否播放中
     */
    public boolean isPlaying() {
        return null != playerBinder ? playerBinder.getService().isPlaying() : false;
    }

    /**
     * 获取当前的位置 需要和后台服务进行交互 来获取播放的进度
     */
    public final long getPlaybackPosition() {
        return null != playerBinder ? playerBinder.getService().getCurrentMs() : 0;
    }

    public MediaSessionCompat getMediaSession() {
        return mediaSession;
    }

    /**
     * 设置 metadata（播放服务的通知数据）
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void updateMetaData(NotifyCationBean bean) {
        // Copies the notification bean field by field into a NotificationBean; null stays null, so
        // the placeholder metadata applies.
        updateMetadata(bean == null ? null : new NotificationBean(bean.getTitle(), bean.getSubTitle(),
                bean.getCurrentPostion(), bean.getTotalPostion(), bean.getBitmap()));
    }

    public void release() {
        releaseSession();
    }

    /**
     * 释放session
     */
    public void releaseSession() {
        // The callback is cleared first so no transport command reaches the service while shutting
        // down; after release the session is unusable, so no update method may follow.
        mediaSession.setCallback(null);
        mediaSession.setActive(false);
        mediaSession.release();
    }
}
