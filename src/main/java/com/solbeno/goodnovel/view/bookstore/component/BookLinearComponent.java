/*
 * Lists a section's books vertically under a title, with an optional "more" link used in a
 * search-results context. Construction inflates the layout, installs a vertical
 * LinearLayoutManager, wires the link listener and attaches an adapter created with a fixed
 * "Search" tag. bindData records the section, sets the title and shows or hides the link. When the
 * link is shown, it also builds the link's log record, and in both cases it hands the items and
 * layer id to the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreLinearAdapter;
import com.solbeno.goodnovel.databinding.ViewComponentBookLinearBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookLinearComponent extends LinearLayout {
    private String module="";
    private ViewComponentBookLinearBinding mBinding;
    private StoreLinearAdapter adapter;
    private SectionInfo sectionBean;
    private LogInfo loginfo;

    public BookLinearComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BookLinearComponent(@NonNull Context context,String module) {
        super(context);
        // The module is stored before init runs, so it is already set while the setup steps
        // execute.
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
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_linear, this, true);
        setOrientation(LinearLayout.VERTICAL);

        // The layout manager is set here, ahead of initData attaching the adapter to the same
        // list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
    }

    public void initView() {
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Before any bind, or when the section has no "more" link, the tap is only
                // reported to analytics. Otherwise it navigates using the loginfo from the latest
                // bind that showed the link.
                if (sectionBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!sectionBean.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                JumpPageUtils.storeCommonClick(getContext(), sectionBean.getActionType(), sectionBean.getAction(), sectionBean.getAction(),
                        String.valueOf(sectionBean.getChannelId()),
                        String.valueOf(sectionBean.getColumnId()), null, loginfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initData() {
        adapter = new StoreLinearAdapter(getContext(), "Search");
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void bindData(SectionInfo sectionBean, int position) {
        // A null section is ignored, which keeps the previous title, link state and items.
        if (sectionBean == null) {
            return;
        }
        this.sectionBean = sectionBean;
        TextViewUtils.setTextWithSTIX(mBinding.tvTitle, sectionBean.getName());
        if (sectionBean.isMore()) {
            mBinding.tvMore.setVisibility(View.VISIBLE);
            // Page, module and source are fixed values here rather than arguments. Only the column
            // id, name and position vary; position 2, for example, is logged as "2".
            loginfo = new LogInfo("ssjg",
                    "ssjg",
                    "SearchResult",
                    "0",
                    sectionBean.getColumnId() + "", sectionBean.getName(), position + "", null, null, null, null);
        } else {
            // loginfo is not cleared in this branch. It is only read after the isMore check
            // passes, and that check fails for this section.
            mBinding.tvMore.setVisibility(View.GONE);
        }
        // The layer id is passed straight to addItems, because this component sets no separate
        // parent tracking context on its adapter.
        adapter.addItems(sectionBean.items, true,sectionBean.getLayerId());
    }
}
