/*
 * Runs audio playback in a bound Android service around one ExoPlayer instance, and sends player
 * events to every PlayerListener registered through the binder. Clients bind, register listeners,
 * queue MediaSources with addPlayQueue or setMediaItem, and control playback with the play, pause,
 * seek and speed methods. The player listener turns state, error, track and item changes into
 * listener callbacks and keeps the media session and notification in step. A main-looper handler
 * ticks once a second to report progress and run the sleep timer. On API 21 and up, a session
 * manager, an audio focus manager and a foreground media notification are wired in, and
 * notification buttons return as package-scoped broadcasts to ButtonBroadcastReceiver.
 */
package com.lib.player.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.session.MediaButtonReceiver;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.EventLogger;
import com.lib.player.manager.AudioAndFocusManager;
import com.lib.player.manager.AudioSessionManager;
import com.lib.player.Manager.BufferingLoadManager;
import com.lib.player.PlayerListener;
import com.lib.player.R;
import com.lib.player.bean.NotifyCationBean;
import com.lib.player.utils.PlayerLogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AudioPlayerService extends Service {

    /**
     * The same id is passed to startForeground, notify and cancel, so all three act on one
     * notification entry.
     */
    private static final int NOTIFICATION_ID = 0x123;
    private Player.Listener listener;
    private NotificationCompat.Builder mNotificationBuilder;
    /**
     * Set by startForeground and cleared by cancelNotification. It controls whether setPlayStatus
     * rebuilds the notification and whether HeadsetReceiver pauses on a noisy-audio broadcast.
     */
    private boolean isRunningForeground = false;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private ButtonBroadcastReceiver mButtonBroadcastReceiver;

    /**
     * Handed out by onBind, so a bound client can reach the service and add or remove
     * PlayerListeners. Every callback loop in the service walks this list with for-each or an
     * index, so a listener that adds or removes listeners from inside a callback changes the list
     * while it is being walked.
     */
    public class AudioPlayerBinder extends Binder {
        private List<PlayerListener> mPlayerListeners = new ArrayList<>();

        public List<PlayerListener> getPlayerListeners() {
            return mPlayerListeners;
        }

        public void registerPlayerListener(PlayerListener playerListener) {
            mPlayerListeners.add(playerListener);

        }

        public void unRegisterPlayerListener(PlayerListener playerListener) {
            mPlayerListeners.remove(playerListener);
        }

        public AudioPlayerService getService() {
            return AudioPlayerService.this;
        }
    }

    private List<MediaSource> mPlayQueue = new ArrayList<>();
    private AudioPlayerBinder mAudioPlayerBiner;
    private SimpleExoPlayer mPlayer;
    /**
     * Set to true by playPrepare and set back to false when the player reports STATE_IDLE.
     * isPrepare returns it.
     */
    private boolean isPlayerPrepare = false;
    private Handler mHandler;
    /**
     * The sleep timer is off when the remaining time is -1. When it is on, the remaining time is
     * in milliseconds and counts down by 1000 on each handler tick.
     */
    private boolean isOpenSleepMode = false;
    private int mSleepCountDownTime = -1;
    /**
     * Receives audio-focus messages whose what is 1001 and whose arg1 holds the focus change. The
     * handler keeps only a weak reference, so a queued message does not keep a destroyed service
     * reachable.
     */
    public static class AudioPlayerFocusHandler extends Handler {

        private final WeakReference<AudioPlayerService> mService;

        public AudioPlayerFocusHandler(AudioPlayerService PlaybackService) {
            mService = new WeakReference<>(PlaybackService);
        }
        /**
         * Both kinds of focus loss pause playback only if it is playing, and they mark the pause
         * with mLossByOther. A later AUDIOFOCUS_GAIN resumes only when that mark is set, so a
         * pause the user chose is never undone by regaining focus.
         */
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AudioPlayerService mediaPlayerService = mService.get();
            synchronized (AudioPlayerService.class) {

                // audio focus change message
                if(msg.what == 1001){

                    switch (msg.arg1) {
                        // lose audio focus for some short time
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            if (mediaPlayerService.isPlaying()) {
                                mediaPlayerService.mLossByOther = true;
                                mediaPlayerService.pause();
                            }
                            break;

                        // longer lose audio focus
                        case AudioManager.AUDIOFOCUS_LOSS:
                            if (mediaPlayerService.isPlaying()) {
                                mediaPlayerService.mLossByOther = true;
                                mediaPlayerService.pause();
                            }
                            break;

                        // gain full audio focus, resume playing if it was paused by the loss
                        case AudioManager.AUDIOFOCUS_GAIN:
                            // play() is used here instead of resume(), so the player is prepared
                            // again and the session metadata is pushed again before playback
                            // restarts.
                            if (mediaPlayerService.mLossByOther) {
                                if (!mediaPlayerService.isPlaying()) {
                                    mediaPlayerService.mLossByOther = false;
                                    mediaPlayerService.play();
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Handles the broadcasts built by retrievePlaybackAction for the notification buttons. The
     * button is identified by a string extra, not by the intent action, because all three buttons
     * share one action.
     */
    public class ButtonBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other action, and broadcasts with no tag extra, are ignored.
            if ("com.solbeno.goodnovel.action".equals(intent.getAction())) {
                String action = intent.getStringExtra("com.cynonor.goodfm.action_tag");
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "com.solbeno.goodnovel.notify.prev":
                        // For prev and next, listeners are told about the click before the service
                        // moves through the queue.
                        for (PlayerListener playerListener : mAudioPlayerBiner.getPlayerListeners()) {
                            playerListener.onNotificationClickChanged("com.solbeno.goodnovel.notify.prev");
                        }
                        playPrev();
                        break;
                    case "com.solbeno.goodnovel.notify.play_state":
                        // The button acts as a toggle based on the player's state at the moment of
                        // the click. If it is playing, listeners get the pause tag and playback
                        // pauses. Otherwise they get the play tag and resume() sets playWhenReady
                        // without preparing the player again.
                        String state = "com.solbeno.goodnovel.action.play";
                        if(mPlayer.isPlaying()){
                            state = "com.solbeno.goodnovel.action._PAUSE";
                        }
                        for (PlayerListener playerListener : mAudioPlayerBiner.getPlayerListeners()) {
                            playerListener.onNotificationClickChanged(state);
                        }
                        if ("com.solbeno.goodnovel.action._PAUSE".equals(state)) {
                            pause();
                        } else {
                            resume();
                        }
                        break;
                    case "com.solbeno.goodnovel.notify.next":
                        for (PlayerListener playerListener : mAudioPlayerBiner.getPlayerListeners()) {
                            playerListener.onNotificationClickChanged("com.solbeno.goodnovel.notify.next");
                        }
                        playNext();
                        break;
                    case "com.solbeno.goodnovel.notify.close":
                        // Playback is paused first, so the pause's session update runs against a
                        // live session. The notification, session and focus are released after.
                        pause();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            releaseServiceUiAndStop();
                        }
                        // Listeners hear about the close only after the notification and the
                        // session have been released.
                        for (PlayerListener playerListener : mAudioPlayerBiner.getPlayerListeners()) {
                            playerListener.onNotificationClickChanged("com.solbeno.goodnovel.notify.close");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private AudioSessionManager mSessionManager;
    private Format mTrackCurrentFormat;
    private boolean isContentIntentAvailable = true;
    /**
     * The steps run in a fixed order. The binder is created first because initConfig passes it to
     * the session manager. The player is created before the handler because the first tick, one
     * second later, reads mPlayer.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate so the binder exists before the first onBind call.
        mAudioPlayerBiner = new AudioPlayerBinder();
        initHeadsetReceiver();
        initButtonReceiver();
        initAudioPlayer();
        initConfig();
        initHandler();

    }

    // HEADSET RECEIVER
    private IntentFilter mHeadsetIntentFilter;
    private HeadsetReceiver mHeadsetReceiver;
    /**
     * The filter starts empty. HeadsetReceiver's constructor adds the noisy-audio and Bluetooth
     * headset actions to this shared filter, so the filter must be created before the receiver and
     * the receiver before registerReceiver.
     */
    private void initHeadsetReceiver() {
        mHeadsetIntentFilter = new IntentFilter();
        mHeadsetReceiver = new HeadsetReceiver();
        registerReceiver(mHeadsetReceiver, mHeadsetIntentFilter);
    }

    /**
     * The track selector is kept in a field so that getTrackSelector and setTrackParameters can
     * change selection later. Track selection, the custom load control and the bandwidth meter are
     * all handed to the builder.
     */
    private void initAudioPlayer(){
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(/* context= */ this).build();
        trackSelector = new DefaultTrackSelector(this);
        trackSelector.setParameters(trackSelectorParameters);

        // The renderers factory creates only an audio renderer, so any video or text tracks in a
        // source are never rendered.
        mPlayer = new SimpleExoPlayer.Builder(this,audioRenderer())
                .setLoadControl(new BufferingLoadManager())
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(new DefaultBandwidthMeter()).build();
        initAudioListener();
        // Because playWhenReady is true from the start, every later prepare call begins playback
        // as soon as the player reaches STATE_READY, unless something pauses it first.
        mPlayer.setPlayWhenReady(true);
        if (PlayerLogUtils.isDebuggable()) {
            mPlayer.addAnalyticsListener(new EventLogger(trackSelector));
        }
    }

    private ExtractorsFactory videoRenderer() {
        return () -> new Extractor[] {new Mp4Extractor()};
    }

    /**
     * The lambda ignores the video, text and metadata outputs it is given and returns a
     * one-element array. Renderer index 0 is therefore always the audio renderer, which
     * onTracksChanged relies on.
     */
    private RenderersFactory audioRenderer() {
        return (eventHandler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput) -> new Renderer[]{
                new MediaCodecAudioRenderer(this,
                        MediaCodecSelector.DEFAULT,
                        eventHandler,
                        audioRendererEventListener)};
    }

    /*********************************************************************************************
     * ░░░░░░░░░░░░░░░░░░░░░░░░ Audio Focus
     *********************************************************************************************/
    private AudioAndFocusManager mAudioFocusManager;
    private AudioPlayerFocusHandler mAudioFocusHandler;
    /**
     * Set only when a focus loss pauses playback, and cleared when focus is regained and playback
     * restarts. This flag tells a forced pause apart from a pause the user chose.
     */
    private boolean mLossByOther;
    /**
     * On API 21 and up, this builds the session manager and the focus handler and manager, then
     * asks for audio focus at once at service creation. Below API 21 these fields stay null, so
     * every use of them elsewhere is wrapped in the same SDK check.
     */
    private void initConfig() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSessionManager = new AudioSessionManager(this, null, mAudioPlayerBiner);
            mAudioFocusHandler = new AudioPlayerFocusHandler(AudioPlayerService.this);
            mAudioFocusManager = new AudioAndFocusManager(this, mAudioFocusHandler);
            mAudioFocusManager.requestAudioFocus();
        }
    }
    /**
     * Builds only the session manager again, without asking for focus. setNotificationData calls
     * it after releaseServiceUiAndStop has released the old session.
     */
    private void initSessionManager(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSessionManager = new AudioSessionManager(this, null, mAudioPlayerBiner);
        }
    }

    /**
     * The handler runs on the main looper, so its ticks arrive on the same thread as the player
     * callbacks.
     */
    private void initHandler() {
        mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The next tick is queued before any work is done, so the one-second loop
                        // keeps going whatever the tick does. Only removeCallbacksAndMessages in
                        // onDestroy stops it.
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                        updatePlayerProgress();
                        if (isOpenSleepMode) {
                            for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
                                playerListener.sleepCountDown(mSleepCountDownTime);
                                // The timer counts down whether or not audio is playing. Example:
                                // changeSleepMode(1) sets 60000. The ticks report 60000, 59000,
                                // down to 0, and on the tick that reports 0 listeners also get
                                // onIsPlayingChanged(false).
                                if(mSleepCountDownTime == 0){
                                    playerListener.onIsPlayingChanged(false);
                                }
                            }
                            // When the count has reached 0, playback is paused through
                            // playWhenReady and the timer switches off, so sleepCountDown(0) is
                            // sent only once.
                            if (mSleepCountDownTime > 0) {
                                mSleepCountDownTime -= 1000;
                            }else if(mSleepCountDownTime == 0){
                                mPlayer.setPlayWhenReady(false);
                                isOpenSleepMode = false;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Every ExoPlayer callback is handled in this one listener. It is kept in a field so onDestroy
     * can remove it before the player is released.
     */
    private void initAudioListener() {
         listener = new Player.Listener() {

             @Override
             public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                 PlayerLogUtils.d(">>>>>>>>>>onPositionDiscontinuity");
             }


             @Override
             public void onPlaybackStateChanged(int state) {
                 PlayerLogUtils.d(">>>>>>>>>>onPlaybackStateChanged>>> state=" + state);
                 //状态说明
                 //STATE_IDLE             = 1;
                 //STATE_BUFFERING        = 2;
                 //STATE_READY            = 3;
                 //STATE_ENDED            = 4;
                 if (Player.STATE_IDLE == state) {
                     // playerState codes sent to listeners are 0 for idle, 1 for buffering, 2 for
                     // ready, 3 for ended and 4 for error.
                     isPlayerPrepare = false;
                     for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
                         playerListener.playerState(0, null);
                         // While a retry after an error is pending, the loading indicator is left
                         // on through the idle state the error causes.
                         if(!isRetry){
                             playerListener.onIsLoadingChanged(false);
                         }
                     }
                 } else if (Player.STATE_BUFFERING == state) {
                     for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
                         playerListener.playerState(1, null);
                         playerListener.onIsLoadingChanged(true);
                     }
                 } else if (Player.STATE_READY == state) {
                     isRetry = false;
                     // The duration is known only once the player is ready, so position and total
                     // length are written into the session metadata here. This happens only after
                     // setNotificationData has created the bean.
                     if(notifyCationBean!=null&&mPlayer!=null&&mSessionManager!=null){
                         notifyCationBean.setCurrentPostion(mPlayer.getCurrentPosition());
                         notifyCationBean.setTotalPostion(mPlayer.getDuration());
                         mSessionManager.updateMetaData(notifyCationBean);
                     }
                     for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
                         playerListener.playerState(2, null);
                         playerListener.onIsLoadingChanged(false);
                     }
                 } else if (Player.STATE_ENDED == state) {
                     for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
                         playerListener.playerState(3, null);
                         playerListener.onIsLoadingChanged(false);
                     }
                 }
             }

             @Override
             public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                 PlayerLogUtils.d(">>>>>>>>>>onPlayerStateChanged>>> playbackState="+playbackState);

             }

             @Override
             public void onMediaItemTransition(MediaItem mediaItem, int reason) {

                 // If an error re-prepare is pending, the new item is prepared too and the retry
                 // flag is cleared, so the next error gets its own retry.
                 if(isRetry&&mPlayer!=null){
                     playPrepare();
                     isRetry = false;
                 }
                 // The window index is read after any re-prepare, so listeners get the index of
                 // the item now playing.
                 int windowIndex = mPlayer.getCurrentWindowIndex();
                 int mediaItemCount = mPlayer.getMediaItemCount();
                 PlayerLogUtils.d(">>>>>>>>>>onMediaItemTransition>>> currentWindowIndex="+windowIndex);
                 PlayerLogUtils.d(">>>>>>>>>>onMediaItemCount>>>"+mPlayer.getMediaItemCount());

                 for (int i =0;i<mAudioPlayerBiner.mPlayerListeners.size();i++){
                     mAudioPlayerBiner.mPlayerListeners.get(i).playItemChange(windowIndex);
                 }
                 for (int i =0;i<mAudioPlayerBiner.mPlayerListeners.size();i++){
                     // Reaching the first item in the queue asks every listener to add more media.
                     if(windowIndex == 0){
                         mAudioPlayerBiner.mPlayerListeners.get(i).needAddMedia(true);
                         PlayerLogUtils.d("====chapter need add start");
                     }

                 }
             }

             @Override
             public void onEvents(Player player, Player.Events events) {
                 PlayerLogUtils.d(">>>>>>>>>>onEvents>>> ");
             }

             @Override
             public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                 PlayerLogUtils.d(">>>>>>>>>>onPlaybackParametersChanged>>> ");
             }

             @Override
             public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                 PlayerLogUtils.d(">>>>>>>>>>onTracksChanged>>> ");
                 // Only the selection for renderer 0, the single audio renderer, is read, and its
                 // first format is cached for getTrackCurrentFormat.
                 if(trackSelections == null||trackSelections.get(0)==null
                 ){
                     return;
                 }
                 mTrackCurrentFormat = trackSelections.get(0).getFormat(0);
                 for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
                     playerListener.onTracksChanged(mTrackCurrentFormat);
                 }

             }

             @Override
             public void onPlayerError(ExoPlaybackException error) {
                 PlayerLogUtils.d("onPlayerError: error========="+error.getMessage());
                 for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
                     playerListener.onIsPlayingChanged(false);
                     if(isRetry){
                         playerListener.onIsLoadingChanged(false);
                         playerListener.playerState(4, error.getMessage());
                     }else{
                         playerListener.playerState(4, "");
                     }

                 }
                 if(mPlayer!=null){
                     if(isRetry){
                         return;
                     }
                     playPrepare();
                     isRetry = true;
                     PlayerLogUtils.d("onMediaItemCount: "+mPlayer.getMediaItemCount());
                 }
             }

             @Override
             public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                 PlayerLogUtils.d(">>>>>>>>>>onPlayWhenReadyChanged>>> ");
             }

             @Override
             public void onIsPlayingChanged(boolean isPlaying) {
                 PlayerLogUtils.d(">>>>>>>>>>onIsPlayingChanged>>> isPlaying="+isPlaying);
                 // This callback is how play and pause changes reach the listeners, the
                 // notification icon and the session.
                 setPlayStatus(isPlaying);
             }

             @Override
             public void onIsLoadingChanged(boolean isLoading) {
                 PlayerLogUtils.d(">>>>>>>>>>onIsLoadingChanged>>> "+isLoading);
             }

             @Override
             public void onTimelineChanged(Timeline timeline, int reason) {
                 PlayerLogUtils.d(">>>>>>>>>>onTimelineChanged>>> ");
             }
         };
        mPlayer.addListener(listener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAudioPlayerBiner;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Progress goes out only while the player is actually playing, so a paused or buffering player
     * sends nothing on a tick.
     */
    private void updatePlayerProgress() {

        if (mPlayer.isPlaying()) {
            for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
                playerListener.playerProgress(getDuration(), getCurrentMs(), getBufferedPosition(), getBufferedPercentage(), getTotalBufferedDuration());
            }
        }
    }

    /**
     * Teardown runs in this order: stop playback, drop the headset receiver, give up focus and
     * release the notification and session, then release the player. Listeners are told the sleep
     * timer is at 0 before the list is cleared, and the tick loop and button receiver are removed
     * last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This call relies on mPlayer still being set, so it has to come before the player is
        // released below.
        stop();
        unregisterReceiver(mHeadsetReceiver);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAudioFocusManager.abandonAudioFocus();
            releaseServiceUiAndStop();
        }
        if (mPlayer != null) {
            if(listener!=null){
                mPlayer.removeListener(listener);
            }
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        if (mAudioPlayerBiner != null) {
            for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
                playerListener.sleepCountDown(0);
            }
            mAudioPlayerBiner.mPlayerListeners.clear();
        }
        if (mHandler != null) {
            // Removing all queued messages stops the one-second loop. It would otherwise keep
            // calling updatePlayerProgress on a player that has been set to null.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (null != mButtonBroadcastReceiver) {
            unregisterReceiver(mButtonBroadcastReceiver);
        }

    }




    /**
     * Returns false when the player has already been released.
     */
    public boolean isPlaying() {
        if (mPlayer == null) {
            return false;
        }
        return mPlayer.isPlaying();
    }

    /**
     * Does nothing while the player is already playing. Otherwise it pushes the current
     * notification data to the session, prepares the player and starts it, then updates the
     * session state and asks for focus.
     */
    public void play() {
        if(mPlayer==null){
            return;
        }
        if(mPlayer.isPlaying()){
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // notifyCationBean is set only by setNotificationData, so before that call the session
            // gets the bean's initial null value.
            mSessionManager.updateMetaData(notifyCationBean);
        }
        playPrepare();
        mPlayer.play();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSessionManager.updatePlaybackState();
            mAudioFocusManager.requestAudioFocus();
        }
    }
    /**
     * Unlike play, this neither prepares the player nor refreshes metadata. It only sets
     * playWhenReady, so it suits a player that is already prepared.
     */
    public void resume() {
        if(mPlayer==null){
            return;
        }
        if(mPlayer.isPlaying()){
            return;
        }

        mPlayer.setPlayWhenReady(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSessionManager.updatePlaybackState();
            mAudioFocusManager.requestAudioFocus();
        }
    }

    /**
     * Pauses even when nothing is playing, and always pushes the session state afterwards.
     */
    public void pause() {
        if(mPlayer==null){
            return;
        }
        mPlayer.pause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSessionManager.updatePlaybackState();
        }
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }



    /**
     * After stop, the player needs prepare, which play does, before it can play again.
     */
    public void stop() {
        if(mPlayer==null){
            return;
        }
        mPlayer.stop();
    }
    /**
     * Set when an error triggers a re-prepare, so that onPlayerError, onPlaybackStateChanged and
     * onMediaItemTransition can tell a retry from a first failure.
     */
    private boolean isRetry;
    private void playPrepare(){
        if(mPlayer==null){
            return;
        }

        mPlayer.prepare();
        isPlayerPrepare = true;
    }
    /**
     * Moves only if there is an earlier window. play() then prepares the player and starts it,
     * even when it was paused before.
     */
    public void playPrev() {
        if(mPlayer==null){
            return;
        }
        if (mPlayer.hasPrevious()) {
            mPlayer.previous();
            play();
        }
    }

    public void playNext() {
        if(mPlayer==null){
            return;
        }

        // Does nothing on the last item, so reaching the end of the queue is left to STATE_ENDED.
        if (mPlayer.hasNext()) {
            mPlayer.next();
            play();
        }
    }

    /**
     * Seeks to a position within the given queue item and starts playback only if it is not
     * already playing. It does not prepare the player.
     */
    public void playIndex(int index, long currentTimeSeek) {
        if(mPlayer==null){
            return;
        }
        mPlayer.seekTo(index, currentTimeSeek);
        if (!mPlayer.isPlaying()) {
            mPlayer.play();
        }
    }

    /**
     * The single-argument PlaybackParameters keeps pitch at 1, so only the speed changes.
     */
    public void playSpeed(float speed) {
        if(mPlayer==null){
            return;
        }
        mPlayer.setPlaybackParameters(new PlaybackParameters(speed));
    }

    /**
     * Returns -1 when there is no player, matching getDuration and getCurrentMs, while the two
     * buffer amounts below return 0.
     */
    public long getBufferedPosition(){
        if(mPlayer==null){
            return -1;
        }
        return mPlayer.getBufferedPosition();
    }

    public long getTotalBufferedDuration(){
        if(mPlayer==null){
            return 0;
        }
        return mPlayer.getTotalBufferedDuration();
    }

    public int getBufferedPercentage(){
        if(mPlayer==null){
            return 0;
        }
        return mPlayer.getBufferedPercentage();
    }
    public long getDuration(){
        if(mPlayer==null){
            return -1;
        }
        return mPlayer.getDuration();
    }

    /**
     * When the duration is known, a target past the end restarts from 0. Example: duration 300000
     * and ms 310000 seek to 0. When the duration is not known yet, the target is used as given.
     */
    public void setCurrentMs(long ms) {
        if(mPlayer==null){
            return;
        }
        if(mPlayer.getDuration()>0){
            if(ms>mPlayer.getDuration()){
                mPlayer.seekTo(0);
            }else {
                mPlayer.seekTo(ms);
            }
        }else {
            mPlayer.seekTo(ms);
        }
    }

    /**
     * The current position is first cut to whole seconds. Only progress 0 rewinds, and any other
     * value skips forward. Example: position 12345, forward 15000 gives 27000; with duration 20000
     * that is past the end, so it seeks to 18000. Rewinding 15000 from 12345 gives -3000 and seeks
     * to 0.
     */
    public void setCurrentMs(int progress,long fastForwardDuration) {
        long currentDuration;// 当前时间（秒数）
        long currentTime;// 当前播放时间（毫秒）
        if(progress==0){
            // 当前时间（秒数）
            currentDuration = getCurrentMs() / 1000;
            // 当前播放时间（毫秒）
            currentTime = currentDuration * 1000;
            // 快退一定值，毫秒
            currentTime -= fastForwardDuration;
        }else {
            // 当前时间（秒数）
            currentDuration = getCurrentMs() / 1000;
            // 当前播放时间（毫秒）
            currentTime = currentDuration * 1000;
            // 快进一定值，毫秒
            currentTime += fastForwardDuration;
        }
        // 快进或快退判断
        if (currentTime <= getDuration() && currentTime > 0) {
            setCurrentMs(currentTime);
        }else if(currentTime > getDuration()){
            // Past the end, the seek lands 2000 ms before the end instead of on it.
            setCurrentMs(getDuration()-2000);
        }else if(currentTime <=0){
            setCurrentMs(0);
        }


    }

    public boolean isPrepare() {
        return isPlayerPrepare;
    }

    public long getCurrentMs() {
        if(mPlayer==null){
            return -1;
        }
        return mPlayer.getCurrentPosition();
    }

    /**
     * The argument is in minutes, and zero or a negative value turns the timer off. Example: 30
     * gives 1800000 ms, which the handler counts down once per second.
     */
    public void changeSleepMode(int time) {
        //time 单位是分钟
        isOpenSleepMode = time > 0;
        if (isOpenSleepMode) {
            //转成毫秒
            mSleepCountDownTime = time * 60 * 1000;
        } else {
            mSleepCountDownTime = -1;
        }
    }

    /**
     * get player trackSelector
     */
    public DefaultTrackSelector getTrackSelector(){
        return trackSelector;
    }

    /**
     * set player trackSelector parameters
     */
    public void setTrackParameters(DefaultTrackSelector.ParametersBuilder builder){
        // Applies new parameters to the same selector the player was built with.
        trackSelector.setParameters(builder);
    }

    public List<MediaSource> getPlayQueue() {
        return mPlayQueue;
    }

    /**
     * Reads mPlayer without a null check, unlike most getters here.
     */
    public int getCurrentPlayIndex() {
        return mPlayer.getCurrentWindowIndex();
    }

    public Format getTrackCurrentFormat() {
        return mTrackCurrentFormat;
    }

    /**
     * Replaces the whole playlist with one item and turns off the notification's tap action. The
     * player is not prepared here, so a later play() is needed.
     */
    public void setMediaItem(String url) {
        setContentIntentAvailable(false);
        mPlayer.setMediaItem(MediaItem.fromUri(url));
    }
    /*********************************************************************************************
     * ░░░░░░░░░░░░░░░░░░░░░░░░ Notification
     *********************************************************************************************/

    private boolean mSessionManagerRelease = false;
    /**
     * Created the first time setNotificationData runs and reused afterwards, so only title,
     * subtitle, bitmap and positions are overwritten on each call.
     */
    private NotifyCationBean notifyCationBean;

    /**
     * Listeners are told first. The notification is rebuilt only after startForeground has run
     * once, so the play and pause icon follows the player's state without this call showing the
     * notification the first time.
     */
    private void setPlayStatus(boolean isPlay) {
        for (PlayerListener playerListener : mAudioPlayerBiner.mPlayerListeners) {
            playerListener.onIsPlayingChanged(isPlay);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(isRunningForeground){
                initNotification();
                mSessionManager.updatePlaybackState();
                if (isPlay) {
                    mAudioFocusManager.requestAudioFocus();
                }
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so notification buttons work for the
     * whole life of the service.
     */
    public void initButtonReceiver() {
        mButtonBroadcastReceiver = new ButtonBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.solbeno.goodnovel.action");
        // From Android 13 the receiver is not exported, so only broadcasts addressed to this package,
        // like those from retrievePlaybackAction, reach it. The flags overload is absent below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mButtonBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mButtonBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Read the next time the notification is built. addPlayQueue and addPlayQueueByIndex turn it
     * on, while setMediaItem and removeMediaItems turn it off.
     */
    public void setContentIntentAvailable(boolean contentIntentAvailable) {
        isContentIntentAvailable = contentIntentAvailable;
    }

    private Notification mNotification;
    private NotificationManager mNotificationManager;
    /**
     * Text and image come from the session metadata through a MediaControllerCompat, so
     * updateMetaData must have run before this.
     */
    private void setNotificationBuilder() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        }
        PendingIntent contentIntent = null;
        // The tap intent opens an activity class looked up by name, and it carries its own action
        // so that activity can tell a notification tap from other launches.
        if(isContentIntentAvailable){
            Class<?> mainActivityClass = null;
            try {
                mainActivityClass = Class.forName("com.solbeno.goodnovel.ui.home.MainActivity");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, mainActivityClass);
            intent.setAction("player.intent.action.notification.open");
            contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        MediaControllerCompat controller = new MediaControllerCompat(this, mSessionManager.getMediaSession());
        MediaMetadataCompat mediaMetadata = controller.getMetadata();
        MediaDescriptionCompat description = mediaMetadata.getDescription();

        // The middle button's icon is picked from the state at build time, which is why
        // setPlayStatus builds the notification again when playback starts or stops.
        int state = isPlaying() ? R.drawable.ic_player_pause_white : R.drawable.ic_player_play_white;

        // initChannelId is called here, after mNotificationManager has been set above, because
        // creating the channel uses that manager.
        mNotificationBuilder = new NotificationCompat.Builder(this, initChannelId())
                .setSmallIcon(R.drawable.ic_status_bar_launcher)
                .setLargeIcon(description.getIconBitmap())
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setSubText(description.getDescription())
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(false)
                .setGroupSummary(true)
                .setWhen(System.currentTimeMillis())
                .addAction(R.drawable.ic_player_prev_white, "", retrievePlaybackAction("com.solbeno.goodnovel.notify.prev"))//0
                .addAction(state, "", retrievePlaybackAction("com.solbeno.goodnovel.notify.play_state"))//1
                .addAction(R.drawable.ic_player_next_white, "", retrievePlaybackAction("com.solbeno.goodnovel.notify.next"))//2
                .setContentIntent(contentIntent)//点击通知
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP));
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        // All three actions, prev, play or pause, and next in the order they were added, appear in
        // the compact view. The session token links the notification to the media session.
        mediaStyle.setMediaSession(mSessionManager.getSessionToken())
                .setShowActionsInCompactView(0, 1, 2)
                .setShowCancelButton(true);
        mediaStyle.build();
        mNotificationBuilder.setStyle(mediaStyle);
    }

    private void initNotification() {
        setNotificationBuilder();
        startForeground();
    }

    /**
     * Create Channel for Foreground Service Notification
     *
     * @return NotificationChannel ID
     */
    private String initChannelId() {

        // On API 26 and up, the low-importance channel is created on every build. Creating a
        // channel whose id already exists does not make a second one. Below API 26 the id is
        // passed on but no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "audio";
            String channelName = "GoodNovel";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("play controller");//channel描述
            // 闪光
            notificationChannel.enableLights(false);
            // 绕过请勿打扰模式
            notificationChannel.setBypassDnd(true);
            // 震动
            notificationChannel.enableVibration(false);
            // 锁屏显示通知
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            mNotificationManager.createNotificationChannel(notificationChannel);
            return channelId;
        } else {
            return "audio";
        }
    }

    /**
     * This is the call that first shows the notification and moves the service to the foreground.
     * It copies the caller's title, subtitle and bitmap, plus the player's position and duration,
     * into the kept bean and pushes that bean to the session.
     */
    public void setNotificationData(NotifyCationBean cationBean) {

        if (notifyCationBean == null) {
            notifyCationBean = new NotifyCationBean();
        }
        // A session released by releaseServiceUiAndStop is rebuilt here before metadata is written
        // to it.
        if(mSessionManagerRelease){
            initSessionManager();
            mSessionManagerRelease = false;
        }
        notifyCationBean.setTitle(cationBean.getTitle());
        notifyCationBean.setSubTitle(cationBean.getSubTitle());
        notifyCationBean.setBitmap(cationBean.getBitmap());
        if(mPlayer!=null){
            notifyCationBean.setCurrentPostion(mPlayer.getCurrentPosition());
            notifyCationBean.setTotalPostion(mPlayer.getDuration());
        }
        mSessionManager.updateMetaData(notifyCationBean);
        initNotification();
    }



    /*********************************************************************************************
     * ░░░░░░░░░░░░░░░░░░░░░░░░ FOREGROUND
     *********************************************************************************************/


    private void startForeground() {
        // The same notification object is passed to startForeground and to notify under one id.
        // The foreground flag is set only after both calls.
        mNotification = mNotificationBuilder.build();
        startForeground(NOTIFICATION_ID, mNotification);
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        isRunningForeground = true;
    }
    /**
     * The package is set on the intent so the broadcast reaches only this app's receiver. The
     * action string's hash is used as the request code, which gives each button its own
     * PendingIntent. Without it, intents that differ only in extras would share one PendingIntent
     * and overwrite each other's tag.
     */
    private PendingIntent retrievePlaybackAction(String action) {
        Intent intent = new Intent("com.solbeno.goodnovel.action");
        intent.setPackage(getPackageName());
        intent.putExtra("com.cynonor.goodfm.action_tag", action);
        return PendingIntent.getBroadcast(this, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Removes the notification and foreground state, releases the session and the focus manager's
     * session, and marks the session for rebuilding. The player itself is left alone, so callers
     * pause or stop it on their own.
     */
    public void releaseServiceUiAndStop() {
        cancelNotification();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(mSessionManager!=null){
                mSessionManager.release();
                mSessionManagerRelease  = true;
            }

            if(mAudioFocusManager!=null){
                mAudioFocusManager.releaseMediaSession();
            }
        }
    }
    /**
     * mNotificationManager is set only by setNotificationBuilder, so this does nothing until a
     * notification has been built at least once.
     */
    private void cancelNotification() {
        if (mNotificationManager != null) {
            stopForeground(true);
            mNotificationManager.cancel(NOTIFICATION_ID);
            isRunningForeground = false;
        }
    }


    /**
     * With reset, the player is prepared and the whole playlist is replaced. Otherwise the sources
     * are added to the end. The notification tap action is turned back on in both cases.
     */
    public void addPlayQueue(List<MediaSource> list, boolean reset){

        setContentIntentAvailable(true);
        if(reset){
            playPrepare();
            mPlayer.setMediaSources(list);
        }else {
            mPlayer.addMediaSources(list);
        }

    }

    /**
     * Adds sources before the given queue position without preparing the player again.
     */
    public void addPlayQueueByIndex(int insertIndex,List<MediaSource> mediaSourceList) {
        setContentIntentAvailable(true);
        mPlayer.addMediaSources(insertIndex,mediaSourceList);
    }

    /**
     * The range is clamped before removal. Example: with 5 items, (-1, 8) becomes (0, 5) and
     * removes everything. The player is then prepared again.
     */
    public void removeMediaItems(int fromIndex, int toIndex) {
        setContentIntentAvailable(false);
        if(mPlayer!=null){
            fromIndex = Math.max(fromIndex, 0);
            toIndex = Math.min(mPlayer.getMediaItemCount(), toIndex);
            mPlayer.removeMediaItems(fromIndex,toIndex);
            playPrepare();
        }
    }

    /**
     * Noisy-audio broadcasts, such as a wired headset being unplugged, pause playback. Bluetooth
     * headset connection changes are only logged.
     */
    private class HeadsetReceiver extends BroadcastReceiver {
        private BluetoothAdapter defaultAdapter;
        /**
         * Adds its actions to the service's shared filter, so the filter must exist before this
         * constructor runs and registration must come after it.
         */
        public HeadsetReceiver() {
            mHeadsetIntentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            mHeadsetIntentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored until the notification has put the service in the foreground.
            if(isRunningForeground){
                switch (intent.getAction()) {
                    case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                        PlayerLogUtils.d(">>>>>>>>>>ACTION_CONNECTION_STATE_CHANGED>>> ");
                        break;
                    case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                        PlayerLogUtils.d(">>>>>>>>>>ACTION_AUDIO_BECOMING_NOISY>>> ");
                        if (isPlaying()) {
                            pause();
                        }
                        break;
                }
            }


        }
    }
}
