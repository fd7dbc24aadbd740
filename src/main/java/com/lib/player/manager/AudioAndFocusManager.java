/*
 * Sets up a compat media session and a media button receiver when built, then requests and
 * abandons audio focus around playback and forwards each focus change to the handler it was given.
 * The constructor must run first: it stores the handler and fills audioManager, mediaSession and
 * the receiver fields that the other methods read. Focus changes travel from focusChangeListener
 * to the handler as message 1001 with the change code in arg1. releaseMediaSession ends only the
 * session; abandonAudioFocus is what gives up focus and unregisters the receiver.
 */
package com.lib.player.manager;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.RequiresApi;

import com.lib.player.receiver.MediaButtonIntentReceiver;
import com.lib.player.service.AudioPlayerService;
import com.lib.player.utils.PlayerLogUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * android 5.0 版本以后的 音频管理
 */
public class AudioAndFocusManager {


    public MediaSessionCompat mediaSession;
    public AudioManager audioManager;
    public PendingIntent mediaButtonPendingIntent;
    public ComponentName mediaButtonReceiver;

    public Handler handler;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AudioAndFocusManager(final Context mContext, AudioPlayerService.AudioPlayerFocusHandler handler) {
        // Stored before setupMediaSession runs; the listener, already built by its field
        // initializer, sends every focus message to this handler.
        this.handler = handler;
        setupMediaSession(mContext);
    }


    /**
     * 播放时-请求焦点
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void requestAudioFocus() {
        //请求焦点
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later focus is requested through an AudioFocusRequest for full,
            // non-transient gain, and the same listener then receives later losses and regains.
            AudioFocusRequest focusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setOnAudioFocusChangeListener(focusChangeListener)
                            .build();
            int res = audioManager.requestAudioFocus(focusRequest);
            // Only a granted result is logged; a failed or delayed request changes nothing here
            // and is not logged.
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                if (PlayerLogUtils.isDebuggable())
                    PlayerLogUtils.d("AudioAndFocusManagerrequestAudioFocus:true ");
            }
        } else {
            if (null != focusChangeListener) {
                int audioFocus = audioManager.requestAudioFocus(focusChangeListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                // The older path asks for permanent focus on the music stream, and its result is
                // only logged.
                boolean result = (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioFocus);
                if (PlayerLogUtils.isDebuggable())
                    PlayerLogUtils.d("AudioAndFocusManagerrequestAudioFocus: " + result);
            }
        }
    }

    /**
     * 停止时-释放焦点. The service calls this only from onDestroy, so the media button receiver is
     * unregistered here: releaseMediaSession also runs when the notification is closed, and playback
     * can start again after that.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void abandonAudioFocus() {
        if (null != focusChangeListener) {
            int audioFocus = audioManager.abandonAudioFocus(focusChangeListener);
            // A result other than granted is only logged, and the method still goes on to
            // unregister the button receiver.
            boolean result = (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioFocus);
            if (PlayerLogUtils.isDebuggable())
                PlayerLogUtils.d("AudioAndFocusManagerabandonAudioFocus: result=" + result);
        }
        if (null != mediaButtonReceiver) {
            audioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
        }
    }

    /**
     * 初始化audioFocus
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void setupMediaSession(Context context) {
        try {
            // The session is activated right after creation so it can take media button routing.
            mediaSession = new MediaSessionCompat(context, "AudioAndFocusManager");
            mediaSession.setActive(true);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            // 注册通知栏按键时间，并创建未决意图
            mediaButtonReceiver =
                    new ComponentName(context.getPackageName(), MediaButtonIntentReceiver.class.getName());
            // The receiver component is force-enabled; DONT_KILL_APP keeps the app process running
            // when its component state changes.
            context.getPackageManager().setComponentEnabledSetting(mediaButtonReceiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);

            final Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonIntent.setComponent(mediaButtonReceiver);
            // The tracking helper calls before and after getBroadcast receive the same context,
            // request code 0, intent and flags.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, mediaButtonIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent matching request code 0 and
            // this intent, so only a fresh one exists; FLAG_IMMUTABLE stops senders from filling
            // in the intent.
            mediaButtonPendingIntent = PendingIntent.getBroadcast(context, 0, mediaButtonIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(mediaButtonPendingIntent, context, 0, mediaButtonIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mediaSession.setMediaButtonReceiver(mediaButtonPendingIntent);
        } catch (Throwable e) {
            // Any failure is printed and swallowed; fields that the failing step did not reach
            // keep their earlier values, possibly null.
            e.printStackTrace();
        }
    }

    /**
     * 回收处理
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void releaseMediaSession() {
        // The null check covers a setup that failed before the session was created; focus and the
        // receiver registration are left as they are.
        if (null != mediaSession) {
            mediaSession.setActive(false);
            mediaSession.release();
        }
    }


    /**
     * Created when the instance is built, before the constructor body runs, so both focus methods
     * see it non-null. Each change code, such as a loss, gain or transient loss, goes out as arg1
     * of message 1001.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (PlayerLogUtils.isDebuggable())
                PlayerLogUtils.d("AudioAndFocusManagerfocusChange: focusChange=" + focusChange);
            // What 1001 means is decided by the handler; arg2 is always 0.
            handler.obtainMessage(1001, focusChange, 0).sendToTarget();
        }
    };


}
