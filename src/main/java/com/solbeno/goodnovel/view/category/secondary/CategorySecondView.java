/*
 * Shows one book row in a secondary category list, reusing the recommend item layout with its
 * divider and title header hidden. bindData fills cover, title, introduction, rating, view count
 * and promotion badge, stores the book, position and log info, and logs an exposure with method
 * "1". A click on the whole view logs with method "2", then opens the reader if the book is on the
 * shelf, or the book's store page otherwise. logExposure reads the stored book, so it only runs
 * once bindData has stored a non-null bean.
 */
package com.solbeno.goodnovel.view.category.secondary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewItemRecommendBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.CategorySecondListModel;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CategorySecondView extends RelativeLayout {

    private ViewItemRecommendBinding recommendBinding;

    private int position;

    /**
     * Book from the last non-null bindData. While it is null, a click does only the click
     * tracking.
     */
    CategorySecondListModel.ContentBean.RecordsBean recordsBean;
    private LogInfo logInfo;

    public CategorySecondView(@NonNull Context context) {
        super(context);
        init();
    }

    protected void init(){
        setContentView();
        initView();
        initData();
    }

    private void setContentView(){
        recommendBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_item_recommend, this,true);
        recommendBinding.spaceLine.setVisibility(View.GONE);
        recommendBinding.titleParent.setVisibility(View.GONE);
    }



    private void initView(){
    }

    private void initData(){
        // The listener is set once and reads recordsBean and position at click time, so rebinding
        // the view changes what a click opens and logs.
        setOnClickListener(v -> {
            if (recordsBean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Logging, the shelf lookup and navigation run in a Runnable handed to
            // GnSchedulers.child. The click tracking below runs directly in the listener.
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    logExposure("2");
                    if (DBUtils.getBookInstance().findShelfBookByBookId(recordsBean.getBookId()) != null) {
                        // The view's context must be a BaseActivity here, or this cast throws.
                        JumpPageUtils.openReaderAndChangeGHInfo((BaseActivity) getContext(), recordsBean.getBookId());
                    } else {
                        JumpPageUtils.storeCommonClick(getContext(),
                                "BOOK",
                                null, recordsBean.getBookId(),
                                null, null, null);
                    }
                }
            });

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    public void bindData(CategorySecondListModel.ContentBean.RecordsBean bean, int position, LogInfo logInfo) {
        this.logInfo = logInfo;
        this.position = position;
        if (position == 0) {
            recommendBinding.topLine.setVisibility(View.GONE);
        } else {
            recommendBinding.topLine.setVisibility(View.VISIBLE);
        }

        // A null bean keeps the previous book and skips the exposure log, though position, log
        // info and the divider are already updated.
        if (bean == null) {
            return;
        }
        recordsBean = bean;
        recommendBinding.bookName.setText(bean.getBookName());
        // Runs after layout, when the line count is known, so it overrides the three-line limit
        // set below: a title wrapped onto two or more lines leaves the introduction two lines.
        recommendBinding.bookName.post(() -> {
            if (recommendBinding.bookName.getLineCount() >= 2) {
                recommendBinding.bookIntroduction.setMaxLines(2);
            }
        });
        ImageLoaderUtils.with(getContext()).displayImage(bean.getCover(), recommendBinding.bookCover, R.drawable.default_cover);
        recommendBinding.bookIntroduction.setMaxLines(3);
        recommendBinding.bookIntroduction.setText(bean.getIntroduction());
        try {
            double ratings = Double.parseDouble(bean.getRatings());
            // The bar gets half the parsed value, rounded half-up to one decimal: "8.6" gives 4.3,
            // while the score label keeps the raw "8.6".
            float convertRatings = new BigDecimal(ratings / 2).setScale(1, RoundingMode.HALF_UP).floatValue();
            recommendBinding.bookRatingbar.setRating(convertRatings);
            recommendBinding.score.setText(bean.getRatings());
        } catch (Exception e) {
            e.printStackTrace();
            recommendBinding.bookRatingbar.setRating(0f);
            recommendBinding.score.setText("");
        }
        recommendBinding.bookVisitors.setText(bean.getViewCountDisplay());
        // Without promotion info both values stay 0, so the badge gets type 0 and the text "0%
        // OFF".
        int promotionType = 0;
        int ratio = 0;
        PromotionInfo promotionInfo = bean.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            ratio = promotionInfo.getReductionRatio();
        }

        recommendBinding.bookCover.setLeftMark(promotionType, ratio + "% OFF");
        logExposure("1");
    }

    /**
     * method is "1" from bindData and "2" from a click. Promotion values are worked out as in
     * bindData. With no log info nothing is sent. The row position is sent as text, so row 3 is
     * logged as "3".
     */
    final void logExposure(String method){
        int promotionType = 0;
        int ratio = 0;
        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            ratio = promotionInfo.getReductionRatio();
        }
        if (logInfo == null) {return;}
        GnLog.getInstance().logExposure("xflejlby", method,
                logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                logInfo.getColumn_id(), logInfo.getColumn_name(), String.valueOf(logInfo.getColumn_pos()),
                recordsBean.getBookId(), recordsBean.getBookName(), String.valueOf(position),
                recordsBean.getActionType(), logInfo.getContent_source(),
                TimeUtils.getFormatDate(),
                null, null, null,null,null,null,
                ""+promotionType,""+ratio);
    }
}
