/*
 * Shows a hollow pie chart of up to three statistic entries, with a text label for each slice.
 * Each constructor inflates the view_writing_pie layout into this view. bindData then fills it: an
 * empty-state view replaces the chart when there is no graph data; otherwise each entry becomes a
 * colored slice, its key goes to the matching label, and the chart is animated.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWritingPieBinding;
import com.solbeno.goodnovel.model.PieDataEntity;
import com.solbeno.goodnovel.model.StatisticInfo;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PieStatisticsView extends ConstraintLayout {

    private ViewWritingPieBinding mBinding;
    /**
     * Slice colors by entry index. bindData indexes this array directly, so graph data with more
     * than three entries would throw ArrayIndexOutOfBoundsException.
     */
    private int[] mColors = {0xFFFF5151, 0xFF51A0FF, 0xFF9B9CA1};

    public PieStatisticsView(Context context) {
        super(context);
        initView();
        initData();
    }

    public PieStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
    }

    public PieStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initData();
    }

    /**
     * Sets full width and content height, then inflates with attachToRoot true so the layout's
     * views become children of this view and are reachable through mBinding, which bindData relies
     * on.
     */
    private void initView() {
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        mBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.view_writing_pie,
                        this,
                        true);
    }

    public void bindData(StatisticInfo.ItemInfo info) {
        mBinding.title.bindData(getResources().getString(R.string.str_writer_title5), -1, null);
        // A null info and an empty graph list both show the status view and leave the chart and
        // labels as they were.
        if (info == null || ListUtils.isEmpty(info.getGraphData())) {
            mBinding.statusView.setVisibility(VISIBLE);
        } else {
            mBinding.statusView.setVisibility(GONE);
            List<PieDataEntity> listData = new ArrayList<>();
            // stays true while every slice is zero; an all-zero pie is drawn empty
            boolean isZeroPercent = true;
            for (int i = 0; i < info.getGraphData().size(); i++) {
                StatisticInfo.ArrayInfo arrayInfo = info.getGraphData().get(i);
                float percentNumber = arrayInfo.getFloatValue();
                // Labels map by index: entry 0 goes to tvPie1, entry 1 to tvPie2, and any later
                // entry to tvPie3.
                if (i == 0) {
                    mBinding.tvPie1.setText(arrayInfo.getKey());
                } else if (i == 1) {
                    mBinding.tvPie2.setText(arrayInfo.getKey());
                } else {
                    mBinding.tvPie3.setText(arrayInfo.getKey());
                }
                listData.add(
                        new PieDataEntity("", percentNumber, mColors[i]));
                // Only a positive value clears the flag, so zero and negative values both leave it
                // set. For values 0, 0, 0 the list is cleared below and an empty chart is
                // animated.
                if(percentNumber>0){
                    isZeroPercent = false;
                }
            }
            mBinding.pieLayout.setHollow(true);
            if(isZeroPercent){
                listData.clear();
            }
            mBinding.pieLayout.setDataList(listData);
            mBinding.pieLayout.startAnimation(1000);
        }
    }

    private void initData() {

    }

}
