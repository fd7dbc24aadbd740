/*
 * Shows a bookstore section as a horizontal list of small covers, optionally on a background image
 * with section-defined colors. bindData stores the section and restarts or hides the countdown. It
 * also chooses the title, more-link and background styling. It then hands the channel context,
 * module and items to the adapter, with a dark-mode flag derived from the section's background
 * color. The more link reads the section and log info saved by the latest bind.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreSmallAdapter;
import com.solbeno.goodnovel.databinding.ViewComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;

public class BookSmallCoverComponent extends RelativeLayout {
    private ViewComponentBookSmallCoverBinding mBinding;
    private SectionInfo sectionBean;
    private StoreSmallAdapter adapter;
    private LogInfo loginfo;
    /**
     * This field stays empty, because bindData takes module as its own parameter. Only
     * setContentView and the adapter constructor read it.
     */
    private String module = "";

    public BookSmallCoverComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_book_small_cover, this, true);
        mBinding.recyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
        // Field initializers run before init(), so module is empty here and the title always
        // starts at 18dp. setTitleSize can change it later.
        if (TextUtils.isEmpty(module)) {
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
    }

    //初始化View
    public void initView() {
        mBinding.recyclerView.setLinearManager();
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns until a section is bound, or when that section has no more page.
                if (sectionBean == null) {
                    return;
                }
                if (sectionBean.isMore() == false) {
                    return;
                }
                JumpPageUtils.storeCommonClick(getContext(), sectionBean.getActionType(), sectionBean.getAction(), sectionBean.getAction(),
                        sectionBean.getChannelId() + "", sectionBean.getColumnId() + "", null, loginfo);
            }
        });
    }

    public void setTitleSize(int textSize) {
        TextViewUtils.setTextSize(mBinding.tvTitle, textSize);
    }

    public void initData() {
        adapter = new StoreSmallAdapter(getContext(), module);
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void bindData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, String module, boolean isFirst,String showName, boolean hideSpaceLine) {
        bindBasicData(sectionInfo, channelId, channelName, channelPos, columnPos, module, isFirst,showName, hideSpaceLine);

    }

    private void bindBasicData(SectionInfo section, String channelId, String channelName, String channelPos, int columnPos, String module, boolean isFirst,String showName, boolean hideSpaceLine) {
        if (section != null) {
            // The old countdown is cancelled before the new section decides whether to show one.
            mBinding.countDownTime.cancelCountDownTime();
            if (section.getPromotionTimeFlag()) {
                mBinding.countDownTime.setVisibility(VISIBLE);
                mBinding.countDownTime.bandCountDownTimeData(section.getEndTime(), 1);
            } else {
                mBinding.countDownTime.setVisibility(GONE);
            }
            this.sectionBean = section;
            TextViewUtils.setTextWithSTIX(mBinding.tvTitle, section.getName());
            if (section.isMore() == false) {
                mBinding.tvMore.setVisibility(GONE);
            } else {
                mBinding.tvMore.setVisibility(VISIBLE);
                // The "sjxq" module logs the fixed column id "tjsj". Every other module logs the
                // section's column id.
                String columId = section.getColumnId() + "";
                if (TextUtils.equals(module, "sjxq")) {
                    columId = "tjsj";
                }
                loginfo = new LogInfo(module, channelId, channelName, channelPos, columId, section.getName(), columnPos + "", null, null, null, null);
            }

            boolean isDarkMode = false;
            // A non-empty background image selects the image style. Otherwise the default
            // black-title, pink-link style is used.
            if (!TextUtils.isEmpty(section.getBgImg())) {
                //背景图片
                mBinding.bgImg.setVisibility(VISIBLE);
                mBinding.spaceLine.setVisibility(GONE);
                int color = CompatUtils.getColor(R.color.color_100_ffffff);
                // A null or unparsable title color throws, and the white fallback color is kept.
                try {
                    color = Color.parseColor(section.getTitleColor());
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                // The countdown is recolored only when it was made visible above.
                if (mBinding.countDownTime.getVisibility()==VISIBLE){
                    mBinding.countDownTime.setTextThemeColor(color);
                }
                mBinding.tvTitle.setTextColor(color);
                mBinding.tvMore.setTextColor(color);
                // The color check is a case-insensitive substring match. For example, "#FFFFFF"
                // lowercases to "#ffffff", which contains "fff", so dark mode is set and the black
                // placeholder shape is used.
                if (section.getBgColor() != null && section.getBgColor().toLowerCase().contains("fff")) {
                    //白色
                    isDarkMode = true;
                    ImageLoaderUtils.with(getContext()).displayImage(section.getBgImg(), mBinding.bgImg, R.drawable.shape_store_item_black_bg);
                } else {
                    ImageLoaderUtils.with(getContext()).displayImage(section.getBgImg(), mBinding.bgImg, R.drawable.shape_store_item_bg);
                }
            } else {
                //背景颜色
                mBinding.spaceLine.setVisibility(VISIBLE);
                mBinding.bgImg.setVisibility(GONE);
                mBinding.tvTitle.setTextColor(CompatUtils.getColor(R.color.color_100_000000));
                mBinding.tvMore.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            }
            // This check runs after both branches, so the first column or hideSpaceLine hides the
            // divider even when the color branch showed it.
            if (columnPos <= 1 || hideSpaceLine) {
                mBinding.spaceLine.setVisibility(GONE);
            }
            // The adapter receives the module given to bindData and showName, not the empty field.
            adapter.setParentLog(channelId, channelName, channelPos, columnPos, section.getColumnId() + "", section.getName(), module, section.getLayerId(), showName);
            // Unlike the featured-card component, no separate item is passed here, and isFirst and
            // the computed dark-mode flag go to the adapter.
            adapter.addItems(section.items, null,
                    true, isFirst, isDarkMode, section.getShowPv(), section.getSlide());
        }
    }

}
