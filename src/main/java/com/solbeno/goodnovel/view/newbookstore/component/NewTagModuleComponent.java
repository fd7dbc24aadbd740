/*
 * Shows one store section as a row of tag chips with a title and an optional "more" link.
 * bindGroupTag keeps the section and its channel context in fields, then rebuilds the flow layout
 * with one rounded chip per item and logs an exposure for each chip. Tapping a chip opens a tag
 * search and logs a click with the same fields. Tapping "more" opens the tag gather page, but only
 * once a section that allows it has been bound. The log route id depends on moduleType.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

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
import com.solbeno.goodnovel.databinding.NewViewComponentTagModuleBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;

import java.util.List;

public class NewTagModuleComponent extends LinearLayout {
    private NewViewComponentTagModuleBinding mBinding;
    /**
     * Stays null until bindGroupTag gets a non-null bean; the "more" listener checks it, and
     * LogExposure reads it without a check.
     */
    private SectionInfo sectionBean;
    private String moduleType;
    private int pos;
    private String channelId;
    private String channelName;
    private String channelPos;

    public NewTagModuleComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewTagModuleComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewTagModuleComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout straight into this vertical LinearLayout, so the binding's views are
     * children of this component.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_tag_module, this, true);
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes before any bind does nothing.
                if (null == sectionBean) {
                    return;
                }
                if (!sectionBean.isMore()) {
                    return;
                }
                // The cast needs the view to have been created with an Activity context.
                JumpPageUtils.launchTagGather((Activity) getContext());
            }
        });

    }


    /**
     * A null bean returns before any field changes. An empty item list updates the stored context
     * but leaves the title, "more" visibility and chips from the previous bind on screen.
     */
    public void bindGroupTag(SectionInfo bean, String channelId, String channelName, String channelPos, int pos, String moduleType ) {
        if (null == bean) {
            return;
        }
        this.moduleType = moduleType;
        this.pos = pos;
        sectionBean = bean;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        List<StoreItemInfo> tabs = bean.items;
        if (ListUtils.isEmpty(tabs)) {
            return;
        }

        if (bean.isMore()) {
            mBinding.tvMore.setVisibility(VISIBLE);
        } else {
            mBinding.tvMore.setVisibility(GONE);
        }

        // Column id is turned into a string once, and each chip's click listener captures it.
        String columnId = bean.getColumnId() + "";

        TextViewUtils.setText(mBinding.tvTitle, bean.getName());

        // Clears chips from an earlier bind so that rebinding does not stack duplicates.
        mBinding.tipFlowLayout.removeAllData();
        // Pixel sizes and the white fill are resolved once, outside the loop, and shared by every
        // chip.
        int height = DimensionPixelUtil.dip2px(getContext(), 9);
        int width = DimensionPixelUtil.dip2px(getContext(), 24);
        int color = ContextCompat.getColor(getContext(), R.color.white);
        for (int i = 0; i < tabs.size(); i++) {
            StoreItemInfo item = tabs.get(i);

            TextViewShape tvGroup = new TextViewShape(getContext(), height, 1);
            tvGroup.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 16), color);
            tvGroup.setText(item.getName());
            tvGroup.setTagLabelType(item.isHot());
            TextViewUtils.setTextColor(tvGroup, getResources().getColor(R.color.color_ff333333));
            TextViewUtils.setTextSize(tvGroup, 11);
            tvGroup.setHeight(width);
            tvGroup.setMaxLines(1);
            // The anonymous listener can only capture effectively final locals, so the loop index
            // is copied here for use as the click's rank.
            int finalI = i;
            tvGroup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    long tagId = item.getId();
                    JumpPageUtils.launchTagSearch((Activity) getContext(), tagId, item.getName(), channelId, columnId, false);
                    LogExposure("2", item.getId()+"", item.getName(), item.getExt(), finalI);
                }
            });
            mBinding.tipFlowLayout.addView(tvGroup);
            // Each chip logs behavior "1" (exposure) when it is built. A tap logs "2" with the
            // same item id, name, ext and zero-based rank.
            LogExposure("1", item.getId()+"", item.getName(), item.getExt(), i);
        }
    }

    /**
     * Route id is "zyk" when moduleType equals the simple class name of NewStoreResourceActivity,
     * and "nsc" in every other case, including null. Section id, name and layer come from
     * sectionBean, so this may only run after bindGroupTag has set it.
     */
    private void LogExposure(String behaviorId, String itemId, String itemName, String itemExt, int itemRank) {
        String smRouterId = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            smRouterId = "zyk";
        }
        GnLog.getInstance().logExposure(smRouterId, behaviorId,
                channelId, channelName, channelPos, sectionBean.getColumnId() + "", sectionBean.getName(), String.valueOf(pos),
                itemId, itemName, String.valueOf(itemRank) ,"LABEL_SEARCH",  TimeUtils.getFormatDate(), sectionBean.getLayerId(), "", itemExt);
    }
}
