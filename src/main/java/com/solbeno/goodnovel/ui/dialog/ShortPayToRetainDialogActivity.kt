/*
 * Shows a retention offer for a subscription product, with a countdown, the offer's price and an
 * optional animated discount label. initData reads the extras, starts the countdown, resolves the
 * localized and discounted price, and builds the discount label. When there is a discount, the
 * label is either faded in or built as a vertical strip of percentage rows inside offTextSwitcher
 * and handed to OffSwitchTask. The prices it settles on are stored in oldPrice and price, which
 * reportRetainEvent sends. The handler, offLayout and disposable are cleared when the label is
 * rebuilt and again in onDestroy.
 */
package com.solbeno.goodnovel.ui.dialog

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bs.NoopClickListener
import bx.CurrencyFormatter
import com.solbeno.goodnovel.viewmodels.UnlockChapterViewModel
import c9.ParamsMapUtils
import ch.OffSwitchTask
import com.solbeno.goodnovel.model.TracksBean
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ShortPayToRetainDialogBinding
import com.solbeno.goodnovel.db.DBUtils
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.model.SimpleChapterInfo
import com.solbeno.goodnovel.model.SubPaymentListModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import jt.DelayedInitTask
import jt.TimerObserver
import jt.ViewClickListener
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.text.StringsKt
import kv.EventMessage
import kv.DensityUtils
import kv.ExposureTracker
import kv.LocaleUtils
import com.solbeno.goodnovel.utils.ScreenUtils
import kv.ViewUtils
import com.solbeno.goodnovel.base.BaseViewModel
import s90.m_2
import u.StringFormatUtils
import u90.b_2
import ws.EventTracker2
import y3.AutoSizeUtils

class ShortPayToRetainDialogActivity : BaseActivity<ShortPayToRetainDialogBinding, UnlockChapterViewModel>() {

    var subPayModel: SubPaymentListModel? = null
    var bookId: String? = null
    var chapterInfo: SimpleChapterInfo? = null
    var tracksBean: TracksBean? = null
    /**
     * Launch timestamp in milliseconds from the intent; initData closes the screen when it is more
     * than 20 seconds old.
     */
    var lunchTime: Long = 0
    var reductionRatio: Int = 0
    var unit: String? = null
    var pageFrom: Int = 0
    var showType: Int = 0
    var chapter: Chapter? = null
    /**
     * Value from the intent that reportRetainEvent forwards unchanged.
     */
    var closeNum = 0
    /**
     * oldPrice and price are set in initData before reportRetainEvent reads them; both start
     * empty.
     */
    var oldPrice = ""
    var price = ""
    var currentModel: SubPaymentListModel? = null
    var reported = false
    var offLayout: LinearLayout? = null
    /**
     * True when the percentage goes in tvOffRight and the label text in tvOffLeft; it picks which
     * view holds the rolling numbers.
     */
    var offOnRight = false
    val switchDelay: Long = 300L
    val maxDelay: Long = 900L
    val fadeDuration: Long = 100L
    /**
     * Largest number of equal steps between the real discount and maxDiscount when building the
     * rolling rows.
     */
    val maxSteps = 6
    /**
     * Top percentage of the rolling label and the upper bound of the width measurement loop.
     */
    val maxDiscount = 99
    val channelCode: String? = LocaleUtils.getLocaleCode()
    var disposable: b_2? = null
    /**
     * Main-thread handler for the delayed label switch; initData and onDestroy both clear its
     * callbacks.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.short_pay_to_retain_dialog
    }

    override fun initListener() {
        // The close button only finishes the activity; the countdown can also finish it.
        binding.imgClose.setOnClickListener { finish() }
        binding.relSub.setOnClickListener(ViewClickListener(this, 1))
        binding.relTop.setOnClickListener(NoopClickListener(7))
    }

    override fun initVariableId(): Int {
        return 87
    }

    override fun initViewModel(): BaseViewModel {
        appViewModel = getAppViewModel() as CurrencyFormatter
        return getActivityViewModel(UnlockChapterViewModel::class.java) as UnlockChapterViewModel
    }

    override fun initData() {
        // The extras are cast without null checks, so the launching intent must carry the
        // serializable extras.
        bookId = intent.getStringExtra("")
        subPayModel = intent.getSerializableExtra("SubPaymentListModel") as SubPaymentListModel
        chapterInfo = intent.getSerializableExtra("SimpleChapterInfo") as SimpleChapterInfo
        tracksBean = intent.getSerializableExtra("TracksBean") as TracksBean
        lunchTime = intent.getLongExtra("lunchTime", 0)
        reductionRatio = intent.getIntExtra("reductionRatio", 0)
        pageFrom = intent.getIntExtra("pageFrom", 0)
        unit = intent.getStringExtra("unit")
        closeNum = intent.getIntExtra("closeNum", 0)
        showType = intent.getIntExtra("showType", 0)
        // A lunchTime of 10 or less skips this check. Example: launched 25,000 ms ago gives an
        // elapsed time over 20,000, so the screen finishes at once and nothing below runs.
        if (lunchTime > 10 && (System.currentTimeMillis() - lunchTime) > 20000) {
            finish()
            return
        }
        // Remaining seconds, shared with the timer observer
        val countdown = Ref.IntRef()
        countdown.element = 600
        updateCountdown(600)
        // Any earlier subscription is disposed before a new timer subscription is made.
        if (disposable != null && disposable?.isDisposed == false) disposable?.dispose()
        m_2.c3(1, 1, TimeUnit.SECONDS, t90.b_2.a())
            .subscribe(TimerObserver(this, countdown))
        subPayModel?.let {
            binding.tvPrice.visibility = View.INVISIBLE
            binding.linPrice.visibility = View.INVISIBLE
            binding.tvOldPrice2.visibility = View.INVISIBLE
            currentModel = it
            // For discountType 2, the localization entry matching productId is attached to the
            // model before prices are read.
            if (currentModel?.discountType == 2) {
                appViewModel?.let {
                    if (it.localizationList != null) {
                        val lockData =
                            it.localizationList.value
                        val paymentListModel =
                            DensityUtils.findLocalizationInfo(currentModel?.productId, lockData)
                        if (paymentListModel != null) currentModel?.localizationInfo =
                            paymentListModel
                    }
                }
            }
            // When showType is 1 and the subscribe flag is not "-1", a discount rate is computed
            // from the real and current price micros. It is stored only when it is above 0, and
            // the model is then converted with the localization list.
            if (showType == 1 && !TextUtils.equals(
                    "-1",
                    ViewUtils.getSubscribeFlag()
                )
            ) {
                appViewModel?.let {
                    if (it.localizationList != null) {
                        val lockData =
                            it.localizationList.value
                        if (currentModel?.discountType == 2) {
                            val paymentListModel =
                                DensityUtils.findLocalizationInfo(
                                    currentModel?.productId,
                                    lockData
                                )
                            if (paymentListModel != null && !TextUtils.isEmpty(
                                    paymentListModel.formattedPriceReal
                                )
                            ) {
                                val payNumber = paymentListModel.priceAmountMicros
                                val discount =
                                    DensityUtils.calcDiscountRate(paymentListModel.priceAmountMicrosReal, payNumber)
                                if (discount > 0) currentModel?.discountMoneyRate =
                                    discount
                            }
                        }
                        DensityUtils.convertSingleData(currentModel, it.localizationList.value)
                    }
                }
            }
            // The discounted layout is used only when the model is localized, has localization
            // info with a real price, and has a discountMoneyRate above 0.
            val showRealPrice =
                (currentModel?.isLocalization == true
                        && currentModel?.localizationInfo != null && !TextUtils.isEmpty(
                    currentModel?.localizationInfo?.formattedPriceReal
                ) && currentModel?.discountMoneyRate!! > 0)
            val subscriptionCycy: String =
                when (currentModel?.subscriptionCycleUnit) {
                    1 -> {
                        resources.getString(R.string.str_subscription_month)
                    }

                    2 -> {
                        resources.getString(R.string.str_subscription_week)
                    }

                    3 -> {
                        resources.getString(R.string.str_subscription_3_month)
                    }

                    4 -> {
                        resources.getString(R.string.str_subscription_6_month)
                    }

                    5 -> {
                        resources.getString(R.string.str_subscription_year2)
                    }

                    else -> {
                        resources.getString(R.string.str_subscription_month)
                    }
                }
            if (currentModel?.discountType == 2 && showRealPrice) {
                binding.tvNewPrice.text = if (currentModel?.isLocalization == true) {
                    currentModel?.moneyLocalized
                } else {
                    currentModel?.money
                }
                val realPriceCur = currentModel?.localizationInfo?.formattedPriceReal ?: ""
                if (!TextUtils.isEmpty(realPriceCur)) {
                    // The real, undiscounted price is struck through in both old-price views with
                    // the same color and a 1 dp line.
                    ViewUtils.setStrikeThroughText(
                        binding.tvOldPrice,
                        realPriceCur,
                        -0x2c2d,
                        DensityUtils.dip2px(
                            this,
                            1
                        )
                    )
                    ViewUtils.setStrikeThroughText(
                        binding.tvOldPrice2,
                        realPriceCur,
                        -0x2c2d,
                        DensityUtils.dip2px(
                            this,
                            1
                        )
                    )
                }
                if (!TextUtils.isEmpty(currentModel?.discountTypeMsg) &&
                    currentModel?.localizationInfo?.formattedPriceReal != null
                ) {
                    // discountTypeMsg joined with the cycle label is used as the format string,
                    // filled with the localized price and then the real price.
                    binding.tvBottom1.text = String.format(
                        StringFormatUtils.concat(currentModel?.discountTypeMsg, subscriptionCycy),
                        currentModel?.moneyLocalized,
                        currentModel?.localizationInfo?.formattedPriceReal
                    )
                    oldPrice = currentModel?.localizationInfo?.formattedPriceReal ?: ""
                    price = currentModel?.moneyLocalized ?: ""
                }
                val discount = currentModel?.discountMoneyRate ?: 0
                // Chooses the label side from a comparison of the locale code.
                offOnRight = (TextUtils.equals(
                    channelCode,
                    ""
                ) || TextUtils.equals(channelCode, "") || TextUtils.equals(
                    channelCode,
                    ""
                ))
                if (offOnRight) {
                    binding.tvOffLeft.text = ContextCompat.getString(this, R.string.str_discount_label_off)
                    binding.tvOffLeft.visibility = View.VISIBLE
                    binding.tvOffRight.text = formatOffPercent(discount)
                    binding.tvOffRight.visibility = View.INVISIBLE
                    // The switcher's constraints are reset to match the side that now holds the
                    // numbers.
                    val lp = binding.offTextSwitcher.layoutParams as ConstraintLayout.LayoutParams
                    lp.q = ConstraintLayout.LayoutParams.UNSET
                    lp.p = ConstraintLayout.LayoutParams.UNSET
                    lp.s = 0
                    binding.offTextSwitcher.layoutParams = lp
                } else {
                    binding.tvOffLeft.text = formatOffPercent(discount)
                    binding.tvOffLeft.visibility = View.INVISIBLE
                    binding.tvOffRight.visibility = View.VISIBLE
                    binding.tvOffRight.text = ContextCompat.getString(this, R.string.str_discount_label_off)
                    val lp = binding.offTextSwitcher.layoutParams as ConstraintLayout.LayoutParams
                    lp.q = 0
                    lp.p = ConstraintLayout.LayoutParams.UNSET
                    lp.s = ConstraintLayout.LayoutParams.UNSET
                    binding.offTextSwitcher.layoutParams = lp
                }

                // The text size comes from the locale code: the hash narrows the match and the
                // equality check confirms it. Matches get 20 to 30 sp and every other code gets 38
                // sp.
                val sp =
                    if (channelCode != null) {
                        when (channelCode.hashCode()) {
                            3201 -> if (channelCode == "") 30f else 38f
                            3246 -> if (channelCode == "") 20f else 38f
                            3276 -> if (channelCode == "") 22f else 38f
                            3365 -> if (channelCode == "") 30f else 38f
                            3588 -> if (channelCode == "") 20f else 38f
                            3700 -> if (channelCode == "") 26f else 38f
                            else -> 38f
                        }
                    } else {
                        38f
                    }
                ViewUtils.setTextSizeSp(
                    binding.tvOffLeft, sp.toInt()
                )
                ViewUtils.setTextSizeSp(
                    binding.tvOffRight, sp.toInt()
                )
                // Pending switch tasks and any earlier strip are dropped before a new label is
                // built.
                handler.removeCallbacksAndMessages(null)
                clearOffViews()
                val target = if (offOnRight) binding.tvOffRight else binding.tvOffLeft
                var fixedWidth = 0
                var maxW = 0f
                // Widest text among all percentages, so the rolling numbers keep a fixed width
                for (p in 0..maxDiscount) {
                    maxW = kotlin.math.max(
                        maxW, target.paint.measureText(formatOffPercent(p))
                    )
                }
                // Example: if the widest percentage measures 41.3 px, w is 42 and the padding is
                // added. The view then keeps that width while its digits change.
                val w = ceil(maxW.toDouble()).toInt()
                fixedWidth = w + target.paddingStart + target.paddingEnd
                val lp = target.layoutParams
                if (lp.width != fixedWidth) {
                    lp.width = fixedWidth
                    target.layoutParams = lp
                }
                target.minWidth = fixedWidth
                // Example: a discount of 30 gives a step of max(1, 69 / 6) = 11, so the stops are
                // 30, 41, 52, 63, 74, 85, 96 and then 99. A discount of 95 gives a step of 1 and
                // stops 95 to 99. A discount of 99 or more gives only [discount].
                val stops = if (maxDiscount <= discount) {
                    listOf(discount)
                } else {
                    val r = ArrayList<Int>()
                    val steps = kotlin.math.max(
                        1, (maxDiscount - discount) / maxSteps
                    )
                    for (i in 0..maxSteps) {
                        val s = discount + steps * i
                        if (s >= maxDiscount) break
                        r.add(s)
                    }
                    r.add(maxDiscount)
                    r
                }
                // A single stop has nothing to roll through, so the percentage is simply faded in.
                if (stops.size <= 1) {
                    fadeInPrice(target, discount)
                } else {
                    // This text view is only measured, showing the widest value, to get the row
                    // height ih.
                    val tv = createOffTextView(target, sp)
                    tv.text = formatOffPercent(maxDiscount)
                    tv.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            fixedWidth, View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    // Row height is the measured text height plus 2 dp, and the switcher is sized
                    // to exactly one row.
                    val ih = tv.measuredHeight + DensityUtils.dip2px(
                        this,
                        2
                    )
                    val switcherParams = binding.offTextSwitcher.layoutParams as ConstraintLayout.LayoutParams
                    switcherParams.width = fixedWidth
                    switcherParams.height = ih
                    binding.offTextSwitcher.layoutParams = switcherParams
                    binding.offTextSwitcher.visibility = View.VISIBLE
                    val layout = LinearLayout(this)
                    layout.orientation = LinearLayout.VERTICAL
                    // The strip is stops.size rows tall, with one row for each stop, in ascending
                    // order.
                    layout.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        stops.size * ih
                    )
                    offLayout = layout
                    for (v in stops) {
                        val t = createOffTextView(target, sp)
                        t.text = formatOffPercent(v)
                        val lpItem = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ih
                        )
                        layout.addView(t, lpItem)
                    }
                    binding.offTextSwitcher.addView(layout)
                    // Shifting the strip up by (size − 1) rows leaves the last row, maxDiscount,
                    // visible first. Example: 8 stops shift it up by 7 rows.
                    layout.translationY = -(stops.size - 1) * ih.toFloat()
                    handler.postDelayed(OffSwitchTask(this, layout, target, discount, 2), switchDelay)
                }
                // Queued with post so that it runs after the current layout work on the main
                // thread.
                binding.clOffLayout.post(DelayedInitTask(this, 3))
            } else {
                // Without a discount only tvPrice is shown, and oldPrice and price both hold the
                // current price, which must not be null here.
                val showCurrentPrice = if (currentModel?.isLocalization == true) {
                    currentModel?.moneyLocalized
                } else {
                    currentModel?.money
                }
                binding.tvPrice.text = showCurrentPrice
                binding.clOffLayout.visibility = View.GONE
                binding.tvPrice.visibility = View.VISIBLE
                binding.linPrice.visibility = View.GONE
                binding.tvOldPrice2.visibility = View.GONE
                if (!TextUtils.isEmpty(
                        currentModel?.subscriptionCycleUnitMsg
                    )
                ) {
                    binding.tvBottom1.text = currentModel?.subscriptionCycleUnitMsg
                }
                oldPrice = showCurrentPrice!!
                price = showCurrentPrice
            }
            if (!TextUtils.isEmpty(currentModel?.cancelAnytimeMsg)) binding.tvBottom2.text =
                currentModel?.cancelAnytimeMsg
            if (!TextUtils.isEmpty(currentModel?.shortRetainTitleMsg)) binding.tvTitle.text =
                currentModel?.shortRetainTitleMsg
            // Runs after oldPrice and price are set, so the event carries the final prices.
            reportRetainEvent("1")
            // The reported flag limits the pay-show log to one call per activity instance.
            if (!reported) {
                reported = true
                ExposureTracker.logPayShow(7)
            }
            trackPayClick("1", currentModel!!)
            AutoSizeUtils.setAutoSizeRange(
                binding.tvTitle, 15, 23
            )
            AutoSizeUtils.setAutoSizeRange(
                binding.tvPrice, 15, 38
            )
        }
        ScreenUtils.setStatusBar(this, 1, false)
        // The chapter is looked up from the database only when chapter info was passed;
        // onReceiveEvent uses it.
        if (chapterInfo != null) chapter =
            DBUtils.getChapterInstance()
                .findChapterInfo(chapterInfo?.bookId, chapterInfo?.chapterId.toString())
        // Locales that match this comparison get a smaller tvSubs text.
        if (TextUtils.equals(
                LocaleUtils.getLocaleCode(),
                ""
            ) || TextUtils.equals(
                LocaleUtils.getLocaleCode(),
                ""
            ) || TextUtils.equals(
                LocaleUtils.getLocaleCode(),
                ""
            )
        ) binding.tvSubs.textSize =
            13f
        DensityUtils.startScaleAnimation(
            -0x1, 1.2f, 1.2f, 500, binding.imgIcon
        )
    }

    /**
     * Hours, total minutes and seconds are each passed through StringsKt.O before joining, and in
     * RTL the order is reversed. Example: 600 gives h 0, m 10, s 0. Zero finishes the activity.
     */
    fun updateCountdown(seconds: Int) {
        val h = seconds / 3600
        val m = (seconds / 60)
        val s = (seconds % 60)
        if (isRtl) {
            binding.tvTime.text = StringsKt.O(2, s.toString()) + ":" + StringsKt.O(
                2,
                m.toString()
            ) + ":" + StringsKt.O(
                2,
                h.toString()
            )
        } else {
            binding.tvTime.text = StringsKt.O(2, h.toString()) + ":" + StringsKt.O(
                2,
                m.toString()
            ) + ":" + StringsKt.O(
                2,
                s.toString()
            )
        }
        if (seconds == 0) {
            finish()
        }
    }

    /**
     * Builds a row view with the source view's padding so the rows line up with the static label,
     * using the same size and color for every row.
     */
    fun createOffTextView(src: TextView, sp: Float): TextView {
        val tv = TextView(binding.offTextSwitcher.context)
        tv.gravity = Gravity.CENTER
        tv.includeFontPadding = false
        tv.setPaddingRelative(
            src.paddingStart, src.paddingTop, src.paddingEnd, src.paddingBottom
        )
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        tv.setTextColor(ContextCompat.getColor(this, R.color.color_100_FFFED9))
        ViewUtils.applyTypeface(tv)
        return tv
    }

    /**
     * Tears down any rolling strip, sets the final percentage on the anchor, and fades linPrice in
     * from 0 to 1 over fadeDuration (100 ms), after cancelling any earlier fade.
     */
    fun fadeInPrice(anchor: TextView, discount: Int) {
        clearOffViews()
        binding.offTextSwitcher.visibility = View.GONE
        anchor.text = formatOffPercent(discount)
        anchor.visibility = View.VISIBLE
        binding.linPrice.animate().cancel()
        binding.linPrice.alpha = 0f
        binding.linPrice.visibility = View.VISIBLE
        binding.linPrice.animate().alpha(1f).setDuration(fadeDuration).setListener(null).start()
    }

    /**
     * The listener is cleared before cancelling, so cancelling does not trigger the listener's
     * callbacks.
     */
    fun clearOffViews() {
        offLayout?.animate()?.setListener(null)
        offLayout?.animate()?.cancel()
        offLayout = null
        binding.offTextSwitcher.removeAllViews()
    }

    /**
     * Negative values are shown as 0. In RTL or for the matching locale code, the text is built
     * with ParamsMapUtils.concat with no percent sign; otherwise "%" is appended.
     */
    fun formatOffPercent(value: Int): String {
        var percentText = (if (value < 0) 0 else value).toString()
        percentText = StringsKt.O(2, percentText)

        return if (isRtl || TextUtils.equals(channelCode, "")) {
            ParamsMapUtils.concat("", percentText)
        } else {
            StringFormatUtils.concat(percentText, "%")
        }
    }

    /**
     * subPayModel must be non-null; initData calls this only inside its subPayModel block.
     */
    fun reportRetainEvent(action: String) {
        val map = ParamsMapUtils.newMap("action", action)
        map[""] = subPayModel!!.productId
        map["wl_old_price"] = oldPrice
        map["wl_price"] = price
        map[""] = subPayModel!!.subscriptionCycleUnit.toString()
        map[""] = closeNum.toString()
        EventTracker2.logEvent("", map)
    }

    /**
     * Sets the book id on the model. The model's discountType is reported only when its
     * localization info has a real price; otherwise 0 is sent.
     */
    fun trackPayClick(clickType: String, payModel: SubPaymentListModel) {
        payModel.bookId = bookId
        val productId = payModel.productId
        var positionValue = ExposureTracker.getProductPrice(productId)
        var discountType = 0
        if (payModel.localizationInfo != null) {
            val localizationInfo = payModel.localizationInfo
            if (!TextUtils.isEmpty(localizationInfo.formattedPriceReal)) {
                discountType = payModel.discountType
            }
        }
        ExposureTracker.logRechargeEvent(
            clickType,
            0,
            payModel,
            positionValue,
            "Google Pay",
            positionValue,
            "",
            4,
            bookId,
            payModel.productId,
            tracksBean,
            7,
            discountType,
            "", "1"
        )
    }

    /**
     * Event code 10075 reloads the stored chapter through the view model; nothing happens when no
     * chapter was found.
     */
    override fun onReceiveEvent(event: EventMessage?) {
        event?.let {
            when (it.code) {
                10075 -> {
                    chapter?.let {
                        viewModel.loadChapter(
                            it,
                            false,
                            unit,
                            2,
                            true,
                            this,
                            reductionRatio,
                            pageFrom,
                            false,
                            false,
                            false
                        )
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
    }

    /**
     * Stops pending switch tasks, label animations and the timer subscription after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        clearOffViews()
        if (disposable != null && disposable?.isDisposed == false) disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Each resume closes the named unlock and recharge screens by class name, if they are
        // open.
        BaseActivity.finishActivityByName("UnlockChapterActivity")
        BaseActivity.finishActivityByName("WhiteUnlockChapterActivity")
        BaseActivity.finishActivityByName("VideoRechargeDialogActivity")
    }

    companion object {
        const val defaultValue = 0
    }
}
