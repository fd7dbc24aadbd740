/*
 * Shows a store item as a single clickable image and logs its exposure and taps. bindData stores
 * the item and channel fields, loads the item image into storeTopicCover and logs action "1". A
 * tap on that image opens the item through JumpPageUtils using its action type and action, then
 * logs action "2". Only the five-argument constructor sets the column fields.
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
import com.solbeno.goodnovel.databinding.ViewItemBookDesBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

//描述
public class BookDesItemView extends FrameLayout {
    private ViewItemBookDesBinding layoutBinding;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String columnId;
    private String columnName;
    private int columnPos;
    private String layerId;
    private int pos;
    /**
     * Null until bindData runs; both the click handler and logExposure return early while it is
     * null.
     */
    private StoreItemInfo model;

    public BookDesItemView(@NonNull Context context) {
        super(context);
        init();
    }


    public BookDesItemView(@NonNull Context context, int columnPos, String columnId, String columnName, String layerId) {
        super(context);
        init();
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    public BookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        layoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_item_book_des, this, true);
    }

    private void initData() {
    }


    private void initView() {
        // Only the image listens for taps, not the whole frame.
        layoutBinding.storeTopicCover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                // The item's action string fills the second, third and fifth arguments, and the
                // item id goes last as text.
                JumpPageUtils.storeCommonClick(getContext(), model.getActionType(), model.getAction(), model.getAction(),
                        null, model.getAction(), String.valueOf(model.getId()));
                logExposure("2");
            }
        });
    }

    public void bindData(StoreItemInfo storeItemInfo, String channelId, String channelName, String channelPos, int pos) {
        // model is assigned before logExposure because logExposure reads the field, not the
        // argument.
        this.model = storeItemInfo;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.pos = pos;
        ImageLoaderUtils.with(getContext()).displayImage(storeItemInfo.getImage(), layoutBinding.storeTopicCover);
        logExposure("1");
    }

    private void logExposure(String action) {
        if (model == null) {
            return;
        }
        // Chooses the logged id. By default it is the linked activity id. For action type "BOOK"
        // or "READER", the action becomes both the id and layerRetain: type "BOOK" with action
        // "123" logs "123" in both places, while any other type keeps the activity id and an empty
        // layerRetain.
        String bId = model.getLinkedActivityId();
        String layerRetain = "";
        if ((TextUtils.equals(model.getActionType(), "BOOK") || TextUtils.equals(model.getActionType(), "READER"))) {
            layerRetain = model.getAction();
            bId = model.getAction();
        }
        GnLog.getInstance().logExposure("sc", action, channelId,
                channelName, channelPos, columnId, columnName, String.valueOf(columnPos),
                bId, model.getName(), String.valueOf(pos),
                model.getActionType(), "", TimeUtils.getFormatDate(),
                layerId, layerRetain, model.getModuleId(), model.getRecommendSource(),
                model.getSessionId(), model.getExperimentId(), "", model.getExt());
    }
}
