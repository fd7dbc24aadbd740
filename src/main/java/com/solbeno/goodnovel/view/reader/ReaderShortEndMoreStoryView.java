/*
 * Shows the "more stories" card at the end of a short story, with two card styles whose clicks go
 * to IndexedClickListener with indexes 0 and 1. It themes itself from ReaderSettingManager and
 * reports clicks with the book id and recommendInfo's genre and author fields. It also gives the
 * reader its height, chosen by which recommendation switch is on. Callers set bookId and
 * recommendInfo directly; with no recommendInfo no click is reported and the height is 0.
 */
package com.solbeno.goodnovel.view.reader;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import setting.ReaderSettingManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutReaderShortEndMoreStoryViewBinding;
import com.solbeno.goodnovel.model.WebSchemeBook;

import java.util.HashMap;

import util.DensityUtils;

import readerview.IndexedClickListener;

import format.TextFormatUtils;

/**
 * 阅读器短篇读完后，更多故事
 */
public class ReaderShortEndMoreStoryView extends FrameLayout {

    public LayoutReaderShortEndMoreStoryViewBinding binding;

    /**
     * Updated only when a report is actually sent, so the 100 ms gap is measured from the last
     * sent report, not the last tap.
     */
    public long lastClickTime;//最近一次点击时间
    public String bookId;//作品id
    /**
     * Decides the layout height and supplies the genre and author fields of each click report.
     */
    public WebSchemeBook.ShortRecommendInfo recommendInfo;

    public ReaderShortEndMoreStoryView(Context context) {
        super(context);
        initViews();
    }

    public ReaderShortEndMoreStoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReaderShortEndMoreStoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflated into this view before anything else, since the padding, listeners and theming
        // all use the binding.
        binding = LayoutReaderShortEndMoreStoryViewBinding.inflate(LayoutInflater.from(getContext()), this);

        // Adds 10 dp below the cards, converted to pixels for the current screen density.
        setPadding(0, 0, 0, DimensionPixelUtil.dip2px(getContext(), 10));
        binding.clStyleA.setOnClickListener(new IndexedClickListener(this, 0));
        binding.clStyleB.setOnClickListener(new IndexedClickListener(this, 1));
        // The theme is applied once here; a later change of reading theme needs another call to
        // applyTheme.
        applyTheme();
    }

    /**
     * 上报点击埋点，100 毫秒内的重复点击不上报
     */
    public final void reportAction(String type) {
        // Example: with the last report at 5000 ms, a call at 5050 is dropped and one at 5100 is
        // sent, because only gaps under 100 ms are skipped.
        if (recommendInfo == null || System.currentTimeMillis() - lastClickTime < 100L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // A new map on each report, so one report's values never carry into the next.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("action", type);
        params.put("genreRecommendSwitch", recommendInfo.genreRecommendSwitch);
        params.put("genreId", recommendInfo.genreId);
        params.put("genreName", recommendInfo.genreName);
        params.put("authorRecommendSwitch", recommendInfo.authorRecommendSwitch);
        params.put("pseudonym", recommendInfo.pseudonym);
        params.put("virtualAuthorId", recommendInfo.virtualAuthorId);
        // As the last step, the author book count, its key, an event name and the map are handed
        // to TextFormatUtils.putAndTrack.
        TextFormatUtils.putAndTrack(recommendInfo.authorBookCount, params, "authorBookCount", "dpzztjzzfl", params);
    }

    /**
     * Night mode is checked first and returns early, so the theme index only matters in day mode.
     */
    public final void applyTheme() {
        if (ReaderSettingManager.getInstance().isNightMode()) {
            // 深色模式
            binding.clStyleA.setBackgroundResource(R.drawable.shape_short_end_card_bg_black);
            binding.clStyleB.setBackgroundResource(R.drawable.shape_short_end_card_bg_black);
            binding.tvStyleBTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_CCCCCC));
            binding.tvStoriesCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_7f7f7f));
            binding.tvViewAllB.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_7f7f7f));
            binding.ivArrowB.setImageResource(R.drawable.ic_short_end_view_all_arrow_dark);
            binding.tvMoreContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_CCCCCC));
            binding.tvViewAllA.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_7f7f7f));
            binding.ivArrowA.setImageResource(R.drawable.ic_short_end_view_all_arrow_dark);
            binding.ivGenreStar.setImageResource(R.drawable.ic_short_end_genre_star_dark);
            return;
        }

        int type = ReaderSettingManager.getInstance().getThemeIndex();
        // Index 1 is yellow and index 2 uses the *_blue resources; any other index, including 0,
        // gets the default white style.
        if (type == 1) {
            // 黄色模式
            binding.clStyleA.setBackgroundResource(R.drawable.shape_short_end_card_bg_yellow);
            binding.clStyleB.setBackgroundResource(R.drawable.shape_short_end_card_bg_yellow);
            binding.tvStyleBTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_2E1E02));
            binding.tvStoriesCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_968a77));
            binding.tvViewAllB.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_968a77));
            binding.ivArrowB.setImageResource(R.drawable.ic_short_end_view_all_arrow_yellow);
            binding.tvMoreContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_2E1E02));
            binding.tvViewAllA.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_968a77));
            binding.ivArrowA.setImageResource(R.drawable.ic_short_end_view_all_arrow_yellow);
            binding.ivGenreStar.setImageResource(R.drawable.ic_short_end_genre_star_yellow);
        } else if (type == 2) {
            // 绿豆沙模式
            binding.clStyleA.setBackgroundResource(R.drawable.shape_short_end_card_bg_blue);
            binding.clStyleB.setBackgroundResource(R.drawable.shape_short_end_card_bg_blue);
            binding.tvStyleBTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_102802));
            binding.tvStoriesCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_829877));
            binding.tvViewAllB.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_829877));
            binding.ivArrowB.setImageResource(R.drawable.ic_short_end_view_all_arrow_blue);
            binding.tvMoreContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_102802));
            binding.tvViewAllA.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_829877));
            binding.ivArrowA.setImageResource(R.drawable.ic_short_end_view_all_arrow_blue);
            binding.ivGenreStar.setImageResource(R.drawable.ic_short_end_genre_star_blue);
        } else {
            // 白色模式（默认）
            binding.clStyleA.setBackgroundResource(R.drawable.shape_short_end_card_bg);
            binding.clStyleB.setBackgroundResource(R.drawable.shape_short_end_card_bg);
            binding.tvStyleBTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_202020));
            binding.tvStoriesCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_999999));
            binding.tvViewAllB.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_999999));
            binding.ivArrowB.setImageResource(R.drawable.ic_short_end_view_all_arrow);
            binding.tvMoreContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_202020));
            binding.tvViewAllA.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_999999));
            binding.ivArrowA.setImageResource(R.drawable.ic_short_end_view_all_arrow);
            binding.ivGenreStar.setImageResource(R.drawable.ic_short_end_genre_star);
        }
    }

    /**
     * Genre recommendation takes priority: genreRecommendSwitch 1 gives dp_76 whatever the author
     * switch is. Otherwise authorRecommendSwitch 1 gives dp_102, and anything else, or no
     * recommendInfo, gives 0. For example, genre 0 with author 1 returns dp_102 in pixels.
     */
    public int getLayoutHeight() {
        if (DensityUtils.isDebug) {
            DensityUtils.log("ReaderShortEnd -> getEndBlockInfo add readerShortEndMoreStoryView to reader.");
        }
        WebSchemeBook.ShortRecommendInfo info = this.recommendInfo;
        int height;
        if (info != null && info.genreRecommendSwitch == 1) {
            // getDimension returns pixels as a float, and the cast drops any fraction.
            height = (int) getResources().getDimension(R.dimen.dp_76);
        } else if (info == null || info.authorRecommendSwitch != 1) {
            height = 0;
        } else {
            height = (int) getResources().getDimension(R.dimen.dp_102);
        }
        // Logging happens only when DensityUtils.isDebug is set; otherwise the method just
        // computes the height.
        if (DensityUtils.isDebug) {
            TextFormatUtils.logValue(height, "ReaderShortEnd getLayoutHeight : ");
        }
        return height;
    }

}
