/*
 * Vertical section block with a title, a "more" control and a single-span grid of book
 * descriptions. Construction runs init: it inflates the bound layout into this view, adds spacing
 * and a snap helper, sets the grid, attaches a NewStoreDesAdapter and wires the more click.
 * bindData stores the section and, when that section has more, shows the control and builds the
 * LogInfo. At click time the listener reads these two fields and passes them to
 * JumpPageUtils.storeCommonClick. Until a section whose isMore is true has been bound, clicking
 * the control navigates nowhere.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStoreDesAdapter;
import com.solbeno.goodnovel.databinding.NewViewComponentBookDesBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 新版书城书描述
 */

public class NewBookDesComponent extends LinearLayout {

    /**
     * Last non-null section given to bindData; it stays null until then, which the click listener
     * checks.
     */
    private SectionInfo sectionBean;

    /**
     * Built only when a bound section has more; the listener uses it only in that case.
     */
    private LogInfo loginfo;

    private NewViewComponentBookDesBinding mBinding;

    private NewStoreDesAdapter adapter;

    public NewBookDesComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
        initListener();
    }

    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        // attachToRoot is true, so the inflated layout becomes a child of this vertical
        // LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_book_des, this, true);
        mBinding.storeTopicRec.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
        new GridManagerSnapHelper(1, 1).attachToRecyclerView(mBinding.storeTopicRec);
    }

    public void initView() {
        mBinding.storeTopicRec.setGridManager(1);
    }

    public void initData() {
        adapter = new NewStoreDesAdapter(getContext());
        mBinding.storeTopicRec.setAdapter(adapter);
    }

    private void initListener() {
        mBinding.storeTopicMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Every exit path, including the two early returns, calls trackViewOnClick, so
                // each click is reported to the analytics helper whether or not a page opens.
                if (sectionBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!sectionBean.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Channel and column ids are passed as Strings, along with the LogInfo built
                // during the last bindData.
                JumpPageUtils.storeCommonClick(getContext(), sectionBean.getActionType(), sectionBean.getAction(), sectionBean.getAction(),
                        String.valueOf(sectionBean.getChannelId()), String.valueOf(sectionBean.getColumnId()), null, loginfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void bindData(SectionInfo sectionBean, String fractionRequest, String trackPlace, String moduleId, int layerId, String module) {
        // A null section changes nothing: the title, the more control and the list keep their
        // earlier state.
        if (sectionBean != null) {
            this.sectionBean = sectionBean;
            if (sectionBean.isMore()) {
                mBinding.storeTopicMore.setVisibility(VISIBLE);
                // The tag depends on whether module equals NewStoreResourceActivity's simple class
                // name; any other value, including null, gets the second tag, because equals
                // returns false for null.
                String source = NewStoreResourceActivity.class.getSimpleName().equals(module) ? "zyk" : "nsc";
                // layerId is stringified for the log, so a layer of 3 is recorded as "3".
                loginfo = new LogInfo(source, fractionRequest, trackPlace, moduleId, sectionBean.getColumnId() + "", sectionBean.getName(), layerId + "", null, null, null, null);
                TextViewUtils.setText(mBinding.storeTopicTitle, sectionBean.getName());
            } else {
                mBinding.storeTopicMore.setVisibility(GONE);
                TextViewUtils.setText(mBinding.storeTopicTitle, sectionBean.getName());
            }
            // The adapter gets the tracking context whether or not the section has more, so its
            // items can still be tracked when the control is hidden.
            adapter.setParentDate(fractionRequest, trackPlace, moduleId, layerId, sectionBean.getColumnId() + "", sectionBean.getName(), sectionBean.getLayerId());
            adapter.setModuleType(module);
            adapter.addItems(sectionBean.items, true);
        }
    }
}
