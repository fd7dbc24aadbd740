/*
 * Shows an editor-picked book with image, name, introduction, rating and visitor count, and logs
 * its exposure and the read-now tap to GnLog. Only btnReadNow is clickable; its handler sends
 * "READER", bookId and logInfo to StoreItemViews.openBook, with trackClick as the callback.
 * setHeaderData fills the tab, column and tag slots. bindData fills the book values and the
 * remaining page slots, then calls trackClick("1"), which also builds logInfo. The book id and
 * name come from bindData's arguments, while the texts shown under the name come from the list
 * item at position.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemEditorRecommendBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.ArrayList;

import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;


import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.ListUtils;


public class EditorRecommendItemView extends LinearLayout {
    /**
     * Index into items of the shown book, used in LogInfo and as the item-position slot.
     */
    public int position;
    public ViewItemEditorRecommendBinding binding;
    public String sourcePage;
    public String sourceModule;
    public String sourceSection;
    public String sourceTab;
    public String sourceColumn;
    public ArrayList<StoreItemInfo> items;
    public LogInfo logInfo;
    public StoreItemInfo storeItem;
    public String bookId;
    public String bookName;
    public String tag;
    /**
     * Holds bindData's currPosition, logged in the column-position slot.
     */
    public int sortIndex = 0;
    public int pageIndex;
    /**
     * Holds setHeaderData's styleType, logged in the sort slot.
     */
    public int sortIndex2;
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    /**
     * Starts as "" in these constructors; only the exact "NewStoreResourceActivity" switches the
     * log page.
     */
    public String sourceActivity;
    public String ext;

    public EditorRecommendItemView(Context context) {
        super(context);
        tag = "";
        sourceActivity = "";
        initView();
        bindClick();
    }

    public EditorRecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tag = "";
        sourceActivity = "";
        initView();
        bindClick();
    }

    public EditorRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = "";
        sourceActivity = "";
        initView();
        bindClick();
    }

    /**
     * The adapter's constructor: inflates, installs the read-now click and keeps the header values.
     */
    public EditorRecommendItemView(Context context, int styleType, String titleText, String subtitleText, String footerText) {
        super(context);
        tag = "";
        sourceActivity = "";
        initView();
        bindClick();
        setHeaderData(titleText, subtitleText, styleType, footerText);
    }

    public EditorRecommendItemView(Context context, int ignored) {
        super(context);
    }

    public final void trackClick(String eventPage) {
        // Empty items, or a position at or past the end, return without logging and leave logInfo
        // as before, null if nothing was logged yet.
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (position >= items.size()) {
            return;
        }

        // For example, sourceActivity "" logs under "sc" and "NewStoreResourceActivity" under
        // "zyk"; LogInfo and the exposure use the same page.
        String logPage = "sc";
        if ("NewStoreResourceActivity".equals(sourceActivity)){
            logPage = "zyk";
        }

        logInfo = new LogInfo(logPage, sourcePage, sourceModule, sourceSection, sourceTab,
                sourceColumn, position + "",
                null, null, null, null);
        GnLog.getInstance().logExposure(logPage, eventPage, sourcePage, sourceModule,
                sourceSection, sourceTab,
                sourceColumn, sortIndex + "", bookId,
                bookName, String.valueOf(position), "BOOK", "", TimeUtils.getFormatDate(), tag, bookId, moduleId,
                recommendSource, sessionId, experimentId, sortIndex2 + "", ext);
    }

    public final void bindClick() {
        // Only the button gets a listener, and the item itself is not made clickable here; binding
        // must already exist, so this runs after initView.
        binding.btnReadNow.setOnClickListener(v -> onReadNowClick());
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_editor_recommend, this, true);
    }


    /**
     * "Read now" opens the book in the reader, then reports the click ("2").
     */
    private void onReadNowClick() {
        // The logInfo used here is the one built by the latest trackClick, normally the bind's
        // exposure.
        StoreItemViews.openBook(getContext(), "READER", bookId, logInfo, this::trackClick);
    }

    /**
     * The module's title and subtitle fill the tab/column slots, the footer the tag slot.
     */
    public void setHeaderData(String titleText, String subtitleText, int styleType, String footerText) {
        // The header values go into the tab and column slots, while bindData fills the page,
        // module and section slots.
        this.sourceTab = titleText;
        this.sourceColumn = subtitleText;
        this.tag = footerText;
        this.sortIndex2 = styleType;
    }

    /**
     * Shows the book at position and keeps what trackClick sends; reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, int bookType, String bookName, String bookId, String cover,
                         String pseudonym, int position, List<String> labels, String moduleId, String recommendSource,
                         String sessionId, String experimentId, String tagText, String sourceText, String extraText,
                         String ext, String recommendReason, int currPosition) {
        // items must be non-null and position must index into it, because the copy and items.get
        // run before any check.
        this.items = new ArrayList<>(items);
        this.storeItem = items.get(position);
        this.position = position;
        this.bookId = bookId;
        this.bookName = bookName;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        // ext is passed through as given, as the exposure's last argument.
        this.ext = ext;
        this.sourcePage = tagText;
        this.sourceModule = sourceText;
        this.sourceSection = extraText;
        this.sortIndex = currPosition;
        ImageLoaderUtils.with(getContext()).displayBookCover(cover, binding.image);
        TextViewUtils.setText(binding.tvBookName, bookName);
        TextViewUtils.setText(binding.tvBookDesc, storeItem.getIntroduction());
        TextViewUtils.setText(binding.score, storeItem.getRatings());
        TextViewUtils.setText(binding.bookVisitors, storeItem.getViewCountDisplay());
        // Logs the exposure on every bind and prepares the logInfo the button will forward.
        trackClick("1");
    }
}
