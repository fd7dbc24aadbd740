/*
 * A row view backed by a RankItemsInfo record. It reuses the rank_list_right_book_item layout and,
 * on a tap, starts the video player for the record's book id. Events use the "BOOK" target and are
 * built from the public item, position and logInfo fields. Nothing in this class assigns those
 * fields, so callers must set them, and fill the binding's views, before taps or reports do
 * anything.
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
import com.solbeno.goodnovel.model.RankItemsInfo;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import android.app.Activity;

import com.solbeno.goodnovel.utils.JumpPageUtils;





public class RankListSearchShortBookItemView extends ConstraintLayout {
    public RankListRightBookItemBinding binding;
    public final static int DEFAULT_VALUE = 0;
    public int position;
    public LogInfo logInfo;
    /**
     * Record behind the row; while it is null, taps and reports are ignored.
     */
    public RankItemsInfo item;

    public RankListSearchShortBookItemView(Context context) {
        super(context);
        DimensionPixelUtil.dip2px(getContext(), 12);
        initView();
    }

    public RankListSearchShortBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DimensionPixelUtil.dip2px(getContext(), 12);
        initView();
    }

    public RankListSearchShortBookItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DimensionPixelUtil.dip2px(getContext(), 12);
        initView();
    }

    /**
     * Sends one logExposure event from logInfo's module, channel and column fields and the
     * record's ids. It returns early when item or logInfo is null.
     */
    public final void reportClick(String action) {
        if (item == null || logInfo == null) {
            return;
        }
        // Reported as "0" unless the record has PromotionInfo.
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
        // Attaches the inflated layout to this view so the binding's views are its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.rank_list_right_book_item, this, true);
        setOnClickListener(v -> onItemClick());
        TextViewUtils.setPopBoldStyle(binding.tvBookName);
        TextViewUtils.setPopRegularStyle(binding.tvDesc);
    }

    /**
     * Opens the drama in the short-drama player, then reports the click ("2").
     */
    private void onItemClick() {
        // The player launch needs an Activity. When the view's context is not itself an Activity
        // instance, for example a wrapper around one, the tap does nothing and no event is logged.
        if (item == null || !(getContext() instanceof Activity)) {
            return;
        }
        // Falls back to an empty module string when logInfo is null, so the player can still start
        // without logging data.
        JumpPageUtils.launchVideoPlayerActivity((Activity) getContext(), item.getBookId(), "", false,
                logInfo != null ? logInfo.getModule() : "");
        // With logInfo null the player has already launched, but reportClick returns early, so a
        // launch can happen without a click event.
        reportClick("2");
    }
}
