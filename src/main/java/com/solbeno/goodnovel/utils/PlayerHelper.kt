/*
 * Bridges chapter records and the shared PlayerManager singleton. addPlayQueue turns a chapter
 * into a MediaSource through getMediaSources and getChapterCdn, records its id in the manager,
 * then queues the source on the main thread. getChapterCdn builds the audio URL from a voice type,
 * channel, device id, timestamp and a TSEUtil token. play starts or resumes the manager, and
 * resetChapters zeroes a book's current catalog id in the background.
 */
package com.solbeno.goodnovel.utils

import android.content.Context
import android.text.TextUtils

import com.google.android.exoplayer2.source.MediaSource
import com.lib.player.PlayerManager
import com.lib.player.cache.ExoSourceManager
import com.solbeno.goodnovel.cache.CommonListObserver
import com.solbeno.goodnovel.db.DBUtils
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.BookManager
import com.solbeno.goodnovel.db.manager.ChapterManager
import com.solbeno.goodnovel.net.GnSchedulers

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.URLEncoder

class PlayerHelper {

    companion object {

        /**
         * The chapter is only null-checked; playback acts on whatever the manager already holds,
         * resuming a prepared player, otherwise calling play(), and doing nothing while it plays.
         */
        fun play(chapter: Chapter?) {
            if (chapter == null) {
                return
            }
            val playerManager = PlayerManager.getInstance()
            if (playerManager == null || playerManager.isPlaying()) {
                return
            }
            if (playerManager.isPrepare()) {
                playerManager.resume()
            } else {
                playerManager.play()
            }
        }

        //加入播放队列
        @JvmOverloads
        fun addPlayQueue(
            context: Context, chapter: Chapter?,
            isUpdate: Boolean, isToStart: Boolean = false
        ) {
            if (chapter == null) {
                return
            }
            // No subscribeOn is applied, so this block and its database reads run on the calling
            // thread; observeOn moves only the delivery to the main thread.
            Observable.create(ObservableOnSubscribe<List<MediaSource>> {
                val chapters =
                    ChapterManager.getInstance().findAllByBookId(chapter.bookId)
                // The fetched list serves only as an early exit when the book has no chapters;
                // nothing is emitted then, so neither success nor error runs.
                if (chapters == null || chapters.size <= 0) {
                    return@ObservableOnSubscribe
                }

                val addChapters = ArrayList<Chapter>()
                val addChapCacherKeys = ArrayList<Long>()
                // Only a charged chapter is queued; for an uncharged one addChapters stays empty,
                // getMediaSources returns nothing and the else branch emits an error that error()
                // ignores.
                if (chapter.isCharge) {
                    addChapters.add(chapter)
                    addChapCacherKeys.add(chapter.id!!)
                }

                val players = PlayerManager.getInstance()

                val mediaSources = getMediaSources(context, players, addChapters)
                if (mediaSources.isNotEmpty()) {
                    it.onNext(mediaSources)

                    // Ids are registered here, before the matching sources reach the queue:
                    // isToStart prepends them, isUpdate replaces the id list, otherwise they are
                    // appended.
                    if (isToStart) {
                        PlayerManager.getInstance().addChapterIdsToStart(addChapCacherKeys)
                    } else {
                        if (isUpdate) {
                            PlayerManager.getInstance().setChapterIds(addChapCacherKeys)
                        } else {
                            PlayerManager.getInstance()
                                .addChapterIds(addChapCacherKeys)
                        }
                    }
                } else {
                    it.onError(NullPointerException())
                }
            }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonListObserver<MediaSource?>() {
                    // Mirrors the id handling: sources go to index 0 when isToStart, otherwise
                    // addPlayQueue receives them together with isUpdate.
                    override fun success(loginBean: MutableList<MediaSource?>?) {
                        if (isToStart) {
                            PlayerManager.getInstance().addPlayQueueByIndex(0, loginBean)
                        } else {
                            PlayerManager.getInstance()
                                .addPlayQueue(loginBean, isUpdate)
                        }
                    }

                    override fun error(code: Int, msg: String?) {
                    }
                })
        }

        internal fun getMediaSources(
            context: Context,
            playerManager: PlayerManager, addChapters: List<Chapter>
        ): List<MediaSource> {
            val mMediaSources = ArrayList<MediaSource>()
            // Created lazily and stored on the shared PlayerManager, so later calls reuse the same
            // source manager.
            if (playerManager.exoSourceManager == null) {
                playerManager.exoSourceManager = ExoSourceManager.newInstance(context, null)
            }

            for (i in 0 until addChapters.size) {
                val chapter = addChapters[i]
                val origin = getChapterCdn(chapter)
                // An empty URL stops the loop, so chapters after the first one without a URL get
                // no source and the result can be shorter than addChapters.
                if (TextUtils.isEmpty(origin)) {
                    break
                }

                val cacheKey: String = playerManager.exoSourceManager
                    .getCacheKey(context, playerManager.mCacheDir, origin)
                LogUtils.i("====chapter-key-origin: ${origin.substring(8)}")
                LogUtils.i("====chapter-key-use: ${cacheKey.substring(8)}")

                // This check only decides whether a log line is written; the source is built the
                // same way either way.
                if (ExoSourceManager.cachePreView(
                        context,
                        playerManager.mCacheDir, cacheKey
                    )
                ) {
                    LogUtils.i("====chapter: cache")
                }
                val mediaSource = playerManager.exoSourceManager
                    .getMediaSource(
                        cacheKey, playerManager.isPreview,
                        playerManager.isCache, false,
                        playerManager.mCacheDir,
                        playerManager.mOverrideExtension
                    )
                mMediaSources.add(mediaSource)
            }
            return mMediaSources
        }

        // Signed TTS audio URL for a charged chapter, empty otherwise
        private fun getChapterCdn(chapter: Chapter): String {
            // When no voice type is stored, the book's first listed voice is used and saved, so
            // later calls read it from SpData.
            var voiceType = SpData.getVoiceType()
            if (TextUtils.isEmpty(voiceType)) {
                val book = BookManager.getInstance().findBookInfo(chapter.bookId)
                if (book?.voices != null && book.voices.size > 0) {
                    voiceType = book.voices[0]
                    SpData.saveVoiceType(voiceType)
                }
            }
            var booKURL = ""
            if (chapter.isCharge && !TextUtils.isEmpty(voiceType)) {
                // 5 * 1000 * 60 * 60 is 18,000,000, so the timestamp lies that many milliseconds
                // after now.
                val timestamp = System.currentTimeMillis() + 5 * 1000 * 60 * 60
                // The signed string omits the voice type and has no separators between device id,
                // platform, channel and timestamp, while the final URL's file name includes the
                // voice type.
                val filename =
                    "${AppUtils.getGAID()}ANDROID${AppUtils.getChannelCode()}$timestamp/ttsbook/${chapter.bookId}/${chapter.id}/${chapter.id}_full.tts"
                LogUtils.d("====filename: $filename")
                val bToken = TSEUtil.encrptSign(filename)
                val token = URLEncoder.encode(bToken)
                booKURL =
                    "${SpData.getVoiceCdn()}/ttsbook/${chapter.bookId}/${chapter.id}/${chapter.id}_${voiceType}_full.tts?channelCode=${AppUtils.getChannelCode()}&deviceId=${AppUtils.getGAID()}&platform=ANDROID&timestamp=$timestamp&byk=$token"
            }
            return booKURL
        }


        fun resetChapters(chapter: Chapter?) {
            // Runs on a GnSchedulers.child worker; if no book is found for the chapter's book id,
            // nothing is updated.
            GnSchedulers.child(Runnable {
                val book = DBUtils.bookInstance.findBookInfo(chapter?.bookId) ?: return@Runnable
                book.currentCatalogId = 0
                BookManager.getInstance().updateBook(book)
            })
        }

        private const val PLAYER_ADD_NUM_ONCE_TIME = 1
    }
}
