/*
 * Shows a rank topic banner image and, when tapped, opens the target described by the record's
 * action type and action. bindData stores the record, position, log info and current item only
 * when the record has an image. It then loads the image with rounded corners and logs exposure
 * event "1". A click logs event "2" through the same LogExposure path, which reads the stored
 * fields.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemRankTopicBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class RankTopicItemView extends FrameLayout {

    private RecordsBean bookInfo;
    private int pos;
    private LogInfo logInfo;
    private int type;

    private ItemRankTopicBinding mBinding;

    public RankTopicItemView(Context context) {
        super(context);
        initView();
        initListener();

    }

    public RankTopicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();

    }

    public RankTopicItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        initListener();
    }

    private void initListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when it comes too soon after the previous one, when no record
                // has been bound yet, or when the record has no action type.
                if(CheckDoubleClick.isFastDoubleClick()){
                    return;
                }
                if (bookInfo == null) {
                    return;
                }
                if (bookInfo.getActionType() == null) {
                    return;
                }
                // The action string is passed in three argument slots of storeCommonClick.
                JumpPageUtils.storeCommonClick(getContext(), bookInfo.getActionType(),
                        bookInfo.getAction(), bookInfo.getAction(),
                        null, bookInfo.getAction(), null);

                LogExposure("2");
            }
        });
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_rank_topic, this, true);
    }

    public void bindData(RecordsBean data, int pos, LogInfo logInfo, int currentItem) {
        // A record without an image is not stored. The view keeps the previous record and image,
        // and clicks and logs still use that older record.
        if (!TextUtils.isEmpty(data.getImage())) {
            this.logInfo = logInfo;
            this.type = currentItem;
            this.bookInfo = data;
            this.pos = pos;
            ImageLoaderUtils.with(getContext()).displayImageWithCorners(data.getImage(), mBinding.image, 8, R.drawable.default_banner);
            LogExposure("1");
        }
    }

    private void LogExposure(String obj) {
        // Nothing is logged until bindData has stored both a record and log info.
        if (bookInfo == null) return;
        if (logInfo == null) return;
        String sourceID = "";
        // Only BOOK and READER actions carry a source id, taken from the action. Other action
        // types log an empty one.
        if (TextUtils.equals(bookInfo.getActionType(), "BOOK") || TextUtils.equals(bookInfo.getActionType(), "READER")){
            sourceID = bookInfo.getAction();
        }

        GnLog.getInstance().logExposure("fl", obj,
                "flph", "RankPage",
                "0", logInfo.getColumn_id(),
                logInfo.getColumn_name(), logInfo.getColumn_pos(),
                bookInfo.getId(), bookInfo.getName(), String.valueOf(pos),bookInfo.getActionType(),
                TimeUtils.getFormatDate(), "", sourceID, "");
    }
}
