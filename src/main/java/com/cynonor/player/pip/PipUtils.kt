/*
 * Builds and applies picture-in-picture parameters for an Activity and answers whether that mode
 * can be used. This object keeps the last aspect ratio, source rect hint, auto-enter flag and
 * single control action. applyParams turns them into one PictureInPictureParams and sets it on the
 * activity. buildPipParams and buildParamsFromSize set these fields, while setAutoEnter and
 * updatePlayState change only one field and reapply, so they reuse whatever earlier calls left
 * behind. Public entries check isPipAvailable, which needs the user setting, Android S or later
 * and the system feature; the feature lookup is cached after its first use.
 */
package com.cynonor.player.pip

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Rational
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solbeno.goodnovel.AppContext
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.utils.Sp26
import java.util.LinkedList

/**
 * pip util
 */
object PipUtils {
    // pip 样式参数==start
    //宽高比 width/height
    private var aspectRatio: Rational? = null

    //过度动画 在进入画中画以后折叠动画。
    private var sourceRectHint: Rect? = null

    //是否自动进入画中画
    private var autoEnter: Boolean = false
    // pip 样式参数==end

    //在主体样式设置后。操作按钮更新
    private var pipAction: RemoteAction? = null

    // 默认是 -1，-1 代表没有初始化。 0/1 分别代表功能不支持/支持
    private var pipFeatureState = -1

    /**
     * getExtras returns this one instance itself, so changes made by any caller stay in it for all
     * later callers.
     */
    private val extras = Bundle()

    /**
     * Filled on first access: on Android S and later it holds the one name, and below S it stays
     * empty.
     */
    val pipSupportActivities: LinkedList<String> by lazy {
        LinkedList<String>().also {
            if (isAndroidSPlus()) {
                //VideoPlayerActivity
                it.add("VideoPlayerActivity")
            }
        }
    }

    /**
     * 设备是否支持画中画（系统版本支持是相关条件）
     */
    private fun checkPipFeature() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // isPipSystemSupported caches this result in pipFeatureState, so the package manager
            // is asked only once per process.
            val pipFeature = AppContext.getInstance()
                .packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

            pipFeatureState = if (pipFeature) {
                1
            } else {
                0
            }
        } else {
            pipFeatureState = 0
        }

    }

    /**
     * 创建一个暂停的icon
     */
    fun createPauseAction(context: Context): RemoteAction? {
        //暂停 图标、提示
        return createAction(
            context,
            0,
            R.drawable.ic_pip_video_controller_pause,
            R.string.str_play
        )
    }

    /**
     * 创建一个播放的icon
     */
    fun createPlayAction(context: Context): RemoteAction? {
        //播放 图标、提示
        return createAction(
            context,
            1,
            R.drawable.ic_pip_video_controller_play,
            R.string.str_play
        )
    }

    /**
     * 构建控制的icon
     */
    fun createAction(
        context: Context,
        requestCode: Int,
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int
    ): RemoteAction? {
        // Returns null when picture-in-picture is off or unsupported, so callers then set no
        // action.
        if (!isPipAvailable() || !isAndroidSPlus()) return null
        val icon = Icon.createWithResource(context, iconResId)
        val description = context.getString(titleResId)
        val title = description
        // Both the play and pause actions send this same broadcast action. Their request codes, 1
        // and 0, keep the system from treating them as one PendingIntent.
        val intent = Intent("com.cynonor.goodreels.pip_action_control")
        //对于收件者，该标志必须与您在初始化挂起意图时设置的相同
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        var pendingIntent: PendingIntent? = null
        // With FLAG_UPDATE_CURRENT, a repeat call with the same request code updates the existing
        // PendingIntent rather than adding another.
        pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flag)
        return RemoteAction(icon, title, description, pendingIntent)
    }

    //判断当前设备是否支持画中画。系统判断和用户自己配置判断
    fun isPipAvailable(): Boolean {
        return isPipEnabledAndSupported()
    }


    //==== pip window 播放相关操作，业务特殊性拿出来放在这里=====

    // 裁切为 9:16（宽:高）的比例
    private fun cropTo16By9(originalRect: Rect): Rect {
        // 原始区域的宽度和长度
        val originalWidth = originalRect.width()
        val originalHeight = originalRect.height()

        // 目标比例
        val targetRatio = 9f / 16f

        // Example: a 1080x1080 rect has ratio 1.0, above 0.5625, so the width branch gives
        // desiredWidth 607 and xOffset 236, leaving a rect 608 wide and 1080 high. A 1080x1920
        // rect already matches, and the height branch removes nothing.
        val originalRatio = originalWidth.toFloat() / originalHeight.toFloat()
        // Copies the input so the caller's Rect is not changed.
        val cropRect = Rect(originalRect)

        //裁切
        if (originalRatio > targetRatio) {
            // 原始区域比 9:16 宽，裁剪左右两侧
            val desiredWidth = (originalHeight * targetRatio).toInt()
            // The same offset comes off both sides, so an odd leftover makes the result one pixel
            // larger than the desired size, as in 608 versus 607.
            val xOffset = (originalWidth - desiredWidth) / 2
            cropRect.left += xOffset
            cropRect.right -= xOffset
        } else {
            // 原始区域比 9:16 高，裁剪上下两侧
            val desiredHeight = (originalWidth / targetRatio).toInt()
            val yOffset = (originalHeight - desiredHeight) / 2
            cropRect.top += yOffset
            cropRect.bottom -= yOffset
        }
        return cropRect
    }

    // 设置一个此时定制需求中的特殊附属数据。orientation、大小限制等
    fun getExtras() = extras


    /**
     * 构建进入 pip 的 参数
     * @param originView 这个是进入 pip 的初始化样式尺寸，父级，或者说就是播放器本身。限制比例后折叠进入 pip 动画
     * @param enterEnable 在eg手机 12 以上支持系统手势 pip 切换：home键、任务键
     * @param action 业务层需求不同，需要展示样式操作按钮。
     */
    fun buildPipParams(
        activity: Activity,
        aspectRatio: Rational?,
        enterEnable: Boolean,
        originView: Rect?,
        action: RemoteAction? = null
    ): PictureInPictureParams? {
        // Returns null when the feature is unavailable or the activity is already destroyed,
        // leaving the stored fields unchanged.
        if (!isPipAvailable() || CheckUtils.activityIsDestroy(activity)) return null
        var pipParams: PictureInPictureParams? = null
        //过度动画 在进入画中画以后折叠动画。
        this.sourceRectHint = originView?.let { cropTo16By9(it) }
        this.autoEnter = enterEnable
        // A null action clears any action left by an earlier call, so applyParams then shows no
        // control button.
        pipAction = action
        // The ratio is fixed at 9:16 here, the same shape that cropTo16By9 gives the hint rect.
        this.aspectRatio = Rational(9, 16)
        // This also pushes the parameters to the activity; the value is null if that step failed.
        pipParams = applyParams(activity)
        return pipParams
    }

    /**
     * 系统版本限制
     */
    fun isAndroidSPlus(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * 当前 activity、app 是否在画中画窗口中
     */
    fun isInPipMode(activity: Activity?): Boolean {
        // Checks only the Android version and the system feature, not the user setting, so this
        // can be true while isPipAvailable is false.
        return isAndroidSPlus() && isPipSystemSupported() && activity != null && activity.isInPictureInPictureMode
    }


    /**
     * 设备是否支持画中画（系统版本支持是相关条件）+用户配置是否支持
     */
    fun isPipEnabledAndSupported(): Boolean {
        // Sp26.isPipEnabled is checked first and short-circuits, so the feature lookup and its
        // caching happen only once the user setting allows it.
        return Sp26.isPipEnabled() && isAndroidSPlus() && isPipSystemSupported()
    }

    /**
     * 设备是否支持画中画（系统版本支持是相关条件）
     */
    private fun isPipSystemSupported(): Boolean {
        var pipEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // -1 means the feature has not been checked yet; after the first check the value stays
            // 0 or 1 for the life of the process.
            if (pipFeatureState == -1) {
                checkPipFeature()
            }
            pipEnabled = pipFeatureState == 1
        }
        return pipEnabled
    }

    /**
     * 设置是否自动进入画中画
     */
    fun setAutoEnter(activity: Activity, enable: Boolean) {
        // Changes only the auto-enter flag; the ratio, hint and action stay as the last build call
        // left them.
        if (!isPipAvailable()) return
        autoEnter = enable
        applyParams(activity)
    }


    /**
     * 设置 pip 参数的 入口函数
     */
    private fun applyParams(activity: Activity): PictureInPictureParams? {
        // Below Android S nothing is set and the result is null.
        if (!isAndroidSPlus()) return null
        var params: PictureInPictureParams? = null
        try {
            var builder = PictureInPictureParams.Builder()
                .setAspectRatio(aspectRatio)
                .setSourceRectHint(sourceRectHint)
                .setAutoEnterEnabled(autoEnter)
            //构建控制
            pipAction?.let {
                // At most one action is shown: the play or pause button from updatePlayState, or
                // the action given to buildPipParams.
                val actions : MutableList<RemoteAction> = mutableListOf()
                actions.add(it)
                builder.setActions(actions)
            }
            val pipParams = builder.build()
            // The activity is checked again just before setting, since it can be destroyed after
            // the caller's own check.
            if (!CheckUtils.activityIsDestroy(activity)) {
                activity.setPictureInPictureParams(pipParams)
                params = pipParams
            }
        } catch (e: Exception) {
            // 设置失败时忽略，返回 null
        }


        // Null means the Android version was too old, the activity was destroyed, or building or
        // setting threw; callers get no error.
        return params
    }


    /**
     * 更新播放状态
     */
    fun updatePlayState(activity: Activity, playState: Boolean) {
        if (!isPipAvailable()) return
        // While playing (true), the button offered is pause; while paused, it is play.
        pipAction = if (playState) {
            createPauseAction(activity)
        } else {
            createPlayAction(activity)
        }
        // Reapplies with the ratio, hint and auto-enter flag unchanged.
        applyParams(activity)
    }

    /**
     * UI 设计尺寸
     */
    fun buildParamsFromSize(
        activity: Activity,
        uiParams: PipSizeParams
    ): PictureInPictureParams? {
        if (!isPipAvailable()) return null
        // The ratio is fixed at 9:16 and the hint from uiParams is cropped to that shape;
        // autoEnter and the action keep their last stored values.
        this.aspectRatio = Rational(9, 16)
        this.sourceRectHint = uiParams.sourceRectHint?.let { cropTo16By9(it) }
        return applyParams(activity)
    }

}
