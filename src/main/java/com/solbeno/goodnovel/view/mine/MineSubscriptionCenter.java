/*
 * A subscription-centre banner. Each constructor runs initView, which sets full-width params,
 * inflates the layout, styles the title with a gradient and bold font, and mirrors the background
 * for right-to-left layouts. updateDiscountLayout then picks the description text and shows or
 * hides the discount block depending on the bonus text. discountLabelType is only stored and
 * returned here.
 */
package com.solbeno.goodnovel.view.mine;

import com.solbeno.goodnovel.utils.TextViewUtils;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewMineSubscriptionCenterLayoutBinding;

import task.EventCallback;

import util.DensityUtils;
import util.ViewUtils;

import text.TextFormatUtils;

public class MineSubscriptionCenter extends RelativeLayout {
    public ViewMineSubscriptionCenterLayoutBinding binding;
    public Context context;

    /**
     * Plain setter; nothing in this class reads the value.
     */
    public void setDiscountLabelType(int discountLabelType) {
        this.discountLabelType = discountLabelType;
    }

    public int discountLabelType = 0;

    public int getDiscountLabelType() {
        return this.discountLabelType;
    }


    public MineSubscriptionCenter(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Final because every constructor calls it.
     */
    public final void initView(Context context) {
        this.context = context;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_subscription_center_layout, this, true);

        // The two colours are ARGB ints with full alpha, applied to the title text.
        ViewUtils.setGradientColors(binding.tvTitle, 0xffebcdbf, 0xfffd9e76);
        TextViewUtils.setPopBoldStyle(binding.tvTitle);
        ViewUtils.applyDescFont(binding.tvDesc);

        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.ivDurationMemberBg.setRotationY(180);
        }
    }

    /**
     * 更新折扣板块
     */
    public final void updateDiscountLayout(int model, String bonus, boolean isUpTo) {
        // isUpTo picks between the short-story unlimited-reading text and the default description.
        if (isUpTo) {
            ViewUtils.setDescText(binding.tvDesc, getResources().getString(R.string
                    .str_unlimited_reading_of_all_short_stories));
        } else {
            ViewUtils.setDescText(binding.tvDesc, getResources().getString(R.string.str_subscription_center_desc));
        }
        // A null or empty bonus hides the discount block and arrow, whatever model is.
        if (!TextUtils.isEmpty(bonus)) {
            binding.layoutDisc.setVisibility(VISIBLE);
            binding.tvArrow1.setVisibility(View.VISIBLE);
            // A positive model shows a plus prefix, e.g. 15 becomes "+15"; zero or a negative
            // value leaves the label empty while the bonus still shows. Right-to-left layouts go
            // through setPrefixedNumber instead of string concatenation.
            if (model > 0) {
                if (DensityUtils.isRtl()) {

                    TextFormatUtils.setPrefixedNumber(binding.tvDisc, "+", model);
                } else {
                    binding.tvDisc.setText("+" + model);
                }
            } else {

                binding.tvDisc.setText("");
            }
            binding.tvDiscBonus.setText(bonus);
            // Queued on the UI thread to run after this call returns, once the block is visible.
            binding.layoutDisc.post(new EventCallback(this, 11));
        } else {
            binding.layoutDisc.setVisibility(GONE);
            binding.tvArrow1.setVisibility(View.GONE);
        }
    }


    public MineSubscriptionCenter(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MineSubscriptionCenter(Context context,
                                  AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


}
