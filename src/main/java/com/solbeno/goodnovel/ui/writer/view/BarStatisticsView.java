/*
 * Renders a bar chart of hourly values from a statistics item, with a title row above it and an
 * empty-state view in its place when there is no data. Each constructor inflates the layout first
 * and then wires the title's tips callback, which is forwarded to whatever
 * BarStatisticsViewListener has been set. bindData is the entry point: it sets the title, turns
 * each graph entry into a labelled bar entity, swaps which of the chart and status view is
 * visible, and starts the chart animation.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWritingBarBinding;
import com.solbeno.goodnovel.model.BarChartEntity;
import com.solbeno.goodnovel.model.StatisticInfo;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BarStatisticsView extends ConstraintLayout {

    private ViewWritingBarBinding mBinding;

    /**
     * Set after construction; until then tips clicks from the title are dropped.
     */
    private BarStatisticsViewListener mBarStatisticsViewListener;

    public BarStatisticsView(Context context) {
        super(context);
        initView();
        initData();
        initListener();
    }

    public BarStatisticsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        initListener();
    }

    public BarStatisticsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initData();
        initListener();
    }

    private void initData() {
    }

    private void initListener() {
        // Reads mBinding, so this must run after initView has inflated the layout.
        mBinding.title.setStatisticsTitleListener(new StatisticsTitle.StatisticsTitleListener() {
            @Override
            public void onTipsClick(View view, String writerProfile) {
                if (mBarStatisticsViewListener != null) {
                    mBarStatisticsViewListener.onTipsClick(view, writerProfile);
                }
            }

            @Override
            public void onPromoteClick(String writerProfile) {

            }
        });
    }

    private void initView() {
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_bar, this, true);
    }

    public void bindData(StatisticInfo.ItemInfo itemInfo) {
        if (itemInfo != null) {
            // A first title is set even when there is no graph data, so the empty state still has
            // a heading; when data is present the title is bound again below with a different
            // string and number.
            mBinding.title.bindData(getResources().getString(R.string.str_writer_title6), 2, itemInfo.getReadTimeTrendTips());
        }
        if (itemInfo == null || ListUtils.isEmpty(itemInfo.getGraphData())) {
            mBinding.barLayout.setVisibility(GONE);
            mBinding.statusView.setVisibility(VISIBLE);
            return;
        }
        List<BarChartEntity> barChartEntities = new ArrayList<>();
        for (int i = 0; i < itemInfo.getGraphData().size(); i++) {
            StatisticInfo.ArrayInfo arrayInfo = itemInfo.getGraphData().get(i);
            String key = arrayInfo.getKey();
            // Only keys containing a space yield a bar, labelled by the part after the first space
            // plus ":00"; for example "a 14" becomes "14:00", "a " splits into one part and is
            // skipped, and in "a b c" only "b" is used.
            if (key.contains(" ")) {
                String keys[] = key.split(" ");
                if (keys.length > 1) {
                    BarChartEntity entity = new BarChartEntity(keys[1] + ":00", new Float[]{arrayInfo.getFloatValue()});
                    barChartEntities.add(entity);
                }
            }
        }

        // If no key qualified, the list is empty but the chart is still shown instead of the
        // status view.
        mBinding.title.bindData(getResources().getString(R.string.str_writer_title1), 6, itemInfo.getReadTimeTrendTips());
        mBinding.barLayout.setVisibility(VISIBLE);
        mBinding.statusView.setVisibility(GONE);
        // One color, matching the single value in each entity's Float array.
        mBinding.barLayout.setData(barChartEntities, new int[]{Color.parseColor("#6FC5F4")}, "", "");
        mBinding.barLayout.startAnimation();
    }

    public void setBarStatisticsViewListener(BarStatisticsViewListener barStatisticsViewListener) {
        mBarStatisticsViewListener = barStatisticsViewListener;
    }

    public interface BarStatisticsViewListener {

        /**
         * 点击
         */
        void onTipsClick(View view, String writerProfile);
    }
}
