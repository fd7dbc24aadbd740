/*
 * Vertical section block for search results: a title, a "more" link and a vertical list fed by
 * NewStoreLinearAdapter. Construction runs init, which inflates the layout, gives the list a
 * vertical LinearLayoutManager, wires the more click and attaches the adapter. bindData stores the
 * section, sets the title, builds the LogInfo only when the section has more, and then adds its
 * items. At click time the listener reads the stored section and LogInfo, so it navigates only
 * after a section whose isMore is true has been bound.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStoreLinearAdapter;
import com.solbeno.goodnovel.databinding.NewViewComponentBookLinearBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 新版书城列表
 */

public class NewBookLinearComponent extends LinearLayout {

    private SectionInfo sectionBean;

    private LogInfo loginfo;

    private NewViewComponentBookLinearBinding mBinding;

    private NewStoreLinearAdapter adapter;

    /**
     * Defaults to empty; only the two-argument module constructor sets it.
     */
    private String module = "";

    public NewBookLinearComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NewBookLinearComponent(@NonNull Context context, String module) {
        super(context);
        // Assigned before init so the value is already in place while the view is set up.
        this.module = module;
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_book_linear, this, true);
        setOrientation(LinearLayout.VERTICAL);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
    }

    public void initView() {
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Each exit path calls trackViewOnClick, so every click is reported to the
                // analytics helper even when no page opens.
                if (sectionBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!sectionBean.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Opens the section's target through JumpPageUtils, passing the channel and column
                // ids as Strings and the LogInfo from the last bindData.
                JumpPageUtils.storeCommonClick(getContext(), sectionBean.getActionType(), sectionBean.getAction(), sectionBean.getAction(),
                        String.valueOf(sectionBean.getChannelId()), String.valueOf(sectionBean.getColumnId()), null, loginfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void initData() {
        adapter = new NewStoreLinearAdapter(getContext(), "Search");
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void bindData(SectionInfo sectionBean, int layerId) {
        // A null section is ignored and the view keeps its earlier title, link state and items.
        if (sectionBean != null) {
            this.sectionBean = sectionBean;
            TextViewUtils.setText(mBinding.tvTitle, sectionBean.getName());
            if (sectionBean.isMore()) {
                mBinding.tvMore.setVisibility(VISIBLE);
                // Unlike the store components, this LogInfo uses fixed tag strings and module id
                // "0" rather than caller-supplied tracking values; only the column id, name and
                // layerId come from the call. A layerId of 2 becomes "2".
                loginfo = new LogInfo("ssjg", "ssjg", "搜索结果页", "0", sectionBean.getColumnId() + "", sectionBean.getName(), layerId + "", null, null, null, null);
            } else {
                mBinding.tvMore.setVisibility(GONE);
            }
            // The adapter receives the section's own layer id, not the layerId argument, which
            // only feeds the LogInfo.
            adapter.addItems(sectionBean.items, true, sectionBean.getLayerId());
        }
    }
}
