/*
 * Renders a bookstore section as one featured book card followed by a horizontal list of the
 * section's other books. A bind call stores the section and channel context and rebuilds the log
 * info. It then fills the card from the first item and hands the remaining items to the adapter,
 * passing the first item alongside. The click listeners are set up once at construction and read
 * whatever the latest bind stored: they open the book, the reader or the section's more page.
 * Exposure events are sent with type "1" each time the card is filled and with "2" on each card or
 * read-button click.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreSmallAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewComponentBookOneListCoverBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.PaletteHelper;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BookOneDesComponent extends LinearLayout {
    private ViewComponentBookOneListCoverBinding mBinding;
    /**
     * The book in the featured card. It is set by setOneDesView and read by both click listeners,
     * by logExposure and by the cover-load callback.
     */
    private StoreItemInfo itemInfo;
    private SectionInfo sectionBean;
    private StoreSmallAdapter adapter;
    /**
     * Module tag passed to the adapter, to the log info and to every exposure event.
     */
    private String module = "sc";
    private LogInfo loginfo;
    /**
     * Channel and column context saved on each bind, so that logExposure can report it later from
     * a click.
     */
    private String channelPos;
    private String channelId;
    private String channelName;
    private int columnPos;

    public BookOneDesComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookOneDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookOneDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The binding must be inflated before initView and initData touch its views. Every constructor
     * runs these three steps in this order.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_book_one_list_cover, this, true);
        setOrientation(VERTICAL);
        // The 16dp item spacing is converted to pixels for the current screen density.
        mBinding.recyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
    }

    //初始化View
    public void initView() {
        mBinding.recyclerView.setLinearManager();
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a section is bound, or when the bound section has no more page, the link
                // does nothing. Otherwise it sends the log info built by the latest bind.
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
        mBinding.layoutDesBook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemInfo != null) {
                    // Opens the featured book. It passes the whole section item list, featured
                    // book included, together with the log info from the last bind.
                    JumpPageUtils.storeCommonClick(getContext(),
                            "BOOK",
                            null,
                            itemInfo.getBookId(),
                            null,
                            null,
                            itemInfo.getId() + "",
                            loginfo,
                            sectionBean.items, 0);
                    logExposure("2");
                }
            }
        });
        mBinding.read.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemInfo != null) {
                    logExposure("2");
                    // The context must be a BaseActivity for this cast to succeed.
                    JumpPageUtils.openReaderAndChangeGHInfo((BaseActivity) getContext(), itemInfo.getBookId());
                }
            }
        });
    }

    public void bindData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, boolean hideSpaceLine) {
        bindBasicData(sectionInfo, channelId, channelName, channelPos, columnPos, hideSpaceLine);
    }

    private void bindBasicData(SectionInfo section, String channelId, String channelName, String channelPos, int columnPos, boolean hideSpaceLine) {
        // For example, columnPos 1 hides the divider and columnPos 3 shows it, unless
        // hideSpaceLine forces it hidden.
        if (columnPos <= 1 || hideSpaceLine) {
            mBinding.spaceLine.setVisibility(GONE);
        } else {
            mBinding.spaceLine.setVisibility(VISIBLE);
        }
        // The button label is reset on every bind, so a recycled view always starts with the
        // read-now text.
        mBinding.read.setText(getResources().getString(R.string.str_read_now));
        if (section != null) {
            // Any running countdown is cancelled first, so a rebound view cannot keep ticking for
            // the previous section.
            mBinding.countDownTime.cancelCountDownTime();
            if (section.getPromotionTimeFlag()) {
                mBinding.countDownTime.setVisibility(VISIBLE);
                mBinding.countDownTime.bandCountDownTimeData(section.getEndTime(), 1);
            } else {
                mBinding.countDownTime.setVisibility(GONE);
            }
            this.sectionBean = section;
            this.channelPos = channelPos;
            this.channelName = channelName;
            this.channelId = channelId;
            this.columnPos = columnPos;
            TextViewUtils.setTextWithSTIX(mBinding.tvTitle, section.getName());
            if (section.isMore() == false) {
                mBinding.tvMore.setVisibility(GONE);
            } else {
                mBinding.tvMore.setVisibility(VISIBLE);
            }
            String columId = section.getColumnId() + "";
            if (TextUtils.equals(module, "sjxq")) {
                columId = "tjsj";
            }
            // loginfo is rebuilt on every bind, so clicks carry this section's values.
            loginfo = new LogInfo(module, channelId, channelName, channelPos, columId, section.getName(), columnPos + "", null, null, null, null);

            // When the section has no items, neither the featured card nor the adapter is
            // refreshed.
            if (section.items != null && section.items.size() > 0) {
                setOneDesView(section.items.get(0), section.getShowPv());
                List<StoreItemInfo> newlist = new ArrayList<>(section.items);
                // remove(Object) drops the first element equal to the featured item, which is
                // index 0. The adapter therefore gets items 1..n-1.
                newlist.remove(section.items.get(0));
                // The parent log context is set on the adapter before its items are added.
                adapter.setParentLog(channelId, channelName, channelPos, columnPos, section.getColumnId() + "", section.getName(), module, section.getLayerId(), "");
                adapter.addItems(newlist, section.items.get(0),
                        true, true, false, section.getShowPv(), section.getSlide());
            }
        }
    }

    private void setOneDesView(StoreItemInfo itemInfo, int showPv) {
        this.itemInfo = itemInfo;
        mBinding.bookName.setText(itemInfo.getBookName());
        mBinding.bookDes.setText(itemInfo.getIntroduction());
        mBinding.bookRate.setText(itemInfo.getRatings());
        // The rating string is halved for the bar, e.g. "7.5" → 3.75 → HALF_UP to one decimal →
        // 3.8; a null or non-numeric rating throws here and resets the bar to 0.
        try {
            double ratio = Double.parseDouble(itemInfo.getRatings());
            BigDecimal bigDecimal = new BigDecimal(ratio / 2);
            float ratingBar = bigDecimal.setScale(1, RoundingMode.HALF_UP).floatValue();
            mBinding.titleRatingBar.setRating(ratingBar);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.titleRatingBar.setRating(0);
        }
        // The context must be an Activity. The cover load is skipped while the activity is
        // finishing.
        Activity activity = (Activity) getContext();
        if (activity != null && !activity.isFinishing()) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_cover)
                    .error(R.drawable.default_cover);
            // Captures the item this load belongs to, for the check when the bitmap arrives.
            final StoreItemInfo boundItem = itemInfo;
            ImageLoaderUtils.with(activity)
                    .loadImageBitmap(itemInfo.getCover(), new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // If the view was rebound to another item before the load finished,
                            // the stale bitmap is ignored. This is a reference comparison, not
                            // equals().
                            if (BookOneDesComponent.this.itemInfo != boundItem) {
                                return;
                            }
                            mBinding.bookCover.setImageBitmap(bitmap);
                            //设置背景色
                            PaletteHelper.setPaletteColorWithRadius(bitmap, mBinding.layoutDes, 8);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    }, options);
        }
        // Only a showPv value of exactly 1 shows the visitor count. Any other value hides it.
        if (showPv == 1) {
            mBinding.layoutVisitor.setVisibility(VISIBLE);
            mBinding.tvVisitors.setText(itemInfo.getViewCountDisplay());
        } else {
            mBinding.layoutVisitor.setVisibility(GONE);
        }
        //促销标签
        int promotionType = 0;
        int ratio = 0;
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        // Without promotion info, both values stay 0 and the label text becomes "0% OFF".
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            ratio = promotionInfo.getReductionRatio();
        }
        mBinding.bookCover.setLeftMark(promotionType, ratio + "% OFF");
        List<String> datas = itemInfo.getLabels();
        if (!ListUtils.isEmpty(datas)) {
            mBinding.tipFlowLayout.setVisibility(VISIBLE);
            // Only the first two labels are shown. For example, ["Romance"] fills tvLable1 and
            // hides tvLable2, while three labels fill both and drop the third.
            if (datas.size() < 2) {
                mBinding.tvLable2.setVisibility(GONE);
            } else {
                mBinding.tvLable2.setVisibility(VISIBLE);
            }
            for (int i = 0; i < datas.size(); i++) {
                if (i >= 2) {
                    break;
                }
                if (i == 0) {
                    mBinding.tvLable1.setText(datas.get(i));
                }
                if (i == 1) {
                    mBinding.tvLable2.setText(datas.get(i));
                }
            }
        } else {
            mBinding.tipFlowLayout.setVisibility(GONE);
        }
        // Every fill of the card counts as a type "1" exposure, including a rebind with the same
        // item.
        logExposure("1");
    }

    /**
     * Sends one exposure event for the featured book. It returns silently until both a section and
     * an item are bound. The channel fields come from the latest bind.
     */
    private void logExposure(String exposureType) {
        if (sectionBean == null) {
            return;
        }
        if (itemInfo == null) {
            return;
        }
        int promotionType = 0;
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        // The promotion type is sent as a string, "0" when there is no promotion, and the date is
        // taken at the moment of the call.
        GnLog.getInstance().logExposure(
                module,
                exposureType,
                channelId,
                channelName,
                channelPos,
                sectionBean.getColumnId() + "",
                sectionBean.getName(),
                String.valueOf(columnPos),
                itemInfo.getBookId(),
                itemInfo.getBookName(),
                "0",
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                sectionBean.getLayerId(),
                itemInfo.getBookId(),
                itemInfo.getModuleId(),
                itemInfo.getRecommendSource(),
                itemInfo.getSessionId(),
                itemInfo.getExperimentId(),
                promotionType + "",
                itemInfo.getExt());
    }

}
