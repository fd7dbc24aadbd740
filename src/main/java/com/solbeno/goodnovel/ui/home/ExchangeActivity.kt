/*
 * Lets the user enter an exchange code, submits it through ExchangeViewModel and reports the
 * result. initView focuses the code field and opens the keyboard after a delay. The OK button
 * sends a non-empty code, shows a loading dialog and hides the keyboard. initViewObservable closes
 * the loading dialog on either result, finishing the screen on success and staying open on failure
 * so the user can retry. A global layout listener on the content view raises the content's bottom
 * margin while the keyboard is shown.
 */
package com.solbeno.goodnovel.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivityExchangeBinding
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.net.GnSchedulers
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.KeyboardUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.view.toast.ToastAlone
import com.solbeno.goodnovel.viewmodels.ExchangeViewModel

class ExchangeActivity : BaseActivity<ActivityExchangeBinding, ExchangeViewModel>() {

    companion object {

        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, ExchangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_exchange
    }

    override fun initVariableId(): Int {
        return 21
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getImmersionBar().transparentBar().init()
        // ADJUST_PAN keeps the window from resizing for the keyboard, so the content is lifted by
        // the margin logic in setListenerToRootView instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    override fun initViewObservable() {
        mViewModel.isExchangeSuccess.observe(this, Observer {
            // Runs for both outcomes and pairs with showLoadingDialog in the OK click handler.
            dismissLoadingDialog()
            if (it) {
                ToastAlone.showShort(getString(R.string.str_exchange_success))
                finish()
            } else {
                ToastAlone.showShort(getString(R.string.str_exchange_failed))
            }
        })

    }

    override fun initViewModel(): ExchangeViewModel {
        return getActivityViewModel(ExchangeViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        TextViewUtils.setPopBoldStyle(mBinding.tvTitle)
        TextViewUtils.setPopMediumStyle(mBinding.tvDesc)
        mBinding.etExchangeCode.requestFocus()
        // The keyboard is opened by a delayed main-thread task after the field has taken focus
        // above.
        GnSchedulers.mainDelay(Runnable {
            KeyboardUtils.showKeyboard(mBinding.etExchangeCode)
        }, 200)
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.ivClose.setOnClickListener {
            GnLog.getInstance().logClick("dhm", "dhmdhqx", null, null)
            finish()
        }
        mBinding.tvOk.setOnClickListener {
            // isNotEmpty does no trimming, so a code made only of spaces is still sent, while an
            // empty field does nothing.
            if (mBinding.etExchangeCode.text.toString().isNotEmpty()) {
                showLoadingDialog()
                // The result arrives later through isExchangeSuccess, which initViewObservable
                // observes.
                mViewModel.exchange(mBinding.etExchangeCode.text.toString())
                KeyboardUtils.hideKeyboard(mBinding.etExchangeCode)
                val map = HashMap<String, Any>()
                map["code"] = mBinding.etExchangeCode.text.toString()
                GnLog.getInstance().logClick("dhm", "dhmdhqr", null, map)
            }

        }
        setListenerToRootView()
    }

    /**
     * Takes the margin in dp and converts it with DimensionPixelUtil.dip2px before comparing and
     * setting it.
     */
    private fun resetContentMarginBottom(margin: Int) {
        val params = mBinding.clContent.layoutParams as ConstraintLayout.LayoutParams
        // set only on a change: new layout params ask for another layout, whose pass calls this again
        if (params.bottomMargin == DimensionPixelUtil.dip2px(applicationContext, margin)) return
        params.bottomMargin =
            DimensionPixelUtil.dip2px(applicationContext, margin)
        mBinding.clContent.layoutParams = params
    }

    // Lifts the content while the soft keyboard is visible
    private fun setListenerToRootView() {
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        // The listener fires on every layout pass. For example, with the keyboard up, the first
        // pass sets the margin from 160 dp, and later passes return early because the value
        // already matches.
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (KeyboardUtils.isKeyboardShown(rootView)) {
                        resetContentMarginBottom(160)
                    } else {
                        resetContentMarginBottom(0)
                    }
                }
            })
    }


    override fun dealWithAction(event: BusEvent?) {

    }

}
