/*
 * Renders one SubPaymentListModel as a recharge banner inflated from a data-binding layout, and
 * starts a purchase when its price is tapped. setRechargeStyle is the entry point. It stores the
 * model and index, fills the coin, bonus, rate and price texts, sizes two text views against the
 * screen width, and logs action "1". A tap on the price hands a RechargeMoneyInfo to
 * RechargeUtils.recharge and logs action "2". setOnArrowListener reads the model and index kept by
 * the last bind, and bid, source, simpleChapterInfo, pageWidth and findMatcherStr come from
 * BaseRechargeBanner.
 */
package com.solbeno.goodnovel.view.recharge

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemRechargeBannerStyle4Binding
import com.solbeno.goodnovel.listener.GNClickListener
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.RechargeMoneyInfo
import com.solbeno.goodnovel.model.SubPaymentListModel
import com.solbeno.goodnovel.utils.DeviceUtils
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.RechargeUtils
import com.solbeno.goodnovel.utils.StringUtil
import com.solbeno.goodnovel.utils.TextViewUtils

class RechargeBannerStyle2 : BaseRechargeBanner {
    /**
     * Set by init while the object is constructed, and used through ?. or let everywhere.
     */
    private var mBinding: ItemRechargeBannerStyle4Binding? = null
    /**
     * Last model passed to setRechargeStyle; while it is null, the arrow listener does nothing.
     */
    private var model: SubPaymentListModel? = null
    /**
     * Position from the last bind, forwarded to the arrow listener.
     */
    private var index: Int = 0

    constructor(context: Context) : super(context) {
        init()
        initListener()
    }

    /**
     * Chains to the one-argument constructor, which is the one that calls init and initListener;
     * the three-argument form chains here in turn, so every path inflates once.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    /**
     * The click reads model and index when the tap happens, not when the listener is registered,
     * so taps before the first setRechargeStyle are ignored.
     */
    fun setOnArrowListener(gnClickListener: GNClickListener) {
        mBinding?.bannerTip?.setOnClickListener {
            if (model != null && mBinding != null) {
                gnClickListener.click(it, model?.selected, index)
            }
        }
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this banner and
     * mBinding exposes them.
     */
    private fun init() {
        // 1.使用DataBindingUtil获取ViewDataBinding
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_recharge_banner_style4, this, true
        )
    }

    private fun initListener() {

    }

    fun setRechargeStyle(model: SubPaymentListModel, index: Int) {
        this.index = index
        mBinding?.let { mBinding ->
            val isPackage = model.months > 1 && model.showPriceType == 1
            this.model = model

            // The selected flag drives both the detail layout and the arrow: selected shows
            // totalCoinsLayout with the top arrow, otherwise it hides it and shows the bottom
            // arrow.
            if (model.selected) {
                mBinding.totalCoinsLayout.visibility = View.VISIBLE
            } else {
                mBinding.totalCoinsLayout.visibility = View.GONE
            }

            mBinding.rechargeArrow?.setImageResource(
                if (model.selected) {
                    R.drawable.ic_recharge_banner_arrow_top
                } else {
                    R.drawable.ic_recharge_banner_arrow_bottom
                }
            )

            // freeCoins coin总额
            val coins = "${model.coins} ${context.getString(R.string.str_coins)}"
            // The array holds the number exactly as it appears in coins; for example, 500 coins
            // gives "500 <coins label>" and ["500"], passed to findMatcherStr with size 18 and the
            // semibold font.
            val coinsArgsString = arrayOf("${model.coins}")
            findMatcherStr(coinsArgsString, coins, mBinding.getCoinsBouns, 18, R.font.euc_semibold,true,0)
            // With a positive bonus, the bonus view shows that bonus, and dayBonus carries the
            // member bonus only when bonusOfSign is positive; with no bonus, the member bonus text
            // goes into the bonus view itself and dayBonus is hidden.
            if(model.bonus > 0) {
                val argsString =
                    context.getString(R.string.str_get_coins_bouns03).format("${model.bonus}")
                val bonus = "+${argsString}"
                val bonusArgsString = arrayOf("+${model.bonus}")

                findMatcherStr(bonusArgsString, bonus, mBinding.bonus, 12, R.font.euc_semibold,true,1)

                mBinding.dayBonus.visibility =
                    if (model.bonusOfSign > 0) View.VISIBLE else View.GONE
                // dayBonus is made visible above only when this branch sets its text.
                if( model.bonusOfSign > 0){
                    // 包月的Bouns积分普通的Bonus积分
                    val monthBonus =
                        "+${model.coinsMemberBonusNumTotal} ${context.getString(R.string.str_bonus)}" +
                                "(${model.coinsMemberBonusNumTotal / 30 / model.months} ${context.getString(R.string.str_bonus)}" +
                                context.getString(R.string.str_recharge_day)
                    // The second entry is the per-day figure coinsMemberBonusNumTotal / 30 /
                    // months; for example, 900 over 3 months gives 900 / 30 / 3 = 10.
                    val monthBonusArgsString = arrayOf(
                        "+${model.coinsMemberBonusNumTotal}",
                        "${model.coinsMemberBonusNumTotal / 30 / model.months}"
                    )

                    findMatcherStr(
                        monthBonusArgsString,
                        monthBonus,
                        mBinding.dayBonus,
                        12,
                        R.font.euc_semibold,true,1
                    )
                }
            }else{
                // 包月的Bouns积分普通的Bonus积分
                val monthBonus =
                    "+${model.coinsMemberBonusNumTotal} ${context.getString(R.string.str_bonus)}" +
                            "(${model.coinsMemberBonusNumTotal / 30 / model.months} ${context.getString(R.string.str_bonus)}" +
                            context.getString(R.string.str_recharge_day)
                // Same text and figures as the branch above, but written into the bonus view.
                val monthBonusArgsString = arrayOf(
                    "+${model.coinsMemberBonusNumTotal}",
                    "${model.coinsMemberBonusNumTotal / 30 / model.months}"
                )
                findMatcherStr(
                    monthBonusArgsString,
                    monthBonus,
                    mBinding.bonus,
                    12,
                    R.font.euc_semibold,true,1
                )
                mBinding.dayBonus.visibility = View.GONE

            }

            // 充值获赠率
            val giftRate = "+${model.giftRate}%" + context.getString(R.string.str_bonus)
            mBinding.bonusRate.text = giftRate

            val tvTipText = mBinding.bannerTip
            val rechargeMoney = mBinding.rechargeMoney


            val typeface = ResourcesCompat.getFont(context, R.font.euc_semibold)
            // Package prices show the month count: money "$9.99" with months 3 and showPriceType 1
            // gives "$9.99/3 <month label>", and anything else gives "$9.99/<month label>".
            val totalMoney = if (isPackage)
                "${model.money}/${model.months} ${context.getString(R.string.str_month_money)}"
            else "${model.money}/${context.getString(R.string.str_month_money)}"

            val spannableString = SpannableString(totalMoney)
            // Any exception in here, such as an index outside money or a null font reaching !!, is
            // swallowed, and the text is still set with whatever spans were applied before it.
            try {
                // The spans run from the index returned by findFirstIndexNumberOfStr to the end of
                // money, so the "/..." suffix is never styled; if it returns 1 for "$9.99", 13sp
                // applies to "9.99".
                val firstStr =
                    model.money.substring(0, StringUtil.findFirstIndexNumberOfStr(model.money))
                spannableString.setSpan(
                    AbsoluteSizeSpan(13, true),
                    firstStr.length,
                    model.money.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // TypefaceSpan(Typeface) exists only from API 28, so older devices keep only the
                // size span.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(
                        TypefaceSpan(typeface!!),
                        firstStr.length,
                        model.money.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }

            } catch (e: Exception) {
            }
            rechargeMoney.text = spannableString

            val totalCoins = mBinding.totalCoins
            val awardBouns = mBinding.awardBouns
            // content, title and conner are rendered as HTML into awardBouns, totalCoins and
            // bannerTip.
            TextViewUtils.setTextHtml(context, awardBouns, model.content)
            TextViewUtils.setTextHtml(context, totalCoins, model.title)
            TextViewUtils.setTextHtml(context, tvTipText, model.conner)

            // Both views are as wide as the screen minus 88dp converted to pixels.
            awardBouns.layoutParams.width = DeviceUtils.getWidthReturnInt()-
                    DimensionPixelUtil.dip2px(context,68+20)
            totalCoins.layoutParams.width = DeviceUtils.getWidthReturnInt()-
                    DimensionPixelUtil.dip2px(context,68+20)


            // The purchase request uses this bind's model and the base banner's bid, and source
            // falls back to "cz" when empty; the tap is logged as action "2" after recharge is
            // called.
            rechargeMoney.setOnClickListener {
                val moneyInfo = RechargeMoneyInfo()
                moneyInfo.bookId = bid
                moneyInfo.id = model.id
                moneyInfo.productId = model.productId
                moneyInfo.activityId = model.activityId
                moneyInfo.name = model.money
                RechargeUtils.recharge(
                    context,
                    moneyInfo,
                    false,
                    "",
                    "24",
                    if (!StringUtil.isEmpty(source)) source.toString() else "cz",
                    simpleChapterInfo,
                    null
                )
                LogExposure(model,"2")
            }
            // Runs on every bind, so rebinding the same banner logs action "1" again.
            LogExposure(model,"1")
        }
    }

    /**
     * Sends event "dykpzs" with bid only when it is non-empty, a fixed source "cz", productId,
     * money, the action and bannerStyle 2; a null info sends nothing.
     */
    private fun LogExposure(info: SubPaymentListModel?,actionType : String){
        info?:return
        val paramsMap = HashMap<String, Any>()
        if(!StringUtil.isEmpty(bid)){
            paramsMap.put("bid",bid!!)
        }
        paramsMap.put("source","cz")
        paramsMap.put("productId",info.productId)
        paramsMap.put("money",info.money)
        paramsMap["action"] = actionType
        paramsMap["bannerStyle"] = 2
        GnLog.getInstance().logEvent("dykpzs",paramsMap)
    }
}
