/*
 * A single tappable banner image for a store section. init inflates the layout, then puts a click
 * listener on the whole component, then calls an empty initData hook. bindData stores the channel
 * and section context, keeps the first item and loads its image with 8dp rounded corners. bindData
 * also logs an exposure with action "1". A tap opens the kept item's target and logs action "2".
 * Before any bind, a tap only reaches the analytics tracker.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.NewViewComponentBannerBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewStoreBannerComponent extends FrameLayout {

    private NewViewComponentBannerBinding mBinding;
    /**
     * This is the first item of the last bound section, and it stays null until bindData succeeds.
     */
    private StoreItemInfo bean;
    private SectionInfo sectionInfo;
    private String moduleType;
    /**
     * The column position of this section, logged as the column slot; the item position is always
     * logged as "0".
     */
    private int pos;
    private String channelId;
    private String channelName;
    private String channelPos;

    public NewStoreBannerComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewStoreBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewStoreBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated first, so the binding exists before the later steps run.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.new_view_component_banner, this, true);
    }

    public void initView() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no bound item, the click is only reported to the tracker.
                if (bean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Channel and column are passed as null, and the item's id is the last argument.
                JumpPageUtils.storeCommonClick(getContext(),
                        bean.getActionType(),
                        bean.getAction(),
                        bean.getAction(),
                        null,
                        null,
                        String.valueOf(bean.getId()));
                LogExposure("2");
                // Both the early-return path and the normal path finish with the tracker call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * This hook is empty and is called from init.
     */
    public void initData() {

    }

    @SuppressLint("CheckResult")
    public void bindData(SectionInfo sectionInfo,
                         String channelId,
                         String channelName,
                         String channelPos,
                         int pos,
                         String moduleType) {
        // Only the items are checked, so a null sectionInfo is not guarded. An empty or null item
        // list returns without changing any state.
        if (sectionInfo.items == null || sectionInfo.items.size() == 0) {
            return;
        }
        this.sectionInfo = sectionInfo;
        this.moduleType = moduleType;
        this.pos = pos;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        // Only the first item is shown, and any further items are ignored.
        bean = sectionInfo.items.get(0);
        // 8dp is converted to pixels through the application context, which gives about 24 px at a
        // density of 3.0.
        int roundPixelSize = DimensionPixelUtil.dip2px(Global.getApplication(), 8);
        ImageLoaderUtils.with(getContext()).displayImageWithCorners(bean.getImage(),
                mBinding.storeBannerImg, roundPixelSize, R.drawable.default_banner);
        // An exposure is logged on every successful bind.
        LogExposure("1");
    }

    /**
     * Only bean is checked, because bindData assigns sectionInfo in the same call, so it is
     * non-null whenever bean is.
     */
    private void LogExposure(String action){
        if (bean == null) {
            return;
        }
        String actionType = bean.getLinkedActivityId();
        String buit = "";
        if (TextUtils.equals(bean.getActionType(),"BOOK")||TextUtils.equals(bean.getActionType(),"READER")){
            buit = bean.getAction();
            actionType = bean.getAction();
        }
        String mType = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            mType = "zyk";
        }

        // The column id is turned into a string by concatenation, and the item position is fixed
        // at "0".
        GnLog.getInstance().logExposure(mType,
                action,
                channelId,
                channelName,
                channelPos,
                "" + sectionInfo.getColumnId(),
                sectionInfo.getName(),
                String.valueOf(pos),
                actionType,
                bean.getName(),
                "0",
                bean.getActionType(),
                TimeUtils.getFormatDate(),
                sectionInfo.getLayerId(),
                buit,
                bean.getExt());
    }

}
