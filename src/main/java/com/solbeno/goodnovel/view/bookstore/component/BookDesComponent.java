/*
 * Renders a titled store section whose books appear in a single-span grid, with an optional "more"
 * link. Construction inflates the layout into this view and wires up the list, the adapter and the
 * link listener. bindData then stores the section, builds the link's log record, sets the title
 * and feeds the adapter. The click listener reads the sectionBean and loginfo fields that bindData
 * last wrote, so a click only navigates after a bind whose section has more set.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreDesAdapter;
import com.solbeno.goodnovel.databinding.ViewComponentBookDesBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookDesComponent extends LinearLayout {
    private ViewComponentBookDesBinding mBinding;
    private StoreDesAdapter adapter;
    /**
     * Holds the last bound section. It stays null until bindData receives a non-null one, and the
     * click listener checks for that.
     */
    private SectionInfo sectionBean;
    private LogInfo loginfo;

    public BookDesComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        // setContentView must run first, because initView, initData and initListener all reach
        // through mBinding, which it inflates.
        setContentView();
        initView();
        initData();
        initListener();
    }

    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated with attachToParent set to true, so its root is added as a child
        // of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_des, this, true);
        mBinding.storeTopicRec.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
        new GridManagerSnapHelper(1, 1).attachToRecyclerView(mBinding.storeTopicRec);
    }


    public void initView() {
        mBinding.storeTopicRec.setGridManager(1);
    }


    public void initData() {
        adapter = new StoreDesAdapter(getContext());
        mBinding.storeTopicRec.setAdapter(adapter);
    }

    private void initListener() {
        mBinding.storeTopicMore.setOnClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every exit path calls trackViewOnClick, so the tap is reported to the analytics
                // SDK whether or not it leads anywhere.
                if (sectionBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!sectionBean.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Navigation uses the section's action fields and the channel and column ids as
                // strings, along with the loginfo built by the latest bind that showed the link.
                JumpPageUtils.storeCommonClick(getContext(), sectionBean.getActionType(), sectionBean.getAction(), sectionBean.getAction(),
                        String.valueOf(sectionBean.getChannelId()),
                        String.valueOf(sectionBean.getColumnId()), null, loginfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bindData(SectionInfo sectionBean, String page, String module, String source, int position) {
        // A null section returns early and keeps the title, link visibility and items from the
        // earlier bind.
        if (sectionBean == null) {
            return;
        }
        this.sectionBean = sectionBean;
        // loginfo is set only in this branch. Without "more" the link is hidden,
        // and the click handler returns before it reads loginfo.
        if (sectionBean.isMore()) {
            mBinding.storeTopicMore.setVisibility(View.VISIBLE);
            // The log record carries the page, module and source passed in, plus the column id and
            // position as strings (position 3 becomes "3"), and null for the remaining fields.
            loginfo = new LogInfo("sc",
                    page,
                    module,
                    source,
                    sectionBean.getColumnId() + "", sectionBean.getName(), position + "", null, null, null, null);
            TextViewUtils.setTextWithSTIX(mBinding.storeTopicTitle, sectionBean.getName());
        } else {
            mBinding.storeTopicMore.setVisibility(View.GONE);
            TextViewUtils.setTextWithSTIX(mBinding.storeTopicTitle, sectionBean.getName());
        }
        // The adapter receives the same page, module, source and position, the column id as a
        // string, and the section name and layer id, before the items are added.
        adapter.setParentDate(page, module, source, position, sectionBean.getColumnId() + "", sectionBean.getName(), sectionBean.getLayerId());
        adapter.addItems(sectionBean.items, true);
    }

}
