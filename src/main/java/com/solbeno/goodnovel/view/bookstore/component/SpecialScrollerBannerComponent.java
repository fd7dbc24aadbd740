/*
 * Shows a horizontally paged banner of store items with a More button, and logs clicks on those
 * items. initView inflates the layout, sizes the banner from the screen width, installs an
 * indicator and the page-binding and click callbacks (both receive this component), and hands the
 * banner the pages list. Callers keep pages, sectionInfo, listener and the logging fields current.
 * reportClick builds a LogInfo and sends a section event, but only when both sectionInfo and the
 * clicked item are non-null.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentSlideBanner1Binding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

import callback.BannerBindCallback;

import clickhandler.BannerClickHandler;

import pathbuilder.PathBuilder;

import java.util.ArrayList;

import utils.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import utils.ViewUtils;

import requests.RequestManager;

import clicklistener.MoreButtonListener;

import storelistener.StoreActionListener;

import tracking.EventTracker;

import transformer.BannerPageTransformer;

public class SpecialScrollerBannerComponent extends LinearLayout {

    public ViewComponentSlideBanner1Binding binding;
    /**
     * Created in every constructor before initView runs, because initView passes this list to the
     * banner.
     */
    public ArrayList pages;

    public StoreActionListener listener;

    public SectionInfo sectionInfo;
    /*****
     * 日志埋点
     ************/
    public String activityName;
    public String pageName;
    public String moduleName;
    public String sectionName;
    public LogInfo logInfo;
    public int position;

    public SpecialScrollerBannerComponent(Context context) {
        super(context);
        pages = new ArrayList<>();
        initView();
    }

    public SpecialScrollerBannerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pages = new ArrayList<>();
        initView();
    }

    public SpecialScrollerBannerComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pages = new ArrayList<>();
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_component_slide_banner1,
                this,
                true);
        // banner keeps a 343:166 aspect ratio
        int bannerWidth = ScreenUtils.getScreenWidth() - DensityUtils.dip2px(getContext(), 32);
        int bannerHeight = bannerWidth * 166 / 343;
        // The cast resolves to LinearLayout.LayoutParams because this class extends LinearLayout.
        // The height is changed on the existing params object before the first layout.
        LayoutParams layoutParams = (LayoutParams) binding.banner.getLayoutParams();
        layoutParams.height = bannerHeight;
        Banner banner = binding.banner;
        banner.c = new RequestManager(24);
        banner.j = 3000L;
        banner.b(false);
        Banner transformerBanner = binding.banner;
        BannerPageTransformer pageTransformer = new BannerPageTransformer(21);
        transformerBanner.d.setPageTransformer(true, pageTransformer);
        binding.banner.c(DensityUtils.dip2px(getContext(), 8), DensityUtils.dip2px(getContext(), 8), DensityUtils.dip2px(getContext(), 8));
        Banner indicatorBanner = binding.banner;
        IndicatorView indicatorView = new IndicatorView(getContext());
        indicatorView.e = 0;
        indicatorView.f = 0;
        // Any indicator the banner already holds is removed before the new one is stored and
        // added, so only one indicator view stays attached.
        px.c_2 oldIndicator = indicatorBanner.g;
        if (oldIndicator != null) {
            indicatorBanner.removeView(oldIndicator.getView());
        }
        indicatorBanner.g = indicatorView;
        indicatorBanner.addView(indicatorView.getView(), indicatorBanner.g.getParams());
        Banner pagesBanner = binding.banner;
        pagesBanner.a = new BannerBindCallback(this, 8);
        pagesBanner.b = new BannerClickHandler(this, 5);
        pagesBanner.setPages(pages);

        // The More button gets its own listener, which receives this component.
        binding.tvMore.setOnClickListener(new MoreButtonListener(this, 7));
    }

    public void setListener(StoreActionListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean is) {
    }

    /**
     * When the action type is BOOK or READER, the action string is the book id, so it serves as
     * both bookId and actionId. Otherwise, actionId is the linked activity id and bookId stays
     * empty. The event name is "zyk" when activityName equals "NewStoreResourceActivity", and "sc"
     * otherwise.
     */
    public final void reportClick(int index, StoreItemInfo storeItemInfo, String type) {
        if (null == sectionInfo || null == storeItemInfo) {
            return;
        }
        String actionId = storeItemInfo.getLinkedActivityId();
        String bookId = "";
        if (TextUtils.equals(storeItemInfo.getActionType(), "BOOK")
                || TextUtils.equals(storeItemInfo.getActionType(), "READER")) {
            bookId = storeItemInfo.getAction();
            actionId = storeItemInfo.getAction();
        }
        String event = "";
        if ("NewStoreResourceActivity".equals(activityName)) {
            event = "zyk";
        } else {
            event = "sc";
        }
        // The new LogInfo replaces the one stored by the previous click and stays in the field
        // after this method returns.
        logInfo = new LogInfo(
                event,
                pageName,
                moduleName,
                sectionName,
                PathBuilder.join(sectionInfo, new StringBuilder(), ""),
                sectionInfo.getName(),
                "" + sectionInfo.getName(),
                null,
                null,
                null,
                null);
        logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
        // position (the section's place on the page) and index (the clicked item's place in the
        // banner) are both sent as strings.
        EventTracker.getInstance().logSectionEvent(event,
                type,
                pageName,
                moduleName,
                sectionName,
                String.valueOf(sectionInfo.getColumnId()),
                sectionInfo.getName(),
                String.valueOf(position),
                actionId,
                storeItemInfo.getName(),
                String.valueOf(index),
                storeItemInfo.getActionType(),
                ViewUtils.getTimeString(),
                sectionInfo.getLayerId(), bookId, storeItemInfo.getExt());
    }
}
