/*
 * Shows the first book of a store section as a recommendation card with a title header, cover,
 * introduction, rating bar, score and view count. bindData picks header visibility from the
 * position and column position, fills the card from the section's first item and stores channel
 * and column context. The click listener set up in init opens that book. Binding and clicking both
 * send exposure events through logExposure, "1" and "2", and each caller checks itemInfo for null
 * first. A section with no items clears itemInfo but leaves earlier book text in place, so clicks
 * then only track.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemRecommendBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class BookRecommendComponent extends RelativeLayout {
    private ViewItemRecommendBinding recommendBinding;
    private StoreItemInfo itemInfo;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String columnId;
    private String columnName;
    private String layerId;
    private int columnPos;
    private int position;
    private LogInfo logInfo;

    public BookRecommendComponent(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The binding is inflated before the listener is attached, and bindData needs recommendBinding
     * to exist.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        recommendBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.view_item_recommend, this, true);
    }

    private void initData() {
        setOnClickListener(v ->{
                    if (itemInfo == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    JumpPageUtils.storeCommonClick(getContext(), "BOOK",
                            null,
                            itemInfo.getBookId(),
                            null, null, String.valueOf(itemInfo.getId()), logInfo);
                    logExposure("2");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    public void bindData(SectionInfo sectionInfo, String channelId, String channelName
            , String channelPos, int columnPos, boolean forceShowTitle, int position) {
        // Position 0 shows the header with the space line; later positions show only the top
        // divider. The next check overrides both: a column position of 0 or less, or
        // forceShowTitle, shows the header alone with neither line.
        if (position == 0) {
            recommendBinding.titleParent.setVisibility(VISIBLE);
            recommendBinding.topLine.setVisibility(GONE);
            recommendBinding.spaceLine.setVisibility(VISIBLE);
        } else {
            recommendBinding.titleParent.setVisibility(GONE);
            recommendBinding.topLine.setVisibility(VISIBLE);
            recommendBinding.spaceLine.setVisibility(GONE);
        }
        if (columnPos <= 0 || forceShowTitle) {
            recommendBinding.titleParent.setVisibility(VISIBLE);
            recommendBinding.spaceLine.setVisibility(GONE);
            recommendBinding.topLine.setVisibility(GONE);
        }
        // Exposure events report position 0. The position argument only chooses the header layout.
        this.position = 0;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = sectionInfo.getColumnId() + "";
        this.columnName = sectionInfo.getName();
        this.layerId = sectionInfo.getLayerId();
        TextViewUtils.setTextWithSTIX(recommendBinding.tvTitle, sectionInfo.getName());
        List<StoreItemInfo> itemInfoList = sectionInfo.getItems();
        // Cleared first so an empty section leaves no earlier item behind for clicks or logging.
        itemInfo = null;
        if (!ListUtils.isEmpty(itemInfoList)) {
            itemInfo = itemInfoList.get(0);
            recommendBinding.bookName.setText(itemInfo.getBookName());
            // The line count is known only after layout, so the check is posted. setMaxLines(3)
            // below runs first, synchronously; a title that wraps to two or more lines then cuts
            // the introduction to two.
            recommendBinding.bookName.post(() ->{
                if(recommendBinding.bookName.getLineCount()>=2){
                    recommendBinding.bookIntroduction.setMaxLines(2);
                }
            });

            // columnId and columnName here are the fields just set from sectionInfo, and columnPos
            // becomes the LogInfo position.
            logInfo = new LogInfo("sc", channelId, channelName,
                    channelPos, columnId, columnName, columnPos + "", null, null, null, null);
            ImageLoaderUtils.with(getContext()).displayImage(itemInfoList.get(0).getCover(),
                    recommendBinding.bookCover, R.drawable.default_cover);
            recommendBinding.bookIntroduction.setMaxLines(3);
            recommendBinding.bookIntroduction.setText(itemInfo.getIntroduction().trim());
            try {
                // The rating is halved and rounded HALF_UP to one decimal, so "9.5" becomes 4.75
                // and then 4.8. The score text shows the raw string. A null or non-numeric rating
                // throws, is caught, and resets the bar to 0 beside the raw score text.
                double ratingsValue = Double.parseDouble(itemInfo.getRatings());

                ratingsValue = ratingsValue / 2;
                float ratings = new BigDecimal(ratingsValue).
                        setScale(1, RoundingMode.HALF_UP).floatValue();
                recommendBinding.bookRatingbar.setRating(ratings);
                recommendBinding.score.setText(itemInfo.getRatings());
            } catch (Exception e) {
                e.printStackTrace();
                recommendBinding.bookRatingbar.setRating(0);
                recommendBinding.score.setText(itemInfo.getRatings());
            }
            recommendBinding.bookVisitors.setText(itemInfo.getViewCountDisplay());
        }

        // 没有可展示的书籍
        if (itemInfo == null) {
            return;
        }

        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        // The label is built from the ratio, so 20 gives "20% OFF". With no promotion, the type
        // and ratio both stay 0.
        recommendBinding.bookCover.setLeftMark(promotionType, reductionRatio + "% OFF");

        logExposure("1");
    }

    private void initView() {

    }

    /**
     * Reads the module id, recommendation source, session id, experiment id and ext from itemInfo
     * rather than from stored fields. The column id slot gets a fixed string instead of the
     * columnId field.
     */
    private void logExposure(String type) {
        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        GnLog.getInstance().logExposure("sc", type, channelId,
                channelName, channelPos, "scdsjlm", columnName,
                String.valueOf(columnPos), itemInfo.getBookId(), itemInfo.getBookName(),
                String.valueOf(position), "BOOK",
                "", TimeUtils.getFormatDate(), layerId, itemInfo.getBookId(), itemInfo.getModuleId(),
                itemInfo.getRecommendSource(), itemInfo.getSessionId(), itemInfo.getExperimentId(),
                "" + promotionType, itemInfo.getExt());
    }
}
