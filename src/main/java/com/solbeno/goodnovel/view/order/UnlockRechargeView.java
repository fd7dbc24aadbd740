/*
 * Compound recharge panel. It inflates view_unlock_recharge into itself, applies font styles, and
 * wires the two recharge buttons to entries 0 and 1 of rechargeMoneyInfos. A click does nothing on
 * a fast double click or when its entry is missing. Otherwise the entry gets bookId, goes to
 * RechargeUtils.recharge and is logged as an event. The caller supplies the moreRecharge button's
 * listener through setLaunchMoreRechargeListener.
 */
package com.solbeno.goodnovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewUnlockRechargeBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.model.SimpleChapterInfo;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.RechargeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class UnlockRechargeView extends ConstraintLayout {
    /**
     * Set in initView during construction, so it is non-null for the rest of the view's life.
     */
    private ViewUnlockRechargeBinding binding;
    private String bookId;
    private SimpleChapterInfo chapterInfo;
    /**
     * Entry 0 feeds the recharege button and entry 1 feeds recharege1.
     */
    private List<RechargeMoneyInfo> rechargeMoneyInfos;

    public UnlockRechargeView(Context context) {
        // Both shorter constructors chain to the three-argument one, so initView runs exactly
        // once.
        this(context, null);
    }

    public UnlockRechargeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockRechargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // attachToRoot true adds the inflated layout as this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_recharge, this, true);
        bindClickListeners();
        TextViewUtils.setPopSemiBoldStyle(binding.coins);
        TextViewUtils.setPopSemiBoldStyle(binding.coins1);
        TextViewUtils.setPopMediumStyle(binding.tvCoins);
        TextViewUtils.setPopMediumStyle(binding.tvCoins1);
        TextViewUtils.setPopMediumStyle(binding.rechargeTips);
        TextViewUtils.setPopMediumStyle(binding.rechargeTips1);
        TextViewUtils.setPopMediumStyle(binding.rechargeFreeBonus);
        TextViewUtils.setPopMediumStyle(binding.rechargeFreeBonus1);
        TextViewUtils.setPopMediumStyle(binding.recharege);
        TextViewUtils.setPopMediumStyle(binding.recharege1);
        TextViewUtils.setPopMediumStyle(binding.moreRecharge);
    }

    private void bindClickListeners() {
        binding.recharege.setOnClickListener(this::onRechargeClick);
        binding.recharege1.setOnClickListener(this::onSecondRechargeClick);
    }

    private void onRechargeClick(View view) {
        // The analytics click call is on every exit path, so each tap is recorded whether or not a
        // purchase starts.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (ListUtils.isEmpty(rechargeMoneyInfos)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        RechargeMoneyInfo info = rechargeMoneyInfos.get(0);
        // Writes bookId into the list entry itself, so the entry still carries that id after the
        // call.
        info.setBookId(bookId);
        RechargeUtils.recharge(getContext(), info, false, "", "2");
        trackRecharge(info, "2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSecondRechargeClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // With a one-entry list the first button still works while this one returns here.
        if (ListUtils.isEmpty(rechargeMoneyInfos) || rechargeMoneyInfos.size() < 2) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        RechargeMoneyInfo info = rechargeMoneyInfos.get(1);
        info.setBookId(bookId);
        RechargeUtils.recharge(getContext(), info, false, "", "2");
        trackRecharge(info, "2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setLaunchMoreRechargeListener(View.OnClickListener listener) {
        // Guard for calls made before binding exists; after construction binding is always set.
        if (binding == null) {
            return;
        }
        // Replaces any listener set earlier, since a view holds only one click listener.
        binding.moreRecharge.setOnClickListener(listener);
    }

    private void trackRecharge(RechargeMoneyInfo bean, String gtp) {
        // A null entry skips logging without error.
        if (bean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("productId", bean.getProductId());
        map.put("money", bean.getMoneyName());
        map.put("action", gtp);
        // Logs under the event name as given, with keys bid, productId, money and action; bid is
        // whatever bookId holds at that moment.
        GnLog.getInstance().logEvent("czkpzs", map);
    }

}
