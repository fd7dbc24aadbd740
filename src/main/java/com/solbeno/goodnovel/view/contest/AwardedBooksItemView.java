/*
 * Shows one awarded book as a horizontal row with the award name, title, author, a cover with a
 * promotion mark, up to three label chips and a star rating taken from the score string. bindData
 * fills the row from a RecordsBean and logs an exposure event of type "1". A click anywhere on the
 * row opens the record's action through JumpPageUtils and logs type "2". Both events carry the
 * column id, name and position passed to the four-argument constructor; with the other
 * constructors these stay null.
 */
package com.solbeno.goodnovel.view.contest;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAwardedbooksBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AwardedBooksItemView extends LinearLayout {
    private ViewItemAwardedbooksBinding mBinding;

    /**
     * Last record passed to bindData. While it is null, the click handler only reports the tap to
     * analytics, and logExposure returns without logging.
     */
    private RecordsBean recordsBean;
    /**
     * Column identifiers that are only forwarded to the exposure log.
     */
    private String column_id, column_name, column_pos;
    /**
     * Index passed to bindData. Position 0 hides the top divider, and the value is logged as a
     * string.
     */
    private int position;

    public AwardedBooksItemView(Context context) {
        this(context,null);
    }

    /**
     * The columns are assigned after the chained constructor has already inflated the layout and
     * attached the listener. That order works because the columns are read only when an event is
     * logged.
     */
    public AwardedBooksItemView(Context context,String column_id, String column_name, String column_pos) {
        this(context,null);
        this.column_id = column_id;
        this.column_name = column_name;
        this.column_pos = column_pos;
    }

    public AwardedBooksItemView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public AwardedBooksItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        initListener();
    }

    private void initListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // An unbound row still reports the click to the analytics helper but skips
                // navigation and logging.
                if(recordsBean == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The same action string is passed for all five action arguments after the action
                // type.
                JumpPageUtils.storeCommonClick(getContext(),recordsBean.getActionType(), recordsBean.getAction(),recordsBean.getAction(),
                        recordsBean.getAction(),recordsBean.getAction(),recordsBean.getAction());
                logExposure("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void init(AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_awardedbooks, this, true);
        setOrientation(HORIZONTAL);
    }

    public void bindData(RecordsBean recordsBean, int position) {
        // A null record leaves the shown content and the stored record as they were.
        if(recordsBean == null)
            return;
        this.recordsBean = recordsBean;
        this.position = position;
        // Only rows after the first get a visible top line, so the first row has no divider above
        // it.
        if(position == 0){
            mBinding.topLine.setVisibility(GONE);
        } else {
            mBinding.topLine.setVisibility(VISIBLE);
        }
        mBinding.awardName.setText(recordsBean.getAwardName());
        TextViewUtils.setText(mBinding.tvBookName,recordsBean.getBookName());
        TextViewUtils.setText(mBinding.tvAuthor,recordsBean.getPseudonym());
        mBinding.tvAuthor.setTextColor(ContextCompat.getColor(getContext(),R.color.color_60_3a4a5a));
        ImageLoaderUtils.with(getContext()).displayBookCover(recordsBean.getCover(), mBinding.bookViewCover);

        // A reused row may still hold chips from an earlier record, so they are removed first. The
        // loop then adds at most three labels, at indexes 0 to 2.
        mBinding.tipFlowLayout.removeAllViews();
        if (!ListUtils.isEmpty(recordsBean.getLabels())) {
            mBinding.tipFlowLayout.setVisibility(VISIBLE);
            for (int index = 0; index < recordsBean.getLabels().size() && index <= 2; index++) {
                String tag = recordsBean.getLabels().get(index);
                String dotStr = " · ";
                // Only the second chip gets the dot prefix. For example, labels A, B and C render
                // as "A", " · B" and "C".
                if (index == 1){
                    tag = dotStr + tag;
                }
                TextView tagView =  new TextView(getContext());
                tagView.setMaxLines(1);
                tagView.setIncludeFontPadding(false);
                tagView.setEllipsize(TextUtils.TruncateAt.END);
                TextViewUtils.setTextColor(tagView, getResources().getColor(R.color.color_100_1A3C8E));
                TextViewUtils.setTextWithSTIX(tagView,tag);
                tagView.getPaint().setFakeBoldText(true);
                TextViewUtils.setTextSize(tagView, 14);
                mBinding.tipFlowLayout.addView(tagView);
            }
        }else {
            mBinding.tipFlowLayout.setVisibility(GONE);
        }


        // 评分处理
        try {
            // The rating string is halved and rounded half-up to one decimal for the bar, e.g.
            // "8.6" gives 4.3. If it is null or not a number, the bar and score are cleared.
            double rating = Double.parseDouble(recordsBean.getRatings());
            float starNumber = new BigDecimal(rating /2)
                    .setScale(1, RoundingMode.HALF_UP).floatValue();
            mBinding.bookRatingbar.setRating(starNumber);
            mBinding.score.setText(recordsBean.getRatings());
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.bookRatingbar.setRating(0);
            mBinding.score.setText("");
        }

        // With no promotion info, the mark gets type 0 and the text "0% OFF". How type 0 is drawn
        // is left to setLeftMark.
        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
        if(promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        mBinding.bookViewCover.setLeftMark(promotionType, reductionRatio + "% OFF");


        // Every bind with a non-null record logs an exposure, so binding the same row again logs
        // again.
        logExposure("1");

    }

    /**
     * Sends eventType "1" from bindData and "2" from a click, together with the position and the
     * promotion type (0 when absent). The fixed "1" after the action type is where MoreContestView
     * sends "2".
     */
    private void logExposure(String eventType){
        if(recordsBean == null){
            return;
        }
        int promotionType = 0;
        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
        if(promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
        }
        GnLog.getInstance().logExposure("zwhdAwardList", eventType,
                "contest", "contest", "0",
                column_id, column_name, column_pos,
                recordsBean.getBookId(), recordsBean.getBookName(), String.valueOf(position),
                recordsBean.getActionType(), "1", TimeUtils.getFormatDate(),
                null, null, null, null,
                null, null, promotionType + "", null
        );
    }


}
