/*
 * Shows a task or reward popup whose data comes from the host activity's AppViewModel dialog
 * LiveData; the only thing read from the arguments is "origin". initData sets the close button,
 * loads the image from a local file or else from its URL, calls submitWithoutResult and logs
 * exposure. A tap on the image either calls submitWithResult (type 2), whose result observer later
 * toasts and closes with an update event, or opens the sign page for SIGN_TASK and closes.
 * closeActivity hides the dialog inside the two unlock-chapter hosts and finishes any other host.
 */
package com.solbeno.goodnovel.ui.setting

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.cache.DBCache
import com.solbeno.goodnovel.config.Constants
import com.solbeno.goodnovel.databinding.ActivityTaskDialogBinding
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.DialogModel
import com.solbeno.goodnovel.ui.order.UnlockChapterActivity
import com.solbeno.goodnovel.ui.order.WhiteUnlockChapterActivity
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.rxbus.RxBus
import com.solbeno.goodnovel.view.toast.ToastAlone
import com.solbeno.goodnovel.viewmodels.AppViewModel
import com.solbeno.goodnovel.viewmodels.DialogViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.io.File
import java.util.HashMap

class TaskDialogFragment : BaseFragment<ActivityTaskDialogBinding, DialogViewModel>() {
    @JvmField
    var origin: String? = ""

    /**
     * Looked up again on every access from the host's AppViewModel, so the context must be a
     * BaseActivity; yields null when the LiveData or its value is absent.
     */
    val dialogModel: DialogModel?
        /**
         * 获取对话框数据
         */
        get() {
            val appViewModel: AppViewModel = (context as BaseActivity<*, *>).getActivityViewModel(
                AppViewModel::class.java
            ) as AppViewModel
            var dialogModel: DialogModel? = null
            if (appViewModel.getDialogModelLiveData() != null) {
                dialogModel = appViewModel.getDialogModelLiveData()?.value
            }
            return dialogModel
        }

    /**
     * Inside either unlock-chapter host the dialog is only hidden, and
     * BusEvent(Constants.CODE_TASK_DIALOG_UPDATA) is posted only when isUpData is true. Any other host
     * is finished, and isUpData is ignored there.
     */
    fun closeActivity(isUpData: Boolean) {
        if (context is WhiteUnlockChapterActivity) {
            (context as WhiteUnlockChapterActivity).hideTaskDialog()
            if (isUpData) {
                RxBus.getDefault().post(
                    BusEvent(
                        Constants.CODE_TASK_DIALOG_UPDATA
                    )
                )
            }
        } else if (context is UnlockChapterActivity) {
            (context as UnlockChapterActivity).hideTaskDialog()
            if (isUpData) {
                RxBus.getDefault().post(
                    BusEvent(
                        Constants.CODE_TASK_DIALOG_UPDATA
                    )
                )
            }
        } else {
            (context as BaseActivity<*, *>).finish()
        }
    }

    override fun readArguments() {
        super.readArguments()
        val bundle = arguments
        if (bundle != null) {
            // Only the "origin" key is read; if it is missing, getString returns null, which
            // replaces the empty-string default.
            origin = bundle.getString("origin")
        }
    }

    override fun release() {
    }

    override fun createViewModel(): DialogViewModel {
        return getActivityViewModel(DialogViewModel::class.java)
    }

    override fun onBusEvent(busEvent: BusEvent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_task_dialog

    override fun getVariableId(): Int = 24

    override fun initData() {
        val dialogModel = dialogModel
        val type = dialogModel?.type
        // Type 1 shows the close button and type 2 hides it; any other type, or a null model,
        // leaves the visibility set by the layout.
        if (type != null && type == 1) {
            mBinding?.dialogClose?.visibility = View.VISIBLE
        } else if (type != null && type == 2) {
            mBinding?.dialogClose?.visibility = View.GONE
        }
        if (dialogModel != null) {
            ImageLoaderUtils.setImageAutoRatioHeight(
                context,
                mBinding?.dialogBackGround,
                88,
                286,
                349
            )
            // A local file at imgPath is loaded if it exists; otherwise the image is loaded from
            // the img URL.
            val file = File(dialogModel.imgPath)
            if (file.exists()) {
                ImageLoaderUtils.with(this).loadFile(
                    file,
                    mBinding?.dialogBackGround
                )
            } else {
                ImageLoaderUtils.with(this)
                    .loadUrl(dialogModel.img, mBinding?.dialogBackGround)
            }

            // Runs whenever initData has a model, whether or not the user taps anything.
            mViewModel?.submitWithoutResult(
                dialogModel.id,
                dialogModel.uniqueKey
            )

            //上报曝光
            reportExposure(dialogModel)
        }
        // Runs on every initData call, even when there is no dialog model.
        DBCache.getInstance().remove("recharge")
    }

    /**
     * 统计点击
     */
    fun reportClick(dialogModel: DialogModel) {
        // Types 1 and 2 choose different market codes, and only type 2 adds awardNum; any other
        // type logs an empty market with no params.
        var market: String? = ""
        val params: HashMap<String, Any> = HashMap()
        if (dialogModel.type == 1) {
            market = "rwtc"
        } else if (dialogModel.type == 2) {
            params["awardNum"] = dialogModel.awardNum.toString()
            market = "jltc"
        }
        GnLog.getInstance().logClick(market, "tcdj", null, params)
    }

    override fun initListener() {
        // Taps on the root or on the close button close with isUpData false, so no update event is
        // posted.
        mBinding?.root?.setOnClickListener { v ->
            closeActivity(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding?.dialogClose?.setOnClickListener { v ->
            closeActivity(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        if (mBinding != null && mBinding!!.dialogBackGround != null) {
            mBinding!!.dialogBackGround.setOnClickListener { v ->
                val dialogModel = dialogModel
                if (dialogModel == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }
                // The type 2 path does not close here; the dialog stays open until the result
                // observer in initViewObservable calls closeActivity(true).
                if (dialogModel.type == 2) {
                    mViewModel?.submitWithResult(
                        this@TaskDialogFragment.dialogModel?.id,
                        dialogModel.type,
                        dialogModel.uniqueKey
                    )
                    reportClick(dialogModel)
                } else {
                    // For other types, only SIGN_TASK navigates or reports a click; the sign page
                    // is launched before closeActivity, which may finish the host.
                    if ("SIGN_TASK" == dialogModel.actionType) {
                        JumpPageUtils.launchSignPage(
                            activity as BaseActivity<*, *>,
                            TaskDialogFragment::class.simpleName
                        )
                        closeActivity(false)
                        reportClick(dialogModel)
                    } else {
                        closeActivity(false)
                    }
                }
                // Tracking is called on every path, including the early return for a null model
                // above.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    override fun initViewObservable() {
        // The observer closes with isUpData true even when netResult is false; only the success
        // toast depends on netResult.
        mViewModel?.getResultLiveData()?.observe(this, Observer { model ->
            if (model.netResult) {
                ToastAlone.showShort(getString(R.string.str_successfully))
            }
            closeActivity(true)
        })
    }

    fun reportExposure(dialogModel: DialogModel?) {
        if (dialogModel == null) {
            return
        }
        // Types 1 and 2 map to module codes; any other type logs an empty module value.
        var eventName = ""
        if (dialogModel.type == 1) {
            eventName = "rwtc"
        } else if (dialogModel.type == 2) {
            eventName = "jltc"
        }
        val params: HashMap<String, Any> = HashMap()
        val page = getTagName()
        params["page"] = page
        params["module"] = eventName
        params["id"] = dialogModel.id.toString() + ""
        params["awardNum"] = dialogModel.awardNum.toString() + ""
        GnLog.getInstance().logExposure("tczs", params)
    }
}
