/*
 * Shows one book tile of a 4x2 component and logs its exposures and clicks under "sc". This view
 * keeps the book's id, name, module, session, experiment and ext in separate fields instead of a
 * StoreItemInfo. The adapter constructor fills the section values through setLogParams. bindData
 * then copies the book values and the list, draws the cover, name and first label, and calls
 * reportClick with "1". A click goes through onItemClick to StoreItemViews.openBook with the
 * logInfo built by the last report.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAlgorithm4x2ItemBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;

import java.util.ArrayList;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.ListUtils;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;



/**
 * 组件--4x2样式
 */
public class Algorithm4X2ComponentItemView extends ConstraintLayout {


    public ViewAlgorithm4x2ItemBinding binding;
    /**
     * 位置
     */
    public int position;
    /**
     * 书籍id
     */
    public String bookId;
    /**
     * 书籍名字
     */
    public String bookName;
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    /**
     * 实验组
     **/
    public String experimentId;
    /**
     * Passed unchanged as the last exposure argument; no tag map is built in this view.
     */
    public String ext;
    public String categoryCode;
    public String tabCode;
    public String pageCode;
    public String listCode;
    public String moduleCode;
    /**
     * Filled from the layout type by setLogParams, not from the size of the bound list.
     */
    public int itemCount;
    /**
     * Sent in the exposure's channel argument. The constructors that inflate start it as "", and
     * bindData replaces it.
     */
    public String extraInfo;
    public LogInfo logInfo;
    /**
     * Copy of the bound items, kept only so that reportClick can check position against its size.
     */
    public ArrayList bookList;

    /**
     * Sent as the exposure's position argument. bindData never sets it, so it stays 0 unless a
     * caller assigns it.
     */
    public int rank;
    /**
     * Each constructor that inflates sets the same defaults, inflates the layout, and then
     * installs the click listener that goes through onItemClick.
     */
    public Algorithm4X2ComponentItemView(Context context) {
        super(context);
        extraInfo = "";
        itemCount = 0;
        initView();
        setOnClickListener(v -> onItemClick());

    }

    /**
     * Inflates the 4x2 layout attached to this view. Unlike the other item views, it applies no
     * text styles and installs no listener itself; the constructors do that.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_4x2_item, this, true);
    }

    public Algorithm4X2ComponentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        extraInfo = "";
        itemCount = 0;
        initView();
        setOnClickListener(v -> onItemClick());
    }

    public Algorithm4X2ComponentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        extraInfo = "";
        itemCount = 0;
        initView();
        setOnClickListener(v -> onItemClick());
    }

    /**
     * The adapter's constructor: inflates once, installs the click and keeps the log values.
     */
    public Algorithm4X2ComponentItemView(Context context, int layoutType, String pageName, String moduleTitle, String sectionTag) {
        super(context);
        extraInfo = "";
        itemCount = 0;
        initView();
        setOnClickListener(v -> onItemClick());
        setLogParams(pageName, moduleTitle, layoutType, sectionTag);
    }

    // Leaves the layout uninflated and sets no click listener.
    public Algorithm4X2ComponentItemView(Context context, int flag) {
        super(context);
    }

    public void setAllData(SectionInfo componentHomeBean) {
    }


    /**
     * Logs only when a list is bound and position lies inside it. For example, with 8 books,
     * position 7 logs and position 8 returns. position goes into LogInfo and into the exposure's
     * rank argument, while rank fills the position argument. The action type is always "BOOK".
     */
    public final void reportClick(String eventName) {
        if (ListUtils.isEmpty(bookList) || position >= bookList.size()) {
            return;
        }
        // Built before the exposure is sent, so a click after bindData passes the codes of that
        // bind to openBook.
        logInfo = new LogInfo("sc", pageCode, listCode, moduleCode, categoryCode, tabCode,
                position + "", null, null, null, null);

        GnLog.getInstance().logExposure(
                "sc",
                eventName,
                pageCode,
                listCode,
                moduleCode,
                categoryCode,
                tabCode,
                rank + "",
                bookId,
                bookName,
                String.valueOf(position),
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                extraInfo,
                bookId,
                moduleId,
                recommendSource,
                sessionId,
                experimentId,
                itemCount + "",
                ext
        );
    }

    /**
     * Opens the bound book, then reports the click ("2").
     */
    private void onItemClick() {
        StoreItemViews.openBook(getContext(), "BOOK", bookId, logInfo, this::reportClick);
    }

    /**
     * Page values of the section: the page name and module title fill the column slots, the
     * layout type the last count slot.
     */
    public void setLogParams(String pageName, String moduleTitle, int layoutType, String sectionTag) {
        this.categoryCode = pageName;
        this.tabCode = moduleTitle;
        this.itemCount = layoutType;
    }

    /**
     * Shows the book at position and keeps what reportClick sends; reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, int bookType, String bookName, String bookId, String cover,
                         String pseudonym, int position, List<String> labels, String moduleId, String recommendSource,
                         String sessionId, String experimentId, String pageId, String channelId, String tabName,
                         String ext, String extraInfo) {
        // Copied into a new ArrayList, so the size that reportClick checks does not change if the
        // caller's list changes later.
        this.bookList = new ArrayList<>(items);
        this.bookName = bookName;
        this.bookId = bookId;
        this.position = position;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        this.pageCode = pageId;
        this.listCode = channelId;
        this.moduleCode = tabName;
        this.ext = ext;
        this.extraInfo = extraInfo;
        // The cover, name and labels come from the separate arguments; items supplies only the
        // size used by reportClick.
        ImageLoaderUtils.with(getContext()).displayBookCover(cover, binding.imgBook);
        TextViewUtils.setText(binding.tvBookName, bookName);
        StoreItemViews.showFirstLabel(binding.bookLabel, labels);
        // Logs event "1" on every bind, including a rebind of the same tile.
        reportClick("1");
    }
}
