/*
 * Supplies a ViewPager with recharge banner pages, one for each payment model in data. setData
 * stores the list together with the style, book id, chapter info and source, then refreshes the
 * pager. instantiateItem builds each page's banner class from bannerStyle and passes it that
 * shared state and the current pageWidth. Each page's key object is its view.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.model.SimpleChapterInfo;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.view.recharge.BaseRechargeBanner;
import com.solbeno.goodnovel.view.recharge.RechargeBannerStyle1;
import com.solbeno.goodnovel.view.recharge.RechargeBannerStyle3;
import com.solbeno.goodnovel.view.recharge.RechargeBannerStyle4;

import java.util.List;

public class RechargeBannerAdapter extends PagerAdapter {
    private Context context;
    /**
     * The default of 1 makes each page fill the pager's width. A smaller fraction, such as 0.8,
     * leaves part of the next page visible.
     */
    private float pageWidth = 1;
    public List<SubPaymentListModel> data;
    private String bid;
    private int bannerStyle;
    private String subSource;
    private GNClickListener listener;
    private SimpleChapterInfo simpleChapterInfo;

    public RechargeBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Null data gives zero pages, so the pager builds nothing before setData is called.
        return data != null ? data.size() : 0;
    }

    public void setData(List<SubPaymentListModel> data, int bannerStyle, String bid,
                        SimpleChapterInfo chapterInfo, String SubSourceEnum) {
        this.bid = bid;
        this.data = data;
        this.bannerStyle = bannerStyle;
        this.subSource = SubSourceEnum;
        this.simpleChapterInfo = chapterInfo;
        // Prompts the pager to recount and rebuild its pages with the new style and list.
        notifyDataSetChanged();
    }

    public void setClickListener(GNClickListener listener) {
        this.listener = listener;
    }

    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The model is picked by position, so page order follows the list order.
        SubPaymentListModel bean = data.get(position);
        BaseRechargeBanner ivBackground = null;
        // Style 0 maps to RechargeBannerStyle1, style 1 to RechargeBannerStyle4 and style 3 to
        // RechargeBannerStyle3. Each banner gets the shared state first, then its own model and
        // position.
        if (bannerStyle == 0) {
            ivBackground = new RechargeBannerStyle1(context);
            ((RechargeBannerStyle1) ivBackground).setBaseData(bannerStyle, bid, simpleChapterInfo, pageWidth, subSource);
            ((RechargeBannerStyle1) ivBackground).setRechargeStyle(bean, position);
        } else if (bannerStyle == 1) {
            ivBackground = new RechargeBannerStyle4(context);
            ((RechargeBannerStyle4) ivBackground).setBaseData(bannerStyle, bid, simpleChapterInfo, pageWidth, subSource);
            ((RechargeBannerStyle4) ivBackground).setRechargeStyle(bean, position);
        } else if (bannerStyle == 3) {
            ivBackground = new RechargeBannerStyle3(context);
            ((RechargeBannerStyle3) ivBackground).setBaseData(bannerStyle, bid, simpleChapterInfo, pageWidth, subSource);
            ((RechargeBannerStyle3) ivBackground).setRechargeStyle(bean, position);
        }
        container.addView(ivBackground);
        // The banner view itself is returned as the page's key object.
        return ivBackground;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because each key object is the page's own view.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
