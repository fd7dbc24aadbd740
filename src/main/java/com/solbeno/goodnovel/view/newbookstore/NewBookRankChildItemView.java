/*
 * Renders one entry of a ranking list as a half-width tile, with a rank badge, popularity count,
 * cover and promotion mark, and logs its exposure and clicks. setItems stores the whole ranking
 * and the entry's index. The caller supplies channel and column context through setLoginfo, and
 * LogExposure writes the current book into that same LogInfo before logging. On a tap the ranking
 * is turned into StoreItemInfo objects, so the navigation helper gets the same list shape as the
 * other store views. addPromotionTag builds promotion labels into a given parent.
 */
package com.solbeno.goodnovel.view.newbookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewViewItemBookChildRankBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.RankItemsInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NewBookRankChildItemView extends RelativeLayout {

    private int pos;
    private NewViewItemBookChildRankBinding mBinding;
    /**
     * The whole ranking is kept, not just one entry, so the click can pass every book to the
     * navigation helper.
     */
    private List<RankItemsInfo> mList;
    /**
     * Shared with the caller by reference: LogExposure changes its content fields in place, so the
     * caller's object shows the last logged book.
     */
    private LogInfo loginfo;

    public NewBookRankChildItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public NewBookRankChildItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public NewBookRankChildItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    /**
     * Call this before setItems, because setItems logs right away and otherwise falls back to an
     * empty LogInfo with no channel or column data.
     */
    public void setLoginfo(LogInfo loginfo) {
        this.loginfo = loginfo;
    }

    private void initListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListUtils.isEmpty(mList)) {
                    return;
                }
                if (pos >= mList.size()) {
                    return;
                }
                // Only name, cover, book id and promotion info are copied across; the other
                // StoreItemInfo fields stay at their defaults.
                List<StoreItemInfo> firstList = new ArrayList<>();

                // List order is kept, so pos still points at the tapped book in the converted
                // list.
                for (RankItemsInfo rank : mList) {
                    StoreItemInfo info = new StoreItemInfo();
                    info.setBookName(rank.getBookName());
                    info.setCover(rank.getCover());
                    info.setBookId(rank.getBookId());
                    info.setPromotionInfo(rank.getPromotionInfo());
                    firstList.add(info);
                }

                // The item-id slot is null here, unlike the big-cover view, which passes the store
                // item id.
                JumpPageUtils.storeCommonClick(getContext(), "BOOK",
                        null, mList.get(pos).getBookId(), null, null, null,
                        loginfo, firstList, pos);
                LogExposure("2");
            }
        });
    }

    private void initView() {
        // Tiles are half of the screen width minus gn_dp_48, so two fit per row; for example a
        // 1080px screen with gn_dp_48 at 144px gives (1080 - 144) / 2 = 468px.
        setLayoutParams(new MarginLayoutParams((DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.gn_dp_48)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_item_book_child_rank, this, true);
    }

    /**
     * The list must hold an element at pos; an empty list leaves the tile unchanged.
     */
    public void setItems(List<RankItemsInfo> list, int pos, int position) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (list.get(pos) == null) {
            return;
        }
        this.mList = list;
        this.pos = pos;

        mBinding.bookName.setText(list.get(pos).getBookName());
        // The text is cleared first so that a recycled tile does not keep an old number under a
        // medal drawable.
        mBinding.bookRankLevel.setText("");
        // The first three ranks get medal drawables; any lower rank shows its one-based number, so
        // pos 3 shows "4".
        if (pos == 0) {
            mBinding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level1));
        } else if (pos == 1) {
            mBinding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level2));
        } else if (pos == 2) {
            mBinding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level3));
        } else {
            // The background is cleared so that a tile reused from a top-three slot loses its
            // medal.
            mBinding.bookRankLevel.setBackground(null);
            mBinding.bookRankLevel.setText(String.format("%d", (pos + 1)));
        }
        // If formatting the popularity value throws, the exception is swallowed and the previous
        // hot text stays in place.
        try {
            String hot = StringUtil.changeNumToKOrM(list.get(pos).getPopVal());
            mBinding.bookRankHot.setText(hot);
        } catch (Exception ignored) {

        }
        // Both default to 0 when there is no promotion, so the mark receives type 0 and "0% OFF".
        int types = 0, ratio = 0;
        PromotionInfo info = list.get(pos).getPromotionInfo();
        if (info != null) {
            types = info.getPromotionType();
            ratio = info.getReductionRatio();
        }
        // The ratio becomes the mark label; for example a ratio of 30 gives "30% OFF".
        mBinding.bookImage.setLeftMark(types, ratio + "% OFF");
        ImageLoaderUtils.with(getContext()).displayBookCover(list.get(pos).getCover(), mBinding.bookImage);
        LogExposure("1");
    }

    /**
     * Sends fixed action type "BOOK" and uses the book id as both content id and link id; every
     * other context value comes from loginfo.
     */
    private void LogExposure(String refType) {
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        if (pos >= mList.size()) {
            return;
        }
        int types = 0;
        // Created lazily so logging works without a prior setLoginfo, but the channel and column
        // fields are then empty.
        if (loginfo == null) {
            loginfo = new LogInfo();
        }

        PromotionInfo info = mList.get(pos).getPromotionInfo();
        if (info != null) {
            types = info.getPromotionType();
        }

        // These writes go into the shared LogInfo before the log call, and the click passes that
        // object on to navigation.
        loginfo.setContent_id(mList.get(pos).getBookId());
        loginfo.setContent_name(mList.get(pos).getBookName());
        loginfo.setContent_pos(String.valueOf(pos));

        String module = "nsc";
        // Unlike the other views, the module is read from loginfo: "zyk" only when it equals the
        // simple class name of NewStoreResourceActivity, otherwise "nsc".
        if (NewStoreResourceActivity.class.getSimpleName().equals(loginfo.getModule())) {
            module = "zyk";
        }

        GnLog.getInstance().logExposure(module, refType, loginfo.getChannel_id(), loginfo.getChannel_name(),
                loginfo.getChannel_pos(), loginfo.getColumn_id(), loginfo.getColumn_name(),
                loginfo.getColumn_pos() + "", mList.get(pos).getBookId(), mList.get(pos).getBookName(),
                String.valueOf(pos), "BOOK", "", TimeUtils.getFormatDate(), loginfo.getLayerId(),
                mList.get(pos).getBookId(), loginfo.getModuleId(), loginfo.getRecId(), loginfo.getSessionId(),
                loginfo.getExperimentId(), types + "", loginfo.getExt());
    }

    /**
     * Each call adds new child views to root, so calling it twice on the same parent stacks two
     * tags.
     */
    public void addPromotionTag(ViewGroup root, int type, int ratio) {
        // Type 1 adds a discount label only when the ratio is positive; any type other than 1 or 2
        // adds nothing.
        if (type == 1) {
            if (ratio > 0) {
                TextView offTextView = new TextView(getContext());
                // The label fills the width, is 12dp tall and sits at the bottom centre, with 8sp
                // white text such as "25% OFF" for a ratio of 25.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionPixelUtil.dip2px(getContext(), 12));
                params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                offTextView.setLayoutParams(params);
                offTextView.setText(ratio + "% OFF");
                offTextView.setTextSize(8);
                offTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                offTextView.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                offTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_tip03));
                root.addView(offTextView);
            }
        } else if (type == 2) {
            // Type 2 adds a clock-background TextView that has no text and default layout params,
            // whatever the ratio.
            TextView countDownTextView = new TextView(getContext());
            countDownTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock));
            root.addView(countDownTextView);
        }
    }
}
