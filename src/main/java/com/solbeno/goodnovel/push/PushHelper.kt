/*
 * Builds and posts Android push notifications from a NoticationBean. showNotification checks the
 * stored push switches, stores the system NotificationManager in the shared field and creates a
 * channel-bound builder. It then picks a layout variant by strategyShowStyle. Variants that need
 * an image load it on an IO coroutine through getBitmapForUrl and fall back to the text-only
 * layout when the URL is empty or loading fails. Each variant fills folded and expanded
 * RemoteViews, then calls configureBuilder, which attaches the tap and optional full-screen
 * PendingIntents and posts through postNotification. showFullScreenNotification is a separate path
 * with its own builder, a permission check, tracking and a server report via sendDataToServer.
 */
package com.solbeno.goodnovel.push

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solbeno.goodnovel.AppConst
import com.solbeno.goodnovel.AppContext
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.analytics.ImmediateLog
import com.solbeno.goodnovel.analytics.ImmediateMessages
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.log.NRTrackLog
import com.solbeno.goodnovel.model.NoticationBean
import com.solbeno.goodnovel.ui.splash.SplashActivity
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.LanguageUtils
import com.solbeno.goodnovel.utils.SpData
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import java.util.Random
import kotlin.coroutines.resume

/**
 * Singleton whose only mutable state is notificationManager; every method below that posts through
 * the shared builder path depends on that field having been set first.
 */
object PushHelper {
    /**
     * Assigned by showNotification on each call. While it is null, createNotificationBuilder
     * yields no builder on API 26+, and createUpdateChannel and postNotification return without
     * doing anything.
     */
    var notificationManager: NotificationManager? = null

    /**
     * Returns null on API 26+ when the manager is unset, or when the chosen channel exists with
     * importance NONE (turned off by the user). A channel that does not exist yet still yields a
     * builder. With isUpdate the "update" channel is created on demand, and the builder is raised
     * to MAX priority with public lock-screen visibility.
     */
    fun createNotificationBuilder(context: Context, isUpdate: Boolean = false): NotificationCompat.Builder? {
        var builder: NotificationCompat.Builder? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            var channelId: String = "subscribe"

            if (isUpdate) {
                createUpdateChannel()
                channelId = "update"
            }

            val channel = notificationManager?.getNotificationChannel(channelId)

            // 不存在渠道or其状态不是关闭，都直接启用
            if (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE) {
                builder = NotificationCompat.Builder(context, channelId)
            }
        } else {
            // Below API 26 there are no channels, so the builder's own priority decides how
            // prominently the notification shows; HIGH is used here.
            builder = NotificationCompat.Builder(context)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        // Runs for both branches, so on older devices an update notification also ends up at MAX
        // priority, overriding the HIGH set just above.
        if (isUpdate && builder != null) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        return builder
    }

    /**
     * Idempotent: it returns early if the manager is unset or the "update" channel already exists.
     * Changing the settings below only affects installs where the channel has not yet been
     * created, because an existing channel short-circuits before them.
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.O)
    fun createUpdateChannel() {
        if (null == notificationManager) {
            return
        }

        val notificationChannel =
            notificationManager!!.getNotificationChannel("update")
        if (null != notificationChannel) {
            return
        }
        val channel = NotificationChannel(
            "update",
            "update",
            NotificationManager.IMPORTANCE_MAX
        )
        // Badge, public lock-screen content, vibration and lights are all enabled on the channel,
        // since on API 26+ these come from the channel and not from the builder.
        channel.setShowBadge(true)
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        channel.enableVibration(true)
        channel.enableLights(true)
        // The default notification sound is attached with ringtone usage and sonification content
        // type, so the channel plays it through the ringtone audio attributes.
        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        channel.setSound(
            sound, AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        notificationManager!!.createNotificationChannel(channel)
    }



    /**
     * Final common step for every layout variant after its RemoteViews are set. It wires the tap
     * intent and the optional full-screen intent, sets ticker, decorated style, timestamp and
     * auto-cancel, then posts. It must run after setCustomContentView and setCustomBigContentView,
     * because postNotification builds the notification immediately.
     */
    fun configureBuilder(
        context: Context,
        notificationBean: NoticationBean,
        builder: NotificationCompat.Builder
    ) {
        // The request code comes from generateNotificationId and not from the notify id, so each
        // notification gets its own PendingIntent. With FLAG_UPDATE_CURRENT, a matching request
        // code for the same activity would otherwise overwrite the earlier notification's bean
        // extra.
        val clickPendingIntent: PendingIntent =
            createContentIntent(context, generateNotificationId(), notificationBean)
        builder.setContentIntent(clickPendingIntent)
        applyFullScreenIntent(context, builder, notificationBean)
        builder.setTicker(notificationBean.content)
        // DecoratedCustomViewStyle keeps the system header and actions around the custom folded
        // and expanded views that the callers installed.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setWhen(System.currentTimeMillis())
        builder.setAutoCancel(true)
        postNotification(builder, notificationBean)
    }

    /**
     * Adds a full-screen intent only when the bean asks for one and canShowFullScreen allows it.
     * The CALL category is set together with it; otherwise the builder is left untouched.
     */
    fun applyFullScreenIntent(
        context: Context,
        builder: NotificationCompat.Builder,
        notificationBean: NoticationBean
    ) {
        if (notificationBean.isFullIntent) {
            if (canShowFullScreen(context)) {
                builder.setCategory(NotificationCompat.CATEGORY_CALL)
                val fullScreenPendingIntent =
                    createFullScreenIntent(context, generateNotificationId(), notificationBean)
                builder.setFullScreenIntent(fullScreenPendingIntent, true)
            }
        }
    }

    /**
     * True only when full-screen intents are not allowed and the stored status is not 2. For
     * example: allowed=false and status 0 gives true; allowed=false and status 2 gives false;
     * allowed=true gives false whatever the status.
     */
    fun shouldSetFullScreenStatus(
        canUseFullScreenIntent: Boolean,
        fullScreenNotifyStatus: Int
    ): Boolean = (!canUseFullScreenIntent && fullScreenNotifyStatus != 2)

    /**
     * Below API 34 (UPSIDE_DOWN_CAKE) this always returns true. On 34+ it asks the
     * NotificationManager, and a missing service counts as not allowed. As a side effect it stores
     * status 1 when not allowed and the stored status is not already 2; the returned value is the
     * same on both paths.
     */
    fun canShowFullScreen(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return true

        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val canShow = manager?.canUseFullScreenIntent() == true
        if (!shouldSetFullScreenStatus(canShow, SpData.getFullScreenNotifyStatus())) {
            return canShow
        }
        SpData.setFullScreenNotifyStatus(1)
        return canShow
    }

    /**
     * The PendingIntent opens FullScreenNotificationActivity with the bean under the "FCM" bundle
     * key "notification" plus the usePushStyleFullScreenUi flag. SINGLE_TOP reuses that activity
     * if it is already on top instead of stacking another one.
     */
    fun createFullScreenIntent(
        context: Context,
        notifyId: Int,
        notificationBean: NoticationBean
    ): PendingIntent {
        val intent = Intent(context, FullScreenNotificationActivity::class.java).apply {
            putExtra("FCM", Bundle().apply {
                putSerializable("notification", notificationBean)
            })
            putExtra("usePushStyleFullScreenUi", true)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // IMMUTABLE is required for PendingIntents on API 31+, and UPDATE_CURRENT replaces the
        // extras of an existing PendingIntent that matches this request code and intent.
        val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
        // The two tracking hooks bracket getActivity with identical arguments. Keep all three
        // calls in step when changing the request code, the intent or the flags.
        PushAutoTrackHelper.hookIntentGetActivity(context, notifyId, intent, pendingFlags)
        val pendingIntent = PendingIntent.getActivity(context, notifyId, intent, pendingFlags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, notifyId, intent, pendingFlags)
        return pendingIntent
    }

    /**
     * The tap target is SplashActivity with the bean under the same "FCM"/"notification" keys.
     * NEW_TASK is needed to start it from a notification, and CLEAR_TOP clears activities above an
     * existing SplashActivity in the task.
     */
    fun createContentIntent(
        context: Context,
        notifyId: Int,
        bean: NoticationBean
    ): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java).apply {
            putExtra("FCM", Bundle().apply {
                putSerializable("notification", bean)
            })
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
        PushAutoTrackHelper.hookIntentGetActivity(context, notifyId, intent, pendingFlags)
        val pendingIntent = PendingIntent.getActivity(context, notifyId, intent, pendingFlags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, notifyId, intent, pendingFlags)
        return pendingIntent
    }

    /**
     * Full-screen notifications each get a group of their own, keyed by the notify id (id 4213
     * gives "FullScreen:4213"). All other notifications share the single key "Group".
     */
    fun getGroupKey(isFullIntent: Boolean, notifyId: Int): String {
        return if (isFullIntent) {
            "FullScreen:${notifyId}"
        } else {
            "Group"
        }
    }

    /**
     * toInt keeps only the low 32 bits of the millisecond clock, so the base can be negative. The
     * added random value in 0..99999 may wrap past Int.MAX_VALUE; either way the result is only
     * used as a PendingIntent request code.
     */
    fun generateNotificationId(): Int {
        var msgId = 0
        try {
            msgId = (System.currentTimeMillis().toInt())
            msgId += Random().nextInt(100000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return msgId
    }




    /**
     * 发送通知，使用随机ID
     */
    fun postNotification(
        builder: NotificationCompat.Builder,
        notificationBean: NoticationBean
    ) {
        // Without a manager the prepared builder is dropped silently.
        if (null == notificationManager) {
            return
        }
        // Notify ids are drawn from 0..99999 independently of the request codes. If an id repeats
        // while an older notification is still shown, notify replaces that notification.
        val notifyId = Random().nextInt(100000)
        // No summary notification is posted here; each post is a plain child of the key from
        // getGroupKey.
        builder.setGroupSummary(false)
        val groupKey = getGroupKey(notificationBean.isFullIntent, notifyId)
        builder.setGroup(groupKey)
        // Any Throwable from build() or notify() is printed to the log. The notification simply
        // does not appear, and onNotify is not reported.
        try {
            val notification = builder.build()
            notificationManager?.notify(notifyId, notification)
            PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 显示通知
     */
    fun showNotification(notificationBean: NoticationBean?) {
        // A null bean is ignored. The global switch must be on; a ZG-type bean also needs its own
        // switch and a YY-type bean needs its own; a bean marked as both types needs all three
        // switches on.
        notificationBean?.let {
            if (!SpData.getPushSwitch()) {
                return
            }
            if (notificationBean.isZGType) {
                if (!SpData.getPushSwitchZG()) {
                    return
                }
            }
            if (notificationBean.isYYType) {
                if (!SpData.getPushSwitchYY()) {
                    return
                }
            }
            // These returns exit showNotification itself, because let is inline.
            val context = AppConst.getApp() ?: return
            // Refreshed on every call, so createNotificationBuilder and postNotification, which
            // run later, see the current service.
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            createNotificationBuilder(context, false)?.let { builder ->
                if (null == notificationManager) {
                    // Below API 26 a builder is created even when the manager is null, so this
                    // check is what stops that case before any layout work starts.
                    return
                }
                // The builder's sound only takes effect below API 26; on newer versions the
                // channel's sound applies.
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                // Style 1 uses the thumbnail layout, 2 the button layout and 3 the banner layout;
                // any other value, including 0, uses the text-only layout. Each branch returns at
                // once, and the actual post happens later on an IO coroutine.
                when (notificationBean.strategyShowStyle) {
                    1 -> {
                        showNewNormal(context, notificationBean, builder)
                    }

                    2 -> {
                        showCustomBtn(context, notificationBean, builder)
                    }

                    3 -> {
                        showBigImg(context, notificationBean, builder)
                    }

                    else -> {
                        showCustomContent(context, notificationBean, builder)
                    }
                }
            }
        }
    }

    /**
     * Skips the network load when there is no thumbnail. Otherwise it loads the thumbnail, passing
     * the pixel value of 8dp as the size, plus analyticsLabel for error logging. A null result
     * falls back to the text-only layout; a bitmap goes to showPicContent.
     */
    fun showNewNormal(
        context: Context,
        notificationBean: NoticationBean,
        builder: NotificationCompat.Builder
    ) {
        if (TextUtils.isEmpty(notificationBean.thumbnail)) {
            showCustomContent(context, notificationBean, builder)
            return
        }
        // Each call starts a new, unscoped IO coroutine. Nothing in this file cancels it, and the
        // builder is mutated and posted from that background thread.
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = getBitmapForUrl(
                notificationBean.thumbnail,
                notificationBean.analyticsLabel,
                DimensionPixelUtil.dip2px(context, 8)
            )
            if (bitmap == null) {
                showCustomContent(context, notificationBean, builder)
                return@launch
            }
            showPicContent(context, notificationBean, builder, bitmap)
        }
    }

    /**
     * Same fallback pattern as showNewNormal but with the banner URL and no size argument, so
     * getBitmapForUrl uses its default of 0.
     */
    fun showBigImg(context: Context, notificationBean: NoticationBean, builder: NotificationCompat.Builder) {
        if (TextUtils.isEmpty(notificationBean.banner)) {
            showCustomContent(context, notificationBean, builder)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = getBitmapForUrl(notificationBean.banner, notificationBean.analyticsLabel)
            if (bitmap == null) {
                showCustomContent(context, notificationBean, builder)
                return@launch
            }

            showBigPicContent(context, notificationBean, bitmap, builder)
        }
    }

    /**
     * Folded view reuses the thumbnail fold layout, filled with the banner bitmap; the expanded
     * view shows the banner large. This launches yet another IO coroutine, even though its caller
     * already runs on one.
     */
    fun showBigPicContent(
        context: Context,
        notificationBean: NoticationBean,
        bigBitmap: Bitmap,
        builder: NotificationCompat.Builder
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Every variant sets the badge count to 1 before posting, so the badge does not add up
            // across several notifications.
            BadgeUtils.setBadgeCount(context, 1)
            builder.setSmallIcon(R.drawable.ic_notify)
            RemoteViews(
                context.packageName,
                R.layout.notification_push_pic_content_fold
            ).also { views ->
                views.setTextViewText(R.id.notificationTitle, notificationBean.notiTitle)
                setTagText(views, R.id.hotLab, notificationBean.tagType)
                views.setTextViewText(R.id.notificationDescription, notificationBean.content)
                views.setImageViewBitmap(R.id.image, bigBitmap)
                builder.setCustomContentView(views)
            }

            RemoteViews(
                context.packageName,
                R.layout.view_push_big_pic_content_expand
            ).also { views ->
                views.setTextViewText(R.id.tv_title, notificationBean.notiTitle)
                setTagText(views, R.id.hotLab, notificationBean.tagType)
                views.setTextViewText(R.id.tv_content, notificationBean.content)
                views.setImageViewBitmap(R.id.imgContentBigPic, bigBitmap)
                builder.setCustomBigContentView(views)
            }
            configureBuilder(context, notificationBean, builder)
        }
    }

    /**
     * Unlike styles 1 and 3 there is no empty-URL pre-check. An empty thumbnail makes
     * getBitmapForUrl log the error and return null, which leads to the text-only fallback.
     */
    fun showCustomBtn(
        context: Context,
        notificationBean: NoticationBean,
        builder: NotificationCompat.Builder
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = getBitmapForUrl(
                notificationBean.thumbnail,
                notificationBean.analyticsLabel,
                DimensionPixelUtil.dip2px(context, 8)
            )
            if (bitmap == null) {
                showCustomContent(context, notificationBean, builder)
                return@launch
            }
            BadgeUtils.setBadgeCount(context, 1)
            builder.setSmallIcon(R.drawable.ic_notify)
            RemoteViews(
                context.packageName,
                R.layout.notification_push_btn_pic_content_fold
            ).also { views ->
                views.setTextViewText(R.id.notificationTitle, notificationBean.notiTitle)
                setTagText(views, R.id.hotLab, notificationBean.tagType)
                views.setTextViewText(R.id.notificationDescription, notificationBean.content)
                // In the dispatch above this method is reached only for style 2, so on that path
                // the extra image view in the folded layout is always made visible.
                val type = notificationBean.strategyShowStyle
                if (type == 2) {
                    views.setViewVisibility(R.id.fs_notification_content_image, View.VISIBLE)
                }
                views.setImageViewBitmap(R.id.image, bitmap)
                builder.setCustomContentView(views)
            }

            RemoteViews(
                context.packageName,
                R.layout.view_push_pic_content_btn_expand
            ).also { view ->
                view.setTextViewText(R.id.tv_title, notificationBean.notiTitle)
                // An empty or null buttonType falls back to the localized continue-reading string
                // for the action label.
                if (TextUtils.isEmpty(notificationBean.buttonType)) {
                    view.setTextViewText(
                        R.id.tv_watch_now,
                        context.resources.getString(R.string.str_continue_reading)
                    )
                } else {
                    view.setTextViewText(R.id.tv_watch_now, notificationBean.buttonType)
                }
                setTagText(view, R.id.hotLab, notificationBean.tagType)
                view.setTextViewText(R.id.tv_content, notificationBean.content)
                view.setImageViewBitmap(R.id.img_content_pic, bitmap)
                builder.setCustomBigContentView(view)
            }
            configureBuilder(context, notificationBean, builder)
        }
    }

    /**
     * Text-only layout. It is the fallback for every image variant and the default style, so it
     * must not depend on any bitmap; title, tag and content are the only inputs.
     */
    fun showCustomContent(
        context: Context,
        notificationBean: NoticationBean,
        builder: NotificationCompat.Builder
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            BadgeUtils.setBadgeCount(context, 1)
            builder.setSmallIcon(R.drawable.ic_notify)
            RemoteViews(
                context.packageName,
                R.layout.notification_content_fold
            ).also { views ->
                views.setTextViewText(R.id.notificationTitle, notificationBean.notiTitle)
                setTagText(views, R.id.hotLab, notificationBean.tagType)
                views.setTextViewText(R.id.notificationDescription, notificationBean.content)
                builder.setCustomContentView(views)
            }

            RemoteViews(
                context.packageName,
                R.layout.view_push_content_expand
            ).also { views ->
                views.setTextViewText(R.id.tv_title, notificationBean.notiTitle)
                setTagText(views, R.id.hotLab, notificationBean.tagType)
                views.setTextViewText(R.id.tv_content, notificationBean.content)
                builder.setCustomBigContentView(views)
            }
            configureBuilder(context, notificationBean, builder)
        }
    }

    /**
     * 显示图片内容
     */
    fun showPicContent(
        context: Context,
        notificationBean: NoticationBean,
        builder: NotificationCompat.Builder,
        thumbnail: Bitmap
    ) {
        // Not suspend and launches nothing, so this runs directly on the caller's coroutine, which
        // is the IO coroutine from showNewNormal.
        BadgeUtils.setBadgeCount(context, 1)
        builder.setSmallIcon(R.drawable.ic_notify)
        RemoteViews(
            context.packageName,
            R.layout.notification_push_pic_content_fold
        ).also { views ->
            views.setTextViewText(R.id.notificationTitle, notificationBean.notiTitle)
            setTagText(views, R.id.hotLab, notificationBean.tagType)
            views.setTextViewText(R.id.notificationDescription, notificationBean.content)
            views.setImageViewBitmap(R.id.image, thumbnail)
            builder.setCustomContentView(views)
        }

        RemoteViews(
            context.packageName,
            R.layout.view_push_pic_content_expand
        ).also { views ->
            views.setTextViewText(R.id.tv_title, notificationBean.notiTitle)
            setTagText(views, R.id.hotLab, notificationBean.tagType)
            views.setTextViewText(R.id.tv_content, notificationBean.content)
            views.setImageViewBitmap(R.id.img_content_pic, thumbnail)
            builder.setCustomBigContentView(views)
        }
        configureBuilder(context, notificationBean, builder)
    }

    /**
     * 发送通知
     * @param cornerStyle 1=new ; 其他=hot
     */
    fun showFullScreenNotification(
        canUseFullScreenIntent: Boolean?,
        noticationBean: NoticationBean?,
        cornerStyle: Int
    ) {
        // A separate path that ignores the push switches and the shared manager field. It posts on
        // the fixed "activity_full" channel through NotificationManagerCompat, and only when the
        // POST_NOTIFICATIONS permission is granted. cornerStyle 1 gives the "new" label; every
        // other value gives "hot".
        val context = AppConst.getApp()
        if (context == null) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Random id avoids replacing previous notification.
            val id = Random().nextInt(100000)
            // The null check runs inside the coroutine, so a null bean still costs one coroutine
            // launch but posts nothing.
            if (noticationBean == null) {
                return@launch
            }
            // full screen
            val resultIntent =
                Intent(
                    context,
                    FullScreenNotificationActivity::class.java
                ).apply {
                    putExtra("FCM", Bundle().apply {
                        putInt("cornerStyle", cornerStyle)
                        putSerializable("notification", noticationBean)
                    })
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                }

            val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            // Separate request codes for the full-screen and tap PendingIntents keep
            // FLAG_UPDATE_CURRENT from rewriting the bean or cornerStyle extras of another live
            // notification that points at the same activity.
            val fullRequestCode = generateNotificationId()
            val clickRequestCode = generateNotificationId()
            PushAutoTrackHelper.hookIntentGetActivity(context, fullRequestCode, resultIntent, pendingFlags)
            val resultPendingIntent: PendingIntent =
                PendingIntent.getActivity(context, fullRequestCode, resultIntent, pendingFlags)
            PushAutoTrackHelper.hookPendingIntentGetActivity(resultPendingIntent, context, fullRequestCode, resultIntent, pendingFlags)

            // click to open activity
            val inboxIntent = Intent(context, SplashActivity::class.java)
                .apply {
                    putExtra("FCM", Bundle().apply {
                        putInt("cornerStyle", cornerStyle)
                        putSerializable("notification", noticationBean)
                    })
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            PushAutoTrackHelper.hookIntentGetActivity(context, clickRequestCode, inboxIntent, pendingFlags)
            val clickPendingIntent: PendingIntent =
                PendingIntent.getActivity(context, clickRequestCode, inboxIntent, pendingFlags)
            PushAutoTrackHelper.hookPendingIntentGetActivity(clickPendingIntent, context, clickRequestCode, inboxIntent, pendingFlags)

            var guideBitmap: Bitmap? = null
            // guidePic is passed through getSmallUri before loading, and null is given as the
            // error label. A failed load only leaves the image views unset; it does not stop the
            // notification.
            val path = ImageLoaderUtils.getSmallUri(noticationBean.guidePic, 400)
            guideBitmap = getBitmapForUrl(path, null, DimensionPixelUtil.dip2px(context, 13))
            // Label strings come from a context whose configuration locale is the app's current
            // language when one is set; otherwise the plain app context is used. Title and content
            // come from the bean unchanged.
            var config = context
            val language = LanguageUtils.getCurrentLanguage()
            if (!TextUtils.isEmpty(language)) {
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(Locale(language))
                config = context.createConfigurationContext(configuration)
            }

            val notificationView =
                RemoteViews(context.packageName, R.layout.notification_custom_fullscreen)
            notificationView.setTextViewText(
                R.id.notificationTitle,
                noticationBean.notiTitle
            )
            notificationView.setTextViewText(
                R.id.notificationDescription,
                noticationBean.content
            )
            guideBitmap?.let {
                notificationView.setImageViewBitmap(R.id.image, it)
            }
            // Both 0 and the else branch give "hot", so only cornerStyle 1 shows "new"; the
            // expanded view below repeats the same choice.
            when (cornerStyle) {
                0 -> notificationView.setTextViewText(
                    R.id.hotLab,
                    config.resources.getString(R.string.str_hot)
                )
                1 -> notificationView.setTextViewText(
                    R.id.hotLab,
                    config.resources.getString(R.string.str_new)
                )
                else -> notificationView.setTextViewText(
                    R.id.hotLab,
                    config.resources.getString(R.string.str_hot)
                )
            }

            val notificationViewExpand =
                RemoteViews(
                    context.packageName,
                    R.layout.notification_custom_fullscreen_expand
                )
            notificationViewExpand.setTextViewText(
                R.id.notificationTitle,
                noticationBean.notiTitle
            )
            notificationViewExpand.setTextViewText(
                R.id.notificationDescription,
                noticationBean.content
            )
            guideBitmap?.let {
                notificationViewExpand.setImageViewBitmap(R.id.img, it)
            }
            when (cornerStyle) {
                0 -> notificationViewExpand.setTextViewText(
                    R.id.hotLab,
                    config.resources.getString(R.string.str_hot)
                )
                1 -> notificationViewExpand.setTextViewText(
                    R.id.hotLab,
                    config.resources.getString(R.string.str_new)
                )
                else -> notificationViewExpand.setTextViewText(
                    R.id.hotLab,
                    config.resources.getString(R.string.str_hot)
                )
            }
            // The expanded layout also gets an action-button label from the localized context; no
            // separate intent is attached to it here, so taps follow the builder's content intent.
            notificationViewExpand.setTextViewText(
                R.id.fs_notification_action_button,
                config.resources.getString(R.string.str_continue_read)
            )

            // Title and text are blank because the custom views carry all visible content. The
            // group key is the notify id, so each full-screen notification stands alone in its own
            // group.
            val builder = NotificationCompat.Builder(context, "activity_full")
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle("")
                .setContentText("")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)

                .setContentIntent(clickPendingIntent)
                .setCustomContentView(notificationView)
                .setCustomBigContentView(notificationViewExpand)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setGroup(id.toString())
                .setAutoCancel(true)
            // A null flag counts as false. Only when a full-screen intent is attached is the
            // notify id recorded in AppContext.fullScreenNotificationId.
            if (canUseFullScreenIntent == true) {
                builder.setFullScreenIntent(resultPendingIntent, true)
                AppContext.fullScreenNotificationId = id

            }
            val notificationManager = NotificationManagerCompat.from(context)
            // A missing permission returns before notify, so the timestamp, the receive tracking
            // and the server report are skipped as well.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@launch
            }
            notificationManager.apply {
                notify(id, builder.build())
            }
            // Recorded only after a successful notify call, together with the receive tracking and
            // server report that follow.
            SpData.setFullScreenNotificationTime(System.currentTimeMillis())
            NRTrackLog.logPushReceiveEvent(noticationBean)
            sendDataToServer(noticationBean)
        }
    }

    /**
     * A null bean sends nothing. Nullable string fields are sent as "" instead of null, while
     * groupId, userSetId, isFullIntent and tagType are passed as they are. Success and failure
     * callbacks are empty, so delivery of the "event_push_receive" event is not checked.
     */
    fun sendDataToServer(notificationBean: NoticationBean?) {
        notificationBean?.let {
            val params: MutableMap<String, Any?> = HashMap()
            params["push_user_type"] = notificationBean.userType ?: ""
            params["push_id"] = notificationBean.messageId ?: ""
            params["push_actionType"] = notificationBean.actionType ?: ""
            params["push_title"] = notificationBean.notiTitle ?: ""
            params["push_time"] = notificationBean.pushTime ?: ""
            params["push_action"] = notificationBean.action ?: ""
            params["push_msg_type"] = notificationBean.msgType ?: ""
            params["push_parent_id"] = notificationBean.parentId ?: ""
            params["push_param"] = notificationBean.actionParam ?: ""
            params["push_analytics_label"] = notificationBean.analyticsLabel ?: ""

            params["model_id"] = notificationBean.moduleId ?: ""
            params["rec_id"] = notificationBean.recommendSource ?: ""
            params["log_id"] = notificationBean.sessionId ?: ""
            params["exp_id"] = notificationBean.experimentId ?: ""
            params["ext"] = notificationBean.ext ?: ""
            params["groupId"] = notificationBean.groupId
            params["userSetId"] = notificationBean.userSetId
            params["androidFullScreen"] = notificationBean.isFullIntent
            params["tagType"] = notificationBean.tagType
            ImmediateLog.sendEvent(
                "event_push_receive",
                params,
                object : ImmediateMessages.NetworkListener {
                    override fun onSuccess(data: String) {}
                    override fun onFailure(errorCode: Int, msg: String) {}
                })
        }
    }


    /**
     * 获取bitmap
     */
    suspend fun getBitmapForUrl(url: String?, nullType: String? = "-1", size: Int = 0): Bitmap? =
        suspendCancellableCoroutine {
            // Turns the image loader's callback into a suspend result that resumes exactly once:
            // with the bitmap, or with null on an empty URL, a load failure or a thrown exception.
            // Each isActive check keeps a cancelled continuation from being resumed. Empty URLs
            // and load failures are logged with nullType, which defaults to "-1"; size defaults to
            // 0.
            try {
                if (TextUtils.isEmpty(url)) {
                    NRTrackLog.logPushError(nullType, url ?: "null", "GNPushHelper")
                    if (it.isActive) {
                        it.resume(null)
                    }
                    return@suspendCancellableCoroutine
                }
                // The application context from Global is used for loading, so the request does not
                // depend on any activity's lifecycle.
                ImageLoaderUtils
                    .with(Global.getApplication())
                    .loadRoundedBitmap(url, size, object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            if (it.isActive) {
                                it.resume(bitmap)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            NRTrackLog.logPushError(nullType, url ?: "null", "GNPushHelper")
                            if (it.isActive) {
                                it.resume(null)
                            }
                        }
                    })
            } catch (e: Exception) {
                NRTrackLog.logcwpc(
                    "getBitmapForUrl",
                    "url:" + url,
                    "errorName:" + e.javaClass.getSimpleName() +
                            ", errorMsg:" + e.message
                )
                if (it.isActive) {
                    it.resume(null)
                }
            }
        }

    /**
     * Hides the tag view when the text is null, empty or only whitespace; otherwise it shows the
     * trimmed text, so "  Hot " is displayed as "Hot". The view is set to VISIBLE or GONE
     * explicitly every time, so a reused layout never keeps an earlier state.
     */
    fun setTagText(views: RemoteViews, viewId: Int, tagText: String?) {
        val type = tagText?.trim()
        if (type.isNullOrEmpty()) {
            views.setViewVisibility(viewId, View.GONE)
            return
        }
        views.setViewVisibility(viewId, View.VISIBLE)
        views.setTextViewText(viewId, type)
    }


}
