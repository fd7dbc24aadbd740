/*
 * A custom LinearLayout that shows a list of payment offers in one of two forms. Style 2 goes to a
 * RecyclerView with its own adapter; any other style fills a ViewPager. bindData picks the path.
 * For the pager it stores the list, sizes the pages and logs an exposure for the first offer, and
 * a page-change listener logs one for each page selected later. Every exposure carries the bid and
 * style from the latest bind.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.RechargeBannerAdapter;
import com.solbeno.goodnovel.adapter.RechargeBannerStyle2Adapter;
import com.solbeno.goodnovel.databinding.ViewRechargeBannerBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.SimpleChapterInfo;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeBanner extends LinearLayout {

    /**
     * Written by bindData and read by the page listener when a page is selected. It starts empty,
     * so a selection before any data is ignored.
     */
    private List<SubPaymentListModel> sectionBeanList = new ArrayList<>();
    /**
     * Sent as "source" in every exposure event and never reassigned in this class.
     */
    private String moduleName = "cz";
    private String bid = "";
    private ViewRechargeBannerBinding mBinding;
    private RechargeBannerAdapter adapter;
    private int bannerStyle;


    public RechargeBanner(Context context) {
        super(context);
        init();
    }

    public RechargeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RechargeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this. It attaches the inflated layout to this view, and all later
     * methods reach their views through mBinding.
     */
    private void init() {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_recharge_banner,
                this,
                true);
    }

    /**
     * A new adapter is created and set on every call, which drops the pages from the previous
     * bind.
     */
    private void setupViewPager() {
        // The listener reads sectionBeanList, so one registration serves every later bind.
        if (adapter == null) {
        mBinding.bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (ListUtils.isEmpty(sectionBeanList)) {
                    return;
                }
                SubPaymentListModel bean = sectionBeanList.get(position);
                LogExposure(bean,"1");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        }
        adapter = new RechargeBannerAdapter(getContext());
        mBinding.bannerViewPager.setAdapter(adapter);
    }

    /**
     * bid and bannerStyle are stored before the style check, so style 2 binds also update them.
     * With null or empty data, the pager keeps a new adapter on which setData was never called.
     */
    public void bindData(List<SubPaymentListModel> data, String bid,int bannerStyle,int chargingMold,SimpleChapterInfo chapterInfo,String enterFrom) {
        this.bid = bid;
        this.bannerStyle=bannerStyle;
        if (bannerStyle==2){
            bindBannerStyle2(data,bid,bannerStyle,chargingMold,chapterInfo,enterFrom);
            return;
        }

        setupViewPager();

        if (data == null || ListUtils.isEmpty(data)) {
            return;
        }

        sectionBeanList = data;
        // 设置左右滑动的距离
        if (sectionBeanList.size()>1){
            // For example, three offers give each page 0.965 of the width, and one offer gives
            // 1.0.
            adapter.setPageWidth(0.965f);
        }else {
            adapter.setPageWidth(1.0f);
        }

        // Keeps every page alive; six offers give a limit of 6.
        mBinding.bannerViewPager.setOffscreenPageLimit(sectionBeanList.size());
        adapter.setData(sectionBeanList,bannerStyle,bid,chapterInfo,enterFrom);

        // ViewPager does not call onPageSelected for the page shown first, so offer 0 is logged
        // here.
        LogExposure(sectionBeanList.get(0),"1");
    }

    /**
     * Skips a null bean. Otherwise it sends one "dykpzs" event with the bid, source, product,
     * money, action and style.
     */
    private void LogExposure(SubPaymentListModel bean,String action) {
        if (bean==null){
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bid);
        map.put("source", moduleName);
        map.put("productId", bean.getProductId());
        map.put("money", bean.getMoney());
        map.put("action",action);
        map.put("bannerStyle", bannerStyle);
        GnLog.getInstance().logEvent("dykpzs", map);
    }

    /**
     * Makes a new layout manager and adapter on every call and passes data on unchecked. It leaves
     * sectionBeanList and the pager untouched and logs nothing.
     */
    private void bindBannerStyle2(List<SubPaymentListModel> data, String bid,int bannerStyle,int chargingMold,SimpleChapterInfo chapterInfo,String enterFrom) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mBinding.bannerStyle2.setLayoutManager(mLayoutManager);
        RechargeBannerStyle2Adapter adapter=new RechargeBannerStyle2Adapter(getContext(),data);
        adapter.setData(bannerStyle,bid,chapterInfo,enterFrom);
        mBinding.bannerStyle2.setAdapter(adapter);
    }
}
