/*
 * Shows one store tag as a tappable colored chip. bindData sets the name and picks one of ten
 * background and shadow styles from the position, then logs an exposure with location "1". A tap
 * runs the tag's action through JumpPageUtils and logs location "2", but taps that come too close
 * together are ignored. The page id in logs depends on the module type given by setModuleType.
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
import com.solbeno.goodnovel.databinding.NewViewItemTagBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TagBgUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewStoreTagItemView extends FrameLayout {
    private StoreItemInfo info;
    private NewViewItemTagBinding binding;
    /**
     * Time of the last tap that passed the null and action-type check, ignored or not; the
     * debounce below compares against it.
     */
    protected long lastClickTime = 0;
    private int pos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String moduleType;
    private String layerId;
    private String channelId;
    private String channelName;
    private String channelPos;

    public NewStoreTagItemView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * init runs before the column fields are set, which works because init does not read them.
     */
    public NewStoreTagItemView(@NonNull Context context, int columnPos, String columnId, String columnName, String layerId) {
        super(context);
        init();
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    public NewStoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewStoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_item_tag, this, true);
    }

    public void initView() {
        binding.storeTvTag.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A tag with no bound item or an empty action type does nothing beyond reporting
                // the click to the Sensors SDK.
                if (info == null || TextUtils.isEmpty(info.getActionType())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                long nowTime = System.currentTimeMillis();
                // ignore repeated clicks within 400 ms
                if (nowTime - lastClickTime > 400) {
                    JumpPageUtils.storeCommonClick(getContext(), info.getActionType(), info.getAction(), info.getAction(), String.valueOf(info.getChannelId()), String.valueOf(info.getColumnId()), String.valueOf(info.getId()));
                    LogExposure("2");
                }
                // Updated even when a tap is ignored, so a rapid series stays ignored while the
                // gaps stay within 400 ms; taps at 0, 300 and 650 ms run only the first one.
                lastClickTime = nowTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void initData() {

    }


    /**
     * Every constructor runs init, so binding exists here; model must not be null because its name
     * is read directly.
     */
    public void bindData(StoreItemInfo model, String channelId, String channelName, String channelPos, int pos) {
        this.info = model;
        this.pos = pos;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        // Ten styles repeat through the tags, so position 23 uses style 3; a negative pos would
        // give a negative index.
        int tagPos = pos % 10;
        int bgId = TagBgUtils.getTag(tagPos);
        int shadowId = TagBgUtils.getShadowColor(tagPos);
        binding.storeTvTag.setText(model.getName());
        binding.shadowLayout.setmShadowColor(getResources().getColor(shadowId));
        binding.storeTvTag.setBackgroundResource(bgId);
        LogExposure("1");

    }

    private void LogExposure(String contentLoc) {
        if (info == null) {
            return;
        }
        String bookid = "";
        // Only "BOOK" and "READER" actions carry a book id in the action field; other tags log an
        // empty book id.
        if (TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER")) {
            bookid = info.getAction();
        }
        String pageid = "nsc";
        String moduleClass = NewStoreResourceActivity.class.getSimpleName();
        // Logs under page "zyk" when setModuleType was given the NewStoreResourceActivity simple
        // name, and under "nsc" otherwise, including when it was never called.
        if (moduleClass.equals(moduleType)) {
            pageid = "zyk";
        }
        // The tag's numeric id, turned into a string, is logged in place of a book id.
        String innerPositTpe = "" + info.getId();
        GnLog.getInstance().logExposure(pageid, contentLoc, channelId, channelName, channelPos, columnId, columnName, String.valueOf(columnPos), innerPositTpe, info.getName(), String.valueOf(pos), info.getActionType(), TimeUtils.getFormatDate(), layerId, bookid, info.getExt());
    }
}
