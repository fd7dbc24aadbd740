/*
 * Shows one tappable tag styled by its position modulo 10, opens the tag's action on tap and logs
 * exposures. bindData stores the item and channel fields, picks the background and shadow colour
 * from TagBgUtils, then logs status "1". A tap more than 400 ms after the previous tap calls
 * JumpPageUtils and logs status "2". The constructor with column arguments sets the column fields
 * after init.
 */
package com.solbeno.goodnovel.view.bookstore;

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
import com.solbeno.goodnovel.databinding.ViewItemTagBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TagBgUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StoreTagItemView extends FrameLayout {
    private ViewItemTagBinding binding;
    private StoreItemInfo info;
    /**
     * Updated on every tap that passes the null check, including taps that were skipped. Example:
     * taps at 0, 300 and 600 ms open only once, because each skipped tap resets the timer.
     */
    protected long lastClickTime = 0;
    private int pos;
    private String channelId;
    private String channelName;
    private String channelPos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;


    public StoreTagItemView(@NonNull Context context) {
        super(context);
        init();
    }


    public StoreTagItemView(@NonNull Context context, int pos,String columnId,String columnName,String layerId) {
        super(context);
        init();
        this.columnPos=pos;
        this.columnId=columnId;
        this.columnName=columnName;
        this.layerId=layerId;
    }

    public StoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initView attaches the tap listener, and init runs from every constructor; initData is empty.
     */
    protected void init() {
        setContentView();

        initView();

        initData();
    }

    private void setContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_tag, this, true);

    }

    public void initView() {
        binding.storeTvTag.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A missing item or action type only notifies the analytics helper and does not
                // move lastClickTime.
                if(info==null|| TextUtils.isEmpty(info.getActionType())){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                long nowTime = System.currentTimeMillis();
                if (nowTime - lastClickTime > 400) {
                    // The action string is passed both as the action and in the next argument.
                    JumpPageUtils.storeCommonClick(getContext(),info.getActionType(),info.getAction(),info.getAction(),String.valueOf(info.getChannelId()),String.valueOf(info.getColumnId()), String.valueOf(info.getId()));
                    LogExposure("2");
                }
                lastClickTime = nowTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * info must not be null, because info.getName() is called without a check.
     */
    public void bindData(StoreItemInfo info,String channelId,String channelName,String cnannelPos,int pos) {
        this.info = info;
        this.pos = pos;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = cnannelPos;
        // Both branches compute pos % 10, so positions 3 and 13 both get style 3.
        int selectPos = 0;
        if(pos<10){
            selectPos = pos%10;
        }else{
            selectPos = pos%10;
        }
        binding.storeTvTag.setText(info.getName());
        binding.shadowLayout.setmShadowColor(getResources().getColor(TagBgUtils.getShadowColor(selectPos)));
        binding.storeTvTag.setBackgroundResource(TagBgUtils.getTag(selectPos));
        LogExposure("1");
    }

    public void initData() {
    }


    /**
     * 曝光上报
     */
    private void LogExposure(String status) {
        if(info==null)return;
        String bookId="";
        // A book id is sent only for "BOOK" or "READER" actions; for those, the action string is
        // sent as bookId, otherwise it stays empty.
        if(TextUtils.equals(info.getActionType(),"BOOK")||TextUtils.equals(info.getActionType(),"READER")){
            bookId=info.getAction();
        }
        // The module is always "sc", and the tag's own id and name fill the item fields.
        GnLog.getInstance().logExposure("sc" ,status, channelId, channelName, channelPos, columnId, columnName, columnPos+"",info.getId()+"", info.getName(), pos+"",info.getActionType(), TimeUtils.getFormatDate(), layerId, bookId, "");

    }

}
