/*
 * Requests and releases audio focus for media playback through AudioManager and turns focus losses
 * into an event on RxBus. On Android O and later, requestAudioFocus builds an AudioFocusRequest;
 * below O it uses the older stream-based call, and abandonAudioFocus takes the matching path to
 * release focus. One listener serves both paths: a full or transient loss posts BusEvent(510010),
 * while regaining focus or a duckable loss is only logged.
 */
package com.cynonor.player.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.rxbus.RxBus

class GSAudioFocusManager(context: Context) {

    /**
     * Null if the system service lookup returns null, and then every call does nothing.
     */
    private var audioManager: AudioManager? = null
    /**
     * Kept from the last request so abandonAudioFocusRequest can pass the same object; it is
     * replaced on each request.
     */
    private var focusRequest: AudioFocusRequest? = null

    private val focusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // 抢占后释放 继续播放
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("GSAudioFocusManager: 抢占后释放 继续播放处理")
                    }
                }

                AudioManager.AUDIOFOCUS_LOSS // - 长时间丢失焦点
                -> {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("GSAudioFocusManager: 超时间丢失焦点 暂停处理")
                    }
                    RxBus.getDefault().post(BusEvent(510010))
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT // - 短暂性丢失焦点
                -> {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("GSAudioFocusManager: 短暂性丢失焦点 暂停处理")
                    }
                    RxBus.getDefault().post(BusEvent(510010))
                }

                // Only a log, so this class does not lower the volume.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK // - 短暂性丢失焦点 可以降低音量
                -> {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("GSAudioFocusManager: 短暂性丢失焦点 降低音量处理")
                    }
                }
            }
        }

    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    }

    /** * 请求音频焦点
     */
    fun requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            focusRequest = AudioFocusRequest.Builder(
                AudioManager.AUDIOFOCUS_GAIN
            )
                .setAudioAttributes(playbackAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusChangeListener)
                .build()
            // focusRequest was just assigned, so the non-null assertion holds.
            val requestFocus = audioManager?.requestAudioFocus(focusRequest!!)
            handleFocusResult(requestFocus)
        } else {
            val result = audioManager?.requestAudioFocus(
                focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
            handleFocusResult(result)
        }

    }

    /**
     * Only logs the outcome; a null result from a missing AudioManager, and a delayed result,
     * match no branch.
     */
    private fun handleFocusResult(result: Int?) {
        if (result == null) return
        when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("GSAudioFocusManager: 抢占焦点失败")
                }
            }

            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("GSAudioFocusManager: 抢占焦点成功")
                }
            }
        }
    }

    /** * 释放音频焦点
     */
    fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later there is nothing to abandon if requestAudioFocus was never called.
            if (focusRequest != null) {
                audioManager?.abandonAudioFocusRequest(focusRequest!!)
            }
        } else {
            // The pre-O call releases focus by listener, so it must get the same
            // focusChangeListener instance that was used to request focus.
            audioManager?.abandonAudioFocus(focusChangeListener)
        }
    }

    companion object
}
