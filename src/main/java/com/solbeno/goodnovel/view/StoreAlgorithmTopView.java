/*
 * Header bar of a store section with a title and two optional buttons, "more" and "switch". Taps
 * on either button are forwarded to a StoreAlgorithmTopListener when one is set. Making a button
 * visible logs an exposure built from the six stored track params at that moment. Call
 * setTrackParams before setMoreVisibility or setSwitchVisibility, otherwise the log carries the
 * empty strings set at construction.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewStoreAlgorithmTopBinding;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class StoreAlgorithmTopView extends RelativeLayout {

    public ViewStoreAlgorithmTopBinding binding;
    public StoreAlgorithmTopListener listener;
    /**
     * Empty until setTrackParams runs; logButtonExposure maps them onto the module, channel and
     * column slots.
     */
    public String trackParam1 = "";
    public String trackParam2 = "";
    public String trackParam3 = "";
    public String trackParam4 = "";
    public String trackParam5 = "";
    public String trackParam6 = "";

    public StoreAlgorithmTopView(Context context) {
        super(context);
        initView();
    }

    public StoreAlgorithmTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StoreAlgorithmTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_store_algorithm_top, this, true);

        TextViewUtils.setPopBoldStyle(binding.tvTitle);
        TextViewUtils.setPopMediumStyle(binding.tvMore);
        TextViewUtils.setPopMediumStyle(binding.tvSwitch);

        // The listener is read at tap time, so it can be set or replaced after construction; with
        // none set, taps do nothing.
        binding.tvMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick();
            }
        });

        binding.tvSwitch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSwitchClick();
            }
        });
    }

    /**
     * 设置曝光参数
     */
    public final void setTrackParams(String param1, String param2, String param3, String param4, String param5, String param6) {
        // Values are only stored here; nothing is logged until a button is made visible.
        this.trackParam1 = param1;
        this.trackParam2 = param2;
        this.trackParam3 = param3;
        this.trackParam4 = param4;
        this.trackParam5 = param5;
        this.trackParam6 = param6;
    }

    /**
     * Exposure of one action button: the six track params fill the module and channel/column
     * slots, the button name the content slots.
     */
    private void logButtonExposure(String button) {
        // Param1 is the module and the event code is fixed at "1". Params 2 to 4 fill the channel
        // id, name and position, and params 5 and 6 the column id and name, with column position
        // "0". The button name is both the content id and the content name.
        GnLog.getInstance().logExposure(trackParam1, "1", trackParam2, trackParam3, trackParam4,
                trackParam5, trackParam6, "0", button, button, "0", "", TimeUtils.getFormatDate(), "", "", "");
    }

    /**
     * Actions of the header: the "more" button (0) and the "switch" button (1).
     */
    public interface StoreAlgorithmTopListener {
        void onMoreClick();

        void onSwitchClick();
    }

    public void setListener(StoreAlgorithmTopListener listener) {
        this.listener = listener;
    }

    /**
     * type is a View visibility constant. Only VISIBLE logs, and it logs on every such call, even
     * when the button was already shown.
     */
    public void setMoreVisibility(int type) {
        if (null != binding) {
            binding.tvMore.setVisibility(type);
            if (type == VISIBLE) {
                logButtonExposure("more");
            }
        }
    }

    public void setSwitchVisibility(int type) {
        if (null != binding) {
            binding.tvSwitch.setVisibility(type);
            if (type == VISIBLE) {
                logButtonExposure("switchBtn");
            }
        }
    }

    /**
     * A null or empty title leaves the previous text in place instead of clearing it.
     */
    public void setTitle(String title) {
        if (null != binding) {
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.setText(title);
            }
        }
    }
}
