/*
 * Fills a recharge banner from a SubPaymentListModel using a data-binding layout, and starts a
 * purchase when the price is tapped. setRechargeStyle sets the gift-rate line and a price text
 * whose amount is resized and, from API 28, given the semibold font. It also sets two text widths
 * that depend on the base class's pageWidth, and three HTML texts. The price click builds a
 * RechargeMoneyInfo for RechargeUtils.recharge, and that click is the only place this class logs,
 * with action "2" and bannerStyle 3.
 */
package com.solbeno.goodnovel.view.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemRechargeBannerStyle3Binding
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.RechargeMoneyInfo
import com.solbeno.goodnovel.model.SubPaymentListModel
import com.solbeno.goodnovel.utils.DeviceUtils
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.RechargeUtils
import com.solbeno.goodnovel.utils.StringUtil
import com.solbeno.goodnovel.utils.TextViewUtils

class RechargeBannerStyle3 : BaseRechargeBanner {
    private var mBinding: ItemRechargeBannerStyle3Binding? = null
    constructor(context: Context) : super(context) {
        init()
    }
    /**
     * Each constructor calls init itself, so the layout is inflated once on every construction
     * path.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * attachToRoot true makes the layout's views children of this banner.
     */
    private fun init() {
        // 1.使用DataBindingUtil获取ViewDataBinding
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_recharge_banner_style3, this, true
        )
    }


    /**
     * Suppresses the lint warning for the concatenated string set on bonusRate.
     */
    @SuppressLint("SetTextI18n")
    fun setRechargeStyle(model: SubPaymentListModel,index: Int) {
        mBinding?.let { mBinding ->
            val isPackage = model.months > 1 && model.showPriceType == 1

            val tvTipText = mBinding.bannerTip
            val totalCoins = mBinding.totalCoins
            val awardBouns = mBinding.awardBouns
            val rechargeMoney = mBinding.rechargeMoney

            val context = context

            //充值获赠点数
            val bonusRate = mBinding.bonusRate
            bonusRate.text = "+${model.giftRate}% ${context.getString(R.string.str_bonus)}"

            val typeface =  ResourcesCompat.getFont(context,R.font.euc_semibold)
            // For example, money "$9.99" with months 3 and showPriceType 1 gives "$9.99/3 <month
            // label>"; otherwise the result is "$9.99/<month label>".
            var totalMoney = if(isPackage) "${model.money}/${model.months} ${context.getString(R.string.str_month_money)}"
            else "${model.money}/${context.getString(R.string.str_month_money)}"

            val spannableString = SpannableString(totalMoney)
            // Exceptions from the substring or from a null font reaching !! are swallowed, and the
            // text is still set with the spans applied so far.
            try {
                // The spans cover money from the index returned by findFirstIndexNumberOfStr to
                // its end, leaving the "/..." suffix plain.
                val firstStr = model.money.substring(0,StringUtil.findFirstIndexNumberOfStr(model.money))
                spannableString.setSpan(AbsoluteSizeSpan(13, true), firstStr.length, model.money.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // TypefaceSpan(Typeface) needs API 28.
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
                    spannableString.setSpan(TypefaceSpan(typeface!!),firstStr.length,model.money.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }catch (e: Exception){}
            rechargeMoney.text = spannableString

            // When pageWidth equals 1f, both views are the screen width minus 58dp, otherwise
            // minus 76dp, converted to pixels.
            awardBouns.layoutParams.width = DeviceUtils.getWidthReturnInt()-
                    DimensionPixelUtil.dip2px(context,if(pageWidth == 1f) 58 else 76)
            totalCoins.layoutParams.width = DeviceUtils.getWidthReturnInt()-
                    DimensionPixelUtil.dip2px(context,if(pageWidth == 1f) 58 else 76)

            // content, title and conner are rendered as HTML.
            TextViewUtils.setTextHtml(context,awardBouns, model.content)
            TextViewUtils.setTextHtml(context,totalCoins, model.title)
            TextViewUtils.setTextHtml(context,tvTipText, model.conner)

            // source falls back to "cz" when empty, and the tap is logged as action "2" after
            // recharge is called.
            rechargeMoney.setOnClickListener {
                val moneyInfo = RechargeMoneyInfo()
                moneyInfo.bookId = bid
                moneyInfo.id = model.id
                moneyInfo.productId = model.productId
                moneyInfo.activityId = model.activityId
                moneyInfo.name = model.money
                RechargeUtils.recharge(context, moneyInfo, false,"", "24",
                    if (!StringUtil.isEmpty(source)) source.toString()
                    else "cz", simpleChapterInfo,null)
                LogExposure(model,"2")
            }
        }
    }

    /**
     * Sends event "dykpzs" with bid only when it is non-empty, source "cz", productId, money, the
     * action and bannerStyle 3; a null info sends nothing.
     */
    private fun LogExposure(info: SubPaymentListModel?, actionType : String){
        info?:return
        val paramsMap = HashMap<String, Any>()
        if(!StringUtil.isEmpty(bid)){
            paramsMap.put("bid",bid!!)
        }
        paramsMap.put("source","cz")
        paramsMap.put("productId",info.productId)
        paramsMap.put("money",info.money)
        paramsMap["action"] = actionType
        paramsMap["bannerStyle"] = 3
        GnLog.getInstance().logEvent("dykpzs",paramsMap)
    }
}
