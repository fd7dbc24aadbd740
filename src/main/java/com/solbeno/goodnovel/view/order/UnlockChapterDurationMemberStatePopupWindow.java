/*
 * Shows a popup with duration-membership state for chapter unlocking, inflated from one of two
 * layouts chosen at construction. initView caches the container, arrow, subtitle and content
 * views. bindMemberState and updateLayoutParams then work on those cached views: the first fills
 * the two text views with highlighted membership text and, unless offline mode is on, records a
 * log event; the second resizes the container and shifts the arrow.
 */
package com.solbeno.goodnovel.view.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BasePopupWindow;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.model.DurationMemberVo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeSubsUtil;

import java.util.ArrayList;
import java.util.List;

public class UnlockChapterDurationMemberStatePopupWindow extends BasePopupWindow {

    public LinearLayout containerLayout;
    public ImageView arrowView;
    public TextView subTitleView;
    public TextView contentView;


    /**
     * Defaults to the regular-size layout.
     */
    public UnlockChapterDurationMemberStatePopupWindow(Context ctx) {
        this(ctx, false);
    }

    public UnlockChapterDurationMemberStatePopupWindow(Context context, boolean isSmallMode) {
        super(context);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is unavailable, no content view is set.
        if (inflate != null) {
            View content;
            if (isSmallMode) {
                content = inflate.inflate(R.layout.popup_window_unlock_chapter_duration_member_state_small, null);
            } else {
                content = inflate.inflate(R.layout.popup_window_unlock_chapter_duration_member_state, null);
            }
            setContentView(content);
        }
    }

    @Override
    public void initData(View contentView) {

    }

    @Override
    public void initView(View contentView) {
        // A transparent drawable leaves only the inflated layout's own background visible.
        setBackgroundDrawable(ContextCompat.getDrawable(Global.getApplication(), android.R.color.transparent));
        containerLayout = contentView.findViewById(R.id.container);
        arrowView = contentView.findViewById(R.id.arrow);
        subTitleView = contentView.findViewById(R.id.subTitle);
        // The field has the same name as the parameter, so the this qualifier is needed to assign
        // the TextView field rather than the View parameter.
        this.contentView = contentView.findViewById(R.id.content);
    }

    @Override
    public void initListener(View contentView) {

    }

    public void bindMemberState(int index, DurationMemberVo durationMemberVo, boolean enableOfflineMode) {
        // A null value binds nothing and skips the log call.
        if (durationMemberVo == null) {
            return;
        }

        try {
            // Only the first membership entry is shown, trimmed, with the highlight terms marked
            // in a color resource.
            if (ListUtils.isNotEmpty(durationMemberVo.getMemberShip())) {
                subTitleView.setText(StringUtil.getHighlightTxt(durationMemberVo.getMemberShip().get(0).trim(),
                        durationMemberVo.getHighlightMembers(), R.color.color_EE3799));
            }
            if (!TextUtils.isEmpty(durationMemberVo.getUserMemberShip())) {
                contentView.setText(StringUtil.getHighlightTxt(durationMemberVo.getUserMemberShip().trim(),
                        durationMemberVo.getHighlightMembers(), R.color.color_EE3799));
            }
        } catch (Exception e) {
            // Any failure while building the text is printed and swallowed, so the log step below
            // still runs.
            e.printStackTrace();
        }

        if (!enableOfflineMode) {
            List<DurationMemberVo> durationMemberList = new ArrayList<>();
            durationMemberList.add(durationMemberVo);
            // The event records the index with the "unlockDialog" tag and the value 2.
            TimeSubsUtil.logDGTCDMZT(index, "unlockDialog", 2);
        }

    }

    public void updateLayoutParams(int contentWidth, int marginOffset) {
        if (containerLayout != null && arrowView != null) {
            // Both casts assume the container and the arrow sit inside LinearLayouts.
            LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
            containerLayoutParams.width = contentWidth;
            containerLayout.setLayoutParams(containerLayoutParams);
            LinearLayout.LayoutParams arrowViewLayoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            // The arrow's right margin is 11 dp in pixels plus marginOffset; for example, if 11 dp
            // is 33 px and the offset is 10, the margin is 43 px.
            arrowViewLayoutParams.rightMargin = DimensionPixelUtil.dip2px(Global.getApplication(), 11) + marginOffset;
            arrowView.setLayoutParams(arrowViewLayoutParams);
        }

    }

}
