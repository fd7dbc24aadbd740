/*
 * Renders a titled group of tappable tag chips for one store section and logs each chip's exposure
 * and click through GnLog. bindGroupTag stores the section and channel context in fields, rebuilds
 * the flow layout with one TextViewShape per item, and logs an event of type "1" for each chip as
 * it is added. Tapping a chip opens the tag search for that item and logs type "2". The more link
 * opens the tag gathering page only when the last bound section reports isMore. LogExposure reads
 * the stored fields, so bindGroupTag must run before any tap can log.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentTagModuleBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;

import java.util.List;

public class TagModuleComponent extends LinearLayout {

    private ViewComponentTagModuleBinding mBinding;
    private SectionInfo sectionBean;
    private String channelId;
    private String channelName;
    private String channelPos;
    private int pos;

    public TagModuleComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public TagModuleComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagModuleComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor. The more-link handler reads sectionBean when it is tapped, so
     * it always follows whichever section was bound last.
     */
    private void init() {
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_tag_module, this, true);
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before any bind, or on a section without more content, do nothing.
                if (null == sectionBean) {
                    return;
                }
                if (!sectionBean.isMore()) {
                    return;
                }
                // The cast requires the view to be built with an Activity context; any other
                // context throws ClassCastException here.
                JumpPageUtils.launchTagGather((Activity) getContext());
            }
        });
    }

    public void bindGroupTag(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int pos) {
        if (null == sectionBean) {
            return;
        }
        // Fields are stored before the empty-list check, so a section with no items still replaces
        // the logging context but leaves the previous title and chips on screen.
        this.pos=pos;
        this.sectionBean=sectionBean;
        this.channelId=channelId;
        this.channelName=channelName;
        this.channelPos=channelPos;
        List<StoreItemInfo> list = sectionBean.items;
        if (ListUtils.isEmpty(list)) {
            return;
        }
        if (sectionBean.isMore()) {
            mBinding.tvMore.setVisibility(VISIBLE);
        } else {
            mBinding.tvMore.setVisibility(GONE);
        }
        // Concatenating with an empty string turns the id into text, e.g. 42 becomes "42"; each
        // chip's click handler captures this value.
        String columnId = sectionBean.getColumnId() + "";
        TextViewUtils.setTextWithSTIX(mBinding.tvTitle, sectionBean.getName());
        // Sizes are converted from dp once per bind: 9 dp margin, 24 dp chip height, and a 16 dp
        // corner radius below.
        int margin = DimensionPixelUtil.dip2px(getContext(), 9);
        int height = DimensionPixelUtil.dip2px(getContext(), 24);
        int bgColor = ContextCompat.getColor(getContext(), R.color.white);
        // Clearing first stops a rebind from appending to the previous section's chips.
        mBinding.tipFlowLayout.removeAllData();
        for (int i = 0; i < list.size(); i++) {
            StoreItemInfo info = list.get(i);
            TextViewShape textView = new TextViewShape(getContext(), margin, 1);
            textView.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 16), bgColor);
            textView.setText(info.getName());
            textView.setTagLabelType(info.isHot());
            TextViewUtils.setTextColor(textView, getResources().getColor(R.color.color_ff333333));
            TextViewUtils.setTextSize(textView, 11);
            textView.setHeight(height);
            textView.setMaxLines(1);
            // The lambda cannot capture the changing loop variable, so this copy is made; it
            // becomes the chip's position in the log.
            int finalI = i;
            textView.setOnClickListener(v -> {
                long id = info.getId();
                JumpPageUtils.launchTagSearch((Activity) getContext(), id, info.getName(), channelId, columnId, false);
                LogExposure("2","" + info.getId(), info.getName(), info.getExt(), finalI);
            });
            mBinding.tipFlowLayout.addView(textView);
            // Exposure is logged at bind time for every chip, so each rebind logs all chips again.
            LogExposure("1","" + info.getId(), info.getName(), info.getExt(), finalI);
        }
    }

    /**
     * Here this.pos is the module's position in the channel, while the pos parameter is the chip's
     * index within the module; both go into one record.
     */
    private void LogExposure(String eventType,String contentId, String contentName, String ext,int pos){
        if(null==sectionBean){
            return;
        }
        GnLog.getInstance().logExposure("sc",eventType,channelId,channelName,channelPos ,sectionBean.getColumnId()+"",sectionBean.getName(),this.pos+"",contentId,contentName,
                pos+"","LABEL_SEARCH", TimeUtils.getFormatDate(), sectionBean.getLayerId(),"",ext);
    }

}
