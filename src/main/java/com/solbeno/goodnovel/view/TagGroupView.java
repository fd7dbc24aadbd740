/*
 * Renders one tag group as a title followed by a flow of pill-shaped TextViewShape chips, one chip
 * per label. Every constructor calls init, which inflates view_tag_group into this vertical
 * LinearLayout and keeps the binding. bindGroupTag then fills the title and the chips. A click on
 * a chip opens a tag search and passes the tag's id, name and hot flag to logClick.
 */
package com.solbeno.goodnovel.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewTagGroupBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.GroupsBean;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class TagGroupView extends LinearLayout {
    /**
     * Set by init from every constructor, so it is non-null whenever bindGroupTag runs.
     */
    ViewTagGroupBinding mBinding;


    public TagGroupView(Context context) {
        super(context);
        init();
    }

    public TagGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        // The layout is attached to this view, and the binding gives access to titleName and
        // tipFlowLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_tag_group, this, true);
    }

    /**
     * The title is set before the empty check, so a group with no labels still shows its name.
     * Chips are appended to tipFlowLayout, and existing children are not removed, so binding twice
     * adds a second set.
     */
    public void bindGroupTag(GroupsBean groupsBean) {
        TextViewUtils.setTextWithSTIX(mBinding.titleName, groupsBean.getName());
        List<LabelsBean> labels = groupsBean.getLabels();
        if (ListUtils.isEmpty(labels)) {
            return;
        }
        int padding1 = DimensionPixelUtil.dip2px(getContext(), 9);
        int padding2 = DimensionPixelUtil.dip2px(getContext(), 4);
        int radius = DimensionPixelUtil.dip2px(getContext(), 16);
        int height = DimensionPixelUtil.dip2px(getContext(), 24);
        int stroke = ContextCompat.getColor(getContext(), R.color.color_60_3a4a5a);
        int fill = ContextCompat.getColor(getContext(), R.color.white);
        // One MarginLayoutParams instance with a fixed height of 24dp and margins of 8dp on the
        // left and bottom is shared by every chip.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 8);

        for (int i = 0; i < labels.size(); i++) {
            LabelsBean labelsBean = labels.get(i);
            // Passing 9dp and 4dp, both positive, makes TextViewShape.init use them as the
            // horizontal and vertical padding.
            TextViewShape textViewShape = new TextViewShape(getContext(), padding1, padding2);
            textViewShape.setText(labelsBean.getName());
            // This replaces the default grey background from the constructor with a white fill and
            // a 3a4a5a stroke. setTagLabelType then restyles the text, and for hot labels it adds
            // an icon.
            textViewShape.setBorderShapeBg(stroke, radius, fill);
            textViewShape.setTagLabelType(labelsBean.isHot());
            textViewShape.setLayoutParams(layoutParams);
            textViewShape.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    labelsBean.getLabelGroup();
                    long id = labelsBean.getId();
                    // The cast requires the view's context to be an Activity, or the click throws.
                    JumpPageUtils.launchTagSearch((Activity) getContext(), id,labelsBean.getName(),"","", labelsBean.isHot());
                    logClick(id, labelsBean.getName(), labelsBean.isHot());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            mBinding.tipFlowLayout.addView(textViewShape);
        }
    }

    /**
     * Builds the tagId, tagName and hot parameters for a click event and sends them under the
     * fixed "bqhz" and "label" keys.
     */
    private void logClick(long id, String name, boolean isHot) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tagId", id);
        map.put("tagName", name);
        map.put("hot", isHot);
        GnLog.getInstance().logClick("bqhz", "label", null, map);
    }


}
