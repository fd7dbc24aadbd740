/*
 * A book row for rank and category lists. setData fills in the title, author and score, then
 * chooses the rank badge, view or gem count and rank-change arrow from listType and the book
 * source. It also sets the recommendation tip, adds an optional promotion tag and loads the cover.
 * Each bind logs an exposure with action "1", and a click opens the book and logs action "2"; both
 * logs and the click depend on fields that only setData fills.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemRankBookViewBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;

public class RankBookView extends RelativeLayout {

    private RecordsBean bean;

    private ItemRankBookViewBinding mBinding;
    private LogInfo logInfo;
    /**
     * List position passed through setData; it is sent to the exposure log as a string.
     */
    private int pos;

    public RankBookView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public RankBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public RankBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.item_rank_book_view,
                this,
                true
        );
    }

    private void initListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // Clicks before the first setData do nothing, since there is no book id to open.
                if (bean == null) {
                    return;
                }
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, bean.getBookId(), null, null, null);
                // Logged after the navigation call, with action "2" to tell clicks apart from the
                // "1" sent on each bind.
                LogExposure("2");
            }
        });
    }

    public void setData(RecordsBean bean, int pos, int subCount, int listType, String changeUrl, LogInfo logInfo
    , int promotionType, int promotionAmount) {
        this.bean = bean;
        this.pos = pos;
        this.logInfo = logInfo;

        TextViewUtils.setText(mBinding.bookName, bean.getBookName());
        TextViewUtils.setText(mBinding.author, bean.getPseudonym());
        TextViewUtils.setText(mBinding.tvScore, bean.getRatings());
        // listType 2 shows only a view count with a "views" suffix and hides the rank number, rank
        // icon, recommend tag and change arrow. Every other listType goes through the rank layout
        // below.
        if (listType == 2) {
            mBinding.viewHint.setVisibility(VISIBLE);
            mBinding.tvChangeNum.setVisibility(View.GONE);
            mBinding.imgChange.setVisibility(View.GONE);
            mBinding.eyeNum.setVisibility(VISIBLE);
            mBinding.recommendTag.setVisibility(View.GONE);
            mBinding.rankNum.setVisibility(View.GONE);
            mBinding.eyeNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mBinding.eyeNum.setText(String.format("%s %s", bean.getViewCountDisplay(), StringUtil.getStrWithResId(getContext(), R.string.str_views)));
            mBinding.rankIcon.setVisibility(GONE);
        } else {
            mBinding.rankNum.setText("" + bean.getRankNum());
            // Ranks 1 to 3 use shape_category_rank_tag, and anything higher uses the black tag;
            // rank 5, for example, gets black.
            if (bean.getRankNum() > 3) {
                mBinding.rankNum.setBackgroundResource(R.drawable.shape_category_rank_black_tag);
            } else {
                mBinding.rankNum.setBackgroundResource(R.drawable.shape_category_rank_tag);
            }

            // Books with source "CUSTOM" show the recommend tag in place of the rank number and
            // hide the count and rank icon.
            if (TextUtils.equals(bean.getBookSource(), "CUSTOM")) {
                mBinding.recommendTag.setVisibility(View.VISIBLE);
                mBinding.rankNum.setVisibility(View.GONE);
                mBinding.eyeNum.setVisibility(View.GONE);
                mBinding.rankIcon.setVisibility(GONE);
            } else {
                mBinding.recommendTag.setVisibility(View.GONE);
                mBinding.rankNum.setVisibility(View.VISIBLE);
                mBinding.eyeNum.setText(bean.getViewCountDisplay());

                if (!StringUtil.isEmpty(changeUrl)) {
                    mBinding.rankIcon.setVisibility(VISIBLE);
                    ImageLoaderUtils.with(getContext())
                            .displayImage(changeUrl, mBinding.rankIcon, R.drawable.default_category_select);
                } else {
                    mBinding.rankIcon.setVisibility(GONE);
                }

                // Only listType 1 hides the count and rank icon when viewCount is zero or less;
                // other listTypes always show the count here.
                if (listType == 1) {
                    if (bean.getViewCount() <= 0) {
                        mBinding.eyeNum.setVisibility(GONE);
                        mBinding.rankIcon.setVisibility(GONE);
                    } else {
                        mBinding.eyeNum.setVisibility(VISIBLE);
                    }
                } else {
                    mBinding.eyeNum.setVisibility(VISIBLE);
                }
            }

            // This branch runs for CUSTOM books too, so the gem text is set even though the count
            // stays hidden.
            if (listType == 4) {
                mBinding.eyeNum.setText(bean.getGemCountDisplay());
                // The number is shown without sign and the arrow carries the direction. A wave of
                // -3, for example, shows "3" with the down arrow, and 0 shows the level icon with
                // the number hidden.
                mBinding.tvChangeNum.setText("" + Math.abs(bean.getRankWaveCount()));
                mBinding.viewHint.setVisibility(GONE);
                mBinding.imgChange.setVisibility(View.VISIBLE);

                if (bean.getRankWaveCount() > 0) {
                    mBinding.tvChangeNum.setVisibility(VISIBLE);
                    mBinding.imgChange.setImageResource(R.drawable.ic_rank_up);
                } else if (bean.getRankWaveCount() < 0) {
                    mBinding.tvChangeNum.setVisibility(VISIBLE);
                    mBinding.imgChange.setImageResource(R.drawable.ic_rank_down);
                } else {
                    mBinding.imgChange.setImageResource(R.drawable.ic_rank_level);
                    mBinding.tvChangeNum.setVisibility(GONE);
                }
            } else {
                mBinding.viewHint.setVisibility(VISIBLE);
                mBinding.tvChangeNum.setVisibility(View.GONE);
                mBinding.imgChange.setVisibility(View.GONE);
            }
        }


        if (!TextUtils.isEmpty(bean.getRecommendTip())) {
            mBinding.layoutRecommendTip.setVisibility(VISIBLE);
            mBinding.tvRecommendTip.setText(bean.getRecommendTip());
        } else {
            mBinding.layoutRecommendTip.setVisibility(GONE);
        }


        if (promotionType > 0) {
            // Old tags are cleared first so that repeated binds do not stack them. A promotionType
            // of zero or less hides the whole container.
            mBinding.promotionTip.removeAllViews();
            mBinding.promotionTip.setVisibility(VISIBLE);
            addPromotionTag(mBinding.promotionTip, promotionType, promotionAmount);
        } else {
            mBinding.promotionTip.setVisibility(GONE);
        }

        ImageLoaderUtils.with(getContext()).displayBookCover(bean.getCover(), mBinding.image);
        // Fires on each bind, so a row that is bound again is logged again.
        LogExposure("1");
    }

    /**
     * Type 1 adds an "N% OFF" text tag, for example "30% OFF" for an amount of 30, but only when
     * the amount is positive; with an amount of 0 nothing is added. Type 2 adds a clock image at
     * full width, and any other type adds nothing.
     */
    public void addPromotionTag(ViewGroup view, int promotionType, int promotionAmount) {
        if (promotionType == 1) {
            if (promotionAmount > 0) {
                int height = DimensionPixelUtil.dip2px(getContext(), 16);
                int bottomCorner = DimensionPixelUtil.dip2px(getContext(), 8);

                // This is the same two-value constructor that the filter chips use for their
                // horizontal and vertical padding, here given 8dp and 1.
                TextViewShape tagView = new TextViewShape(getContext(), bottomCorner, 1);
                tagView.setBackgroundResource(R.drawable.ic_rank_bottom);
                tagView.setText(promotionAmount + "% OFF");
                TextViewUtils.setTextColor(tagView, getResources().getColor(R.color.white));
                TextViewUtils.setTextSize(tagView, 10);
                tagView.setMaxLines(1);
                tagView.setHeight(height);
                view.addView(tagView);
            }
        } else if (promotionType == 2) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock04));
            view.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Logs nothing unless both the bean and logInfo were set by setData.
     */
    private void LogExposure(String actType) {
        if (bean == null) {
            return;
        }
        if (logInfo == null) {
            return;
        }

        // The logged promotion type comes from the bean's own PromotionInfo, defaulting to 0, not
        // from the promotionType that setData received.
        int promotionType = 0;
        PromotionInfo promotionInfo = bean.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        GnLog.getInstance().logExposure("fl",
                actType,
                "flph",
                "RankPage",
                "0",
                logInfo.getColumn_id(),
                logInfo.getColumn_name(),
                logInfo.getColumn_pos(),
                bean.getBookId(),
                bean.getBookName(),
                String.valueOf(pos),
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                "",
                bean.getBookId(),
                bean.getModuleId(),
                bean.getRecommendSource(),
                bean.getSessionId(),
                bean.getExperimentId(),
                "" + promotionType,
                bean.getExt());
    }
}
