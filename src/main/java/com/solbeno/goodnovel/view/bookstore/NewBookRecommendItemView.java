/*
 * Renders one recommended book (cover and name) in a store module and reports its exposure and
 * click to GnLog. The constructors inflate the layout and install the click listener, and the
 * adapter's constructor also stores module values through setModuleInfo. bindData copies the list,
 * stores the book and section values and reads the action type and action of the item at position,
 * then calls reportEvent("1"), which rebuilds logInfo. A click hands bookId and that logInfo to
 * StoreItemViews.openBook with reportEvent as a callback.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewBookRecommend2ItemBinding;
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



public class NewBookRecommendItemView extends RelativeLayout {

    public NewBookRecommend2ItemBinding binding;
    public SectionInfo sectionInfo;
    public int position;
    public int rowIndex;
    /**
     * A copy of the list given to bindData; reportEvent reads only whether it is empty and its
     * size, to check position.
     */
    public ArrayList dataList;
    public String sourceTag;
    /**
     * Every constructor here leaves this "" or null, so the comparison in reportEvent takes the
     * else tag unless the public field is assigned.
     */
    public String activityName;
    public String pageId;
    public String pageName;
    public String sectionName;
    public String sectionId;
    public String moduleName;
    public String actionType;
    public String recommendSource;
    public String moduleId;
    public String sessionId;
    public String actionName;
    public String bookId;
    public String bookName;
    public LogInfo logInfo;

    /**
     * Returns without logging when no list is bound or position is past its end, which includes
     * every call before the first bind.
     */
    public final void reportEvent(String action) {
        if(ListUtils.isEmpty(dataList) || position >=dataList.size()){
            return;
        }
        String pageId;
        // page tag depends on the hosting activity
        if ("NewStoreResourceActivity".equals(activityName)) {
            pageId = "zyk";
        } else {
            pageId = "sc";
        }
        // Here the section values fill the first slots and the page values follow, the reverse of
        // the order NavigationPositionItemView uses; position is sent as text.
        logInfo = new LogInfo(pageId, this.sectionId, this.sectionName, this.moduleName, this.pageId,
                this.pageName, position + "", null, null, null, null);
        // rowIndex, which setModuleInfo fills with the column count, goes out as text before the
        // action type, and position after the action name; "BOOK" and the "0" before sessionId are
        // fixed values, and actionType is sent twice.
        GnLog.getInstance().logExposure(pageId, action,
                this.sectionId, this.sectionName,this.moduleName,
                this.pageId,this.pageName,
                rowIndex + "",
                actionType,actionName,String.valueOf(position),
                "BOOK","",TimeUtils.getFormatDate(),sourceTag,
                actionType,bookId,bookName,
                moduleId,
                recommendSource,"0",sessionId);
    }


    /**
     * Called once by each constructor except the (Context, int) one, so binding is null only in
     * views built by that one.
     */
    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_book_recommend2_item, this, true);
    }

    public NewBookRecommendItemView(Context context) {
        super(context);
        sourceTag = "";
        activityName = "";
        initBinding();
        // onItemClick reads bookId and logInfo when the click happens, so it follows the last
        // bind.
        setOnClickListener(v -> onItemClick());
    }

    public NewBookRecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sourceTag = "";
        activityName = "";
        initBinding();
        setOnClickListener(v -> onItemClick());
    }

    public NewBookRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sourceTag = "";
        activityName = "";
        initBinding();
        setOnClickListener(v -> onItemClick());
    }

    /**
     * The adapter's constructor: inflates once, installs the click and keeps the module values.
     */
    public NewBookRecommendItemView(Context context, int columnCount, String pageName, String moduleName, String moduleId) {
        super(context);
        sourceTag = "";
        activityName = "";
        initBinding();
        setOnClickListener(v -> onItemClick());
        setModuleInfo(pageName, moduleName, columnCount, moduleId);
    }

    /**
     * Sets no binding, listener or empty-string defaults; sourceTag and activityName stay null.
     */
    public NewBookRecommendItemView(Context context, int i) {
        super(context);
    }


    public void setAllData(SectionInfo info) {
        this.sectionInfo = info;
    }

    /**
     * Opens the bound book, then reports the click ("2").
     */
    private void onItemClick() {
        // logInfo is whatever the last reportEvent built, and it is null before any report has
        // passed the range check.
        StoreItemViews.openBook(getContext(), "BOOK", bookId, logInfo, this::reportEvent);
    }

    public void setModuleInfo(String pageName, String moduleName, int columnCount, String moduleId) {
        this.pageName = pageName;
        this.moduleName = moduleName;
        // The column count is kept in rowIndex; reportEvent sends it as text, so 3 becomes "3".
        this.rowIndex = columnCount;
        this.moduleId = moduleId;
    }

    /**
     * Shows the book at position and keeps what reportEvent sends; reports the exposure ("1").
     */
    public void bindData(List<StoreItemInfo> items, int bookType, String bookName, String bookId, String cover,
                         String pseudonym, int position, List<String> labels, String moduleId, String recommendSource,
                         String sessionId, String experimentId, String sectionId, String sectionName, String sectionTitle,
                         String ext, String pageSessionId) {
        // A copy, so later changes to the caller's list do not change the range that reportEvent
        // checks.
        this.dataList = new ArrayList<>(items);
        this.position = position;
        this.bookId = bookId;
        this.bookName = bookName;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.sessionId = sessionId;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        // sectionTitle is kept as pageId and logged right after moduleName.
        this.pageId = sectionTitle;
        // Precondition: position must be a valid index into items, because these lookups run
        // before reportEvent's range check.
        this.actionType = items.get(position).getActionType();
        this.actionName = items.get(position).getAction();
        ImageLoaderUtils.with(getContext()).displayBookCover(cover, binding.imgBook);
        TextViewUtils.setText(binding.tvBookName, bookName);
        reportEvent("1");
    }
}
