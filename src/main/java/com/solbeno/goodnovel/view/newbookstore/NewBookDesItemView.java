/*
 * Shows one store entry as a clickable topic image and logs its exposure and clicks. bindData
 * stores the entry with its channel context, loads the image and logs an exposure. A tap on the
 * image navigates using the stored entry and then logs a click. Column and layer values come only
 * from the five-argument constructor.
 */
package com.solbeno.goodnovel.view.newbookstore;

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
import com.solbeno.goodnovel.databinding.NewViewItemBookDesBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class NewBookDesItemView extends FrameLayout {

    private NewViewItemBookDesBinding layoutBinding;
    /**
     * Null until bindData runs; both the click handler and logExposure do nothing while it is
     * null.
     */
    private StoreItemInfo model;
    private String channelId;
    private String channelName;
    private String channelPos;
    private int pos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;

    /**
     * bindData also overwrites this value, so a value set here lasts only until the next bind.
     */
    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    private String moduleType;

    public NewBookDesItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookDesItemView(@NonNull Context context, int column_pos, String id, String name, String layerId) {
        super(context);
        init();
        this.columnPos = column_pos;
        this.columnId = id;
        this.columnName = name;
        this.layerId = layerId;
    }

    public NewBookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Unlike the big-cover view, no listener is set on the view itself; initView attaches the
     * click handler to the image alone.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_item_book_des, this, true);
    }

    private void initView() {
        // Only taps on the cover image navigate; taps on the rest of the frame are not handled
        // here.
        layoutBinding.storeTopicCover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null) {
                    // The action string goes into three argument slots, and the entry id is sent
                    // as text.
                    JumpPageUtils.storeCommonClick(getContext(),
                            model.getActionType(), model.getAction(), model.getAction(),
                            null, model.getAction(), String.valueOf(model.getId()));
                    logExposure("2");
                }
            }
        });
    }

    public void bindData(StoreItemInfo model, String channel_id, String channel_name,
                         String cannel_pos, int pos, String module) {
        this.model = model;
        this.channelId = channel_id;
        this.channelName = channel_name;
        this.channelPos = cannel_pos;
        this.moduleType = module;
        this.pos = pos;
        // bindData has no null check of its own and reads the model here, so the caller must pass
        // a non-null entry.
        ImageLoaderUtils.with(getContext()).displayImage(model.getImage(), layoutBinding.storeTopicCover);
        logExposure("1");
    }

    private void logExposure(String refType) {
        if (model == null) {
            return;
        }
        // By default the logged content id is the linked activity id and the link id is empty.
        String actionId = model.getLinkedActivityId();
        String linkId = "";
        // For "BOOK" and "READER" actions both ids become the action string; for example an action
        // of "123" logs "123" as content id and as link id.
        if (TextUtils.equals(model.getActionType(), "BOOK") ||
                TextUtils.equals(model.getActionType(), "READER")) {
            linkId = model.getAction();
            actionId = model.getAction();
        }
        // Gives "zyk" only when moduleType is the simple class name of NewStoreResourceActivity;
        // otherwise "nsc".
        String module = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            module = "zyk";
        }
        // The promotion-type slot is always an empty string here, unlike the other item views,
        // which send a number.
        GnLog.getInstance().logExposure(module, refType, channelId, channelName,
                channelPos, columnId, columnName, String.valueOf(columnPos), actionId,
                model.getName(), String.valueOf(pos),
                model.getActionType(), "", TimeUtils.getFormatDate(), layerId, linkId, model.getModuleId(),
                model.getRecommendSource(), model.getSessionId(), model.getExperimentId(), "", model.getExt());
    }

    private void initData() {
    }
}
