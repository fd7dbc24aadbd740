/*
 * An Android activity, styled as a dialog, that offers one subscription or coin pack again and
 * lets the user buy it by in-app purchase or open a screen with more payment options. initData
 * reads the product, tracking and chapter objects from the launching intent and closes at once if
 * no valid "type" extra is present. The type picks which price, coin and bonus views are filled,
 * and whether they come from the subscription model or the recharge model. initData also logs the
 * dialog and wires both buttons. The button handlers read the fields initData set, so they only
 * work after it has run.
 */
package com.solbeno.goodnovel.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.RelativeLayout

import com.solbeno.goodnovel.base.BaseViewModel

import com.solbeno.goodnovel.model.TracksBean
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.DialogRetainSelectPaymentBinding
import com.solbeno.goodnovel.model.Ptv
import com.solbeno.goodnovel.model.RechargeMoneyInfo
import com.solbeno.goodnovel.model.SimpleChapterInfo
import com.solbeno.goodnovel.model.SubPaymentListModel

import track.TrackingUtils

import util.BusEvent
import util.CheckUtils
import util.ReportUtils
import util.ResUtils

import viewmodel.RetainSelectPaymentViewModel

class RetainSelectPaymentDialogActivity :
    BaseActivity<DialogRetainSelectPaymentBinding, RetainSelectPaymentViewModel>() {

    var subPaymentModel: SubPaymentListModel? = null//订阅对象
    var rechargeMoneyInfo: RechargeMoneyInfo? = null//金币对象
    var tracksBean: TracksBean? = null//广告Bean
    var simpleChapterInfo: SimpleChapterInfo? = null
    var hasReported = false//挽留弹窗上报
    var fromSource: String? = ""
    /**
     * Display variant read from the "type" extra; -1 means the extra was missing, and initData
     * then finishes the activity before drawing anything.
     */
    var type = -1
    /**
     * Taken from simpleChapterInfo; stays empty when there is no chapter info or it has no bookId,
     * and is forwarded unchanged to the payment calls and the more-options screen.
     */
    var bookId: String? = ""

    override fun isAutoPaddingEnabled(): Boolean {
        return true
    }

    override fun isImmersiveStatus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_retain_select_payment
    }

    /**
     * Only imgClose closes the dialog here; the bus event in onMessageEvent is the other way this
     * activity finishes itself.
     */
    override fun bindCloseListener() {
        binding?.imgClose?.setOnClickListener {
            finish()
        }
    }

    override fun getVariableId(): Int {
        return 26
    }

    override fun createViewModel(): BaseViewModel? {
        return getViewModel(RetainSelectPaymentViewModel::class.java)
    }

    override fun initListener() {}


    /**
     * 支付按钮距离底部高度
     */
    override fun setPayButtonBottomMargin(i: Int, pxToDp: Int) {
        // The parameter i is not read; pxToDp is written straight into bottomMargin, which
        // LayoutParams treats as pixels.
        binding?.run {
            // The cast holds only while the button's parent in the layout is a RelativeLayout; any
            // other parent would throw ClassCastException.
            val layoutParams = tvPayWithInAppPurchase.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = pxToDp
            // Assigning the params back is what makes the view pick up the new margin and lay
            // itself out again.
            tvPayWithInAppPurchase.layoutParams = layoutParams
        }
    }

    /**
     * Maps subscriptionCycleUnit to a period label: 1 month, 2 week, 3 three months, 4 six months,
     * 5 year. Any other value, such as 0 or 7, falls back to the month label, so every model gets
     * some text.
     */
    fun getSubscriptionCycleText(subMode: SubPaymentListModel): String {
        return if (subMode.subscriptionCycleUnit == 1) {
            resources.getString(R.string.str_subscription_month)
        } else if (subMode.subscriptionCycleUnit == 2) {
            resources.getString(R.string.str_subscription_week)
        } else if (subMode.subscriptionCycleUnit == 3) {
            resources.getString(R.string.str_subscription_3_month)
        } else if (subMode.subscriptionCycleUnit == 4) {
            resources.getString(R.string.str_subscription_6_month)
        } else if (subMode.subscriptionCycleUnit == 5) {
            resources.getString(R.string.str_subscription_year2)
        } else {
            resources.getString(R.string.str_subscription_month)
        }
    }

    override fun initData() {
        // With no launching intent there is nothing to show.
        if (intent == null) {
            finish()
            return
        }
        // Each extra is read, null-checked and then read again for the cast; absent extras leave
        // the field null, and later code branches on which object is present.
        if (null != intent.getSerializableExtra("SubPaymentListModel")) {
            subPaymentModel =
                intent.getSerializableExtra("SubPaymentListModel") as SubPaymentListModel
        }
        if (null != intent.getSerializableExtra("RechargeMoneyInfo")) {
            rechargeMoneyInfo =
                intent.getSerializableExtra("RechargeMoneyInfo") as RechargeMoneyInfo
        }
        if (null != intent.getSerializableExtra("TracksBean")) {
            tracksBean = intent.getSerializableExtra("TracksBean") as TracksBean
        }
        if (null != intent.getSerializableExtra("simpleChapterInfo")) {
            simpleChapterInfo =
                intent.getSerializableExtra("simpleChapterInfo") as SimpleChapterInfo
        }
        bookId = if (null != simpleChapterInfo && null != simpleChapterInfo?.bookId) {
            simpleChapterInfo?.bookId ?: ""
        } else {
            ""
        }
        intent.getLongExtra("retainConfId", 0)
        type = intent.getIntExtra(
            "type",
            -1
        )
        fromSource = intent.getStringExtra("from")
        // A missing "type" would match no branch of the when below and leave the views unfilled,
        // so the dialog is closed first.
        if (-1 == type) {
            finish()
            return
        }
        var refProductId = ""
        var refFrom = ""
        // refFrom is a non-null copy of fromSource for tracking and intent extras. It is a var
        // because the purchase callback sets it again.
        if (null != fromSource) {
            refFrom = fromSource!!
        }
        // The subscription model takes precedence: the recharge model is used for the product id
        // and bonus only when no subscription model came in.
        if (null != subPaymentModel) {
            refProductId = subPaymentModel!!.productId
            // The extra-coins badge appears only when the model has a non-empty ptl and a positive
            // addition percentage. The bonus is rounded up; for example, addition 15 on 333 coins
            // gives 4995 / 100 = 49.95, shown as "+50".
            if (CheckUtils.isNotEmpty(subPaymentModel?.ptl)) {
                val ptv: Ptv? = subPaymentModel?.bigExtraPtv
                if (null != ptv && ptv.addition > 0) {
                    val coins: Int = subPaymentModel?.coins ?: 0
                    val bigAmount =
                        Math.ceil((ptv.addition * coins / 100f).toDouble()).toInt()
                    binding?.tvCoinsBonus?.text = "+$bigAmount"
                    binding?.llMoreOptionsDiscount?.visibility = View.VISIBLE
                }
            }
        } else if (null != rechargeMoneyInfo) {
            refProductId = rechargeMoneyInfo!!.productId
            if (CheckUtils.isNotEmpty(rechargeMoneyInfo?.ptl)) {
                val ptv: Ptv? = rechargeMoneyInfo?.bigExtraPtv
                if (null != ptv && ptv.addition > 0) {
                    val coins: Int = rechargeMoneyInfo?.coins ?: 0
                    val bigAmount =
                        Math.ceil((ptv.addition * coins / 100f).toDouble()).toInt()
                    binding?.tvCoinsBonus?.text = "+$bigAmount"
                    binding?.llMoreOptionsDiscount?.visibility = View.VISIBLE
                }
            }
        }
        // Logged every time initData runs, with the product id, or an empty one when neither model
        // is present, and the source.
        TrackingUtils.logRetainDialog(
            2,
            -1,
            "1",
            refProductId, refFrom
        )
        // The flag makes report event 11 fire at most once for this activity instance.
        if (!hasReported) {
            hasReported = true
            ReportUtils.reportEvent(11)
        }
        // Defaults shared by all types; each branch below then hides the rows that do not apply.
        // For a type outside 1 to 6, these defaults and the layout's own values stay as they are.
        binding?.run {
            linDpdywlPrice.visibility = View.GONE
            linCoinsBonus.visibility = View.VISIBLE
            linPrice.visibility = View.VISIBLE
            when (type) {
                // Type 1 is a subscription with coins, bonus, current and struck-through old
                // price, and a cycle label. Type 2 is the same without the bonus row.
                1 -> {
                    if (null != subPaymentModel) {
                        var money = subPaymentModel?.discountMoney
                        var oldmoney = subPaymentModel?.displayMoney
                        // Localized prices replace the server strings only when the flag is set
                        // and localizationInfo exists. Otherwise discountMoney and displayMoney
                        // are shown.
                        if (subPaymentModel?.isLocalization == true && null != subPaymentModel?.localizationInfo) {
                            money = subPaymentModel?.moneyLocalized
                            oldmoney = subPaymentModel?.localizationInfo?.formattedPriceReal
                        }
                        tvCoinsNum.text = subPaymentModel?.coins.toString()
                        tvBonusNum.text = subPaymentModel?.bonus.toString()
                        tvNowPrice.text = money
                        tvOldPrice.text = oldmoney
                        val cycleText = getSubscriptionCycleText(subPaymentModel!!)
                        tvNowPriceDw.text = cycleText
                    }
                }
                2 -> {
                    if (null != subPaymentModel) {
                        linBonus.visibility = View.GONE
                        var money = subPaymentModel?.discountMoney
                        var oldmoney = subPaymentModel?.displayMoney
                        if (subPaymentModel?.isLocalization == true && null != subPaymentModel?.localizationInfo) {
                            money = subPaymentModel?.moneyLocalized
                            oldmoney = subPaymentModel?.localizationInfo?.formattedPriceReal
                        }
                        tvCoinsNum.text = subPaymentModel?.coins.toString()
                        tvNowPrice.text = money
                        tvOldPrice.text = oldmoney
                        val cycleText = getSubscriptionCycleText(subPaymentModel!!)
                        tvNowPriceDw.text = cycleText
                    }
                }
                // Types 3 and 4 show a single subscription price, displayMoney or its localized
                // formattedPrice, with no old price. Type 4 also hides the bonus row.
                3 -> {
                    if (null != subPaymentModel) {
                        tvOldPrice.visibility = View.GONE
                        var money = subPaymentModel?.displayMoney
                        if (subPaymentModel?.isLocalization == true && null != subPaymentModel?.localizationInfo) {
                            money = subPaymentModel?.localizationInfo?.formattedPrice
                        }
                        tvCoinsNum.text = subPaymentModel?.coins.toString()
                        tvBonusNum.text = subPaymentModel?.bonus.toString()
                        tvNowPrice.text = money
                        val cycleText = getSubscriptionCycleText(subPaymentModel!!)
                        tvNowPriceDw.text = cycleText
                    }
                }
                4 -> {
                    if (null != subPaymentModel) {
                        tvOldPrice.visibility = View.GONE
                        linBonus.visibility = View.GONE
                        tvCoinsNum.text = subPaymentModel?.coins.toString()
                        var money = subPaymentModel?.displayMoney
                        if (subPaymentModel?.isLocalization == true && null != subPaymentModel?.localizationInfo) {
                            money = subPaymentModel?.localizationInfo?.formattedPrice
                        }
                        tvNowPrice.text = money
                        val cycleText = getSubscriptionCycleText(subPaymentModel!!)
                        tvNowPriceDw.text = cycleText
                    }
                }
                // Types 5 and 6 are coin packs from rechargeMoneyInfo: no cycle label and no old
                // price, with displayDiscountPrice as the only price. Type 6 hides the bonus row.
                5 -> {
                    if (null != rechargeMoneyInfo) {
                        tvNowPriceDw.visibility = View.GONE
                        tvOldPrice.visibility = View.GONE
                        tvCoinsNum.text = rechargeMoneyInfo?.coins.toString()
                        tvBonusNum.text = rechargeMoneyInfo?.bonus.toString()
                        tvNowPrice.text = rechargeMoneyInfo?.displayDiscountPrice
                    }
                }
                6 -> {
                    if (null != rechargeMoneyInfo) {
                        tvNowPriceDw.visibility = View.GONE
                        tvOldPrice.visibility = View.GONE
                        linBonus.visibility = View.GONE
                        tvCoinsNum.text = rechargeMoneyInfo?.coins.toString()
                        tvNowPrice.text = rechargeMoneyInfo?.displayDiscountPrice
                    }
                }
            }
        }

        binding?.run {
            // Disabling the button on the first tap blocks repeat taps. It is turned back on only
            // in the purchase callback further down.
            llMoreOptionsBtn.setOnClickListener {
                llMoreOptionsBtn.isEnabled = false
                llMoreOptionsBtn.isClickable = false

                val itemData = subPaymentModel
                // Both buttons build the tracking data the same way: the model's ptl is passed
                // only for localized products, otherwise an empty string.
                val tracksInfoBean = if (subPaymentModel!!.isLocalization) {
                    paySDKManager.getBuryPayPointDataPtv(
                        subPaymentModel?.productId ?: "",
                        subPaymentModel?.skuId ?: "",
                        subPaymentModel?.cpId ?: -1,
                        1,
                        subPaymentModel,
                        subPaymentModel?.ptl
                    )
                } else {
                    paySDKManager.getBuryPayPointDataPtv(
                        subPaymentModel?.productId ?: "",
                        subPaymentModel?.skuId ?: "",
                        subPaymentModel?.cpId ?: -1,
                        1,
                        subPaymentModel,
                        ""
                    )
                }
                val intent =
                    Intent(this@RetainSelectPaymentDialogActivity, MorePaymentDialogActivity::class.java)
                // "isSub" is true only when the product type is 1; a null type counts as 0 and
                // gives false.
                val itemAppType = (subPaymentModel?.type ?: 0) == 1
                intent.putExtra("isSub", itemAppType)
                intent.putExtra("product", itemData)
                intent.putExtra("bookId", bookId)
                intent.putExtra("ptp", tracksInfoBean?.ptp)
                intent.putExtra("from", refFrom)
                intent.putExtra("sourceFrom", tracksBean?.sourceFrom)
                intent.putExtra("buy_from", tracksBean?.buy_from)
                intent.putExtra("buy_from_new", tracksBean?.buy_from_new)
                startActivity(intent)
            }

            // Starts the purchase of subPaymentModel through paySDKManager and passes the tracking
            // data, bookId and the TracksBean read from the intent.
            tvPayWithInAppPurchase.setOnClickListener {
                tvPayWithInAppPurchase.isEnabled = false
                tvPayWithInAppPurchase.isClickable = false
                val itemData = subPaymentModel
                val tracksInfoBean = if (subPaymentModel!!.isLocalization) {
                    paySDKManager.getBuryPayPointDataPtv(
                        subPaymentModel?.productId ?: "",
                        subPaymentModel?.skuId ?: "",
                        subPaymentModel?.cpId ?: -1,
                        1,
                        subPaymentModel,
                        subPaymentModel?.ptl
                    )
                } else {
                    paySDKManager.getBuryPayPointDataPtv(
                        subPaymentModel?.productId ?: "",
                        subPaymentModel?.skuId ?: "",
                        subPaymentModel?.cpId ?: -1,
                        1,
                        subPaymentModel,
                        ""
                    )
                }
                paySDKManager.payItem(
                    this@RetainSelectPaymentDialogActivity,
                    itemData,
                    null,
                    tracksInfoBean,
                    tracksBean, 1,
                    true,
                    bookId
                ) { isOnlyMoreOptions ->
                    if (!isFinishing) {
                        refFrom = fromSource ?: ""
                        paySDKManager.callGPPayResultFailed(
                            1,
                            -1,
                            getString(R.string.str_purchasing_failed)
                        )
                        tvPayWithInAppPurchase.isEnabled = true
                        tvPayWithInAppPurchase.isClickable = true
                        llMoreOptionsBtn.isEnabled = true
                        llMoreOptionsBtn.isClickable = true
                        paySDKManager.initQueryAppSkuData()
                        // When the flag is set, the user is sent to the more-options screen with
                        // the same extras the more-options button uses. Otherwise only a toast is
                        // shown.
                        if (isOnlyMoreOptions) {
                            val intent = Intent(
                                this@RetainSelectPaymentDialogActivity,
                                MorePaymentDialogActivity::class.java
                            )
                            val payType = itemData?.type ?: 0
                            intent.putExtra("isSub", payType == 1)
                            intent.putExtra("product", itemData)
                            intent.putExtra("bookId", bookId)
                            intent.putExtra(
                                "ptp",
                                tracksInfoBean?.ptp
                            )
                            intent.putExtra("from", refFrom)
                            intent.putExtra("sourceFrom", tracksBean?.sourceFrom)
                            intent.putExtra("buy_from", tracksBean?.buy_from)
                            intent.putExtra("buy_from_new", tracksBean?.buy_from_new)
                            startActivity(intent)
                        } else {
                            toast(getString(R.string.str_login_failed_content))
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // Strike-through is added to the paints' existing flags, so anti-aliasing stays on.
        binding?.tvOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        binding?.tvDpdywlOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        // The whole label gets one gray colour and an underline; with SPAN_EXCLUSIVE_EXCLUSIVE,
        // text inserted at either end later would not take these styles.
        val string: String = ResUtils.getString(R.string.str_pay_with_in_app_purchase)
        val length = string.length
        val spanB = SpannableString(string)
        //设置Span
        val fgcSpanB = ForegroundColorSpan(Color.parseColor("#777777"))
        spanB.setSpan(fgcSpanB, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val urlSpanB = UnderlineSpan()
        spanB.setSpan(urlSpanB, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //显示Span
        binding?.tvPayWithInAppPurchase?.text = spanB
    }

    /**
     * A null event or any code other than 410046 is ignored; that code closes the dialog.
     */
    override fun onMessageEvent(msgEvent: BusEvent?) {
        if (msgEvent != null && msgEvent.code == 410046) {
            finish()
        }
    }
}
