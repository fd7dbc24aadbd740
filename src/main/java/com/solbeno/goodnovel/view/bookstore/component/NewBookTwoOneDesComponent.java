/*
 * Shows a store section as two featured books, each with cover, name, description, score, rating
 * bar and promotion badge, followed by a horizontal list of the other books. bind stores the
 * section and its logging identifiers in fields and then fills the two featured slots. Each slot
 * fill ends in trackItem, which reads those same fields to log an exposure, so the fields must be
 * set before the slots are filled. Books after the first two go to a StoreAdapter created in init.
 * The two slots and the more link each get a SectionClickListener that receives this component and
 * an index.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentTwoOneDesCoverBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import badge.BadgeUtils;

import decoration.MarginItemDecoration;

import path.PathBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import utils.DensityUtils;
import utils.ImageLoader;
import utils.ViewUtils;

import com.solbeno.goodnovel.adapter.storeAdapter.StoreAdapter;

import logger.AppLogger;

import clicklistener.SectionClickListener;

import tracker.EventTracker;

public class NewBookTwoOneDesComponent extends LinearLayout {
    public Context context;
    public StoreAdapter adapter;
    public SectionInfo sectionInfo;
    public ViewComponentTwoOneDesCoverBinding binding;
    /**
     * Sets the page id sent in logs: "NewStoreResourceActivity" selects "zyk", and any other
     * value, including null, selects "sc".
     */
    public String fromPage;
    public int position;
    public String moduleId;
    public String sourceName;
    public String sourceId;
    public StoreItemInfo firstItem;//前两本书
    public StoreItemInfo secondItem;
    /**
     * Rebuilt on each bind that receives a non-null section.
     */
    public LogInfo logInfo;

    public NewBookTwoOneDesComponent(Context context) {
        super(context);
        init(context);
    }

    public NewBookTwoOneDesComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewBookTwoOneDesComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // Gives the component match-parent width and wrap-content height before the layout is
        // inflated into it.
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_two_one_des_cover, this, true);
        // Adds a 16dp margin, converted to pixels for the current density, around each item of the
        // horizontal list.
        binding.recyclerView.addItemDecoration(new MarginItemDecoration(DensityUtils.dip2px(getContext(), 16)));
        binding.recyclerView.initLayoutManager();
        ViewUtils.applyTitleFont(binding.tvTitle);
        ViewUtils.applyBookNameFont(binding.tvBookName1);
        ViewUtils.applyMediumFont(binding.score1);
        ViewUtils.applyBookNameFont(binding.tvBookName2);
        ViewUtils.applyMediumFont(binding.score2);
        // The adapter shows covers but not tags, lays items out horizontally and starts empty.
        // bind later replaces its items.
        StoreAdapter storeAdapter = new StoreAdapter();
        storeAdapter.fromPage = "";
        storeAdapter.showCover = true;
        storeAdapter.showTag = false;
        storeAdapter.layerId = "";
        storeAdapter.context = getContext();
        storeAdapter.isVertical = false;
        storeAdapter.list = new ArrayList<>();
        adapter = storeAdapter;
        binding.recyclerView.setAdapter(adapter);

        // Each view gets its own listener with a distinct index: 0 for the first book, 1 for the
        // second, 2 for the more link.
        binding.storeLayoutBook1.setOnClickListener(new SectionClickListener(this, 0));

        binding.storeLayoutBook2.setOnClickListener(new SectionClickListener(this, 1));

        binding.tvMore.setOnClickListener(new SectionClickListener(this, 2));
    }

    /**
     * Fills the component from a section, with position logged as text. fromPage is stored before
     * the null check, so a null section still changes the page id used by later trackItem calls
     * but leaves every view unchanged.
     */
    public final void bind(int position, SectionInfo sectionInfo, String sourceName, String sourceId, String moduleId, String fromPage, boolean showSpaceLine, boolean isRefresh) {
        this.fromPage = fromPage;
        if (sectionInfo == null) {
            return;
        }
        if(showSpaceLine) {
            binding.spaceLine.setVisibility(VISIBLE);
        } else {
            binding.spaceLine.setVisibility(GONE);
        }
        // trackItem reads these fields from inside setOneDesView and setTwoDesView below, so they
        // must be assigned first.
        this.sectionInfo = sectionInfo;
        this.moduleId = moduleId;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.position = position;
        ViewUtils.setTitleText(binding.tvTitle, sectionInfo.getName());
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
        } else {
            binding.tvMore.setVisibility(GONE);
        }
        // Uses the same page-id rule as trackItem.
        String pageId = "NewStoreResourceActivity".equals(fromPage) ? "zyk" : "sc";
        // Builds a log record from the section's identifiers for this bind; the four trailing
        // arguments are null.
        logInfo = new LogInfo(pageId, sourceName, sourceId, moduleId, PathBuilder.build(sectionInfo, new StringBuilder(), ""), sectionInfo.getName(), AppLogger.concat(position, ""), null, null, null, null);
        logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());

        // A null item list skips this whole block, so both slots and the horizontal list keep what
        // the previous bind showed.
        if (sectionInfo.items != null) {
            if (sectionInfo.items.size() > 0) {
                // firstItem is assigned before setOneDesView because that method logs through
                // trackItem(0, firstItem, ...). Unlike secondItem it is only assigned, never
                // cleared, and nothing here hides the first slot.
                firstItem=sectionInfo.items.get(0);
                setOneDesView(sectionInfo.items.get(0));
                binding.storeLayoutBook1.setVisibility(VISIBLE);
            }
            if (sectionInfo.items.size() > 1) {
                // Assigned before setTwoDesView for the same logging reason. With fewer than two
                // items it is cleared and the second slot is hidden.
                secondItem=sectionInfo.items.get(1);
                setTwoDesView(sectionInfo.items.get(1));
                binding.storeLayoutBook2.setVisibility(VISIBLE);
            } else {
                secondItem = null;
                binding.storeLayoutBook2.setVisibility(GONE);
            }
            if (sectionInfo.items.size() > 2) {
                // Copies the list and removes the first two entries. remove(Object) deletes the
                // first equal element, and each target is at the front when it is removed, so the
                // result matches the list from index 2 on, even with duplicates. Example: items A
                // to E leave C, D and E for the horizontal list.
                ArrayList<StoreItemInfo> remainingItems = new ArrayList<>(sectionInfo.items);
                remainingItems.remove(sectionInfo.items.get(0));
                remainingItems.remove(sectionInfo.items.get(1));

                // The adapter gets its log parameters before its items, using the same page id and
                // section path as the log record above.
                adapter.setLogParams(position, sourceName, sourceId, moduleId, PathBuilder.build(sectionInfo, new StringBuilder(), ""), sectionInfo.getName(), pageId,sectionInfo.getLayerId(),"");
                adapter.setItems(remainingItems, null, true, false, sectionInfo.getShowPv(), fromPage);
                // Only a refresh scrolls the list back to its start; a plain rebind keeps the
                // scroll position.
                if (isRefresh) {
                    binding.recyclerView.scrollToPosition(0);
                }
            } else {
                // With two or fewer items the horizontal list is emptied, so books from an earlier
                // bind are not left showing.
                adapter.setItems(new ArrayList<StoreItemInfo>(), null, true, false, sectionInfo.getShowPv(), fromPage);
            }
        }
    }

    /**
     * Fills the first slot and logs its exposure. getContext() is cast to Activity, and the cover
     * loads with 5dp corners and default_cover only while that activity is not finishing. Text,
     * rating and badge are set either way.
     */
    private void setOneDesView(StoreItemInfo data) {
        Activity activity = (Activity) getContext();
        if (activity != null && !activity.isFinishing()) {
            int cornerRadius = DensityUtils.dip2px(context, 5);
            ImageLoader.with(getContext()).loadRoundImage(data.getCover(),
                    binding.bookCover1, cornerRadius, R.drawable.default_cover);
        }
        ViewUtils.setTextOrEmpty(binding.tvBookName1, data.getBookName());
        ViewUtils.setTextOrEmpty(binding.tvBookDes1, data.getIntroduction());
        ViewUtils.setTextOrEmpty(binding.score1, data.getRatings());

        try {
            // The "" prefix turns a null rating into "null". That fails to parse, is caught, and
            // resets the rating bar to 0. A ten-point score becomes a five-star rating: "8.5"
            // gives 4.25, which HALF_UP rounds to 4.3.
            double ratingStar = Double.parseDouble("" + data.getRatings());
            BigDecimal decimal = new BigDecimal(ratingStar / 2);
            float totalRatings = decimal.setScale(1, RoundingMode.HALF_UP).floatValue();
            binding.bookRatingbar1.setRating(totalRatings);
        } catch (Exception e) {
            e.printStackTrace();
            binding.bookRatingbar1.setRating(0);
        }
        // Without promotion info, both the type and the ratio passed to the badge stay 0.
        PromotionInfo promotionInfo = data.getPromotionInfo();
        int isPromotion = 0;
        int promotionOff = 0;
        if (promotionInfo != null) {
            isPromotion = promotionInfo.getPromotionType();
            promotionOff = promotionInfo.getReductionRatio();
        }
        BadgeUtils.showPromotion(promotionOff,"% OFF",binding.bookCover1,isPromotion);
        // Logs item index 0 with pos "1" against firstItem, which bind set just before this call.
        trackItem(0,firstItem,"1");
    }

    /**
     * Does the same work as setOneDesView for the second slot, writing to the views numbered 2.
     */
    private void setTwoDesView(StoreItemInfo data ){
        Activity activity = (Activity) getContext();
        if (activity != null && !activity.isFinishing()) {
            int cornerRadius = DensityUtils.dip2px(context, 5);
            ImageLoader.with(getContext()).loadRoundImage(data.getCover(),
                    binding.bookCover2, cornerRadius, R.drawable.default_cover);
        }
        ViewUtils.setTextOrEmpty(binding.tvBookName2, data.getBookName());
        ViewUtils.setTextOrEmpty(binding.tvBookDes2, data.getIntroduction());
        ViewUtils.setTextOrEmpty(binding.score2, data.getRatings());

        try {
            // Halves the score the same way as the first slot, so "7" becomes 3.5; a score that
            // cannot be parsed resets this bar to 0.
            double ratingStar = Double.parseDouble("" + data.getRatings());
            BigDecimal decimal = new BigDecimal(ratingStar / 2);
            float totalRatings = decimal.setScale(1, RoundingMode.HALF_UP).floatValue();
            binding.bookRatingbar2.setRating(totalRatings);
        } catch (Exception e) {
            e.printStackTrace();
            binding.bookRatingbar2.setRating(0);
        }
        PromotionInfo promotionInfo = data.getPromotionInfo();
        int isPromotion = 0;
        int promotionOff = 0;
        if (promotionInfo != null) {
            isPromotion = promotionInfo.getPromotionType();
            promotionOff = promotionInfo.getReductionRatio();
        }
        BadgeUtils.showPromotion(promotionOff,"% OFF",binding.bookCover2,isPromotion);
        // Logs item index 1 against secondItem, which bind set just before this call.
        trackItem(1,secondItem,"1");
    }

    /**
     * Logs a book exposure for one item using the section fields stored by bind. It does nothing
     * until bind has stored a section, or when the item is null. The promotion type defaults to 0
     * without promotion info, itemIndex and position are sent as text, and tabId carries the
     * item's action type.
     */
    public final void trackItem(int itemIndex, StoreItemInfo storeItemInfo, String pos) {
        if (sectionInfo != null && storeItemInfo != null) {
            int type = 0;
            PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
            if (promotionInfo != null) {
                type = promotionInfo.getPromotionType();
            }
            String tabId = storeItemInfo.getActionType();
            // Recomputed from fromPage on each call, so a later bind with a different fromPage
            // changes it.
            String pageId = "NewStoreResourceActivity".equals(fromPage) ? "zyk" : "sc";
            EventTracker.getInstance().logBookEvent(pageId, pos, sourceName,
                    sourceId, moduleId, PathBuilder.build(sectionInfo, new StringBuilder(), ""), sectionInfo.getName(), String.valueOf(position),
                    storeItemInfo.getBookId(), storeItemInfo.getBookName(), AppLogger.concat(itemIndex, ""), tabId, "",
                    ViewUtils.getTimestamp(), sectionInfo.getLayerId(), storeItemInfo.getBookId(),
                    storeItemInfo.getModuleId(), storeItemInfo.getRecommendSource(), storeItemInfo.getSessionId(),
                    storeItemInfo.getExperimentId(), AppLogger.concat(type, ""), storeItemInfo.getExt());
        }
    }
}
