/*
 * Shows a full-screen offer that tries to keep the user from leaving a purchase, built from either
 * a subscription item or a top-up item passed in the intent. initData reads the extras, applies
 * localized store prices, and picks one of six layouts (viewType 1–6) from the discount, bonus and
 * localization state. If no layout fits, the source is missing, or the countdown is under 3
 * seconds, it finishes early. It then starts the countdown, fills the views, records tracking, and
 * hands the chosen layout, product id and local-payment flag to the grab button's click listener.
 * initView starts the flash and pulse animations, and onDestroy cancels the flash animator and the
 * countdown.
 */
package com.solbeno.goodnovel.ui.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout

import at.ApiClient

import bx.PaymentViewModel
import bx.RetainCdConsumer

import c9.ParamsMapUtils

import com.solbeno.goodnovel.model.TracksBean
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.DialogRechargeRetainBinding
import com.solbeno.goodnovel.model.Ptv
import com.solbeno.goodnovel.model.RechargeMoneyInfo
import com.solbeno.goodnovel.model.SimpleChapterInfo
import com.solbeno.goodnovel.model.SubPaymentListModel
import com.solbeno.goodnovel.net.RequestService
import com.solbeno.goodnovel.ui.recharge.RechargeActivity

import e8.GrabClickListener


import iu.SwipeAnimationListener

import java.util.HashMap
import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import kv.DensityUtils
import kv.EventMessage
import kv.ExposureTracker
import kv.LocaleUtils
import kv.ViewUtils

import u.StringFormatUtils

import ws.EventTracker2

import yp.CountFinishListener
import yp.LogUtils

/**
 * discountNum 折扣数量文案
 * discountMoney; 折扣后价格
 * displayMoney; 划线原价格
 */
class RechargeRetainDialogActivity : BaseActivity<DialogRechargeRetainBinding, PaymentViewModel>() {
    /**
     * Subscription offer from the intent; when both this and rechargeInfo are present, this one
     * decides the layout and rechargeInfo is only localized.
     */
    var subPaymentModel: SubPaymentListModel? = null
    /**
     * Top-up offer from the intent; it decides the layout only when no subscription model was
     * passed.
     */
    var rechargeInfo: RechargeMoneyInfo? = null
    var tracksBean: TracksBean? = null
    /**
     * A positive value requests the retain cooldown from the server and starts the countdown; it
     * defaults to 0 when the extra is absent.
     */
    var retainConfId: Long = 0
    /**
     * Countdown length in seconds, multiplied by 1000 before starting the timer; values below 3
     * close the screen.
     */
    var time: Long = 0
    var chapterInfo: SimpleChapterInfo? = null

    /**
     * Kept as a field so onDestroy can cancel a flash sweep that is still running.
     */
    var flashAnimator: ObjectAnimator? = null

    /**
     * Makes the exposure event fire at most once per activity instance, even if initData runs
     * again.
     */
    var hasReported: Boolean = false

    /**
     * Read from the "from" extra. A null value closes the screen, and a value containing "ydq"
     * allows the offer without a positive retainConfId.
     */
    var source: String? = ""
    /**
     * Taken from chapterInfo.bookId, falling back to an empty string when either the chapter or
     * its bookId is null.
     */
    var bookId: String? = ""

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_recharge_retain
    }

    override fun initListener() {
        // Closing only finishes this activity.
        binding.close.setOnClickListener { finish() }
    }

    override fun getBindingVariable(): Int {
        return 26
    }

    override fun initViewModel(): PaymentViewModel {
        // The formatter must be set here because initData dereferences currencyFormatter with !!
        // when it localizes a top-up item.
        currencyFormatter = getCurrencyFormatter()
        return getViewModel(PaymentViewModel::class.java)
    }

    override fun initExtra() {}

    /**
     * Maps subscriptionCycleUnit to a period label: 1 gives month, 2 week, 3 three months, 4 six
     * months and 5 year. Any other value, such as 0, falls back to the month label.
     */
    fun getCycleText(subPaymentModel: SubPaymentListModel): String {
        return if (subPaymentModel.subscriptionCycleUnit == 1) {
            resources.getString(R.string.str_subscription_month)
        } else if (subPaymentModel.subscriptionCycleUnit == 2) {
            resources.getString(R.string.str_subscription_week)
        } else if (subPaymentModel.subscriptionCycleUnit == 3) {
            resources.getString(R.string.str_subscription_3_month)
        } else if (subPaymentModel.subscriptionCycleUnit == 4) {
            resources.getString(R.string.str_subscription_6_month)
        } else if (subPaymentModel.subscriptionCycleUnit == 5) {
            resources.getString(R.string.str_subscription_year2)
        } else {
            resources.getString(R.string.str_subscription_month)
        }

    }

    /**
     * Fills tvFirstPayYhPrice with the discount badge. A non-empty discountNum is used as given;
     * otherwise discountMoneyRate is used and a "%" is added. For example, rate 30 with an empty
     * discountNum becomes "30%" formatted into str_off_short.
     */
    fun setDiscountText(discountNum: String?) {
        var discountText = discountNum
        if (TextUtils.isEmpty(discountNum)) {
            // Fallback used only when the caller's text is empty; the rest of the method branches
            // on the original discountNum, not on this value.
            discountText = subPaymentModel!!.discountMoneyRate.toString()
        }
        val language = LocaleUtils.getLanguage()
        if (!TextUtils.isEmpty(discountNum)) {
            // French, Spanish and Portuguese show a plain minus prefix, so a discountNum of "20%"
            // displays as "-20%". This applies only when discountNum was non-empty.
            if (TextUtils.equals(language, "fr") || TextUtils.equals(
                    language,
                    "es"
                ) || TextUtils.equals(language, "pt")
            ) {
                binding.tvFirstPayYhPrice.text =
                    "-$discountText"
            } else {
                val tempString: String =
                    if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        val tempPut =
                            java.lang.String.format(Locale.ENGLISH, getString(R.string.str_off_short), "")
                        StringFormatUtils.concat(
                            discountText,
                            tempPut
                        )
                    } else {
                        // Left-to-right case: the discount text fills the placeholder of
                        // str_off_short, using English locale formatting so digits stay ASCII.
                        java.lang.String.format(
                            Locale.ENGLISH,
                            getString(R.string.str_off_short),
                            discountText
                        )
                    }

                binding.tvFirstPayYhPrice.text = tempString
            }
        } else {
            // Empty-discountNum path: the number comes from discountMoneyRate, so the percent sign
            // is added here, either as a separate piece in RTL or appended inside the placeholder
            // in LTR.
            val tempString: String =
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    val tempPut =
                        java.lang.String.format(Locale.ENGLISH, getString(R.string.str_off_short), "")
                    ParamsMapUtils.concat(
                        "%",
                        discountText,
                        tempPut
                    )
                } else {
                    java.lang.String.format(
                        Locale.ENGLISH,
                        getString(R.string.str_off_short),
                        "$discountText%"
                    )
                }
            binding.tvFirstPayYhPrice.text = tempString
        }
    }

    /**
     * Everything here runs in a fixed order. It reads the extras, localizes prices, picks a
     * layout, bails out, starts the countdown and cooldown request, sets margins, fills views,
     * tracks, and finally wires the grab button with the chosen values.
     */
    override fun initData() {
        // Without an intent there are no offer details to show.
        if (intent == null) {
            finish()
            return
        }
        // Each extra is read and cast only when present, so a missing extra leaves its field null
        // rather than failing the cast.
        if (intent.getSerializableExtra("SubPaymentListModel") != null) {
            subPaymentModel = intent.getSerializableExtra("SubPaymentListModel") as SubPaymentListModel?
        }
        if (intent.getSerializableExtra("RechargeMoneyInfo") != null) {
            rechargeInfo = intent.getSerializableExtra("RechargeMoneyInfo") as RechargeMoneyInfo?
        }
        if (intent.getSerializableExtra("TracksBean") != null) {
            tracksBean = intent.getSerializableExtra("TracksBean") as TracksBean?
        }
        if (intent.getSerializableExtra("simpleChapterInfo") != null) {
            chapterInfo =
                intent.getSerializableExtra("simpleChapterInfo") as SimpleChapterInfo?
        }
        if (chapterInfo != null) {
            if (chapterInfo!!.bookId != null) {
                bookId = chapterInfo!!.bookId
            } else {
                bookId = ""
            }
        } else {
            bookId = ""
        }
        // Missing long extras default to 0, which fails the retainConfId > 0 check and the time >=
        // 3 check further down.
        retainConfId = intent.getLongExtra("retainConfId", 0)
        source = intent.getStringExtra("from")
        time = intent.getLongExtra("time", 0)
        if (source == null) {
            finish()
            return
        }
        // From API 28, setFallbackLineSpacing(false) stops fallback fonts from enlarging the line
        // height of these price and bonus texts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.tvFirstPayYhPrice.setFallbackLineSpacing(false)
            binding.tvExtra.setFallbackLineSpacing(false)
            binding.tvExtraBig.setFallbackLineSpacing(false)
            binding.tvExtraBonusBig.setFallbackLineSpacing(false)
        }

        // -1 means no layout was chosen, and it makes the screen close at the bail-out check.
        var viewType = -1
        var productId: String = ""
        var isLocalOrder: Boolean = false
        // An offer is shown only with a positive retainConfId or a "ydq" source, and only if at
        // least one of the two models was passed.
        if ((retainConfId > 0 || source?.contains("ydq") == true) && (subPaymentModel != null || rechargeInfo != null)) {
            if (rechargeInfo != null) {
                // The top-up item is localized against the formatter's recharge localizations even
                // when a subscription model wins the layout choice.
                DensityUtils.applyLocalization(
                    rechargeInfo!!,
                    currencyFormatter!!.rechargeLocalizations.value
                )
            }
            if (subPaymentModel != null) {
                productId = subPaymentModel!!.productId
                isLocalOrder = subPaymentModel!!.checkIsSupportLocalNativePay()
                binding.tvTitle.text = resources.getString(R.string.str_offer_for_subscription)

                // For discountType 2, the store localization matching the productId is attached
                // before any currency check, so localizationInfo can be set even when the currency
                // check below fails.
                if (subPaymentModel!!.discountType == 2 && currencyFormatter?.subscriptionLocalizations != null) {
                    val skuDetailsInfo =
                        DensityUtils.findLocalizationInfo(
                            subPaymentModel!!.productId,
                            currencyFormatter?.subscriptionLocalizations?.value
                        )
                    if (skuDetailsInfo != null) {
                        subPaymentModel!!.localizationInfo = skuDetailsInfo
                    }
                }
                val currency = ViewUtils.getCurrency()
                // Localization of price and rate is skipped entirely when ViewUtils.getCurrency
                // returns "-1".
                if (!TextUtils.equals("-1",currency)) {
                    if (currencyFormatter?.subscriptionLocalizations != null) {
                        if (subPaymentModel!!.discountType == 2) {
                            val skuDetailsInfo =
                                DensityUtils.findLocalizationInfo(
                                    subPaymentModel!!.productId,
                                    currencyFormatter?.subscriptionLocalizations?.value
                                )
                            if (skuDetailsInfo != null && !TextUtils.isEmpty(skuDetailsInfo.formattedPriceReal)) {
                                // The rate is derived from the real and regular store prices in
                                // micros. Only a positive result replaces discountMoneyRate, so a
                                // zero or negative result keeps the server value.
                                val discountRate = DensityUtils.getDiscountRate(
                                    skuDetailsInfo.priceAmountMicrosReal,
                                    skuDetailsInfo.priceAmountMicros
                                )
                                if (discountRate > 0) {
                                    subPaymentModel!!.discountMoneyRate = discountRate
                                }
                            }
                        }
                        DensityUtils.applyLocalization(
                            subPaymentModel,
                            currencyFormatter?.subscriptionLocalizations?.value
                        )
                    }
                }
                // hasLoc requires that localization is enabled, a localized real price is present
                // and the discount rate is positive. Only then can the discounted-price layouts 1
                // and 2 be used.
                var hasLoc = false
                if (subPaymentModel!!.isLocalization && subPaymentModel!!.localizationInfo != null && !TextUtils.isEmpty(
                        subPaymentModel!!.localizationInfo!!.formattedPriceReal
                    ) && subPaymentModel!!.discountMoneyRate > 0
                ) {
                    hasLoc = true
                }
                // Subscription layouts: with a discount and hasLoc, a positive baseDiscount or an
                // extra gives 1, otherwise 2. Without them, the same test gives 3 or 4. For
                // example, discountType 2, hasLoc true, baseDiscount 0 and no extra gives 2.
                if (subPaymentModel!!.discountType == 2 && hasLoc) {
                    if (subPaymentModel!!.baseDiscount > 0) {
                        viewType = 1
                    } else {
                        viewType = 2
                        if (subPaymentModel!!.hasExtra()) {
                            viewType = 1
                        }
                    }
                } else {
                    if (subPaymentModel!!.baseDiscount > 0) {
                        viewType = 3
                    } else {
                        viewType = 4
                        if (subPaymentModel!!.hasExtra()) {
                            viewType = 3
                        }
                    }
                }
            } else if (rechargeInfo != null) {
                productId = rechargeInfo!!.productId
                isLocalOrder = rechargeInfo!!.checkIsSupportLocalNativePay()
                binding.tvTitle.text = resources.getString(R.string.str_offer_for_top_up)
                // Top-up layouts: a positive bonus or an extra gives 5, otherwise 6.
                if (rechargeInfo!!.bonus > 0) {
                    viewType = 5
                } else {
                    viewType = 6
                    if (rechargeInfo!!.hasExtra()) {
                        viewType = 5
                    }
                }
            }
        }
        // Closes when no layout matched or the countdown is shorter than 3 seconds.
        if (viewType == -1 || time < 3) {
            finish()
            return
        }
        if (retainConfId > 0) {
            // Records on RechargeActivity when this offer was shown.
            RechargeActivity.retainShowTime = System.currentTimeMillis()
            val paymentViewModel = viewModel as PaymentViewModel
            val confId = retainConfId
            ApiClient.getInstance()
            // The cooldown request for this config id is sent to payRetainCd with the shared
            // schedulers, and its result goes to RetainCdConsumer built on this screen's view
            // model.
            val consumer = RetainCdConsumer(paymentViewModel, 1)
            val request = LogUtils.getObservableRequest()
            val params = HashMap<String, Any>()
            params["retainConfId"] = confId
            request.applySchedulers(
                request.serviceFactory.create(RequestService::class.java).payRetainCd(params)
            ).subscribe(consumer)
            // Converts seconds to milliseconds, so time 60 starts a 60000 ms countdown.
            binding.tvTime.startCountDown(time * 1000)
            binding.tvTime.setCountFinishListener(CountFinishListener(14))
        } else if (source?.contains("ydq") == true) {
            // On the "ydq" path, time exactly 3 passes the bail-out check but starts no countdown.
            if (time > 3) {
                binding.tvTime.startCountDown(time * 1000)
                binding.tvTime.setCountFinishListener(CountFinishListener(14))
            }
        }

        // Top margin of the price block depends on the layout: 23dp for 1; 38dp for 2, 3 and 5;
        // 87dp for 4 and 6, which have the fewest rows.
        var layoutParams = binding.linPrice.layoutParams as RelativeLayout.LayoutParams
        when (viewType) {
            1 -> {
                layoutParams.topMargin = resources.getDimension(R.dimen.dp_23).toInt()
                binding.linPrice.layoutParams = layoutParams
            }

            2, 3, 5 -> {
                layoutParams.topMargin = resources.getDimension(R.dimen.dp_38).toInt()
                binding.linPrice.layoutParams = layoutParams
            }

            else -> {
                layoutParams.topMargin = resources.getDimension(R.dimen.dp_87).toInt()
                binding.linPrice.layoutParams = layoutParams
            }
        }
        when (viewType) {
            1 -> {
                run {
                    // Layout 1 shows the discounted price, the struck-through original price and a
                    // bonus percentage, all from the subscription model.
                    var baseDiscount = subPaymentModel!!.baseDiscount
                    var discountMoney = subPaymentModel!!.discountMoney
                    var displayMoney = subPaymentModel!!.displayMoney
                    // When a ptl list exists and a big extra ptv is found, the total discount from
                    // that ptv replaces baseDiscount for both the bonus label and the bonus coin
                    // count.
                    if (DensityUtils.isNotEmpty(subPaymentModel!!.ptl)) {
                        val bigPtv: Ptv? = subPaymentModel!!.bigExtraPtv
                        if (bigPtv != null) {
                            baseDiscount = subPaymentModel!!.getTotalDiscountByPtv(bigPtv)
                        }
                    }
                    // Localized prices override the server strings: the localized money is shown
                    // as the current price and the real formatted price as the original.
                    if (subPaymentModel!!.isLocalization && subPaymentModel!!.localizationInfo != null) {
                        discountMoney = subPaymentModel!!.moneyLocalized
                        displayMoney = subPaymentModel!!.localizationInfo!!.formattedPriceReal
                    }
                    setDiscountText(subPaymentModel!!.discountNum)
                    binding.tvFirstPayNowPrice.text = discountMoney
                    binding.tvFirstPayOldPrice.text = (displayMoney)
                    val cycleText = getCycleText(subPaymentModel!!)
                    binding.tvFirstPayNowPriceDw.text = cycleText
                    binding.tvExtra.text = java.lang.String.format(
                        Locale.ENGLISH,
                        ViewUtils.getStrWithResId(R.string.str_extra_bonus),
                        baseDiscount
                    )
                    // Bonus coins round up. For example, baseDiscount 10 and 333 coins give 33.3,
                    // shown as 34; baseDiscount 15 and 1000 coins give exactly 150.
                    val bonusCoins = ceil(
                        baseDiscount * subPaymentModel!!.coins / 100f
                    )
                        .toInt()
                    binding.tvCoinsNum.text = subPaymentModel!!.coins.toString()
                    binding.tvBonusNum.text = bonusCoins.toString()
                    // The discount type message joined with the cycle label becomes a format
                    // string, and the discounted and original prices are inserted into its
                    // placeholders in that order.
                    val tipsMessage =
                        StringFormatUtils.concat(
                            subPaymentModel!!.discountTypeMsg,
                            cycleText
                        )
                    binding.tvFirstPayDesc.text =
                        java.lang.String.format(
                            Locale.ENGLISH,
                            tipsMessage,
                            discountMoney,
                            displayMoney
                        )
                }
            }

            2 -> {
                //折扣 + 金币
                binding.tvConnect.visibility = View.GONE
                binding.tvExtra.visibility = View.GONE
                binding.tvJiahao.visibility = View.GONE
                binding.tvBonusNum.visibility = View.GONE
                binding.tvBonus.visibility = View.GONE
                val layoutParams = (binding.linCoinsBonus.layoutParams as LinearLayout.LayoutParams)
                layoutParams.topMargin = resources.getDimension(R.dimen.dp_45).toInt()
                binding.linCoinsBonus.layoutParams = layoutParams
                // Same price selection as layout 1: localized money and the real formatted price
                // replace the server values when localization info exists.
                var discountMoney = subPaymentModel!!.discountMoney
                var displayMoney = subPaymentModel!!.displayMoney
                if (subPaymentModel!!.isLocalization && subPaymentModel!!.localizationInfo != null) {
                    discountMoney = subPaymentModel!!.moneyLocalized
                    displayMoney = subPaymentModel!!.localizationInfo!!.formattedPriceReal
                }
                setDiscountText(subPaymentModel!!.discountNum)
                binding.tvFirstPayNowPrice.text = (discountMoney)
                binding.tvFirstPayOldPrice.text = (displayMoney)
                val cycleText = getCycleText(subPaymentModel!!)
                binding.tvFirstPayNowPriceDw.text = cycleText
                binding.tvCoinsNum.text = subPaymentModel!!.coins.toString()
                val tipsMessage =
                    StringFormatUtils.concat(
                        subPaymentModel!!.discountTypeMsg,
                        cycleText
                    )
                binding.tvFirstPayDesc.text =
                    java.lang.String.format(
                        Locale.ENGLISH,
                        tipsMessage,
                        discountMoney,
                        displayMoney
                    )
            }

            3 -> {
                // Layout 3 drops the discount badge and price rows and shows a large bonus
                // percentage, a single price with its cycle, and coins plus bonus.
                binding.tvFirstPayYhPrice.visibility = View.GONE
                binding.linFirstPayPrice.visibility = View.GONE
                binding.tvConnect.visibility = View.GONE
                binding.tvExtra.visibility = View.GONE
                binding.tvFirstPayDesc.visibility = View.GONE
                binding.tvExtraBig.visibility = View.VISIBLE
                binding.tvExtraBonusBig.visibility = View.VISIBLE
                binding.tvNowPrice.visibility = View.VISIBLE
                binding.tvNowPriceDw.visibility = View.VISIBLE
                val layoutParams = (binding.linCoinsBonus.layoutParams as LinearLayout.LayoutParams)
                layoutParams.topMargin = resources.getDimension(R.dimen.dp_38).toInt()
                binding.linCoinsBonus.layoutParams = layoutParams
                var baseDiscount = subPaymentModel!!.baseDiscount
                var displayMoney = subPaymentModel!!.displayMoney
                if (DensityUtils.isNotEmpty(subPaymentModel!!.ptl)) {
                    val bigPtv: Ptv? = subPaymentModel!!.bigExtraPtv
                    if (bigPtv != null) {
                        baseDiscount = subPaymentModel!!.getTotalDiscountByPtv(bigPtv)
                    }
                }
                if (subPaymentModel!!.isLocalization && subPaymentModel!!.localizationInfo != null) {
                    // Unlike layouts 1 and 2, the single price here uses formattedPrice rather
                    // than formattedPriceReal.
                    displayMoney = subPaymentModel!!.localizationInfo!!.formattedPrice
                }
                val bonusCoins = ceil(
                    baseDiscount *
                            subPaymentModel!!.coins / 100f
                )
                    .toInt()
                binding.tvCoinsNum.text = subPaymentModel!!.coins.toString()
                binding.tvBonusNum.text = bonusCoins.toString()
                // The "+" characters are removed from str_proportion_bonus before the bonus
                // percentage is formatted in.
                binding.tvExtraBonusBig.text =  java.lang.String.format(
                    Locale.ENGLISH,
                    ViewUtils.getStrWithResId(R.string.str_proportion_bonus).replace(
                        "+",
                        ""
                    ),
                    baseDiscount
                )
                binding.tvNowPrice.text = displayMoney
                val cycleText = getCycleText(subPaymentModel!!)
                binding.tvNowPriceDw.text = cycleText
            }

            4 -> {
                //只展示价格、金币
                binding.tvFirstPayYhPrice.visibility = View.GONE
                binding.tvExtraBig.visibility = View.GONE
                binding.tvExtraBonusBig.visibility = View.GONE
                binding.linFirstPayPrice.visibility = View.GONE
                binding.tvConnect.visibility = View.GONE
                binding.tvExtra.visibility = View.GONE
                binding.tvFirstPayDesc.visibility = View.GONE
                binding.linCoinsBonus.visibility = View.GONE
                binding.linCoinsBig.visibility = View.VISIBLE
                binding.tvNowPrice.visibility = View.VISIBLE
                binding.tvNowPriceDw.visibility = View.VISIBLE
                var displayMoney = subPaymentModel!!.displayMoney
                if (subPaymentModel!!.isLocalization && subPaymentModel!!.localizationInfo != null) {
                    displayMoney = subPaymentModel!!.localizationInfo!!.formattedPrice
                }
                binding.tvCoinsNumBig.text = subPaymentModel!!.coins.toString()
                binding.tvNowPrice.text = displayMoney
                val cycleText = getCycleText(subPaymentModel!!)
                binding.tvNowPriceDw.text = cycleText
            }

            5 -> {
                // Layout 5 is the top-up version of layout 3, without a cycle label because a
                // top-up does not renew.
                binding.tvFirstPayYhPrice.visibility = View.GONE
                binding.linFirstPayPrice.visibility = View.GONE
                binding.tvConnect.visibility = View.GONE
                binding.tvExtra.visibility = View.GONE
                binding.tvFirstPayDesc.visibility = View.GONE
                binding.tvNowPriceDw.visibility = View.GONE
                var baseDiscount = rechargeInfo!!.baseDiscount
                val displayDiscountPrice = rechargeInfo!!.displayDiscountPrice
                // The same ptv override as the subscription layouts, applied to the top-up item's
                // ptl list.
                if (DensityUtils.isNotEmpty(rechargeInfo!!.ptl)) {
                    val bigPtv: Ptv? = rechargeInfo!!.bigExtraPtv
                    if (bigPtv != null) {
                        baseDiscount = rechargeInfo!!.getTotalDiscountByPtv(bigPtv)
                    }
                }
                ViewUtils.setViewText(
                    binding.tvExtraBonusBig,
                    java.lang.String.format(
                        Locale.ENGLISH, resources.getString(R.string.str_proportion_bonus)
                            .replace("+", ""), baseDiscount
                    )
                )

                binding.tvNowPrice.text = displayDiscountPrice
                // Same round-up rule as the subscription bonus, applied to the top-up coins.
                val bonusCoins = ceil(
                    baseDiscount * rechargeInfo!!.coins / 100f
                )
                    .toInt()
                binding.tvCoinsNum.text = rechargeInfo!!.coins.toString()
                binding.tvBonusNum.text = bonusCoins.toString()
                binding.tvExtraBig.visibility = View.VISIBLE
                binding.tvExtraBonusBig.visibility = View.VISIBLE
                binding.tvNowPrice.visibility = View.VISIBLE
                val layoutParams = (binding.linCoinsBonus.layoutParams as LinearLayout.LayoutParams)
                layoutParams.topMargin = resources.getDimension(R.dimen.dp_38).toInt()
            }

            6 -> {
                // Layout 6 shows only the discounted top-up price and the big coin count.
                binding.tvFirstPayYhPrice.visibility = View.GONE
                binding.tvExtraBig.visibility = View.GONE
                binding.tvExtraBonusBig.visibility = View.GONE
                binding.linFirstPayPrice.visibility = View.GONE
                binding.tvConnect.visibility = View.GONE
                binding.tvExtra.visibility = View.GONE
                binding.tvFirstPayDesc.visibility = View.GONE
                binding.linCoinsBonus.visibility = View.GONE
                binding.tvNowPriceDw.visibility = View.GONE
                binding.linCoinsBig.visibility = View.VISIBLE
                binding.tvNowPrice.visibility = View.VISIBLE
                val displayDiscountPrice = rechargeInfo!!.displayDiscountPrice
                binding.tvNowPrice.text = displayDiscountPrice
                
                binding.tvCoinsNumBig.text = rechargeInfo!!.coins.toString()
            }
        }

        // A retain-dialog tracking event is sent with the product id and source each time the
        // offer is shown.
        EventTracker2.trackRetainDialog(
            1, -1, "1", productId, source
        )

        if (!hasReported) {
            hasReported = true
            ExposureTracker.track(10)
        }
        // The layout, product id and local-payment flag are wrapped in Ref holders and handed to
        // the grab click listener, which reads them when the button is tapped.
        val finalViewType = Ref.IntRef()
        finalViewType.element = viewType
        val finalProductId = Ref.ObjectRef<String>()
        finalProductId.element = productId
        val finalIsLocalOrder = Ref.BooleanRef()
        finalIsLocalOrder.element = isLocalOrder
        binding.tvGrab.setOnClickListener(
            GrabClickListener(
                2,
                this,
                finalIsLocalOrder,
                finalViewType,
                finalProductId
            )
        )
    }

    override fun initView() {
        // The strike-through flag is OR-ed into the old price's paint so its existing flags are
        // kept.
        binding.tvTime.setTimeStyle(9)
        binding?.tvFirstPayOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // The flash image slides 160dp along X once over 700 ms with ease-in-out, and
        // SwipeAnimationListener is attached after start.
        val dpLenght = resources.getDimension(R.dimen.dp_160)
        binding.imgFlash.visibility = View.VISIBLE
        val pvhYSwipe =
            PropertyValuesHolder.ofFloat("translationX", 0f, dpLenght.toFloat())
        flashAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.imgFlash, pvhYSwipe)
        flashAnimator?.duration = 700
        flashAnimator?.repeatCount = 0
        flashAnimator?.interpolator = AccelerateDecelerateInterpolator()
        flashAnimator?.start()
        flashAnimator?.addListener(SwipeAnimationListener(this, 2))
        // The grab button gets a repeating 1.1x scale pulse on a 900 ms cycle.
        DensityUtils.startScaleAnimation(
            -1, 1.1F, 1.1F, 900L, binding.tvGrab
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the flash sweep and the countdown so neither keeps running on views of a
        // destroyed activity.
        if (flashAnimator != null) {
            if (flashAnimator != null) {
                flashAnimator!!.cancel()
            }
        }
        if (binding != null) {
            binding.tvTime.cancelCountDown()
        }
    }


    override fun onEvent(event: EventMessage?) {
        if (event != null) {

            // Only event code 410046 closes this screen; any other event, or a null one, is
            // ignored.
            if (event.code == 410046) {
                finish()
            }
        }
    }



    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }
}
