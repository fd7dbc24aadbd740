/*
 * A carousel of store images for one section, shown inside a RelativeLayout. init inflates the
 * layout, sets the pager height from a width at a 118:330 ratio and wires the pager. The pager's
 * image factory, page-change listener and click listener all read the shared list field. bindData
 * refills that list, picks an indicator, hands the pages to the banner and logs an exposure for
 * the first item. Page selection notifies changedListener and logs exposure action "1", while a
 * click opens the item's target and logs action "2". LogExposure reads the channel and section
 * fields stored by bindData, so nothing is logged before a successful bind.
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
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewViewComponentSlideBannerBinding;
import com.solbeno.goodnovel.listener.BannerChangedListener;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.OnPageItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播banner
 */
public class NewSlideBannerComponent extends RelativeLayout {

    /**
     * Receives the position, image and item of each newly selected page; it is set by the
     * three-argument constructor or by setListener.
     */
    private BannerChangedListener changedListener;
    /**
     * The same instance is passed to the banner in setupViewPager and in bindData, and bindData
     * only clears and refills it, so the listeners' positions always index the current items.
     */
    private List<StoreItemInfo> list = new ArrayList<>();
    /**
     * Starts false, and setupViewPager runs inside init before any caller can change it, so
     * auto-play stays off until setAutoPlay is called.
     */
    private boolean autoPlay;
    private NewViewComponentSlideBannerBinding mBinding;
    private String channelId;
    private String channelName;
    private String channelPos;
    private int columnPos;
    /**
     * Null until bindData succeeds; LogExposure returns early while it is null.
     */
    private SectionInfo sectionBean;
    /**
     * Compared with the simple name of NewStoreResourceActivity to choose between the "nsc" and
     * "zyk" log types.
     */
    private String moduleType;

    public NewSlideBannerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewSlideBannerComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The listener is assigned before init, so the pager listeners wired in init see it from the
     * start.
     */
    public NewSlideBannerComponent(Context context, BannerChangedListener changedListener) {
        super(context);
        this.changedListener = changedListener;
        init();
    }

    /**
     * The value is forwarded to the banner as well, because setupViewPager has already applied the
     * earlier value.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        mBinding.banner.setAutoPlay(autoPlay);
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.new_view_component_slide_banner, this, true);
        int screenHeight = DeviceUtils.getWidthReturnInt();
        // Integer arithmetic truncates the result, so a width of 1080 gives 1080*118 = 127440, and
        // 127440/330 = 386 px.
        int bannerHeight = screenHeight * 118 / 330;
        // The existing params object is edited in place while the view is being built, before any
        // layout pass uses it.
        RelativeLayout.LayoutParams bannerParams = (LayoutParams) mBinding.banner.getLayoutParams();
        bannerParams.height = bannerHeight;
        setupViewPager();
    }

    private void setupViewPager() {
        mBinding.banner.setHolderCreator(new ImageHolderCreator());
        // The banner turns to the next page every 3000 ms when auto-play is on.
        mBinding.banner.setAutoTurningTime(3000);
        mBinding.banner.setAutoPlay(autoPlay);

        mBinding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is used directly as an index into list.
                StoreItemInfo info = list.get(position);
                changedListener.bannerChanged(position, list.get(position).getImage(), info);
                // Action "1" marks a page being shown, while the click handler uses "2".
                LogExposure(info, "1", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.banner.setOnPageClickListener(new OnPageItemClickListener() {
            @Override
            public void onPageItemClick(View view, int position) {
                StoreItemInfo bean = list.get(position);
                // Items without an action type do nothing when tapped, and no click is logged for
                // them.
                if (bean != null && !TextUtils.isEmpty(bean.getActionType())) {
                    // The action is passed twice, and the item's own channel and column ids are
                    // converted with String.valueOf.
                    JumpPageUtils.storeCommonClick(getContext(), bean.getActionType(),
                            bean.getAction(),
                            bean.getAction(),
                            String.valueOf(bean.getChannelId()),
                            String.valueOf(bean.getColumnId()),
                            null);
                    LogExposure(bean, "2", position);
                }

            }
        });
        // At construction the list is still empty; bindData fills it later.
        mBinding.banner.setPages(list);
    }

    public void bindData(SectionInfo bean,
                         String channelId,
                         String channelName,
                         String channelPos,
                         int columnPos,
                         String moduleType) {
        // A null section or item list returns early, leaving the previous items and channel fields
        // in place.
        if (bean == null || bean.items == null) {
            return;
        }
        this.moduleType = moduleType;
        this.columnPos = columnPos;
        this.sectionBean = bean;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        // Clearing and adding keeps the list instance that the banner and listeners already hold.
        list.clear();
        list.addAll(bean.items);
        // A single item gets no indicator. An empty item list takes the else branch and still gets
        // one.
        if (bean.items.size() == 1) {
            mBinding.banner.setIndicator(null);
        } else {
            // The indicator sits at the bottom right with margins of 8dp (bottom) and 16dp
            // (right).
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.gn_dp_8);
            lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.gn_dp_16);
            // Indicator style 3 is used, the selected dot is 1.4 times the size of the others,
            // inactive dots are semi-transparent white and the selected dot is white.
            mBinding.banner.setIndicator(new IndicatorView(getContext())
                    .setIndicatorStyle(3)
                    .setParams(lp)
                    .setIndicatorSpacing(getResources().getDimensionPixelOffset(R.dimen.gn_dp_2))
                    .setIndicatorSelectedRatio(1.4f)
                    .setIndicatorColor(getResources().getColor(R.color.color_50_FFFFFF))
                    .setIndicatorSelectorColor(Color.WHITE));
        }
        // The pages are set again so the banner picks up the refilled list.
        mBinding.banner.setPages(list);
        // Exposure for item 0 is logged here at bind time, and the guard skips it when the list is
        // empty.
        if (!list.isEmpty()) {
            LogExposure(list.get(0), "1", 0);
        }
    }

    public void setListener(BannerChangedListener changedListener) {
        this.changedListener = changedListener;
    }

    /**
     * Both sectionBean and info must be non-null, otherwise nothing is logged.
     */
    private void LogExposure(StoreItemInfo info,String action,int pos){
        if (sectionBean == null) {
            return;
        }
        if (info == null) {
            return;
        }
        // For BOOK and READER items, the action replaces the linked activity id and is also sent
        // as the buit value. Other types send the linked activity id and an empty buit value.
        String actionType = info.getLinkedActivityId();
        String buit = "";
        if (TextUtils.equals(info.getActionType(),"BOOK")||TextUtils.equals(info.getActionType(),"READER")){
            buit = info.getAction();
            actionType = info.getAction();
        }
        String mType = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            mType = "zyk";
        }
        // The arguments are the section's column id and name, the column position, the item's
        // fields, the page position as a string, the current formatted date and the section's
        // layer id.
        GnLog.getInstance().logExposure(mType,
                action,
                channelId,
                channelName,
                channelPos,
                String.valueOf(sectionBean.getColumnId()),
                sectionBean.getName(),
                String.valueOf(columnPos),
                actionType,
                info.getName(),
                String.valueOf(pos),
                info.getActionType(),
                TimeUtils.getFormatDate(),
                sectionBean.getLayerId(),
                buit,
                info.getExt());
    }

    /**
     * Builds one stretched ImageView per page, using default_banner as the placeholder. The page
     * object is cast to StoreItemInfo, so the banner's pages must be StoreItemInfo items.
     */
    public static class ImageHolderCreator implements HolderCreator {

        @Override
        public View createView(Context context, int position, Object bean) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            StoreItemInfo data = (StoreItemInfo) bean;
            ImageLoaderUtils.with(context).displayImage(data.getImage(), imageView, R.drawable.default_banner);
            return imageView;
        }
    }
}
