/*
 * A grid tile for one recharge option that shows coins, price, bonus text, a corner marker and an
 * optional countdown, and grows taller while the countdown runs. The constructor inflates a
 * data-binding layout into the view and registers a click handler. The handler forwards the
 * currently bound info to the listener. bindData redraws every part from a RechargeMoneyInfo and
 * an optional PayTypeVo, then fires the listener's exposure callback once per info object.
 * setListener should be called before bindData, because both the exposure report and the
 * countdown-finish handling depend on it. Detaching from the window tears down the countdown view.
 */
package com.solbeno.goodnovel.view.recharge

import android.app.Activity
import android.content.Context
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
import com.solbeno.goodnovel.databinding.Rechargegridlayoutitem1ViewBinding
import com.solbeno.goodnovel.model.PayTypeVo
import com.solbeno.goodnovel.model.RechargeMoneyInfo
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.ScreenUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.view.RechargeCountDownView2

class NewRechargeGridLayoutItem1 : RelativeLayout {

    /**
     * Holds null until init runs in the constructor, which is why every access goes through safe
     * calls.
     */
    private var mBinding: Rechargegridlayoutitem1ViewBinding? = null
    private var mItemListener: ItemListener? = null
    val mContext: Context
    /**
     * Stays null until bindData runs, so a click before binding passes null to seeItemClick.
     */
    private var info: RechargeMoneyInfo? = null

    constructor(mContext: Context) : super(mContext) {
        this.mContext = mContext
        init()
        initData()
    }

    /**
     * Attaches the inflated layout directly to this view (attachToRoot true) and aligns the
     * children to the bottom.
     */
    private fun init() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.rechargegridlayoutitem1_view, this, true
        )
        gravity = Gravity.BOTTOM
    }

    /**
     * The click handler is set only once, but it reads mItemListener and info at click time, so a
     * later setListener or bindData still takes effect.
     */
    fun initData() {
        setOnClickListener { v ->
            if (null != mItemListener) {
                mItemListener?.seeItemClick(v, info)
            }
        }
    }

    /**
     * bind Data
     */
    fun bindData(info: RechargeMoneyInfo, payTypeVo: PayTypeVo?, position: Int, style: Int) {
        val layoutParams = mBinding?.relAll?.layoutParams as LayoutParams
        // Positions 0 and 1 get no top margin and every other position gets 19dp. For example,
        // position 2 is pushed down 19dp while position 1 is not.
        if (position != 0 && position != 1) {
            layoutParams.topMargin = DimensionPixelUtil.dip2px(mContext, 19)
        } else {
            layoutParams.topMargin = DimensionPixelUtil.dip2px(mContext, 0)
        }
        mBinding?.relAll?.layoutParams = layoutParams
        this.info = info
        mBinding?.rechargeCoins?.text = "" + info.buyCoins
        mBinding?.unitCoins?.visibility = VISIBLE
        val discount = info.baseDiscount
        var addDiscount = 0
        if (payTypeVo != null) {
            // The pay type's addition is added on top of the base discount unless the pay type id
            // is "2". With no pay type, only the base discount counts.
            if (!TextUtils.equals(payTypeVo.id, "2")) {
                addDiscount = payTypeVo.addition
            }
        }
        // For example, a base discount of 10 plus an addition of 5 gives showDiscount 15.
        val showDiscount = discount + addDiscount
        mBinding?.rechargeMoney?.text = info.discountPrice
        var width = ScreenUtils.getScreenWidth(context as Activity)
        // A screen width under 10px is treated as 1080px so the space calculation below still
        // gives a usable width.
        if (width < 10) {
            width = 1080
        }
        var offsetWidth = DimensionPixelUtil.dip2px(context, 65)
        // Measuring with UNSPECIFIED specs gives the price text's natural width, before the layout
        // has constrained it.
        val w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        mBinding?.rechargeMoney?.measure(w, h)
        val priceWidth = mBinding?.rechargeMoney?.measuredWidth
        // If the price measures 0px, offsetWidth keeps its 65dp default. Otherwise it is half the
        // screen minus 23dp minus the price width, with a floor of 55dp. For example, with width
        // 1080, 23dp as 69px and a 200px price, the result is 540 - 69 - 200 = 271px.
        if (null != priceWidth && priceWidth > 0) {
            val offset = width / 2 - DimensionPixelUtil.dip2px(context, 23) - priceWidth
            offsetWidth = if (offset < DimensionPixelUtil.dip2px(context, 55)) {
                DimensionPixelUtil.dip2px(context, 55)
            } else {
                offset
            }
        }
        // With no bonus, all bonus views are hidden. The marker text still shows if present, and
        // passing 0 as the discount means a marker that is too wide is hidden rather than
        // replaced.
        if (showDiscount == 0) {
            mBinding?.unitBonus?.visibility = GONE
            mBinding?.unitBonusAdd?.visibility = GONE
            mBinding?.unitBonusAddNumber?.visibility = GONE
            if (TextUtils.isEmpty(info.palaceStyleMarker)) {
                mBinding?.rechargeGiveAway?.visibility = GONE
            } else {
                mBinding?.rechargeGiveAway?.visibility = VISIBLE
                val typeface =
                    ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                mBinding?.rechargeGiveAway?.typeface = typeface
                val spannableStringBuilder = SpannableStringBuilder(info.palaceStyleMarker)
                setRechargeGiveAway(
                    spannableStringBuilder,
                    mBinding?.rechargeGiveAway!!,
                    0,
                    offsetWidth
                )
            }
        } else {
            // Integer arithmetic truncates the result. For example, 500 coins at 15 gives 75,
            // while 99 coins at 15 gives 14 rather than 14.85.
            val unitBonusAddNumber: Int = info.buyCoins * showDiscount / 100
            mBinding?.unitBonus?.visibility = VISIBLE
            mBinding?.unitBonusAdd?.visibility = VISIBLE
            mBinding?.unitBonusAddNumber?.visibility = VISIBLE
            mBinding?.rechargeGiveAway?.visibility = VISIBLE
            mBinding?.unitBonusAddNumber?.text = unitBonusAddNumber.toString()
            // With a bonus but no marker, the formatted bonus percentage is shown. With a marker,
            // the marker is tried first and the bonus text is the fallback.
            if (TextUtils.isEmpty(info.palaceStyleMarker)) {
                val typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold)
                mBinding?.rechargeGiveAway?.typeface = typeface
                mBinding?.rechargeGiveAway?.setSingleLine(true)
                mBinding?.rechargeGiveAway?.setTextSize(12f)
                TextViewUtils.setEucSemiBoldTextStyle(
                    mBinding?.rechargeGiveAway,
                    String.format(
                        resources.getString(R.string.str_proportion_bonus2),
                        showDiscount
                    )
                )
            } else {
                val typeface =
                    ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                mBinding?.rechargeGiveAway?.typeface = typeface
                val spannableStringBuilder = SpannableStringBuilder(info.palaceStyleMarker)
                setRechargeGiveAway(
                    spannableStringBuilder,
                    mBinding?.rechargeGiveAway!!,
                    showDiscount,
                    offsetWidth
                )
            }
        }
        // Only an unselected tile with an active countdown shows imgBg3 and the bg2 countdown
        // background. A selected tile always hides imgBg3.
        if (info.isSelect) {
            mBinding?.imgBg?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_select_bg)
            mBinding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            mBinding?.relItem?.setBackgroundColor(-770)
            mBinding?.imgBg3?.visibility = GONE
        } else {
            mBinding?.relItem?.setBackgroundColor(-0x1)
            mBinding?.imgBg?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            // A countdown counts as active only when endTime is positive and more than 1000ms
            // remain. The same test decides the tile height below.
            if (info.endTime > 0 && (info.endTime - System.currentTimeMillis()) > 1000) {
                mBinding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg2)
                mBinding?.imgBg3?.visibility = VISIBLE
            } else {
                mBinding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg)
                mBinding?.imgBg3?.visibility = GONE
            }
        }
        mBinding?.rechargeCountdownTips?.changeStyle(5)
        val layoutParams1 = mBinding?.relAll?.layoutParams as LayoutParams
        val layoutParams2 = mBinding?.rechargeGiveAway?.layoutParams as LayoutParams
        // An active countdown makes the tile 106dp tall and pushes the bonus line down 38dp.
        // Otherwise the tile is 86dp tall with an 18dp offset.
        if (info.endTime > 0 && (info.endTime - System.currentTimeMillis()) > 1000) {
            layoutParams1.width = LayoutParams.MATCH_PARENT
            layoutParams1.height = DimensionPixelUtil.dip2px(mContext, 106)
            layoutParams2.topMargin = DimensionPixelUtil.dip2px(mContext, 38)
            mBinding?.layoutCountdown?.visibility = VISIBLE
            // The countdown view receives the remaining milliseconds, not the absolute end time.
            mBinding?.rechargeCountdownTips?.bindTimeData(info.endTime - System.currentTimeMillis())
        } else {
            layoutParams1.width = LayoutParams.MATCH_PARENT
            layoutParams1.height = DimensionPixelUtil.dip2px(mContext, 86)
            layoutParams2.topMargin = DimensionPixelUtil.dip2px(mContext, 18)
            mBinding?.layoutCountdown?.visibility = GONE
        }
        mBinding?.relAll?.layoutParams = layoutParams1
        mBinding?.rechargeGiveAway?.layoutParams = layoutParams2
        // This call must come after layoutCountdown's visibility is set, because showCornerMarker
        // reads that visibility to place the marker.
        showCornerMarker()
        // haveExposure is stored on the model object, so each info reports exposure only once even
        // when rebound. If no listener is set yet, nothing is reported and the flag stays false.
        if (null != mItemListener && !info.haveExposure) {
            mItemListener!!.exposure(position)
            info.haveExposure = true
        }
    }

    /**
     * show corner marker
     */
    fun showCornerMarker() {
        // moneyMarker 1 and 2 select different drawables, and any other value, or a missing info,
        // hides the marker.
        if (null != info && info!!.moneyMarker == 1) {
            mBinding?.imgCornerMarker?.setBackgroundResource(R.drawable.recharge_corner_marker_fire)
            mBinding?.relCornerMarker?.visibility = VISIBLE
        } else if (null != info && info!!.moneyMarker == 2) {
            mBinding?.imgCornerMarker?.setBackgroundResource(R.drawable.recharge_corner_marker_recommend)
            mBinding?.relCornerMarker?.visibility = VISIBLE
        } else {
            mBinding?.relCornerMarker?.visibility = GONE
        }
        val layoutParams = mBinding?.relCornerMarker?.layoutParams as LayoutParams
        // The marker moves down 22dp while the countdown strip is visible and sits at 0 otherwise.
        // It is called again when the countdown finishes so it can move back up.
        if (mBinding?.layoutCountdown?.visibility == VISIBLE) {
            layoutParams.topMargin = DimensionPixelUtil.dip2px(mContext, 22)
        } else {
            layoutParams.topMargin = DimensionPixelUtil.dip2px(mContext, 0)
        }
        mBinding?.relCornerMarker?.layoutParams = layoutParams
    }

    /**
     * Shows the marker text, shrinking it step by step until it fits in contentWidth;
     * if it still doesn't fit, falls back to the bonus text or hides the view.
     */
    fun setRechargeGiveAway(
        sb: SpannableStringBuilder,
        tv: TextView,
        baseDiscount: Int,
        contentWidth: Int
    ) {
        // The text is drawn transparent while being measured at each size, then turned opaque at
        // the end, so the intermediate sizes are not shown.
        var isGone = false
        tv.setTextColor(resources.getColor(R.color.transparent))
        tv.setTextSize(12f)
        tv.text = sb
        val w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        tv.measure(w, h)
        // Sizes 12, 11 and 10sp are tried in turn, each measured at its natural width. Text that
        // still fills contentWidth at 10sp is either hidden, when there is no bonus, or replaced
        // by the 12sp bonus percentage text.
        if (tv.measuredWidth >= contentWidth) {
            tv.setTextSize(11f)
            tv.measure(w, h)
            if (tv.measuredWidth >= contentWidth) {
                tv.setTextSize(10f)
                tv.measure(w, h)
                if (tv.measuredWidth >= contentWidth) {
                    if (baseDiscount <= 0) {
                        isGone = true
                    } else {
                        tv.setTextSize(12f)
                        TextViewUtils.setEucSemiBoldTextStyle(
                            tv,
                            String.format(
                                resources.getString(R.string.str_proportion_bonus2),
                                baseDiscount
                            )
                        )
                        isGone = false
                    }
                }
            }
        }
        tv.setSingleLine(true)
        if (isGone) {
            tv.visibility = GONE
        } else {
            tv.visibility = VISIBLE
        }
        tv.setTextColor(resources.getColor(R.color.color_100_ffffff))
    }

    fun setListener(listener: ItemListener) {
        mItemListener = listener
        // When the countdown ends, the strip is hidden and the corner marker is repositioned
        // before the listener's finishCount callback is called.
        mBinding?.rechargeCountdownTips?.setCountFinishListener {
            mBinding?.layoutCountdown?.visibility = GONE
            showCornerMarker()
            mItemListener?.finishCount()
        }
    }

    /**
     * This only releases the countdown view, through destoryView.
     */
    fun destroy() {
        mBinding?.rechargeCountdownTips?.destoryView()
    }

    /**
     * Tearing down the countdown view on detach keeps it from running after the tile leaves the
     * screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow")
        destroy()
    }

    /**
     * Callbacks for a tile click, the end of the countdown, and the first binding of each info at
     * a given position.
     */
    interface ItemListener {
        fun seeItemClick(v: View?, info: RechargeMoneyInfo?)
        fun finishCount()
        fun exposure(pos: Int)
    }
}
