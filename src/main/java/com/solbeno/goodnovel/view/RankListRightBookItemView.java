/*
 * A ranking-list row that shows one book record with its cover, name, introduction, rating, view
 * count, 1-based rank and an optional discount badge, and sends analytics events for it. bindData
 * stores the record, position and LogInfo in fields before it draws anything, and reportClick
 * reads those fields back. As a result, an exposure event ("1") is sent on every bind, and a click
 * event ("2") is sent after a tap opens the reader. Until the first bindData both item and logInfo
 * are null, so taps and reports do nothing.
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

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;





/**
 * 右侧列表item
 */
public class RankListRightBookItemView extends ConstraintLayout {
    /**
     * Created in initView from rank_list_right_book_item and attached to this view; every text,
     * image and visibility update goes through it.
     */
    public RankListRightBookItemBinding binding;
    /**
     * Promotion type that is reported when the record carries no PromotionInfo.
     */
    public final static int DEFAULT_VALUE = 0;
    /**
     * Zero-based list index; it is sent as text in each event and rank is derived from it.
     */
    public int position;
    public LogInfo logInfo;
    /**
     * Current record; it is null until bindData runs, and while null, taps and reports return
     * early.
     */
    public RecordsBean item;
    public int rank;

    public RankListRightBookItemView(Context context) {
        super(context);
        DimensionPixelUtil.dip2px(getContext(), 12);
        initView();
    }

    public RankListRightBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DimensionPixelUtil.dip2px(getContext(), 12);
        initView();
    }

    public RankListRightBookItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DimensionPixelUtil.dip2px(getContext(), 12);
        initView();
    }

    /**
     * Builds one logExposure call from LogInfo's module, channel and column fields, the record's
     * ids and recommendation fields, the position as text, the "READER" target, the current
     * formatted date and the promotion type. It returns silently when either item or logInfo is
     * missing, so no half-filled event is sent.
     */
    public final void reportClick(String action) {
        if (item == null || logInfo == null) {
            return;
        }
        // Stays 0 unless the record has PromotionInfo, in which case its type is sent as text,
        // e.g. type 2 becomes "2".
        int promotionType = DEFAULT_VALUE;
        PromotionInfo promotionInfo = item.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        GnLog.getInstance().logExposure(logInfo.getModule(), action, logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(), item.getBookId(), item.getBookName(), position + "", "READER", "",
                TimeUtils.getFormatDate(), "", item.getBookId(), item.getModuleId(), item.getRecommendSource(), item.getSessionId(),
                item.getExperimentId(), promotionType + "", item.getExt());
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with attach set to true makes the layout's root a child of this
        // ConstraintLayout, so the binding's views live inside this row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.rank_list_right_book_item, this, true);
        // The whole row is the touch target; no child view gets its own listener here.
        setOnClickListener(v -> onItemClick());
        TextViewUtils.setPopBoldStyle(binding.tvBookName);
        TextViewUtils.setPopRegularStyle(binding.tvDesc);
    }

    /**
     * Opens the book in the reader, then reports the click ("2").
     */
    private void onItemClick() {
        // A tap before bindData has nothing to open and is ignored.
        if (item == null) {
            return;
        }
        // logInfo is passed as it stands and may still be null here, although reportClick on the
        // next line then logs nothing.
        JumpPageUtils.storeCommonClick(getContext(), "READER", null, item.getBookId(), null, null, null, logInfo);
        reportClick("2");
    }

    /**
     * Shows one ranked book (rank number = position + 1) and reports the exposure ("1").
     */
    public void bindData(RecordsBean item, int position, LogInfo logInfo, int rankFrom) {
        // All four fields are set before drawing so that the reportClick call at the end logs this
        // record and not a previous one.
        this.item = item;
        this.position = position;
        this.logInfo = logInfo;
        // Turns the zero-based position into the shown rank, e.g. position 0 is shown as "1" and
        // position 9 as "10".
        this.rank = position + 1;
        ImageLoaderUtils.with(getContext()).displayBookCover(item.getCover(), binding.bookCover);
        TextViewUtils.setText(binding.tvBookName, item.getBookName());
        TextViewUtils.setText(binding.tvDesc, item.getIntroduction());
        TextViewUtils.setText(binding.bookScore, item.getRatings());
        TextViewUtils.setText(binding.tvViewCount, item.getViewCountDisplay());
        binding.tvRankId.setText(String.valueOf(rank));
        PromotionInfo promotionInfo = item.getPromotionInfo();
        // The badge appears only for a positive ratio, e.g. 30 shows "30% OFF". The else branch
        // hides it with GONE, so it takes no space, and this also clears a badge left visible by
        // an earlier bind.
        if (promotionInfo != null && promotionInfo.getReductionRatio() > 0) {
            binding.llPromotionLayout.setVisibility(VISIBLE);
            binding.tvPromotionInfo.setText(promotionInfo.getReductionRatio() + "% OFF");
        } else {
            binding.llPromotionLayout.setVisibility(GONE);
        }
        // Runs on every bindData, so binding the same row again sends another exposure event.
        reportClick("1");
    }
}
