/*
 * Item view for editor recommendations in the second-level short store list. Each constructor
 * inflates the layout into this RelativeLayout and applies text styles. The book name uses a Pop
 * medium style, the view count a Din medium style, and the other labels a regular style. The
 * caller fills the views through the public binding. The static reportExposure logs a record's
 * exposure without needing an instance.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewShortStoreSelectEditorRecommendItemBinding;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;



public class ShortStoreSecondEditRecommendView extends RelativeLayout {

    public static final int defaultValue = 0;

    public ViewShortStoreSelectEditorRecommendItemBinding binding;
    public Context context;

    public ShortStoreSecondEditRecommendView(Context context) {
        super(context);
        initView(context);
    }

    public ShortStoreSecondEditRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShortStoreSecondEditRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Follows the same slot order as the daily-new report, with its own module and list names.
     * position fills the channel, column and content position slots. innerFlowLogPosition is sent
     * as a string in the slot the other reports use for the column id.
     */
    public static void reportExposure(String recommendSource, int position, RecordsBean recordsBean, int innerFlowLogPosition) {
        // recordsBean must be non-null; the promotion type stays an empty string when the record
        // has no promotion info.
        String promotionType = "";
        if (null != recordsBean.getPromotionInfo()) {
            promotionType = "" + recordsBean.getPromotionInfo().getPromotionType();
        }
        GnLog.getInstance().logExposure("sscsdej",
                recommendSource,
                "sscsdej",
                "ShortStoreSecondList_sd",
                position + "",
                innerFlowLogPosition + "",
                "ShortStoreSecondList_sd",
                position + "",
                recordsBean.getBookId(),
                recordsBean.getBookName(),
                position + "",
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_short_store_select_editor_recommend_item, this, true);

        TextViewUtils.setPopMediumStyle(binding.tvBookName);
        // Only the view count number gets the Din medium style; the title above it uses the Pop
        // medium style.
        TextViewUtils.setDinMediumStyle(binding.tvViewsNum);

        TextViewUtils.setPopRegularStyle(binding.tvDesc);
        TextViewUtils.setPopRegularStyle(binding.tvViews);
        TextViewUtils.setPopRegularStyle(binding.tvNoMoreData);
        TextViewUtils.setPopRegularStyle(binding.tvAllListing);
    }
}
