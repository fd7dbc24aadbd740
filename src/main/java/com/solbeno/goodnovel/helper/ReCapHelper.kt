/*
 * Decides, for each chapter response, whether to run a reCAPTCHA token check and whether to open a
 * Cloudflare check page. onChapterLoad hands the same response to checkRecaptcha (flag r) and
 * checkCloudflare (flag r1). The reCAPTCHA path runs executeAction on a background IO scope, and
 * ensureClient fetches the shared client lazily. A token is then passed to verifyToken; a first
 * failure triggers one retry. State shared between calls lives in the volatile fields isChecking,
 * checkTimes, lastCheckTime, cloudflareShowing and client. Writes to these are serialized by the
 * object's monitor.
 */
package com.solbeno.goodnovel.helper

import android.text.TextUtils

import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import com.solbeno.goodnovel.AppContext
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.log.SensorLog
import com.solbeno.goodnovel.model.ChapterOrderInfo
import com.solbeno.goodnovel.model.RcptVFModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.AppUtils
import com.solbeno.goodnovel.utils.JsonUtils
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.LogUtils

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Recaptcha 校验及token生成管理器
 *
 * 收到章节接口返回时调用 [onChapterLoad]，按需进行 Recaptcha 或 Cloudflare 校验.
 *
 */
object ReCapHelper {
    /**
     * Volatile so the fast-path read in ensureClient, done outside the mutex, sees a client stored
     * by another coroutine. It stays null until a fetch succeeds.
     */
    @Volatile
    private var client: RecaptchaClient? = null
    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the scope, so later
     * warmUp and executeAction launches still run.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A coroutine Mutex, so waiting callers suspend rather than block an IO thread while one fetch
     * is in progress.
     */
    private val clientMutex = Mutex()

    /**
     * 章节信息的请求成功后调用，根据 r / r1 决定是否进行 Recaptcha 或 Cloudflare 校验
     */
    @Synchronized
    fun onChapterLoad(chapterOrderInfo: ChapterOrderInfo?) {
        if (LogUtils.isDebuggable() && chapterOrderInfo != null) {
            LogUtils.i("[RECHelper] chapterLoadV2 -> r : ${chapterOrderInfo.r}, r1 : ${chapterOrderInfo.r1}")
        }
        // Both checks read the same response independently, so one response with r and r1 both
        // true starts both a reCAPTCHA check and the Cloudflare page.
        checkRecaptcha(chapterOrderInfo)
        checkCloudflare(chapterOrderInfo)
    }

    @JvmField
    @Volatile
    var cloudflareShowing: Boolean = false;

    /**
     * Clears the Cloudflare guard and starts fetching the client in the background, so a later
     * check can reuse an already fetched client.
     */
    fun warmUp() {
        cloudflareShowing = false;
        scope.launch {
            ensureClient()
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("[RECHelper] warmUp.")
        }
    }

    /**
     * The token goes to the server with the same action name that executeAction uses. The server's
     * verdict is only logged, and an empty token sends nothing.
     */
    private fun verifyToken(tk: String) {
        if (TextUtils.isEmpty(tk)) return
        if (LogUtils.isDebuggable()) {
            LogUtils.d("[RECHelper] start to rcptVF.")
        }
        RequestApiLib.getInstance().verifyRecaptchaToken(tk, "unlock_chapter", object : BaseObserver<RcptVFModel>() {
            override fun onNetSuccess(t: RcptVFModel?) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("[RECHelper] rcptVF t.passed : ${t?.passed}")
                }
            }

        })
    }

    private fun checkCloudflare(chapterOrderInfo: ChapterOrderInfo?) {
        if (chapterOrderInfo == null || !chapterOrderInfo.r1) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("[RECHelper] not need to check Cloudflare.")
            }
            return
        }
        if (this.cloudflareShowing) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("[RECHelper] Cloudflare is already showing.")
            }
            return
        }
        this.cloudflareShowing = true;

        if (LogUtils.isDebuggable()) {
            LogUtils.i("[RECHelper] start to check Cloudflare.")
        }

        var bookId: String? = ""
        var chapterId = 0L
        // The first entry of the list supplies the ids. A null or empty list keeps bookId "" and
        // chapterId 0, so the page is still launched.
        chapterOrderInfo.list.let {
            val firstOrNull = it?.firstOrNull()
            if (it != null && firstOrNull != null) {
                bookId = firstOrNull.bookId
                chapterId = firstOrNull.id
            }
        }
        logCloudflare(bookId, chapterId.toString(),1)
        JumpPageUtils.launchCloudflareActivity(bookId,chapterId.toString())
    }

    private fun checkRecaptcha(chapterOrderInfo: ChapterOrderInfo?) {
        if (chapterOrderInfo == null || !chapterOrderInfo.r) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("[RECHelper] not need to check.")
            }
            return
        }
        // 3 分钟内不重复检测
        if (System.currentTimeMillis() - lastCheckTime < 180000L) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("[RECHelper] start to check. interval error.")
            }
            return
        }
        if (isChecking) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("[RECHelper] start to check. isChecking.")
            }
            return
        }
        var bookId: String? = ""
        var chapterId = 0L
        chapterOrderInfo.list.let {
            val firstOrNull = it?.firstOrNull()
            if (it != null && firstOrNull != null) {
                bookId = firstOrNull.bookId
                chapterId = firstOrNull.id
            }
        }

        // checkTimes counts attempts in the current round and is sent with every event. It reaches
        // 1 here when starting from 0 after resetState.
        checkTimes++
        isChecking = true
        lastCheckTime = System.currentTimeMillis()

        if (LogUtils.isDebuggable()) {
            LogUtils.d("[RECHelper] start to check. bookId : $bookId, chapterId : $chapterId")
        }

        //第一次检测打点
        logRecaptchaEvent(bookId, chapterId,1,checkTimes)
        if (LogUtils.isDebuggable()) {
            LogUtils.d("[RECHelper] start to check.")
        }
        // Both callbacks run on an IO-dispatcher coroutine, not the caller's thread. bookId and
        // chapterId are captured for the event logs.
        executeAction(10000, { tk ->
            if (LogUtils.isDebuggable()) {
                LogUtils.d("[RECHelper] token len = ${tk.length}")
            }

            logRecaptchaEvent(bookId, chapterId,2,checkTimes)
            resetState()
            verifyToken(tk)

        }, {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("[RECHelper] onError e : $it")
            }

            logRecaptchaEvent(bookId, chapterId,3,checkTimes)

            // Locks the same monitor as onChapterLoad and resetState, so the retry decision cannot
            // interleave with them. Example: after the first failure checkTimes is 1, 1 < 2 gives
            // one retry and checkTimes becomes 2. A second failure does not come back here.
            val retry = synchronized(this) {
                if (checkTimes < 2) {
                    checkTimes++
                    lastCheckTime = System.currentTimeMillis()
                    true
                } else {
                    false
                }
            }
            if (retry) {
                //在这个条件下第二次检测打点

                if (LogUtils.isDebuggable()) {
                    LogUtils.w("[RECHelper] second check.")
                }

                executeAction(10000, { tk ->
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("[RECHelper] second check token len = ${tk.length}")
                    }

                    logRecaptchaEvent(bookId, chapterId,2, checkTimes)
                    resetState()
                    verifyToken(tk)

                }, { e ->
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("[RECHelper] second check onError e : $e")
                    }

                    logRecaptchaEvent(bookId, chapterId, 3, checkTimes)
                    // The second failure ends the round: counters and the busy flag are cleared so
                    // the next flagged response can start a new check.
                    resetState()
                })
            }
        })
    }

    /**
     * Checks Play services on every call, even when a client is already cached. Returns null if
     * the services are unavailable or the fetch fails.
     */
    private suspend fun ensureClient(): RecaptchaClient? {
        if (!isPlayServicesAvailable()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.w("[RECHelper] skip init, Google Play services unavailable.")
            }
            return null
        }
        // Fast path without locking. The check is repeated inside the lock, so two concurrent
        // callers never both fetch.
        client?.let { return it }

        clientMutex.withLock {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("[RECHelper] fetchClient to init.")
            }
            client?.let { return it }

            return try {
                Recaptcha.fetchClient(
                    AppContext.getInstance(),
                    "RECAPTCHA_SITE_KEY_PLACEHOLDER"
                ).also {
                    client = it
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("[RECHelper] fetchClient init success.")
                    }
                }

            } catch (e: RecaptchaException) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("[RECHelper] fetchClient failed: ${e.message}")
                }
                // The client stays null after a failure, so the next call tries the fetch again.
                null
            } catch (t: Throwable) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("[RECHelper] fetchClient throwable: ${t.message}")
                }
                null
            }
        }
    }

    /**
     * Public entry point. Exactly one of onToken or onError is expected per call, and a missing
     * client is reported through onError as an IllegalStateException.
     */
    fun executeAction(
        timeoutMs: Long = 10_000L,
        onToken: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        scope.launch {
            val c = ensureClient()
            if (c == null) {
                onError(IllegalStateException("reCAPTCHA client not ready."))
                return@launch
            }
            // An exception thrown by execute, or by onToken itself, is caught and passed to
            // onError. So a throwing onToken leads to onError being called as well.
            try {
                val action: RecaptchaAction = RecaptchaAction.custom("unlock_chapter")
                val result: Result<String> = c.execute(action, timeoutMs)

                result.onSuccess(onToken)
                result.onFailure(onError)
            } catch (t: Throwable) {
                onError(t)
            }
        }
    }

    /**
     * Any exception from the availability query counts as unavailable.
     */
    private fun isPlayServicesAvailable(): Boolean {
        return try {
            AppUtils.getGooglePlayServicesAvailable() ==
                com.google.android.gms.common.ConnectionResult.SUCCESS
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * True from the start of a check until resetState, which blocks a second concurrent round.
     */
    @Volatile
    private var isChecking: Boolean = false

    /**
     * Bounds the round to two attempts: the retry happens only while it is below 2.
     */
    @Volatile
    private var checkTimes: Int = 0

    /**
     * Start time of the latest attempt, in milliseconds. 0 means no window applies.
     */
    @Volatile
    private var lastCheckTime: Long = 0L

    /**
     * The same parameter map goes to both event loggers under "recCheck". A null bookId or
     * chapterId is logged as "" or 0.
     */
    private fun logRecaptchaEvent(
        bookId: String?,
        chapterId: Long?,
        checkState: Int,
        checkTimes: Int
    ) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["book_id"] = bookId ?: ""
        paramsMap["chapter_id"] = chapterId ?: 0L
        paramsMap["check_state"] = checkState
        paramsMap["check_times"] = checkTimes

        GnLog.getInstance().logEvent("recCheck", paramsMap)
        SensorLog.getInstance().logEvent("recCheck", JsonUtils.mapToJsonObject(paramsMap))
    }

    /**
     * Unlike logRecaptchaEvent, chapter_id is sent as a string and check_times is not included.
     */
    private fun logCloudflare(
        bookId: String? = "",
        chapterId: String? = "0",
        checkState: Int
    ) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["book_id"] = bookId ?: ""
        paramsMap["chapter_id"] = chapterId ?: "0"
        paramsMap["check_state"] = checkState

        GnLog.getInstance().logEvent("CloudflareCheck", paramsMap)
        SensorLog.getInstance().logEvent("CloudflareCheck", JsonUtils.mapToJsonObject(paramsMap))
    }

    /**
     * Synchronized so the three fields are cleared together with respect to onChapterLoad and the
     * retry decision, which lock the same monitor.
     */
    @Synchronized
    private fun resetState() {
        checkTimes = 0
        isChecking = false
        lastCheckTime = 0L
    }
}
