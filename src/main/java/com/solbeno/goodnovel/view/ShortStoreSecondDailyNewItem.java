/*
 * Item view for daily new entries in the second-level short store list. Each constructor inflates
 * the layout into this RelativeLayout and applies the medium text style to the book name and the
 * regular style to the other text views. Filling the views is left to the caller through the
 * public binding. The static reportExposure logs a record's exposure and needs no instance.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ShortStoreSecondDailyNewItemBinding;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;



public class ShortStoreSecondDailyNewItem extends RelativeLayout {

    public static final int defaultValue = 0;

    public ShortStoreSecondDailyNewItemBinding binding;
    /**
     * Set to the constructor's context in initView.
     */
    public Context context;

    public ShortStoreSecondDailyNewItem(Context context) {
        super(context);
        initView(context);
    }

    public ShortStoreSecondDailyNewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShortStoreSecondDailyNewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * recordsBean must not be null, because its promotion info is read first. newPosition fills
     * the channel, column and content position slots alike, e.g. 3 gives "3" in all three. The
     * recommendSource argument fills the event slot, and the record's own recommend source goes in
     * a later slot.
     */
    public static void reportExposure(String recommendSource, int newPosition, RecordsBean recordsBean) {
        // Stays an empty string, not "0", when the record has no promotion info.
        String promotionType = "";
        if (null != recordsBean.getPromotionInfo()) {
            promotionType = "" + recordsBean.getPromotionInfo().getPromotionType();
        }
        GnLog.getInstance().logExposure("sscmrsxej",
                recommendSource,
                "sscmrsxej",
                "ShortStoreSecondList_mrsx",
                newPosition + "",
                "sscmrsxej",
                "ShortStoreSecondList_mrsx",
                newPosition + "",
                recordsBean.getBookId(),
                recordsBean.getBookName(),
                newPosition + "",
                "READER",
                "",
                TimeUtils.getFormatDate(),
                "",
                recordsBean.getBookId(),
                recordsBean.getModuleId(),
                recordsBean.getRecommendSource(),
                recordsBean.getSessionId(),
                recordsBean.getExperimentId(),
                promotionType,
                recordsBean.getExt()
        );
    }

    public final void initView(Context context) {
        this.context = context;
        // The style calls below read binding, so inflation has to come first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.short_store_second_daily_new_item, this, true);

        TextViewUtils.setPopMediumStyle(binding.tvBookName);
        TextViewUtils.setPopRegularStyle(binding.tvFl);
        TextViewUtils.setPopRegularStyle(binding.tvDesc);
        TextViewUtils.setPopRegularStyle(binding.tvNoMoreData);
    }
}
