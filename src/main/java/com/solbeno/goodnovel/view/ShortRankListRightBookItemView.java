/*
 * Renders one row of a ranked short-drama list. bindData stores the record, position and log info
 * in fields, fills the cover, name, introduction, view count and rank, and logs an exposure with
 * event code "1". A tap on the row opens the video player for the record's book id and then logs
 * code "2". Both logs go through reportClick, which reads the fields bindData set, so nothing is
 * opened or logged while recordsBean is unset.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ShortRankListRightBookItemBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import android.app.Activity;

import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;





public class ShortRankListRightBookItemView extends ConstraintLayout {

    public ShortRankListRightBookItemBinding binding;
    public RecordsBean recordsBean;
    public int position;
    public LogInfo logInfo;

    public static final int initialOffset = 0;
    /**
     * Field initializers run after the superclass constructor, so getContext() is already set when
     * twelve dp are converted to pixels here, once per instance.
     */
    public final int spacingPx = DimensionPixelUtil.dip2px(getContext(), 12);

    public ShortRankListRightBookItemView(Context context) {
        super(context);
        initView();
    }

    public ShortRankListRightBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShortRankListRightBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 上报点击
     *
     * @param eventCode
     */
    public final void reportClick(String eventCode) {
        // Both fields are normally filled by bindData; if either is missing there is nothing to
        // build the record from, so the call is dropped without logging.
        if (recordsBean == null || logInfo == null) {
            return;
        }
        // Defaults to 0 when the record has no promotion info, and is sent as a decimal string,
        // e.g. "0".
        int promotionType = 0;
        if (null != recordsBean.getPromotionInfo()) {
            promotionType = recordsBean.getPromotionInfo().getPromotionType();
        }
        // Channel and column slots come from logInfo. The position is sent zero-based, unlike the
        // rank shown on screen, and the book id fills both its own slot and a later one.
        GnLog.getInstance().logExposure(
                logInfo.getModule(),
                eventCode,
                logInfo.getChannel_id(),
                logInfo.getChannel_name(),
                logInfo.getChannel_pos(),
                logInfo.getColumn_id(),
                logInfo.getColumn_name(),
                logInfo.getColumn_pos(),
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
                promotionType + "",
                recordsBean.getExt()
        );
    }

    public final void initView() {
        //当前布局的对齐属性
        MarginLayoutParams lp = new MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row spans the parent's width with wrapped height and zero side margins; a parent
        // that adds the view with its own params replaces these.
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        setLayoutParams(lp);

        // attachToRoot is true, so the inflated views become children of this ConstraintLayout and
        // are reached through binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.short_rank_list_right_book_item, this, true);

        // The whole row is the click target; onItemClick ignores taps until bindData has set
        // recordsBean.
        this.setOnClickListener(v -> onItemClick());
    }

    /**
     * Opens the drama in the short-drama player, then reports the click ("2").
     */
    private void onItemClick() {
        // The player launch needs an Activity; a row built with any other kind of context does
        // nothing on tap and logs no click.
        if (recordsBean == null || !(getContext() instanceof Activity)) {
            return;
        }
        // The bound module name is passed as the source, or an empty string when no log info was
        // bound.
        JumpPageUtils.launchVideoPlayerActivity((Activity) getContext(), recordsBean.getBookId(), "", false,
                logInfo != null ? logInfo.getModule() : "");
        reportClick("2");
    }

    /**
     * Shows one ranked drama (rank number = position + 1) and reports the exposure ("1").
     */
    public void bindData(RecordsBean recordsBean, int position, LogInfo logInfo) {
        this.recordsBean = recordsBean;
        this.position = position;
        this.logInfo = logInfo;
        ImageLoaderUtils.with(getContext()).displayBookCover(recordsBean.getCover(), binding.bookCover);
        TextViewUtils.setText(binding.tvBookName, recordsBean.getBookName());
        TextViewUtils.setText(binding.tvDesc, recordsBean.getIntroduction());
        TextViewUtils.setText(binding.tvViewCount, recordsBean.getViewCountDisplay());
        // Rank is one-based: position 0 shows "1", position 9 shows "10".
        binding.tvRankId.setText(String.valueOf(position + 1));
        // Logged on every bind, so a row that a list rebinds to another position logs a new
        // exposure.
        reportClick("1");
    }
}
