/*
 * Shows one payment-method tile with an icon, an optional bonus-percent tag and a selection
 * highlight, and reports clicks to a listener. The constructors inflate the layout and install the
 * click handler. bindData then stores the pay type, highlights the tile when its id equals the
 * selected id, and disables it when the type is unsupported. Binding the selected tile also saves
 * its id as the last pay type and reports a channel label to the analytics log.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewPaytypeBinding;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.PayTypeVo;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PayTypeItemView extends FrameLayout {
    private ViewPaytypeBinding mBinding;
    private ItemListener listener;
    /**
     * Pay type from the last bindData call; clicks are not passed to the listener while it is
     * null.
     */
    private PayTypeVo bean;

    public PayTypeItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public PayTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public PayTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }


    private void initListener() {
        // Fast repeated clicks are only tracked for analytics and never reach the listener.
        setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (null != listener && null != bean) {
                listener.itemClick(v, bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_paytype, this, true);
    }

    /**
     * position is not read. A null bean returns early, so the tile keeps showing its previous
     * data.
     */
    public void bindData(PayTypeVo bean, int position, String selectId) {
        if (null == bean) {
            return;
        }
        this.bean = bean;
        // Every bind of the selected tile saves its id and logs the channel, so binding it again
        // repeats both.
        if (TextUtils.equals(selectId, bean.getId())) {
            mBinding.selectBg.setBackgroundResource(R.drawable.shape_recharge_item_bg);
            SpData.setLastPayType(bean.getId());
            logSensor(selectId);
        } else {
            mBinding.selectBg.setBackground(null);
        }

        // An unsupported type is disabled and given the unavailable background, which replaces the
        // selection highlight set just above.
        if (bean.isSupport()) {
            setEnabled(true);
        } else {
            setEnabled(false);
            mBinding.selectBg.setBackgroundResource(R.drawable.shape_pay_select);
        }

        if (bean.getAddition() > 0) {
            // An addition of 5 renders as +5%; %% produces a literal percent sign.
            mBinding.tvTip.setText(String.format("+%d%%", bean.getAddition()));
            mBinding.tvTip.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTip.setVisibility(View.GONE);
        }
        int dp16 = getResources().getDimensionPixelOffset(R.dimen.gn_dp_16);
        ImageLoaderUtils.with(getContext()).displayImageWithCorners(bean.getImg(), mBinding.imgIcon, dp16, R.drawable.default_banner);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Maps the id to a label by string comparison; any id not listed, including null, falls
     * through to the last label.
     */
    private void logSensor(String paytypeId) {
        String payWay = "";

        if (TextUtils.equals(paytypeId, "4")) {
            payWay = "Ebanx";
        } else if (TextUtils.equals(paytypeId, "7")) {
            payWay = "Aptoide";
        } else if (TextUtils.equals(paytypeId, "8")) {
            payWay = "Strip";
        } else if (TextUtils.equals(paytypeId, "1")) {
            payWay = "Paypal";
        } else {
            payWay = "Google Pay";
        }

        SensorLog.getInstance().changePayWay(payWay);
    }

    /**
     * Implemented by the owner to receive the tapped tile's pay type.
     */
    public interface ItemListener {
        void itemClick(View v, PayTypeVo vo);
    }

}
