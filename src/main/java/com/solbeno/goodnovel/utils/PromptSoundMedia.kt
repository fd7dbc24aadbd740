/*
 * Plays one audio URL at a time through a single MediaPlayer built in the constructor, and reports
 * start and end to an optional listener. playUrl resets the player, sets the source and prepares
 * asynchronously. The prepared callback then starts playback and calls onStart, while natural
 * completion, playback errors and a failed source setup all call onCompletion. release, also
 * reached through stop, frees the player and clears the field, after which every method does
 * nothing, so a released instance cannot play again.
 */
package com.solbeno.goodnovel.utils

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import com.solbeno.goodnovel.AppConst
import com.solbeno.goodnovel.log.NRTrackLog
import java.io.IOException

class PromptSoundMedia(private val listener: PromptSoundListener?) {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the URL of the latest playUrl call so the error callback can log which source failed.
     */
    private var currentUrl: String? = ""

    init {
        val mPlayer = MediaPlayer()
        mediaPlayer = mPlayer
        configureAudioAttributes(mPlayer)
        mPlayer.setOnErrorListener { mp, what, extra ->
            try {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("PromptSoundMedia:mp=$mp what=$what extra=$extra")
                }
                NRTrackLog.logPromptSoundError(what, extra, currentUrl)
                mPlayer.reset()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                listener?.onCompletion()
            }
            // Returning true marks the error handled, so MediaPlayer does not also fire the
            // completion callback; the finally block gives the listener its one onCompletion.
            return@setOnErrorListener true
        }
        // 准备完毕回调
        mPlayer.setOnPreparedListener {
            AppConst.J0 = true
            mPlayer.start()
            listener?.onStart()
        }
        // 播放完成回调
        mPlayer.setOnCompletionListener {
            listener?.onCompletion()
        }
    }

    /**
     * 是否在播放
     */
    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    /**
     * 切换暂停/播放
     */
    fun togglePlayPause() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            } else {
                it.start()
            }
        }
    }

    /**
     * [停止]
     */
    fun stop() {
        release()
    }

    /**
     * [释放]
     */
    fun release() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
                // 必须置空对象，二次资源释放后，对象无效
                mediaPlayer = null
                AppConst.J0 = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 播放
     */
    fun playUrl(url: String?) {
        // This is stored before the empty check, so a null or empty URL still replaces the value
        // the error log reports, and then returns without any callback.
        currentUrl = url
        try {
            if (url.isNullOrEmpty()) return
            mediaPlayer?.let {
                // reset returns the player to its idle state, the only state that allows
                // setDataSource, whether it was playing, finished or failed before.
                it.reset()
                try {
                    it.setDataSource(url)
                } catch (e: IOException) {
                    e.printStackTrace()
                    listener?.onCompletion()
                    return
                }
                it.prepareAsync()
            }
        } catch (e: Exception) {
            listener?.onCompletion()
            e.printStackTrace()
        }
    }

    fun configureAudioAttributes(mediaPlayer: MediaPlayer) {
        // Called from init before any source is set, because audio attributes must be applied
        // before the player prepares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
        } else {
            @Suppress("DEPRECATION")
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    interface PromptSoundListener {
        fun onCompletion()
        fun onStart()
    }
}
