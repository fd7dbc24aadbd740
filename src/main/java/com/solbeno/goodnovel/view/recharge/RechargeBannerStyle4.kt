/*
 * Renders a recharge offer banner as a custom view. Each constructor inflates the
 * item_recharge_banner_style2 layout through data binding into this view. setRechargeStyle then
 * fills that layout from a SubPaymentListModel: it picks a color and drawable theme by showStyle,
 * builds a price label with size and font spans, sizes the title and content text to the screen
 * width, and shows or hides the corner tip. The button's click listener builds a RechargeMoneyInfo
 * from the model and the inherited bid, source and simpleChapterInfo, starts
 * RechargeUtils.recharge, then sends an event through LogExposure.
 */
package com.solbeno.goodnovel.view.recharge

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemRechargeBannerStyle2Binding
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.RechargeMoneyInfo
import com.solbeno.goodnovel.model.SubPaymentListModel
import com.solbeno.goodnovel.utils.CompatUtils
import com.solbeno.goodnovel.utils.DeviceUtils
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.RechargeUtils
import com.solbeno.goodnovel.utils.StringUtil
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.view.GnConstraintLayout
import com.solbeno.goodnovel.view.SuperButton

import java.util.HashMap

class RechargeBannerStyle4 : BaseRechargeBanner {

    /**
     * Holds the inflated views. init sets it in every constructor, and setRechargeStyle does
     * nothing while it is null.
     */
    private var mBinding: ItemRechargeBannerStyle2Binding? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Inflating with attachToRoot true makes the layout a child of this banner, so the binding's
     * fields point at views inside it. This must run before setRechargeStyle reads them.
     */
    private fun init() {
        mBinding = DataBindingUtil.inflate<ItemRechargeBannerStyle2Binding>(
            LayoutInflater.from(context),
            R.layout.item_recharge_banner_style2,
            this,
            true
        )

    }


    /**
     * Applies one model to the bound views. Calling it again on the same view overwrites the text,
     * sizes and listener. A showStyle outside 0 to 3 skips the theme block, so the view keeps the
     * theme from the previous call.
     */
    override fun setRechargeStyle(model: SubPaymentListModel, index: Int) {
        if (mBinding == null) {
            return
        }

        // The month count appears in the label only when months exceeds 1 and showPriceType is 1.
        // For example, months 3 with showPriceType 1 gives true, while months 1 gives false
        // whatever the type.
        val showMonth = (model.months > 1 && model.showPriceType == 1)
        mBinding?.apply {
            val recharegelayout: GnConstraintLayout = this.recharegelayout
            val maskLayou: View = this.maskLayou
            val bannerTip02: View = this.bannerTip02
            val bannerTip: TextView = this.bannerTip
            val totalCoins: TextView = this.totalCoins
            val awardBouns: TextView = this.awardBouns
            val rechargeMoney: SuperButton = this.rechargeMoney
            // Every branch sets the same parts: the container gradient, the mask, top mask and tip
            // drawables, the tip, title, content and button text colors, and the button gradient.
            // A new style must set all of them, or a reused view keeps values from its last theme.
            if (model.showStyle == 0) {

                recharegelayout
                    .setShapeGradientEndColor(context.resources.getColor(R.color.color_100_676461))
                    .setShapeGradientType(6)
                    .setShapeGradientStartColor(context.resources.getColor(R.color.color_100_252525))
                    .setUseShape()

                maskLayou.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_style0)
                topMask.background = CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_mask0)
                bannerTip02.background = CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_tip01)
                bannerTip.background = CompatUtils.getDrawable(context, R.drawable.shap_recharge_banner_tip01)
                bannerTip.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
                totalCoins.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                awardBouns.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))

                rechargeMoney
                    .setShapeGradientStartColor(context.resources.getColor(R.color.color_100_FFEED9))
                    .setShapeGradientType(6)
                    .setShapeGradientEndColor(context.resources.getColor(R.color.color_100_E3BD90))
                    .setUseShape()

            } else if (model.showStyle == 1) {
                recharegelayout.setShapeGradientStartColor(Color.parseColor("#F0CB8B"))
                    .setShapeGradientType(6)
                    .setShapeGradientEndColor(Color.parseColor("#FFE6B8")).setUseShape()
                maskLayou.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_style1)
                bannerTip02.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_tip02)
                bannerTip.background =
                    CompatUtils.getDrawable(context, R.drawable.shap_recharge_banner_tip02)
                topMask.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_mask1)
                bannerTip.setTextColor(CompatUtils.getColor(R.color.color_100_FFF0D6))
                totalCoins.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
                awardBouns.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
                rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))

                rechargeMoney
                    .setShapeGradientEndColor(Color.parseColor("#FFE3B0"))
                    .setShapeGradientType(0)
                    .setShapeGradientStartColor(context.resources.getColor(R.color.color_100_ffffff))
                    .setUseShape()

            } else if (model.showStyle == 2) {
                recharegelayout.setShapeGradientStartColor(Color.parseColor("#FBB27E"))
                    .setShapeGradientType(6)
                    .setShapeGradientEndColor(Color.parseColor("#FBD6C3")).setUseShape()
                maskLayou.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_style2)
                bannerTip02.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_tip03)
                bannerTip.background =
                    CompatUtils.getDrawable(context, R.drawable.shap_recharge_banner_tip03)
                topMask.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_mask2)
                bannerTip.setTextColor(CompatUtils.getColor(R.color.color_100_FFF1E8))
                totalCoins.setTextColor(CompatUtils.getColor(R.color.color_100_640003))
                awardBouns.setTextColor(CompatUtils.getColor(R.color.color_100_640003))
                rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))

                rechargeMoney
                    .setShapeGradientEndColor(Color.parseColor("#FFE7DA"))
                    .setShapeGradientType(0)
                    .setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
                    .setUseShape()
            } else if (model.showStyle == 3) {
                recharegelayout.setShapeGradientStartColor(Color.parseColor("#CEBCFE"))
                    .setShapeGradientType(0)
                    .setShapeGradientEndColor(Color.parseColor("#C1DBFF")).setUseShape()
                maskLayou.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_style3)
                bannerTip02.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_tip04)
                bannerTip.background =
                    CompatUtils.getDrawable(context, R.drawable.shap_recharge_banner_tip04)
                topMask.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_mask3)
                totalCoins.setTextColor(Color.parseColor("#240B41"))
                awardBouns.setTextColor(Color.parseColor("#240B41"))
                rechargeMoney.setTextColor(Color.parseColor("#240B41"))
                bannerTip.setTextColor(Color.parseColor("#FFF1E8"))
                rechargeMoney
                    .setShapeGradientEndColor(Color.parseColor("#E8F2FF"))
                    .setShapeGradientType(6)
                    .setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
                    .setUseShape()
            }

            // The font is loaded on every call, and only the span below uses it.
            val font = ResourcesCompat.getFont(context, R.font.euc_semibold)
            // With money "$4.99" and months 3 the label is "$4.99/3 " plus the month text;
            // otherwise it is "$4.99/" plus the month text. Both forms start with model.money, so
            // indices into model.money are also valid in the label.
            val money = if (showMonth) {
                model.money + "/" + model.months + " " + context.getString(R.string.str_month_money)
            } else {
                model.money + "/" + context.getString(R.string.str_month_money)
            }
            val builder = SpannableString(money)
            // Any exception raised while adding spans is swallowed. The button still shows the
            // full label, carrying whichever spans were set before the failure.
            try {
                // Enlarge the price from its first digit to the end of the amount
                val aaa = StringUtil.findFirstIndexNumberOfStr(model.money)
                // bbb is the text before index aaa, so its length equals aaa when aaa lies inside
                // the string. For example, money "US$4.99" with aaa 3 gives bbb "US$". The span
                // then covers indices 3 to 7, that is "4.99", and the "/" suffix stays at normal
                // size.
                val bbb = model.money.substring(0, aaa)
                val sizeSpan = AbsoluteSizeSpan(16, true)
                builder.setSpan(sizeSpan, bbb.length, model.money.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so
                // older devices get the size change alone. If getFont returned null, font!! throws
                // here; the size span is already set, and the catch keeps it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    builder.setSpan(
                        TypefaceSpan(font!!),
                        bbb.length, model.money.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
            }
            rechargeMoney.text = builder
            // A pageWidth of exactly 1f subtracts 58 dp from the device width, and any other value
            // subtracts 76 dp. The result, converted to pixels, becomes the fixed width of both
            // the title and content texts.
            var wradio = 0
            if (pageWidth == 1f) {
                wradio = 58
            } else {
                wradio = 76
            }
            awardBouns.layoutParams.width =
                DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(context, wradio)

            totalCoins.layoutParams.width = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(context, wradio)
            // The content goes to awardBouns and the title to totalCoins. TextViewUtils sets both
            // as HTML, so markup in the model shapes their text.
            TextViewUtils.setTextHtml(context, awardBouns, model.content)
            TextViewUtils.setTextHtml(context, totalCoins, model.title)

            // GONE removes the whole tip layout from layout. When the tip is shown, the corner
            // text is set as HTML.
            if (StringUtil.isEmpty(model.conner)) {
                bannerTipLayout.visibility = GONE
            } else {
                bannerTipLayout.visibility = VISIBLE
                TextViewUtils.setTextHtml(context, bannerTip, model.conner)
            }

            // The listener is replaced on each call, so a click always uses the model from the
            // most recent bind.
            rechargeMoney.setOnClickListener {
                // bookId comes from the inherited bid. name takes model.money, the raw price text,
                // not the spanned label.
                var rechargeMoneyInfo = RechargeMoneyInfo()
                rechargeMoneyInfo.apply {
                    bookId = this@RechargeBannerStyle4.bid
                    id = model.id
                    productId = model.productId
                    activityId = model.activityId
                    name = model.money
                }
                // The inherited source is passed when StringUtil reports it non-empty; otherwise
                // "cz" is passed. The inherited simpleChapterInfo is passed as well.
                RechargeUtils.recharge(
                    context,
                    rechargeMoneyInfo,
                    false,
                    "",
                    "24",
                    if (StringUtil.isEmpty(source)) "cz" else source.toString(),
                    simpleChapterInfo, null
                )
                // The event is sent only after recharge has been called, with action "2".
                LogExposure(model, "2")
            }
        }

    }

    /**
     * Builds a map of event fields and sends it under "dykpzs". A null model returns before
     * anything is built or sent.
     */
    private fun LogExposure(info: SubPaymentListModel?, type: String) {
        info ?: return
        val ext = HashMap<String, Any>()
        // bid is added only when StringUtil reports it non-empty, so the event may carry no bid
        // key at all.
        if (!StringUtil.isEmpty(bid)) {
            ext["bid"] = bid!!
        }
        // The source field here is always "cz" and bannerStyle is always 1. This differs from the
        // recharge call above, which passes the inherited source when it is set.
        ext["source"] = "cz"
        ext["productId"] = info.productId
        ext["money"] = info.money
        ext["action"] = type
        ext["bannerStyle"] = 1
        GnLog.getInstance().logEvent("dykpzs", ext)

    }
}
