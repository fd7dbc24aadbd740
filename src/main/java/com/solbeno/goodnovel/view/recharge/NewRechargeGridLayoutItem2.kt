/*
 * Shows one recharge option as a grid cell and reports user and lifecycle events back through
 * ItemListener. The constructor inflates the bound layout and installs the click handler. bindData
 * then fills in the coin count, bonus line, corner marker, price, background style and an optional
 * countdown from a RechargeMoneyInfo and an optional PayTypeVo. setRechargeGiveAway fits the
 * marker text into a width by shrinking its font. setListener must run before bindData for the
 * exposure report to fire, and detaching from the window tears down the countdown.
 */
package com.solbeno.goodnovel.view.recharge

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.databinding.Rechargegridlayoutitem2ViewBinding
import com.solbeno.goodnovel.model.PayTypeVo
import com.solbeno.goodnovel.model.RechargeMoneyInfo
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.ScreenUtils
import com.solbeno.goodnovel.utils.TextViewUtils

class NewRechargeGridLayoutItem2 : RelativeLayout {
    private var mContext: Context? = null
    private var mBinding: Rechargegridlayoutitem2ViewBinding? = null
    /**
     * Last item passed to bindData; it stays null until the first bind, so a click before that
     * reports a null info.
     */
    private var info: RechargeMoneyInfo? = null
    private var mItemListener: ItemListener? = null

    /**
     * The cell calls seeItemClick on a click, finishCount when the countdown ends, and exposure at
     * most once per RechargeMoneyInfo.
     */
    interface ItemListener {
        fun seeItemClick(v: View?, info: RechargeMoneyInfo?)
        fun finishCount()
        fun exposure(pos: Int)
    }

    constructor(context: Context) : super(context) {
        mContext = context
        init()
    }

    private fun init() {
        // Passing this with attachToRoot true makes the inflated layout a child of this view.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.rechargegridlayoutitem2_view, this, true
        )
        gravity = Gravity.BOTTOM
        initData()
    }


    fun initData() {
        // The lambda reads info when the click happens, so it always reports the item bound most
        // recently.
        setOnClickListener { v ->
            mItemListener?.seeItemClick(v, info)
        }
    }

    fun bindData(info: RechargeMoneyInfo, payTypeVo: PayTypeVo?, position: Int, style: Int) {
        // The cast needs relAll to have RelativeLayout params and a non-null binding; otherwise it
        // throws. The same params object is read again later for the height.
        val params = mBinding?.relAll?.layoutParams as LayoutParams
        // Positions 0 and 1 get no top margin and every later position gets 19dp, so only the
        // first two cells sit flush at the top.
        if (position == 0 || position == 1) {
            params.topMargin = DimensionPixelUtil.dip2px(mContext, 0)
        } else {
            params.topMargin = DimensionPixelUtil.dip2px(mContext, 19)
        }
        mBinding?.relAll?.layoutParams = params
        this.info = info
        mBinding?.rechargeCoins?.text = "" + info.buyCoins
        mBinding?.unitCoins?.visibility = VISIBLE

        // The pay type's addition is added unless its id is "2", e.g. base 10 plus addition 5
        // gives 15.
        var baseDiscount = info.baseDiscount
        if (payTypeVo != null && !TextUtils.equals(payTypeVo.id, "2")) {
            baseDiscount += payTypeVo.addition
        }

        // A marker of 1 shows the fire badge and 2 shows the recommend badge; any other value
        // hides the badge.
        if (info.moneyMarker == 1) {
            mBinding?.imgCornerMarker?.setBackgroundResource(R.drawable.recharge_corner_marker_fire)
            mBinding?.relCornerMarker?.visibility = VISIBLE
        } else if (info.moneyMarker == 2) {
            mBinding?.imgCornerMarker?.setBackgroundResource(R.drawable.recharge_corner_marker_recommend)
            mBinding?.relCornerMarker?.visibility = VISIBLE
        } else {
            mBinding?.relCornerMarker?.visibility = GONE
        }

        var boxWidth = DimensionPixelUtil.dip2px(getContext(), 65)
        // The Activity cast requires the view to be built with an Activity context. A width under
        // 10px falls back to 1080.
        var fullWidth = ScreenUtils.getScreenWidth(getContext() as Activity)
        if (fullWidth < 10) {
            fullWidth = 1080
        }

        // With no bonus, the bonus units are hidden and only a palace-style marker, if present,
        // can fill the give-away line.
        if (baseDiscount == 0) {
            mBinding?.unitBonus?.visibility = GONE
            mBinding?.unitBonusAdd?.visibility = GONE//去掉unit；
            mBinding?.unitBonusAddNumber?.visibility = GONE
            if (TextUtils.isEmpty(info.palaceStyleMarker)) {
                mBinding?.rechargeGiveAway?.visibility = GONE//去掉GIVE AWAY
            } else {
                mBinding?.rechargeGiveAway?.visibility = VISIBLE

                val newHeitifontTypeface =
                    ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                mBinding?.rechargeGiveAway?.typeface = newHeitifontTypeface
                var plstr = SpannableStringBuilder(info.palaceStyleMarker)
                // The available width is half the screen minus 40dp, with a floor of 55dp. For
                // example, 1080px at density 3 gives 540 - 120 = 420px.
                val width = fullWidth / 2 - DimensionPixelUtil.dip2px(mContext, 40)
                val minWidth = DimensionPixelUtil.dip2px(mContext, 55)
                var maxWidth = width
                if (maxWidth < minWidth) {
                    maxWidth = DimensionPixelUtil.dip2px(mContext, 55)
                }
                // A discount of 0 means marker text still too wide at 10sp is hidden instead of
                // being replaced.
                setRechargeGiveAway(plstr, mBinding?.rechargeGiveAway!!, 0, maxWidth)
            }
        } else {
            // Integer math truncates the bonus: 15% of 500 gives 75, and 15% of 333 gives 49.
            val freeCoins = baseDiscount * info.buyCoins / 100
            mBinding?.unitBonus?.visibility = VISIBLE
            mBinding?.unitBonusAdd?.visibility = VISIBLE
            mBinding?.unitBonusAddNumber?.visibility = VISIBLE
            mBinding?.rechargeGiveAway?.visibility = VISIBLE
            mBinding?.unitBonusAddNumber?.text = freeCoins.toString()

            // An UNSPECIFIED measure gives the bonus layout's natural width before any layout
            // pass, so its space can be taken out of the marker box.
            val widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            mBinding?.layoutFreeBonus?.measure(widthMeasureSpec, widthMeasureSpec)
            val width1 = mBinding?.layoutFreeBonus?.measuredWidth
            if (width1 != null) {
                if (width1 > 0) {
                    // The box is half the screen minus 40dp minus the bonus width, with a floor of
                    // 55dp. If the measured width is null or 0, it stays at 65dp.
                    val width = fullWidth / 2 - DimensionPixelUtil.dip2px(mContext, 40) - width1
                    val minWidth = DimensionPixelUtil.dip2px(mContext, 55)
                    boxWidth = width
                    if (boxWidth < minWidth) {
                        boxWidth = DimensionPixelUtil.dip2px(mContext, 55)
                    }
                }
            }

            if (TextUtils.isEmpty(info.palaceStyleMarker)) {
                val fontMedium =
                    ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold)
                mBinding?.rechargeGiveAway?.typeface = fontMedium
                mBinding?.rechargeGiveAway?.textSize = 12f
                mBinding?.rechargeGiveAway?.isSingleLine = true
                // Without a marker, the line shows the percentage bonus from the format string.
                TextViewUtils.setEucSemiBoldTextStyle(
                    mBinding?.rechargeGiveAway,
                    String.format(
                        resources.getString(R.string.str_proportion_bonus2),
                        baseDiscount
                    )
                )
            } else {
                val newHeitifontTypeface =
                    ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                mBinding?.rechargeGiveAway?.typeface = newHeitifontTypeface
                var plstr = SpannableStringBuilder(info.palaceStyleMarker)
                // The marker must fit in boxWidth. If it still does not fit at 10sp,
                // setRechargeGiveAway swaps in the percentage text.
                setRechargeGiveAway(
                    plstr,
                    mBinding?.rechargeGiveAway!!,
                    baseDiscount,
                    boxWidth
                )
            }
        }

        mBinding?.rechargeMoney?.text = info.discountPrice

        // The selected cell always hides imgBg3. An unselected cell shows imgBg3 and the bg2 shape
        // only while a countdown is running.
        if (info.isSelect) {
            mBinding?.imgBg?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_select_bg)
            mBinding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            mBinding?.rechargeMoney?.setBackgroundResource(R.drawable.shape_recharge_money_bg2)
            mBinding?.relItem?.setBackgroundColor(Color.WHITE)
            mBinding?.imgBg3?.visibility = GONE
        } else {
            mBinding?.relItem?.setBackgroundColor(Color.WHITE)
            mBinding?.imgBg?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            mBinding?.rechargeMoney?.setBackgroundResource(R.drawable.shape_recharge_money_bg1)
            // A countdown counts as running only when endTime is positive and more than 1000ms
            // remain; the root sizing below repeats this check.
            if (info.endTime > 0 && info.endTime - System.currentTimeMillis() > 1000) {
                mBinding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg2)
                mBinding?.imgBg3?.visibility = VISIBLE
            } else {
                mBinding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg)
                mBinding?.imgBg3?.visibility = GONE
            }
        }
        mBinding?.rechargeCountdownTips?.changeStyle(5)

        val paramsRoot = mBinding?.relAll?.layoutParams as LayoutParams
        // A running countdown makes the root 120dp tall instead of 100dp and passes the remaining
        // milliseconds to the countdown view.
        if (info.endTime > 0 && info.endTime - System.currentTimeMillis() > 1000) {
            paramsRoot.width = LayoutParams.MATCH_PARENT
            paramsRoot.height = DimensionPixelUtil.dip2px(mContext, 120)
            mBinding?.layoutCountdown?.visibility = VISIBLE
            mBinding?.rechargeCountdownTips?.bindTimeData(info.endTime - System.currentTimeMillis())
        } else {
            paramsRoot.width = LayoutParams.MATCH_PARENT
            paramsRoot.height = DimensionPixelUtil.dip2px(mContext, 100)
            mBinding?.layoutCountdown?.visibility = GONE
        }

        val paramsCoins = mBinding?.layoutRechargeCoins?.layoutParams as LayoutParams
        // The coins row drops to 28dp from the top when no give-away line is shown, and to 12dp
        // otherwise.
        if (baseDiscount == 0 && TextUtils.isEmpty(info.palaceStyleMarker)) {
            paramsCoins.topMargin = DimensionPixelUtil.dip2px(getContext(), 28)
        } else {
            paramsCoins.topMargin = DimensionPixelUtil.dip2px(getContext(), 12)
        }
        mBinding?.layoutRechargeCoins?.layoutParams = paramsCoins
        // Assigning the params back applies the earlier top margin and the new height together.
        mBinding?.relAll?.layoutParams = paramsRoot

        // The flag lives on the info model, so rebinding the same item does not report again. If
        // no listener is set yet, the flag stays false and a later bind reports it.
        if (mItemListener != null && !info.haveExposure) {
            mItemListener!!.exposure(position)
            info.haveExposure = true
        }
    }

    /**
     * Tries 12, 11 and then 10sp, measuring the unconstrained width each time. If the text is
     * still at least boxWidth wide, it is hidden when baseDiscount <= 0 and replaced by the 12sp
     * percentage text otherwise. For example, a 200px marker in a 180px box that fits at 11sp
     * stays visible at 11sp.
     */
    fun setRechargeGiveAway(plstr: SpannableStringBuilder, tvGiveAway: TextView, baseDiscount: Int, boxWidth: Int) {
        // The text is drawn transparent while it is sized; white is set at the end on every path.
        tvGiveAway.setTextColor(resources.getColor(R.color.transparent))
        tvGiveAway.textSize = 12f
        tvGiveAway.text = plstr
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        tvGiveAway.measure(widthMeasureSpec, widthMeasureSpec)
        var needReset = false
        // A width equal to boxWidth counts as not fitting.
        if (tvGiveAway.measuredWidth >= boxWidth) {
            tvGiveAway.textSize = 11f
            tvGiveAway.measure(widthMeasureSpec, widthMeasureSpec)
            if (tvGiveAway.measuredWidth >= boxWidth) {
                tvGiveAway.textSize = 10f
                tvGiveAway.measure(widthMeasureSpec, widthMeasureSpec)
                if (tvGiveAway.measuredWidth >= boxWidth) {
                    if (baseDiscount <= 0) {
                        needReset = true
                    } else {
                        tvGiveAway.textSize = 12f
                        TextViewUtils.setEucSemiBoldTextStyle(
                            tvGiveAway,
                            String.format(
                                resources.getString(R.string.str_proportion_bonus2),
                                baseDiscount
                            )
                        )
                        needReset = false
                    }
                } else {
                    needReset = false
                }
            } else {
                needReset = false
            }
        } else {
            needReset = false
        }
        // The sizes were measured on unwrapped text, so single-line mode keeps the shown text at
        // the measured width.
        tvGiveAway.isSingleLine = true
        if (needReset) {
            tvGiveAway.visibility = GONE
        } else {
            tvGiveAway.visibility = VISIBLE
        }
        tvGiveAway.setTextColor(resources.getColor(R.color.color_100_ffffff))
    }

    fun setListener(listener: ItemListener) {
        mItemListener = listener
        // The finish callback is registered here, so before setListener runs, an expired countdown
        // is not hidden and nothing is reported.
        mBinding?.rechargeCountdownTips?.setCountFinishListener {
            mBinding?.layoutCountdown?.visibility = GONE
            mItemListener?.finishCount()
        }
    }

    fun destroy() {
        // Releases the countdown view; onDetachedFromWindow calls this, and so can the owner.
        mBinding?.rechargeCountdownTips?.destoryView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow")
        destroy()
    }
}
