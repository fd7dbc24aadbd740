/*
 * Image view for a promotional pendant: bindData loads the image of a DialogActivityModel.Info, as
 * an animated GIF or a still image, and logs an exposure with action "1". A tap logs action "2"
 * and jumps to the target the info describes. startToRight and resetPosition slide the view out by
 * its own width and back. The click handler only acts after bindData has stored an info.
 */
package com.solbeno.goodnovel.view.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PendantView extends AppCompatImageView {

    private DialogActivityModel.Info info;

    private String module;

    public PendantView(@NonNull Context context) {
        super(context);
        initListener();
    }

    public PendantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    public PendantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListener();
    }

    private void initListener() {
        setOnClickListener(v -> {
            // Rapid repeat taps are dropped, though each one is still reported to the click
            // tracker.
            if (CheckDoubleClick.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (info == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            logExposure("2");
            // The context must be a BaseActivity for this cast.
            JumpPageUtils.shelfOperationJump((BaseActivity) getContext(), info.getAction(), info.getActionType(), info.getLinkedActivityId(), null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void bindData(DialogActivityModel.Info info, String module) {
        if (info == null)
            return;
        // Info with no image URL is ignored, which leaves any earlier info and module in place.
        if (TextUtils.isEmpty(info.getImg()))
            return;
        this.module = module;
        this.info = info;
        // The suffix check is case-sensitive, so "x.GIF" takes the still-image path.
        if (info.getImg().endsWith("gif")) {
            ImageLoaderUtils.with(getContext()).displayImageToGif(info.getImg(), this);
        } else {
            ImageLoaderUtils.with(getContext()).displayImage(info.getImg(), this);
        }
        logExposure("1");
    }

    public void startToRight() {
        // Moves from 0 to the measured width over 400 ms while speeding up; before the view is
        // measured the width is 0 and nothing moves.
        ObjectAnimator animatorx = ObjectAnimator.ofFloat(this, "translationX", 0, getMeasuredWidth());
        animatorx.setDuration(400);
        animatorx.setInterpolator(new AccelerateInterpolator());
        animatorx.start();
    }

    public void resetPosition() {
        ObjectAnimator animatorx = ObjectAnimator.ofFloat(this, "translationX", getMeasuredWidth(), 0);
        animatorx.setDuration(400);
        animatorx.setInterpolator(new AccelerateInterpolator());
        animatorx.start();
    }

    private void logExposure(String action) {
        if (info == null)
            return;
        String linkedActivityId = "" + info.getLinkedActivityId();
        String linkedBookId = "";
        // For book and reader targets the action value fills both the activity and book fields;
        // otherwise the book field stays empty.
        if (TextUtils.equals(info.getActionType(), "BOOK")|| TextUtils.equals(info.getActionType(), "READER")) {
            linkedActivityId = info.getAction();
            linkedBookId = info.getAction();
        }
        // Modules "sc" and "nsc" count as Store; any other module, including null, counts as
        // Shelf.
        String pageName = (!TextUtils.equals("sc",module) && !TextUtils.equals("nsc",module))?"Shelf":"Store";
        GnLog.getInstance().logExposure(module,action,module,pageName,"0","pendant","pendant","0",linkedActivityId,info.getName(),"0",info.getActionType(), TimeUtils.getFormatDate(),info.getLayerId(),linkedBookId,"");
    }
}
