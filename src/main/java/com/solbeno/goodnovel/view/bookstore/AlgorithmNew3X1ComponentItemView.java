/*
 * Shows one book's cover, name and first label as a component cell and logs it to GnLog from
 * values the cell keeps itself. The adapter constructor inflates the layout, installs the click
 * and stores section values through setLogParams. bindData then stores the book and page values,
 * fills the views and calls trackClick("1"), which also builds logInfo. A click hands "BOOK",
 * bookId and that logInfo to StoreItemViews.openBook, with trackClick as the callback. trackClick
 * logs the stored bookId and bookName and uses items only to check position.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAlgorithmNew3x1ItemBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.ArrayList;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;




public class AlgorithmNew3X1ComponentItemView extends ConstraintLayout {

    public String sourcePage;
    public String sourceModule;
    public String sectionName;
    public String moduleName;
    public String pageName;
    /**
     * Nothing in this class assigns it, so it is sent as "0" unless set from outside.
     */
    public int sectionIndex;
    /**
     * A copy of the list given to bindData; trackClick uses it only to check that position is in
     * range.
     */
    public ArrayList<StoreItemInfo> items;
    public ViewAlgorithmNew3x1ItemBinding binding;
    public LogInfo logInfo;
    public int position;
    //上报参数
    public String bookId;
    public String bookName;
    /**
     * Starts as "" and is replaced by bindData's extraInfo; it is sent in the exposure's tag slot.
     */
    public String tag;
    public int sortIndex = 0;
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    public String ext;

    public AlgorithmNew3X1ComponentItemView(Context context) {
        super(context);
        tag = "";
        initView();
        // Installed after initView; onItemClick reads bookId and logInfo at tap time.
        setOnClickListener(v -> onItemClick());
    }

    public AlgorithmNew3X1ComponentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tag = "";
        initView();
        setOnClickListener(v -> onItemClick());
    }

    public AlgorithmNew3X1ComponentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = "";
        initView();
        setOnClickListener(v -> onItemClick());
    }

    /**
     * The adapter's constructor: inflates once, installs the click and keeps the log values.
     */
    public AlgorithmNew3X1ComponentItemView(Context context, int layoutType, String pageName, String moduleTitle, String sectionTag) {
        super(context);
        tag = "";
        initView();
        setOnClickListener(v -> onItemClick());
        setLogParams(pageName, moduleTitle, layoutType, sectionTag);
    }

    public AlgorithmNew3X1ComponentItemView(Context context, int ignored) {
        super(context);
    }

    public void setAllData(SectionInfo sectionInfo){

    }

    public final void trackClick(String eventPage) {
        // Empty items, or a position at or past the end, return without logging and leave logInfo
        // as it was, null if nothing was logged yet.
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (position >= items.size()) {
            return;
        }
        // LogInfo gets position in this slot, while the exposure below sends sectionIndex there
        // and position as the item index.
        logInfo = new LogInfo("sc", pageName, moduleName, sectionName, sourceModule, sourcePage,
                position + "", null, null, null, null);
        GnLog.getInstance().logExposure("sc", eventPage, pageName, moduleName,
                sectionName, sourceModule, sourcePage, sectionIndex + "", bookId,
                bookName, String.valueOf(position), "BOOK", "",TimeUtils.getFormatDate(), tag, bookId, moduleId,
                recommendSource, sessionId, experimentId, sortIndex + "", ext);
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_algorithm_new_3x1_item, this, true);
    }


    /**
     * Opens the bound book, then reports the click ("2").
     */
    private void onItemClick() {
        // The logInfo used here is the one built by the latest trackClick, normally the bind's
        // exposure.
        StoreItemViews.openBook(getContext(), "BOOK", bookId, logInfo, this::trackClick);
    }

    /**
     * Page values of the section: page name and module title fill the column slots, the layout
     * type the last count slot.
     */
    public void setLogParams(String pageName, String moduleTitle, int layoutType, String sectionTag) {
        // The page name lands in sourceModule and the module title in sourcePage, which are the
        // two slots after sectionName in trackClick.
        this.sourceModule = pageName;
        this.sourcePage = moduleTitle;
        this.sortIndex = layoutType;
    }

    /**
     * Shows the book at position and keeps what trackClick sends; reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, int bookType, String bookName, String bookId, String cover,
                         String pseudonym, int position, List<String> labels, String moduleId, String recommendSource,
                         String sessionId, String experimentId, String pageId, String channelId, String tabName,
                         String ext, String extraInfo) {
        // items must be non-null because the ArrayList copy constructor throws on null; the copy
        // keeps later edits to the caller's list out of the range check.
        this.items = new ArrayList<>(items);
        this.bookName = bookName;
        this.bookId = bookId;
        this.position = position;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        this.pageName = pageId;
        this.moduleName = channelId;
        this.sectionName = tabName;
        this.ext = ext;
        this.tag = extraInfo;
        ImageLoaderUtils.with(getContext()).displayBookCover(cover, binding.imgBook);
        TextViewUtils.setText(binding.tvBookName, bookName);
        StoreItemViews.showFirstLabel(binding.bookLabel, labels);
        // The views are filled even when position is out of range, but in that case trackClick
        // logs nothing.
        trackClick("1");
    }
}
