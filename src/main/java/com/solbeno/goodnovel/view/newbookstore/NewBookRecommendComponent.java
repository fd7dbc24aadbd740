/*
 * Shows one featured book taken from a store section, with its title row, cover, introduction,
 * rating and visitor count. init inflates the binding and installs the click listener. bindData
 * copies the channel, column and section context, renders the section's first item, builds the
 * LogInfo and logs event "1". A click opens that book and logs event "2". An empty section clears
 * every widget and nulls itemInfo and logInfo, which makes both the click jump and logExposure
 * return early.
 */
package com.solbeno.goodnovel.view.newbookstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewViewItemRecommendBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 封装一个微型组件对精品推荐资源位进行封装
 *
 */
public class NewBookRecommendComponent extends RelativeLayout {

    private NewViewItemRecommendBinding recommendBinding;

    private StoreItemInfo itemInfo;

    private int columnPos;
    private String columnId;
    private String columnName;
    private LogInfo logInfo;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String moduleType;
    private String layerId;
    /**
     * bindData sets this to 0 because only the first item of the section is shown; the shown code
     * never changes it.
     */
    private int position;

    public NewBookRecommendComponent(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Inflation must run first, because every later step and bindData read recommendBinding;
     * initData only installs the click listener.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        recommendBinding = DataBindingUtil.inflate(inflater, R.layout.new_view_item_recommend, this, true);
    }

    private void initData() {
        setOnClickListener(v -> {
            if (itemInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The item's numeric id is passed as a string alongside the book id and the LogInfo
            // built in bindData.
            JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, itemInfo.getBookId(), null, null, itemInfo.getId() + "", logInfo);
            logExposure("2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView() {
    }

    public void bindData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, boolean finalIsHome,int loadedGroupCount,String moduleType) {
        // The title row shows only for the first loaded group, but the next check forces it
        // visible again when columnPos <= 0 or finalIsHome. For example, loadedGroupCount 2 with
        // columnPos 0 still shows it.
        if (loadedGroupCount == 0){
            recommendBinding.titleParent.setVisibility(View.VISIBLE);
        }else {
            recommendBinding.titleParent.setVisibility(View.GONE);
        }
        if (columnPos <= 0 || finalIsHome){
            recommendBinding.titleParent.setVisibility(View.VISIBLE);
        }
        this.moduleType = moduleType;
        this.position = 0;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = sectionInfo.getColumnId() + "";
        this.columnName = sectionInfo.getName();
        this.layerId = sectionInfo.getLayerId();
        TextViewUtils.setText(recommendBinding.tvTitle, sectionInfo.getName());
        List<StoreItemInfo> storeItemInfoList = sectionInfo.getItems();
        if (!ListUtils.isEmpty(storeItemInfoList)) {
            itemInfo = storeItemInfoList.get(0);
            recommendBinding.bookName.setText(itemInfo.getBookName());
            // Posted so that it runs after layout, when getLineCount is known. It runs after the
            // synchronous setMaxLines(3) below, so each bind starts at three intro lines and drops
            // to two only under a title of two or more lines.
            recommendBinding.bookName.post(() -> {
                if (recommendBinding.bookName.getLineCount() >= 2) {
                    recommendBinding.bookIntroduction.setMaxLines(2);
                }
            });
            String moduleKey = "nsc";
            if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)){
                moduleKey = "zyk";
            }
            // Unlike the rank item, this LogInfo puts columnPos in the position slot.
            logInfo = new LogInfo(moduleKey, channelId, channelName, channelPos,columnId,columnName,columnPos+"",null,null,null,null);
            ImageLoaderUtils.with(getContext()).displayImage(storeItemInfoList.get(0).getCover(), recommendBinding.bookCover, R.drawable.default_cover);

            recommendBinding.bookIntroduction.setMaxLines(3);
            recommendBinding.bookIntroduction.setText(itemInfo.getIntroduction().trim());
            try {
                // The rating bar gets half the parsed score at one decimal, e.g. "9" gives 4.5.
                // new BigDecimal(double) keeps the double's exact binary value before rounding.
                // Unparseable text is caught, which resets the bar to 0 beside the raw score text.
                double ratings = Double.parseDouble(itemInfo.getRatings());
                BigDecimal b = new BigDecimal(ratings / 2);
                float rating = b.setScale(1, RoundingMode.HALF_UP).floatValue();
                recommendBinding.bookRatingbar.setRating(rating);
                recommendBinding.score.setText(itemInfo.getRatings());
            } catch (Exception e) {
                e.printStackTrace();
                recommendBinding.bookRatingbar.setRating(0);
                recommendBinding.score.setText(itemInfo.getRatings());
            }
            recommendBinding.bookVisitors.setText(itemInfo.getViewCountDisplay());
        } else {
            // Clearing these fields is what disables the click jump and exposure logging for an
            // empty section.
            itemInfo = null;
            logInfo = null;
            recommendBinding.bookName.setText("");
            recommendBinding.bookIntroduction.setText("");
            recommendBinding.score.setText("");
            recommendBinding.bookVisitors.setText("");
            recommendBinding.bookRatingbar.setRating(0);
            recommendBinding.bookCover.setImageResource(R.drawable.default_cover);
        }
        // itemInfo is null when the current section has no items.
        PromotionInfo promotionInfo = itemInfo != null ? itemInfo.getPromotionInfo() : null;
        int promotionType = 0;
        int ratio = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            ratio = promotionInfo.getReductionRatio();
        }
        // Runs in both branches, so an empty section also resets the cover mark to type 0.
        recommendBinding.bookCover.setLeftMark(promotionType, ratio+"% OFF");
        logExposure("1");
    }

    /**
     * Reads the promotion type from itemInfo each time, so the click and the bind report the same
     * value. It sends a fixed literal in the column-id slot, the book id twice, and the
     * recommendation fields taken from the item.
     */
    private void logExposure(String eventType) {
        if (itemInfo == null) {
            return;
        }
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        int promotionType = 0;
        int promotionRatio = 0;
        if (promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
            promotionRatio = promotionInfo.getReductionRatio();
        }
        String moduleKey = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)){
            moduleKey = "zyk";
        }
        GnLog.getInstance().logExposure(moduleKey, eventType, channelId, channelName, channelPos,"scdsjlm",columnName, columnPos+"",
                itemInfo.getBookId(), itemInfo.getBookName(), position+"",
                "BOOK", "",
                TimeUtils.getFormatDate(), layerId, itemInfo.getBookId(), itemInfo.getModuleId(),
                itemInfo.getRecommendSource(), itemInfo.getSessionId(), itemInfo.getExperimentId(), promotionType+"",itemInfo.getExt());
    }
}
