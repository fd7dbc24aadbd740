/*
 * Shows one category resource tile as a rounded image and records its exposure and click
 * analytics. initView inflates the binding and sets the image height from the screen width.
 * bandData stores the item and channel context, loads the image and logs event "1". A click stamps
 * an intent type and toolbar title onto the LogInfo built by the last exposure, dispatches using
 * the item's action type and action, then logs event "2".
 */
package com.solbeno.goodnovel.view.newbookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.NewViewItemResourceBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 分类
 *
 */
public class NewBookResourceItemView extends FrameLayout {

    // 组件
    private NewViewItemResourceBinding mBinding;
    // 数据
    private StoreItemInfo storeItemInfo;
    private String moduleType;
    private LogInfo loginfo;

    private String channelId;
    private String channelName;
    private String itemId;
    private int pos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String channelPos;
    private String layerId;

    public NewBookResourceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    /**
     * Only this constructor sets the column context used in the logs; the others leave columnPos
     * at 0 and the column strings null.
     */
    public NewBookResourceItemView(Context context, int columnPos, String columnId, String columnName, String layerId) {
        super(context);
        initView();
        initListener();
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    public NewBookResourceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        setOnClickListener(v -> {
            if (storeItemInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Mutates the shared LogInfo in place before it is passed to the jump, setting intent
            // type 2 and the item name as the toolbar title.
            if (loginfo != null){
                loginfo.setIntentTypeKey(2);
                loginfo.setToolbarTitle(storeItemInfo.getName());
            }
            // The item's action string is passed in two argument slots, followed by the channel,
            // column and item ids.
            JumpPageUtils.storeCommonClick(getContext(), storeItemInfo.getActionType(),
                    storeItemInfo.getAction(), storeItemInfo.getAction(), channelId, columnId, itemId, loginfo);
            logExposure("2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_view_item_resource, this, true);
        FrameLayout.LayoutParams layoutParams = (LayoutParams) mBinding.ivResourceImage.getLayoutParams();
        // The value is half of (screen width minus gn_dp_44), scaled by 70/165 in integer steps
        // from left to right. For example, 1080px with a 132px dimen gives 948 / 2 = 474, then 474
        // * 70 = 33180, then 33180 / 165 = 201px.
        layoutParams.height = (DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.gn_dp_44))/2*70/165;
    }

    public void bandData(StoreItemInfo itemInfo, String channelId, String channelName, String channelPos, int pos, String moduleType) {
        storeItemInfo = itemInfo;
        this.moduleType = moduleType;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        // Stored as a string because it is both the click's item-id argument and a log field.
        this.itemId = itemInfo.getId() + "";
        this.pos = pos;
        // Corner radius is 12dp, converted with the application context.
        int radius = DimensionPixelUtil.dip2px(Global.getApplication(), 12);
        ImageLoaderUtils.with(getContext()).displayImageWithCorners(itemInfo.getImage(),
                mBinding.ivResourceImage, radius, R.drawable.default_store_genres);

        logExposure("1");
    }

    private void logExposure(String eventType) {
        if (storeItemInfo == null){
            return;
        }
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        int promotionType = 0;
        if (promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
        }
        String moduleKey = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)){
            moduleKey = "zyk";
        }
        // Rebuilt on each exposure, so a click uses the context from the latest bind. The position
        // slot carries columnPos, not pos.
        loginfo = new LogInfo(moduleKey, channelId, channelName, channelPos,columnId,columnName,columnPos+"",null,null,null,null);
        // The item's action fills the book-id slot and the action type fills the content-type
        // slot; the later book-id slot is sent as an empty string.
        GnLog.getInstance().logExposure(moduleKey, eventType, channelId, channelName, channelPos,
                columnId, columnName, columnPos+"", storeItemInfo.getAction(), storeItemInfo.getName(),
                pos+"",
                storeItemInfo.getActionType(), itemId,
                TimeUtils.getFormatDate(), layerId, "", storeItemInfo.getModuleId(),
                storeItemInfo.getRecommendSource(), storeItemInfo.getSessionId(), storeItemInfo.getExperimentId(), promotionType+"",storeItemInfo.getExt());
    }
}
