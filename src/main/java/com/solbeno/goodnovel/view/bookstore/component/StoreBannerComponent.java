/*
 * Shows only the first item of a store section as one rounded image, opens that item's target when
 * the whole view is tapped, and logs exposure on bind and on click. Construction inflates the
 * layout and installs the click listener. bindData stores the section and channel fields and picks
 * the item. The click handler and LogExposure both depend on bean, which stays null until bindData
 * receives a non-empty item list.
 */
package com.solbeno.goodnovel.view.bookstore.component;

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
import com.solbeno.goodnovel.databinding.ViewComponentBannerBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StoreBannerComponent extends FrameLayout {
    private ViewComponentBannerBinding mBinding;
    private SectionInfo sectionInfo ;
    private StoreItemInfo bean ;

    private int pos;
    private String channelId;
    private String channelName;
    private String channelPos;

    public StoreBannerComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public StoreBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_banner, this, true);
    }

    public void initView() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Before binding, a tap is only reported to the SensorsData tracker and has no
                // other effect.
                if(bean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The item id goes in the last argument; channel and column arguments are null
                // here.
                JumpPageUtils.storeCommonClick(getContext(), bean.getActionType(), bean.getAction(),bean.getAction(),null,null,String.valueOf(bean.getId()));
                LogExposure("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void bindData(SectionInfo section, String channelId, String channelName, String channelPos, int pos) {
        // section itself must not be null; a null or empty item list returns early and keeps any
        // previously bound item.
        if(section.items == null || section.items.size() == 0){
            return;
        }
        this.sectionInfo = section ;
        this.pos = pos ;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;

        // Items after index 0 are ignored.
        this.bean = section.items.get(0) ;
        // Corners are rounded by 8 dp, and default_banner is the placeholder drawable.
        int radius = DimensionPixelUtil.dip2px(Global.getApplication(),8);
        ImageLoaderUtils.with(getContext())
                .displayImageWithCorners(bean.getImage(), mBinding.storeBannerImg,radius,R.drawable.default_banner);

        LogExposure("1");
    }

    private void LogExposure(String show){
        // bean and sectionInfo are set together in bindData, so once bean is non-null, sectionInfo
        // is too.
        if(this.bean == null)
            return;

        String bookId = this.bean.getLinkedActivityId();
        String bId = "";
        if(TextUtils.equals(this.bean.getActionType(), "BOOK")
                || TextUtils.equals(this.bean.getActionType(), "READER")){
            bookId = this.bean.getAction();
            bId = this.bean.getAction();
        }
        GnLog
                .getInstance()
                .logExposure("sc",
                        show,
                        channelId,
                        channelName,
                        channelPos,
                        String.valueOf("" + this.sectionInfo.getColumnId()),
                        this.sectionInfo.getName(),
                        String.valueOf(this.pos),
                        bookId,
                        this.bean.getName(), "0", this.bean.getActionType(), TimeUtils.getFormatDate(), this.sectionInfo.getLayerId(), bId, this.bean.getExt());
    }

    /**
     * Left empty, though init still calls it after initView.
     */
    public void initData() {

    }
}
