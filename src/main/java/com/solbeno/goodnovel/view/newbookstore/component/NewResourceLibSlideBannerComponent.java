/*
 * Shows a section's items as an auto-turning image banner with a page indicator, and logs
 * exposures and clicks. The list field is one shared instance: setupViewPager hands it to the
 * banner, the page listeners read it, and bindData clears and refills it before setting it again.
 * A selected page logs exposure type "1", and a clicked page opens the item's action and logs type
 * "2". bindData also logs the first item directly. LogExposure reads the channel fields that
 * bindData saves and returns early until a section is bound.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.NewViewComponentResourceSlideBannerBinding;
import com.solbeno.goodnovel.listener.BannerChangedListener;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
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

public class NewResourceLibSlideBannerComponent extends LinearLayout {
    private NewViewComponentResourceSlideBannerBinding mBinding;
    /**
     * The list is refilled in place rather than replaced, so the banner and listeners keep reading
     * the same object.
     */
    private List<StoreItemInfo> list = new ArrayList<>();
    private SectionInfo sectionBean;
    private BannerChangedListener changedListener;
    /**
     * This starts false and init reads it before any setter can run, so auto-turning begins only
     * after setAutoPlay(true).
     */
    private boolean autoPlay;
    private int columnPos;

    private String channelId, channelName, channelPos, moduleType;

    public NewResourceLibSlideBannerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewResourceLibSlideBannerComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NewResourceLibSlideBannerComponent(Context context, BannerChangedListener changedListener) {
        super(context);
        this.changedListener = changedListener;
        init();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        mBinding.banner.setAutoPlay(autoPlay);
    }

    private void init() {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_resource_slide_banner, this, true);
        // The banner height follows a 343:118 ratio of the screen width minus 30dp, with integer
        // division. For a 1080 px screen where 30dp is 90 px, the width is 990 and the height is
        // 990*118/343 = 340.
        int width = DeviceUtils.getWidthReturnInt()-DimensionPixelUtil.dip2px(getContext(), 30);
        int height = width*118/343;
        // The cast assumes the banner's parent in the inflated layout is a LinearLayout. The
        // height is changed in place before the first layout pass.
        LayoutParams layoutParams = (LayoutParams) mBinding.banner.getLayoutParams();
        layoutParams.height = height;

        setupViewPager();
    }

    private void setupViewPager() {
        mBinding.banner.setHolderCreator(new ImageHolderCreator());
        // Pages turn every 3000 ms when auto-play is on.
        mBinding.banner.setAutoTurningTime(3000L);
        mBinding.banner.setAutoPlay(autoPlay);
        mBinding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // position is used directly as an index into list, so it must stay within the
                // pages last passed to setPages.
                StoreItemInfo bean = list.get(position);
                LogExposure(bean, "1", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.banner.setOnPageClickListener(new OnPageItemClickListener() {
            @Override
            public void onPageItemClick(View view, final int position) {

                final StoreItemInfo bean = list.get(position);
                // A click acts only on an item with a non-empty action type. The action string
                // fills both action arguments, and the click is then logged as type "2".
                if (bean != null && !TextUtils.isEmpty(bean.getActionType())) {
                    JumpPageUtils.storeCommonClick(getContext(), bean.getActionType(), bean.getAction(),
                            bean.getAction(), String.valueOf(bean.getChannelId()), String.valueOf(bean.getColumnId()), null);

                    LogExposure(bean, "2", position);
                }
            }
        });

        mBinding.banner.setPages(list);

    }


    /**
     * A null section or null item list returns early and keeps the old pages. An empty list goes
     * through and clears the banner.
     */
    public void bindData(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int columnPos, String moduleType) {
        if (sectionBean == null) {
            return;
        }
        if(sectionBean.items == null){
            return;
        }
        this.columnPos = columnPos;
        this.moduleType = moduleType;
        this.sectionBean = sectionBean;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        list.clear();

        list.addAll(sectionBean.items);
        // One item shows no indicator. Any other count, including zero, gets an indicator in the
        // bottom-right corner with gn_dp_8 bottom and gn_dp_16 right margins, white for the
        // selected dot and color_50_FFFFFF for the rest.
        if (sectionBean.items.size() == 1) {
            mBinding.banner.setIndicator(null);
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.gn_dp_8);
            lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.gn_dp_16);

            mBinding.banner.setIndicator(
                    new IndicatorView(getContext())
                            .setIndicatorStyle(3)
                            .setParams(lp)
                            .setIndicatorSpacing(getResources().getDimensionPixelOffset(R.dimen.gn_dp_2))
                            .setIndicatorSelectedRatio(1.4f)
                            .setIndicatorColor(getResources().getColor(R.color.color_50_FFFFFF))
                            .setIndicatorSelectorColor(Color.WHITE));
        }
        // The refilled list is set again so the banner rebuilds its pages.
        mBinding.banner.setPages(list);
        // The first page is logged directly as exposure type "1" at index 0.
        if (!list.isEmpty()) {
            LogExposure(list.get(0), "1", 0);
        }
    }

    public void setListener(BannerChangedListener listener) {
        changedListener = listener;
    }

    /**
     * Returns without logging if no section is bound or the bean is null.
     */
    private void LogExposure(StoreItemInfo bean, String logType, int index) {
        if(sectionBean==null){
            return;
        }
        if (bean == null) {
            return;
        }

        // book_id defaults to the linked activity id. For "BOOK" and "READER" actions, both
        // book_id and find_id become the action; for other action types find_id stays empty.
        String book_id = bean.getLinkedActivityId();
        String find_id = "";
        if (TextUtils.equals(bean.getActionType(), "BOOK") || TextUtils.equals(bean.getActionType(), "READER")) {
            book_id = bean.getAction();
            find_id = bean.getAction();
        }

        String logModule;
        // This uses the same module rule as the resource grid: "zyk" when moduleType names
        // NewStoreResourceActivity, otherwise "nsc".
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            logModule = "zyk";
        } else {
            logModule = "nsc";
        }

        GnLog.getInstance().logExposure(logModule, logType, channelId, channelName,
                channelPos, String.valueOf(sectionBean.getColumnId()), sectionBean.getName(),
                String.valueOf(columnPos), book_id, bean.getName(),
                String.valueOf(index), bean.getActionType(), TimeUtils.getFormatDate(), sectionBean.getLayerId(), find_id, bean.getExt());
    }


    /**
     * Builds one ImageView per page, stretched with FIT_XY, with 8dp rounded corners and
     * default_banner as placeholder. It casts each page's data to StoreItemInfo, so the banner
     * must only be given StoreItemInfo pages.
     */
    public static class ImageHolderCreator implements HolderCreator {

        @Override
        public View createView(Context context, int itemType, Object data) {

            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            int corner = DimensionPixelUtil.dip2px(Global.getApplication(), 8);
            ImageLoaderUtils.with(context).displayImageWithCorners(((StoreItemInfo) data).getImage(), imageView,
                    corner,R.drawable.default_banner);
            return imageView;
        }

    }
}
