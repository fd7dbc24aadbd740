/*
 * A row view that inflates the same rank_list_right_book_item layout, sends exposure and click
 * events with the "BOOK" target, and on a tap opens the record through JumpPageUtils with that
 * target. It has no bind method of its own: onItemClick and reportClick only read the public item,
 * position and logInfo fields, so other code must assign them and fill the binding's views before
 * a tap or a report has any effect.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.RankListRightBookItemBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;


import com.solbeno.goodnovel.utils.JumpPageUtils;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;



public class RankListSearchNovelBookItemView extends ConstraintLayout {
    /**
     * Filled by initView; because this class has no bind method, whoever uses the row sets its
     * texts and images through this field.
     */
    public RankListRightBookItemBinding binding;
    public final static int DEFAULT_VALUE = 0;
    /**
     * Zero-based list index, sent as text in each event.
     */
    public int position;
    public LogInfo logInfo;
    /**
     * While this is null, taps and reports are ignored.
     */
    public RecordsBean item;

    public RankListSearchNovelBookItemView(Context context) {
        super(context);
        initView();
    }

    public RankListSearchNovelBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RankListSearchNovelBookItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Same event shape as the other rank rows, but with the "BOOK" target. It returns early when
     * item or logInfo is missing.
     */
    public final void reportClick(String action) {
        if (item == null || logInfo == null) {
            return;
        }
        // Reported as "0" when the record has no PromotionInfo.
        int promotionType = DEFAULT_VALUE;
        PromotionInfo promotionInfo = item.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        GnLog.getInstance().logExposure(logInfo.getModule(), action, logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(), item.getBookId(), item.getBookName(), position + "", "BOOK", "",
                TimeUtils.getFormatDate(), "", item.getBookId(), item.getModuleId(), item.getRecommendSource(), item.getSessionId(),
                item.getExperimentId(), promotionType + "", item.getExt());
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Attaches the inflated layout to this ConstraintLayout, making it the row's only content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.rank_list_right_book_item, this, true);
        setOnClickListener(v -> onItemClick());
        TextViewUtils.setPopBoldStyle(binding.tvBookName);
        TextViewUtils.setPopRegularStyle(binding.tvDesc);
    }

    /**
     * Opens the book's detail page, then reports the click ("2").
     */
    private void onItemClick() {
        if (item == null) {
            return;
        }
        // logInfo may be null here; the jump still happens, but the following reportClick sends
        // nothing.
        JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, item.getBookId(), null, null, null, logInfo);
        reportClick("2");
    }
}
