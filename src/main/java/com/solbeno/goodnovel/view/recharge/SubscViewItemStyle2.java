/*
 * A RelativeLayout row that shows one subscription offer. Each constructor inflates the data-bound
 * layout, and bindItem then fills in the coins, bonus, price, billing period and selected look
 * from a SubPaymentListModel and wires up the row click. Exposure is recorded on the model itself,
 * so the first bind with a non-null ItemClick reports it and later binds of that same model skip
 * it. A row click passes the position to the ItemClick first, then to SensorsData click tracking.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.SubscriptionAdapter;
import com.solbeno.goodnovel.databinding.ViewItemSubscriptionLayout2Binding;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SubscViewItemStyle2 extends RelativeLayout {

    private ViewItemSubscriptionLayout2Binding binding;
    /**
     * Saved by initView and used by bindItem for dp-to-pixel conversions of the price box size.
     */
    private Context context;

    public SubscViewItemStyle2(Context context) {
        super(context);
        initView(context);
    }

    public SubscViewItemStyle2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubscViewItemStyle2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so binding is set before bindItem runs. Because
     * attachToRoot is true, the inflated children are added under this view.
     */
    public void initView(Context context){
        this.context = context;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_item_subscription_layout2, this, true);
    }

    /**
     * wl is a pixel width for the price box. The divider, bonus labels and margins set both of
     * their states on every call, so the view can be bound again with another model.
     */
    public void bindItem(float wl, SubPaymentListModel model, int position, int size, SubscriptionAdapter.ItemClick itemClick) {
        boolean myisSelected = model.getMyselected();
        // The divider is hidden only on the last row; for example, position 4 of size 5 hides it.
        if((position + 1) == size){
            binding.viewLine.setVisibility(GONE);
        }else {
            binding.viewLine.setVisibility(VISIBLE);
        }
        // At density 2, 77dp is 154px, so a wl of 200 widens the box to 200px and fixes its height
        // at 31dp. If wl is 154 or less, the existing layout params stay as they are.
        if(wl > DimensionPixelUtil.dip2px(context, 77)){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutPrice.getLayoutParams();
            layoutParams.width = (int) (wl);
            layoutParams.height = DimensionPixelUtil.dip2px(context, 31);
            binding.layoutPrice.setLayoutParams(layoutParams);
            LogUtils.logLongMsg("ssssub",""+wl);
        }
        String toal = model.getCoins() + "";
        String allCoins = toal + " " + getResources().getString(R.string.str_coins);
        // The text begins with the number, so for 500 coins the span covers indices 0 to 3.
        int startIndex = allCoins.lastIndexOf(toal);
        int endIndex = startIndex + toal.length();
        SpannableString sizeSpan = new SpannableString(allCoins);
        // The TypefaceSpan(Typeface) constructor exists only from API 28, so on older devices the
        // number keeps the TextView's default font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sizeSpan.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.euc_regular)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvCoins.setText(sizeSpan);
        long bonus = model.getBonus();
        // With no bonus, the total shows just the coin count and both bonus labels are hidden.
        if(bonus == 0){
            binding.tvBonus.setVisibility(GONE);
            binding.tvBonusPercent.setVisibility(GONE);
            binding.tvTotalBonus.setText(toal);
        }else {
            binding.tvBonus.setVisibility(VISIBLE);
            binding.tvBonusPercent.setVisibility(VISIBLE);
            long bonusNum = model.getBonus();
            // The total adds the bonus to the coins, so 500 coins with a 100 bonus shows 600.
            String toalBonus = (bonusNum + model.getCoins()) + "";
            binding.tvTotalBonus.setText(toalBonus);
            String bonusStr = bonusNum + "";
            String bonusAll = "+" + bonusStr + " " + getResources().getString(R.string.str_bonus);
            // The span skips the leading plus sign, so "+100 ..." styles indices 1 to 4.
            int startIndexA = bonusAll.lastIndexOf(bonusStr);
            int endIndexA = startIndexA + bonusStr.length();
            SpannableString sizeSpanA = new SpannableString(bonusAll);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                sizeSpanA.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.euc_regular)), startIndexA, endIndexA, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvBonus.setText(sizeSpanA);
            // The percent label is built from the gift rate, and only the "N%" part gets the
            // semibold font.
            String bonusStrB = model.getGiftRate() + "%";
            String bonusAllB = "+" + bonusStrB + " " + getResources().getString(R.string.str_bonus);
            int startIndexB = bonusAllB.lastIndexOf(bonusStrB);
            int endIndexB = startIndexB + bonusStrB.length();
            SpannableString sizeSpanB = new SpannableString(bonusAllB);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                sizeSpanB.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.euc_semibold)), startIndexB, endIndexB, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvBonusPercent.setText(sizeSpanB);
        }

        binding.tvPrice.setText(model.getMoney());
        if (model.getSubscriptionCycleUnit() == 1) {//月
            binding.tvTime.setText(getResources().getString(R.string.str_subscription_month));
        } else if (model.getSubscriptionCycleUnit() == 2) {//周
            binding.tvTime.setText(getResources().getString(R.string.str_subscription_week));
        } else if (model.getSubscriptionCycleUnit() == 3) {//3个月
            binding.tvTime.setText(getResources().getString(R.string.str_subscription_3_month));
        } else if (model.getSubscriptionCycleUnit() == 4) {//6个月
            binding.tvTime.setText(getResources().getString(R.string.str_subscription_6_month));
        } else if (model.getSubscriptionCycleUnit() == 5) {//1年
            binding.tvTime.setText(getResources().getString(R.string.str_subscription_year));
        } else {
            binding.tvTime.setText(getResources().getString(R.string.str_subscription_month));
        }
        if (myisSelected) {
            binding.imgSelect.setBackground(getResources().getDrawable(R.drawable.shap_recharge_style2_select_bg));
        } else {
            binding.imgSelect.setBackground(getResources().getDrawable(R.drawable.subscription_item_unselect_bg));
        }
        // This must run after the bonus branch because it reads the visibility set there. It uses
        // 15dp when the percent label is hidden and 26dp when it is shown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.relCenter.getLayoutParams();
        if(binding.tvBonusPercent.getVisibility() == GONE) {
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 15);
        }else {
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 26);
        }
        binding.relCenter.setLayoutParams(layoutParams);
        // Each bind replaces the listener with one that captures this call's position and
        // itemClick. If itemClick is null, the click is still tracked.
        binding.relAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClick != null){
                    itemClick.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // report the item's exposure only once
        if(itemClick != null && !model.getHaveExposure()){
            itemClick.onItemExposure(position);
            // If itemClick is null, the flag stays unset, so a later bind that has a callback will
            // still report the exposure.
            model.setHaveExposure(true);
        }
    }

}
