/*
 * Turns headset and media-key broadcasts into commands on the shared PlayerManager instance. An
 * audio-becoming-noisy broadcast, such as an unplugged headset, pauses playback. A media-button
 * broadcast is read as a KeyEvent and mapped to play, pause, next or previous.
 */
package com.lib.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.lib.player.PlayerManager;

/**
 * 耳机按钮广播
 */
public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        PlayerManager player = PlayerManager.getInstance();
        //  耳机断开
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intentAction)) {
            player.pause();
        }
        // 耳机操控事件
        else if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Each button press arrives as a down event and an up event, so acting only on
            // ACTION_DOWN keeps one press from toggling twice.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                // Play/pause and the headset hook button both toggle the player: it pauses if
                // playing and otherwise resumes. Key codes not listed here are ignored.
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_HEADSETHOOK: {
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.play();
                    }
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_NEXT: {
                    player.playNext();
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:{
                    player.playPrev();
                    break;
                }
            }
        }
    }

}
