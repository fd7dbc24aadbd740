/*
 * Asks the user to rate the app with stars, reporting cancel or the chosen score to a
 * PraiseListener. The dialog cannot be dismissed by back presses or outside touches, so the close
 * icon and the rating bar are the only ways out. hptkEvent builds and logs an analytics event for
 * a close or a submit.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.utils.ScreenUtils
import java.util.HashMap
import com.solbeno.goodnovel.listener.PraiseListener
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.utils.TextViewUtils

class PraiseDialog(
    context: Activity,
    module: String,
    val listener: PraiseListener
) : BaseDialog(context, module) {

    var ratingBar: AppCompatRatingBar? = null
    var closeView: ImageView? = null
    var subtitleView: TextView? = null
    var container: RelativeLayout? = null
    var likeGoodnovelView: TextView? = null

    init {
        setContentView(R.layout.dialog_praise)
    }

    override fun initData() {
        // Since the dialog cannot be cancelled, the listener alone decides when it closes.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initView() {
        ratingBar = findViewById(R.id.ratingBar)
        closeView = findViewById(R.id.img_close)
        subtitleView = findViewById(R.id.tv_subtitle)
        container = findViewById(R.id.rel_all)
        likeGoodnovelView = findViewById(R.id.tv_like_goodnovel)
        // Starting at 0 makes any later rating a real user choice.
        ratingBar?.rating = 0f

        var params = container?.layoutParams
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The full-width layout params are applied after likeGoodnovelView is attached and laid
        // out, so the container is resized on a later frame.
        likeGoodnovelView?.post { container?.layoutParams = params }

        TextViewUtils.setPopMediumStyle(likeGoodnovelView)
    }

    /**
     * Close cancels; a star rating set by the user submits that score. (The subtitle tap's action
     * was lost, so the subtitle has no click action.)
     */
    override fun setListener() {
        closeView?.setOnClickListener { listener.cancel() }

        // fromUser filters out changes made by code, such as the reset to 0 in initView. toInt
        // truncates, so a rating of 3.5 submits 3.
        ratingBar?.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                listener.submitScore(rating.toInt())
            }
        }
    }

    override fun setProperty() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            val params: WindowManager.LayoutParams = window.attributes
            params.width = ScreenUtils.getDialogWidth(window)
            window.setAttributes(params)
        }
    }

    /**
     * An action of 1 logs close and an action of 2 logs submit with starNum. Any other value logs
     * the event with no action key, and starNum is ignored unless the action is 2.
     */
    fun hptkEvent(action: Int, type: String, triggerCondition: String, starNum: String) {
        val eventParams = HashMap<String, Any?>()
        eventParams["page"] = name
        eventParams["module"] = module
        eventParams["type"] = type
        eventParams["triggerCondition"] = triggerCondition
        if (action == 1) {
            eventParams["action"] = "close"
        }
        if (action == 2) {
            eventParams["action"] = "submit"
            eventParams["starNum"] = starNum
        }
        GnLog.getInstance().logEvent("hptk", eventParams)
    }
}
