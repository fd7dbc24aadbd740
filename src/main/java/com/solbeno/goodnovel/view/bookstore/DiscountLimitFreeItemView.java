/*
 * Shows one promotional book's cover and name and logs it to GnLog under a page name that depends
 * on where the module sits. The adapter constructor stores pageSource as pageType and the header
 * values through setHeaderData. bindData then copies the list, stores the remaining slots and
 * calls trackClick("1"). trackClick rewrites some page slots for specific page types, builds
 * logInfo and logs. A tap calls JumpPageUtils.storeCommonClick with that logInfo and then
 * trackClick("2").
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemDiscountLimitFreeBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.ArrayList;

import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;




import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;


public class DiscountLimitFreeItemView extends RelativeLayout {

    public ViewItemDiscountLimitFreeBinding binding;
    public int position;
    public String sourcePage;
    public String sourceModule;
    public String sourceTab;
    public LogInfo logInfo;
    public String sourceSection;
    public String sourceColumn;
    public String tag;
    public int rank;
    public String extraInfo;
    public ArrayList<StoreItemInfo> items;
    /**
     * The page name the reports go under; it is "" when not given.
     */
    public String pageType;
    public String sourceActivity;

    public DiscountLimitFreeItemView(@NonNull Context context) {
        super(context);
        pageType = "";
        sourceActivity = "";
        initView();
    }

    public DiscountLimitFreeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageType = "";
        sourceActivity = "";
        initView();
    }

    public DiscountLimitFreeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageType = "";
        sourceActivity = "";
        initView();
    }

    /**
     * The adapter's constructor: pageSource is the page the reports go under (e.g. "sjxq", "ssym").
     */
    public DiscountLimitFreeItemView(Context context, int styleType, String pageSource, String titleText,
                                     String subtitleText, String footerText) {
        super(context);
        pageType = pageSource == null ? "" : pageSource;
        sourceActivity = "";
        initView();
        setHeaderData(titleText, subtitleText, styleType, footerText);
    }

    public DiscountLimitFreeItemView(Context context, int ignored) {
        super(context);
    }

    public final void trackClick(String eventPage) {
        // sname starts as pageType; the page-type checks below compare against it before the
        // activity override can change it.
        String sname = pageType;
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (position >= items.size()) {
            return;
        }
        String action = items.get(position).getActionType();
        // For example, pageType "sjxq" sets sourcePage to "tjsj", while "ssym" sets sourcePage to
        // "ssyyw", sourceModule to "SearchOperating" and an empty action to "BOOK". These writes
        // stay in the fields and replace what setHeaderData stored.
        if (TextUtils.equals(sname, "sjxq")) {
            sourcePage = "tjsj";
        }else if (TextUtils.equals(sname, "ssym")){
            sourcePage = "ssyyw";
            sourceModule = "SearchOperating";
            if (TextUtils.isEmpty(action)){
                action = "BOOK";
            }
        }
        // Checked after the page-type branch, so with pageType "sjxq" and this exact activity name
        // the log page is "zyk" while sourcePage is still "tjsj".
        if ("NewStoreResourceActivity".equals(sourceActivity)){
            sname = "zyk";
        }
        // The slot order here puts sourceSection, sourceTab and sourceColumn before sourcePage and
        // sourceModule, and the exposure below uses the same order.
        logInfo = new LogInfo(sname, sourceSection, sourceTab, sourceColumn,
                sourcePage, sourceModule,
                position + "",
                null, null, null, null);
        // orientationType is the promotion type when promotion info exists and 0 otherwise; it is
        // sent as text in the sort slot.
        PromotionInfo promotionInfo = items.get(position).getPromotionInfo();
        int orientationType = 0;
        if (promotionInfo != null) {
            orientationType = promotionInfo.getPromotionType();
        }
        // rank fills the column-position slot, and nothing in this class assigns it, so it is "0"
        // unless set from outside; extraInfo goes in the slot after the action.
        GnLog.getInstance().logExposure(sname, eventPage,
                sourceSection, sourceTab, sourceColumn,
                sourcePage, sourceModule,
                String.valueOf(rank),
                items.get(position).getBookId(),
                items.get(position).getBookName(),
                String.valueOf(position),
                action,
                extraInfo,
                TimeUtils.getFormatDate(),
                tag,
                items.get(position).getBookId(),
                items.get(position).getModuleId(),
                items.get(position).getRecommendSource(),
                items.get(position).getSessionId(),
                items.get(position).getExperimentId(), orientationType + "",
                items.get(position).getExt());
    }


    public final void initView() {

        setPadding(0,0,0,DimensionPixelUtil.dip2px(getContext(), 12));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_discount_limit_free, this, true);
        // One listener covers the whole item and reads items and position at tap time.
        setOnClickListener(v -> onItemClick());
    }



    /**
     * Opens the bound item by its action type ("BOOK" when empty), then reports the click ("2").
     */
    private void onItemClick() {
        if (ListUtils.isEmpty(items) || position >= items.size()) {
            return;
        }
        StoreItemInfo item = items.get(position);
        // An empty action type opens as "BOOK", the same fallback trackClick uses for "ssym".
        String type = TextUtils.isEmpty(item.getActionType()) ? "BOOK" : item.getActionType();
        // storeCommonClick receives the logInfo built by the previous trackClick, and
        // trackClick("2") then rebuilds it.
        JumpPageUtils.storeCommonClick(getContext(), type, item.getAction(), item.getBookId(), null, null, null,
                logInfo, items, position);
        trackClick("2");
    }

    /**
     * The module's title and subtitle are its column id/name slots, the footer its tag.
     */
    public void setHeaderData(String titleText, String subtitleText, int styleType, String footerText) {
        this.sourcePage = titleText;
        this.sourceModule = subtitleText;
        this.tag = footerText;
    }

    /**
     * Shows the book at position (cover, name) and keeps what trackClick sends; reports the
     * exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, StoreItemInfo highlightItem, String tagText, String sourceText,
                         String extraText, int position, boolean showPrice, String moduleName, boolean showTag,
                         int spanCount, boolean showMore, String recommendReason) {
        // Returns before anything changes on an empty list or an out-of-range position, so the
        // previous item stays.
        if (ListUtils.isEmpty(items) || position >= items.size()) {
            return;
        }
        // Because of the copy, later edits to the caller's list don't change which item trackClick
        // and a tap use.
        this.items = new ArrayList<>(items);
        this.position = position;
        this.sourceSection = tagText;
        this.sourceTab = sourceText;
        this.sourceColumn = extraText;
        this.extraInfo = recommendReason;
        StoreItemInfo item = items.get(position);
        ImageLoaderUtils.with(getContext()).displayBookCover(item.getCover(), binding.bookViewCover);
        TextViewUtils.setText(binding.bookName, item.getBookName());
        trackClick("1");
    }
}
