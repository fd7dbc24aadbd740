/*
 * Shows one image-only entry of a secondary store page and reports its exposures. setSecondaryData
 * binds a record, loads its image and logs content "1"; a later tap opens the record's target
 * through JumpPageUtils and logs content "2". Both logs go through LogExposure, which reads the
 * record, the position and the optional LogInfo kept from the last accepted bind.
 */
package com.solbeno.goodnovel.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemStoreSecondaryFeatureBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SecondaryFeatureItemView extends FrameLayout {

    private ItemStoreSecondaryFeatureBinding mBinding;

    /**
     * Stays null until setSecondaryData receives an item with a non-empty image; while it is null,
     * clicks are only tracked and LogExposure returns at once.
     */
    private RecordsBean bookInfo;

    private LogInfo logInfo;

    private int pos;

    public SecondaryFeatureItemView(@NonNull Context context) {
        super(context);
        initView();
        initListener();
    }

    public SecondaryFeatureItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public SecondaryFeatureItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (bookInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The record's action string fills three of the argument slots, so this call
                // receives only the action type and the action, with the other slots null.
                JumpPageUtils.storeCommonClick(getContext(), bookInfo.getActionType(), bookInfo.getAction(), bookInfo.getAction(), null, bookInfo.getAction(), null);
                // Logged after the jump call, with the same record and position as the display
                // log.
                LogExposure("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_store_secondary_feature, this, true);
    }

    public void setSecondaryData(final RecordsBean item, final int pos, final LogInfo logInfo) {
        // An empty image string rejects the item before anything is stored, so no image is loaded
        // and no exposure is logged for it.
        if (TextUtils.isEmpty(item.getImage()))
            return;

        this.bookInfo = item;
        this.logInfo = logInfo;
        this.pos = pos;
        ImageLoaderUtils.with(getContext()).displayImage(item.getImage(), mBinding.image);
        LogExposure("1");
    }

    private void LogExposure(String content) {
        if (bookInfo == null) {
            return;
        }
        String action = "";
        // The action is sent as its own log value only for BOOK and READER targets; any other
        // action type leaves it empty.
        if (TextUtils.equals(bookInfo.getActionType(), "BOOK") || TextUtils.equals(bookInfo.getActionType(), "READER")) {
            action = bookInfo.getAction();
        }

        // With a LogInfo, the module, channel and column fields come from it, and pos is sent as
        // the item position.
        if (logInfo != null) {
            GnLog.getInstance().logExposure(logInfo.getModule(), content, logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(), logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos()
                    , bookInfo.getId(), bookInfo.getName(), String.valueOf(pos),
                    bookInfo.getActionType(), TimeUtils.getFormatDate(), "", action, "");
        } else {
            // Without a LogInfo, fixed secondary-page labels are used and pos fills both the
            // column position and the item position, so position 3 is logged as "3" twice.
            GnLog.getInstance().logExposure("scej", content, "scej", "SecondPage", "0", "ejzt", "SecondTopic", String.valueOf(pos)
                    , bookInfo.getId(), bookInfo.getName(), String.valueOf(pos)
                    , bookInfo.getActionType(), TimeUtils.getFormatDate(), "", action, "");
        }
    }
}
