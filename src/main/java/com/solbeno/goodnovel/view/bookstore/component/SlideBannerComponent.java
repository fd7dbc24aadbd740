/*
 * Shows a store section's items as an auto-turning image carousel, tells a BannerChangedListener
 * which page is selected, opens an item's target when it is tapped, and logs exposures.
 * Construction runs init, which sizes the banner from the screen width and then calls
 * setupViewPager to attach the image holder, the indicator and both listeners, and to hand the
 * banner the list field. bindData later refills that same list and calls setPages again. The
 * page-change listener, the click listener and LogExposure all index that shared list with the
 * banner's position.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ViewComponentSlideBannerBinding;
import com.solbeno.goodnovel.listener.BannerChangedListener;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.OnPageItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SlideBannerComponent extends LinearLayout {
    private ViewComponentSlideBannerBinding mBinding;
    /**
     * Never reassigned: bindData clears and refills this instance, so the listeners'
     * list.get(position) read the current items.
     */
    private List<StoreItemInfo> list = new ArrayList<>();
    private BannerChangedListener changedListener;
    private SectionInfo sectionBean;

    private String channelId;
    private String channelName;
    private String channelPos;
    private int columnPos;
    /**
     * Starts false and is read by setupViewPager during construction, so setAutoPlay must push a
     * later value to the banner itself.
     */
    private boolean autoPlay;

    public SlideBannerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideBannerComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This is the only constructor that sets changedListener; with the other two, setListener must
     * be called before any page is selected, because onPageSelected calls it unchecked.
     */
    public SlideBannerComponent(Context context, BannerChangedListener changedListener) {
        super(context);
        this.changedListener = changedListener;
        init();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        mBinding.banner.setAutoPlay(autoPlay);
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_slide_banner, this, true);
        // Height keeps a 330:118 ratio to the width minus 30 dp; for example a 1080 px screen at
        // density 3 gives width 990 and height 990 * 118 / 330 = 354 px.
        int mWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 30);
        int mHeight = mWidth * (114 + 4) / 330;
        // Only the height is changed; the width stays as the layout file defines it.
        LayoutParams layoutParams = (LayoutParams) mBinding.banner.getLayoutParams();
        layoutParams.height = mHeight;
        setupViewPager();
    }

    private void setupViewPager() {
        mBinding.banner.setHolderCreator(new ImageHolderCreator());
        // Pages turn automatically every 3000 ms when auto play is on.
        mBinding.banner.setAutoTurningTime(3000);
        mBinding.banner.setAutoPlay(autoPlay);
        // Both indicator colours are transparent, so the page dots are not visible.
        mBinding.banner.setIndicator(new IndicatorView(getContext())
                .setIndicatorColor(Color.TRANSPARENT)
                .setIndicatorSelectorColor(Color.TRANSPARENT));
        mBinding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes list directly, so it must be within the items last passed to
                // setPages.
                changedListener.bannerChanged(position, list.get(position).getImage(), null);
                StoreItemInfo item = list.get(position);
                // Selection is logged with show "1", the same value bindData uses for the first
                // page.
                LogExposure(item, "1", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.banner.setOnPageClickListener(new OnPageItemClickListener() {
            @Override
            public void onPageItemClick(View view, int position) {
                StoreItemInfo bannerItem = list.get(position);
                // A null item or one without an action type makes the tap do nothing; otherwise it
                // navigates and logs with show "2".
                if (bannerItem != null && !TextUtils.isEmpty(bannerItem.getActionType())) {
                    JumpPageUtils.storeCommonClick(getContext(), bannerItem.getActionType(), bannerItem.getAction(),
                            bannerItem.getAction(), String.valueOf(bannerItem.getChannelId()), String.valueOf(bannerItem.getColumnId()), null);
                    LogExposure(bannerItem, "2", position);
                }
            }
        });
        // list is still empty here; pages appear only after bindData.
        mBinding.banner.setPages(list);
    }

    public void bindData(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int columnPos) {
        // Null input keeps the previous items, section and channel fields untouched.
        if (sectionBean == null || sectionBean.items == null)
            return;
        this.columnPos = columnPos;
        this.sectionBean = sectionBean;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        list.clear();
        list.addAll(sectionBean.items);
        mBinding.banner.setPages(list);
        // The first page is logged at position 0 here directly, separate from any onPageSelected
        // call.
        if (!list.isEmpty()) {
            LogExposure(list.get(0), "1", 0);
        }
    }

    public void setListener(BannerChangedListener changedListener) {
        this.changedListener = changedListener;
    }

    /**
     * Builds one stretched ImageView per page with 8 dp rounded corners. item must be a
     * StoreItemInfo or the cast throws.
     */
    public static class ImageHolderCreator implements HolderCreator {
        @Override
        public View createView(Context context, int index, Object item) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            int radius = DimensionPixelUtil.dip2px(Global.getApplication(), 8);
            ImageLoaderUtils.with(context).displayImageWithCorners(((StoreItemInfo) item).getImage(), view, radius, R.drawable.default_banner);
            return view;
        }
    }

    /**
     * Nothing is logged until bindData has set sectionBean. bookId defaults to the linked activity
     * id; for a BOOK or READER action type, both bookId and bId become the action value, otherwise
     * bId stays "".
     */
    private void LogExposure(StoreItemInfo storeItemInfo, String show,int position) {
        if (sectionBean == null || storeItemInfo == null)
            return;
        String bookId = storeItemInfo.getLinkedActivityId();
        String bId = "";
        if(TextUtils.equals(storeItemInfo.getActionType(), "BOOK")
                || TextUtils.equals(storeItemInfo.getActionType(), "READER")){
            bookId = storeItemInfo.getAction();
            bId = storeItemInfo.getAction();
        }
        GnLog
                .getInstance()
                .logExposure("sc",
                        show,
                        channelId,
                        channelName,
                        channelPos,
                        String.valueOf(sectionBean.getColumnId()),
                        sectionBean.getName(),
                        String.valueOf(columnPos),
                        bookId,
                        storeItemInfo.getName(), String.valueOf(position), storeItemInfo.getActionType(), TimeUtils.getFormatDate(), sectionBean.getLayerId(), bId, storeItemInfo.getExt());
    }
}
