/*
 * Renders one row of a category rank list and reports its exposure and clicks. Each constructor
 * inflates the data-bound layout into the view itself and wires the row click. bindData must then
 * store the record, position, page source and log context in public fields, which both the click
 * handler and logExposure read. Every bindData call logs an exposure of type "1", and a click logs
 * type "2" after opening the book. Clicks are ignored until a record is bound, and logging also
 * waits for logInfo.
 */
package com.solbeno.goodnovel.view.category.newrank;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemNewRankBookViewBinding;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;

public class NewRankBookView extends RelativeLayout {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Assigned by inflateBinding in every constructor, so it is non-null from construction on.
     */
    public ItemNewRankBookViewBinding binding;
    /**
     * The last bound book; the click handler and logExposure both read it, so it must match what
     * the row shows.
     */
    public RecordsBean record;
    public LogInfo logInfo;
    /**
     * The row's position, sent as a string in the exposure log.
     */
    public int position;
    public int rankPage;
    /**
     * Passed into the exposure log as the page source of the bound row.
     */
    public String pageSource;
    /**
     * Each of the three constructors inflates first and then sets the click listener, so the row
     * works whether it is created in code or from XML.
     */
    public NewRankBookView(Context context) {
        super(context);
        inflateBinding();
        setOnClickListener(v -> onBookClick());
    }

    private void setRankNumberMargin(int left){
        ViewGroup.MarginLayoutParams numLp = (ViewGroup.MarginLayoutParams) binding.rankNum.getLayoutParams();
        numLp.leftMargin = DimensionPixelUtil.dip2px(getContext(), left);
        binding.rankNum.setLayoutParams(numLp);
    }

    /**
     * attachToRoot is true, so the layout's root becomes a child of this RelativeLayout, and
     * binding gives typed access to its views.
     */
    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_new_rank_book_view, this, true);
    }

    public NewRankBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        setOnClickListener(v -> onBookClick());
    }

    public NewRankBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        setOnClickListener(v -> onBookClick());
    }

    /**
     * Opens the book and logs a click exposure ("2"), as the rank rows do. Fast repeats and clicks
     * before a record is bound are dropped.
     */
    private void onBookClick() {
        if (CheckDoubleClick.isFastDoubleClick() || record == null) {
            return;
        }
        // Only the book id and the "BOOK" type are passed to the jump; the other arguments are
        // null.
        JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, record.getBookId(), null, null, null);
        logExposure("2");
    }

    /**
     * Shows one ranked book. CUSTOM (hand-picked) books show the recommend tag in place of the rank.
     * selectedIndex is the adapter's last custom/topic row (-1 for none); the rank number itself is
     * already stored on the record by the adapter.
     */
    public void bindData(RecordsBean record, int position, int selectedIndex, int rankPage, String pageSource,
                         LogInfo logInfo, int promotionType, int reductionRatio) {
        // Stored before any view work so that a later click or the exposure below reports this
        // row's values, not those of an earlier bind of a reused view.
        this.record = record;
        this.position = position;
        this.rankPage = rankPage;
        this.pageSource = pageSource;
        this.logInfo = logInfo;

        TextViewUtils.setText(binding.bookName, record.getBookName());
        TextViewUtils.setText(binding.author, record.getPseudonym());
        TextViewUtils.setText(binding.tvScore, record.getRatings());
        // String concatenation turns the stored rank into text; for example, rank 7 shows "7".
        binding.rankNum.setText("" + record.getRankNum());
        // Ranks above 3 get the black tag and ranks 3 and below get the regular tag; for example,
        // rank 3 keeps the regular tag and rank 4 turns black.
        if (record.getRankNum() > 3) {
            binding.rankNum.setBackgroundResource(R.drawable.shape_category_rank_black_tag);
        } else {
            binding.rankNum.setBackgroundResource(R.drawable.shape_category_rank_tag);
        }
        // The exact source "CUSTOM" hides the rank and view count and shows the recommend tag.
        // Because eyeNum's text is only set in the other branch, a reused view keeps its old text
        // while it is hidden.
        if (TextUtils.equals(record.getBookSource(), "CUSTOM")) {
            binding.recommendTag.setVisibility(VISIBLE);
            binding.rankNum.setVisibility(GONE);
            binding.eyeNum.setVisibility(GONE);
        } else {
            binding.recommendTag.setVisibility(GONE);
            binding.rankNum.setVisibility(VISIBLE);
            binding.eyeNum.setVisibility(VISIBLE);
            binding.eyeNum.setText(record.getViewCountDisplay());
        }
        // The rank icon and the change indicators are hidden on every bind.
        binding.rankIcon.setVisibility(GONE);
        binding.tvChangeNum.setVisibility(GONE);
        binding.imgChange.setVisibility(GONE);

        // TextUtils.isEmpty treats null as empty, so a missing tip hides the whole tip layout.
        if (!TextUtils.isEmpty(record.getRecommendTip())) {
            binding.layoutRecommendTip.setVisibility(VISIBLE);
            binding.tvRecommendTip.setText(record.getRecommendTip());
        } else {
            binding.layoutRecommendTip.setVisibility(GONE);
        }

        // Cleared on every bind so that a reused row does not stack tags from earlier binds.
        binding.promotionTip.removeAllViews();
        // Type 1 needs a positive ratio; for example, ratio 20 shows "20% OFF", while ratio 0
        // falls through to hiding the area. Type 2 shows the clock image whatever the ratio is.
        // This promotionType parameter is separate from the record's own promotion info, which
        // logExposure reads.
        if (promotionType == 1 && reductionRatio > 0) {
            binding.promotionTip.setVisibility(VISIBLE);
            TextViewShape tagView = new TextViewShape(getContext(), DimensionPixelUtil.dip2px(getContext(), 8), 1);
            tagView.setBackgroundResource(R.drawable.ic_rank_bottom);
            tagView.setText(reductionRatio + "% OFF");
            TextViewUtils.setTextColor(tagView, getResources().getColor(R.color.white));
            TextViewUtils.setTextSize(tagView, 10);
            tagView.setMaxLines(1);
            // The tag is fixed at 16dp high and a single line.
            tagView.setHeight(DimensionPixelUtil.dip2px(getContext(), 16));
            binding.promotionTip.addView(tagView);
        } else if (promotionType == 2) {
            binding.promotionTip.setVisibility(VISIBLE);
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock04));
            binding.promotionTip.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            binding.promotionTip.setVisibility(GONE);
        }

        ImageLoaderUtils.with(getContext()).displayBookCover(record.getCover(), binding.image);
        // Runs on every bind, so binding the same row again logs another exposure.
        logExposure("1");
    }

    /**
     * Logs nothing until both the record and logInfo are bound.
     */
    private void logExposure(String actType) {
        if (record == null || logInfo == null) {
            return;
        }
        // Defaults to 0 when the record has no promotion info, and is sent as a string.
        int promotionType = 0;
        if (record.getPromotionInfo() != null) {
            promotionType = record.getPromotionInfo().getPromotionType();
        }
        // The arguments are positional. The record's book id fills two slots, and the date comes
        // from TimeUtils.getFormatDate at the moment of logging.
        GnLog.getInstance().logExposure("fl", actType, "flph", "RankPage", "0",
                logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(),
                record.getBookId(), record.getBookName(), String.valueOf(position), "BOOK", pageSource,
                TimeUtils.getFormatDate(), "", record.getBookId(), record.getModuleId(), record.getRecommendSource(),
                record.getSessionId(), record.getExperimentId(), "" + promotionType, record.getExt());
    }
}
